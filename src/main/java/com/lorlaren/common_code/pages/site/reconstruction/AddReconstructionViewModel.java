/*
 * Sends one add request through the GeneralServiceBiz singleton while a loading dialog is shown,
 * then sorts the response by code. Success data goes to addResultLiveDate, the relogin code calls
 * loginOut, and any other code shows the response description as a toast.
 */
package com.lorlaren.common_code.pages.site.reconstruction;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PropertyAddBean;
import com.lorlaren.common_code.bean.params.AddPropertyInfoParam;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class AddReconstructionViewModel extends BaseViewModel {

    /**
     * Set only on a success code; the fragment's observer finishes the activity when it changes.
     */
    public MutableLiveData<PropertyAddBean> addResultLiveDate = new MutableLiveData<>();
    public void submitAddProperty(AddPropertyInfoParam addPropertyInfoParam) {
        // The dialog is closed in both onCompleted and onError, so it comes down whichever way the
        // request ends.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitAddProperty(addPropertyInfoParam, new Observer<BaseResponse<PropertyAddBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only closes the dialog, with no toast and no LiveData value, so
                // the form stays open for another try.
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<PropertyAddBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The data is published even if it is null, which still fires the fragment's
                    // observer.
                    addResultLiveDate.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }
}
