/*
 * Loads the designer list for one order number and publishes it through a LiveData.
 * getListDesigner creates that LiveData lazily. It must therefore be called before a response to
 * designerListRefresh arrives, because onResponse writes to the field directly.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.designer;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;

import java.util.List;

public class DesignerListViewModel extends BaseViewModel {
    private MutableLiveData<List<DesignerBean>> listDesigner;

    public MutableLiveData<List<DesignerBean>> getListDesigner() {
        if (listDesigner == null){
            listDesigner = new MutableLiveData<>();
        }
        return listDesigner;
    }


    public void designerListRefresh(String csrOrderNo){
        RequestParams params = new RequestParams();
        // The request parameter uses the same key, csr_order_no, that MyCustomerDetailBean reads
        // from the detail JSON.
        params.put("csr_order_no",csrOrderNo);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getMyCustomerDetailDesignerList(params,new SimpleObserver<List<DesignerBean>>(){
            @Override
            public void onResponse(BaseResponse<List<DesignerBean>> baseResponse) {
                List<DesignerBean> designerList = baseResponse.getData();

                // The list is published exactly as received, so a response whose data is null or
                // empty reaches observers as null or as an empty list.
                listDesigner.setValue(designerList);
            }
        });
    }
}
