/*
 * Sends the building form held in params to the server through GeneralServiceBiz and shows a
 * submit loading dialog while the request runs. The callback closes the dialog when the request
 * completes or fails. On a response it branches on the code: OK posts true to saveLiveData, the
 * relogin code calls loginOut, and any other code shows the server's description as a toast.
 */
package com.lorlaren.common_code.pages.site.buildings;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

/**
 * Saves one building (new, or edited when params carries its id); success is reported only
 * through saveLiveData.
 */
public class AddBuildingViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> saveLiveData = new MutableLiveData<>();
    /**
     * The same instance is kept across calls, so keys put into it stay until the caller changes
     * them.
     */
    public RequestParams params = new RequestParams();

    public void buildingSave() {
        loadingDialogShow(R.string.submit);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).buildingSave(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                // A failed request shows only the throwable's message, and saveLiveData keeps its
                // old value.
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    saveLiveData.setValue(true);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }
}
