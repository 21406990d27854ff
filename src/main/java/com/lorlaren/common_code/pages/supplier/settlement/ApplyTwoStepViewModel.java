/*
 * Sends the step-two settlement submission. The activity fills submitApplyTwoParam and then calls
 * submitApplyStepTwo, whose single observer serves both the first-time endpoint and the re-apply
 * endpoint. A loading dialog stays up for the whole request, and a successful response's data is
 * posted to submitLiveData for the activity to observe.
 */
package com.lorlaren.common_code.pages.supplier.settlement;


import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.SubmitApplyOneResultBean;
import com.lorlaren.common_code.bean.params.SubmitApplyTwoParam;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

/**
 * Settlement application, step two: submits the bills chosen in step one with the remark and
 * pictures; a settlement applied for again goes to the re-apply submit.
 */
public class ApplyTwoStepViewModel extends BaseViewModel {
    public MutableLiveData<SubmitApplyOneResultBean> submitLiveData = new MutableLiveData<>();
    /**
     * Filled field by field by the activity before each submit and sent as it stands.
     */
    public SubmitApplyTwoParam submitApplyTwoParam = new SubmitApplyTwoParam();

    public void submitApplyStepTwo(boolean reapply) {
        loadingDialogShow(R.string.loading);
        Observer<BaseResponse<SubmitApplyOneResultBean>> observer = new Observer<BaseResponse<SubmitApplyOneResultBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                // Rx ends a stream with either onCompleted or onError, so the dialog is closed on
                // both paths.
                loadingDialogClose();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<SubmitApplyOneResultBean> response) {
                // Only an OK code posts data. A relogin code logs the user out, and any other code
                // shows the server's description; in both cases submitLiveData is left untouched,
                // so the page stays open.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    submitLiveData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        };
        if (reapply) {
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitReapplyStepTwo(submitApplyTwoParam, observer);
        } else {
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitApplyStepTwo(submitApplyTwoParam, observer);
        }
    }
}
