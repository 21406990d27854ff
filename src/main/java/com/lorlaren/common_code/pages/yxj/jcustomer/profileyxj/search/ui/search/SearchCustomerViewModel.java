/*
 * Holds one Boolean flag for the search screen as LiveData.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.pages.BaseViewModel;

public class SearchCustomerViewModel extends BaseViewModel {


    private MutableLiveData<Boolean> leftSelected;
    /**
     * Created lazily on first call and seeded with false, so observers get a non-null value.
     */
    public MutableLiveData<Boolean> getLeftSelected(){
        if (leftSelected == null){
            leftSelected =new MutableLiveData<>();
            leftSelected.setValue(false);
        }
        return leftSelected;
    }

}
