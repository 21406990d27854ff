/*
 * Sends the complete-return audit request from the refuse screen: the caller fills auditParams,
 * calls completeReturnOrderAudit, and observes operateData for success. Unlike the detail view
 * model, it shows no refresh indicator.
 */
package com.lorlaren.common_code.pages.scm.completereturn.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class CompletereturnOrderRefuseViewModel extends BaseViewModel {

    public RequestParams auditParams;
    /**
     * Set to true only when the server answers with RESPONSE_OK. Its Boolean payload is not read.
     */
    public MutableLiveData<Boolean> operateData = new MutableLiveData<>();

    public CompletereturnOrderRefuseViewModel() {
        auditParams = new RequestParams();
    }

    /**
     * 审核
     */
    public void completeReturnOrderAudit() {
        // Uses the same audit endpoint as the detail screen. Here onCompleted and onError are
        // empty, so a transport failure produces no event at all.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .completeReturnOrderAudit(auditParams, new Observer<BaseResponse<Boolean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> data) {
                        if (Constants.RESPONSE_OK.equals(data.getCode())) {
                            //成功
                            operateData.setValue(true);
                        } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                            loginOut();
                        } else {
                            // Only a non-OK, non-relogin code reaches the view, as an API_ERROR
                            // event with the server description.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, data.getDescription()));
                        }
                    }
                });
    }

}
