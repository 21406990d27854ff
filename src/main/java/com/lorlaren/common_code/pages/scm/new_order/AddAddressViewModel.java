/*
 * Sends one address-save request through GeneralServiceBiz and reports success to
 * AddAddressActivity by setting saveLiveData. A loading dialog covers the call and is closed on
 * completion or error.
 */
package com.lorlaren.common_code.pages.scm.new_order;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.bean.params.AddAddressParams;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class AddAddressViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> saveLiveData = new MutableLiveData<>();

    public void submitAddress(AddAddressParams addAddressParams) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitAddress(addAddressParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // saveLiveData is set only on the OK code, so the form stays open on failure. A
                // relogin code logs the user out, and any other code shows the server's
                // description.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    saveLiveData.setValue(true);
                    showToast("添加成功");
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }
}
