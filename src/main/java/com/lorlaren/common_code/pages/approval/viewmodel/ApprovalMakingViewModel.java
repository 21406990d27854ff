/*
 * Backs the approval-creation screen with three calls through the GeneralServiceBiz singleton:
 * loading the form structure, pre-submitting to get the list of audit people, and submitting. Each
 * call sends a public params object that the view fills in beforehand, and reports its result
 * through a LiveData field the view observes. Every reply is sorted by the same codes: OK
 * publishes the data, the relogin code calls loginOut, and any other code takes that call's own
 * error path.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.StructInfo;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.approval.bean.ApprovalMakeingAuditMenItemBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalPreSubmitFormParams;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

public class ApprovalMakingViewModel extends BaseViewModel {

    /**
     * Holds the form structure from getApprovalConstractFormList; it is set to null when the
     * server answers with a code other than OK or relogin, so observers see the form cleared
     * rather than stale.
     */
    public MutableLiveData<StructInfo> formData = new MutableLiveData<>();

    /**
     * Published by preSubmit; null after a non-OK, non-relogin reply, and left unchanged after a
     * network error because preSubmit's onError does nothing.
     */
    public MutableLiveData<List<ApprovalMakeingAuditMenItemBean>> auditMenData = new MutableLiveData<>();

    public MutableLiveData<String> submitResultData = new MutableLiveData<>();

    /**
     * Sent as is by getApprovalConstractFormList, so it must be filled before that call.
     */
    public RequestParams formListParams = new RequestParams();

    /**
     * preSubmit and submit each send their own params object, so changing one does not change the
     * other request.
     */
    public ApprovalPreSubmitFormParams preSubmitParams = new ApprovalPreSubmitFormParams();

    public ApprovalPreSubmitFormParams submitParams = new ApprovalPreSubmitFormParams();

    /**
     * 获取审批表单列表
     */
    public void getApprovalConstractFormList() {
        // After a successful reply onCompleted dismisses the refresh layout; on a network failure
        // RxJava calls onError instead, which sends NET_ERROR with the throwable, so the view
        // receives one of the two events.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getApprovalConstractFormList(
                formListParams,
                new Observer<BaseResponse<StructInfo>>() {
                    @Override public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override public void onNext(
                            BaseResponse<StructInfo> structInfoBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(structInfoBaseResponse.getCode())) {
                            formData.setValue(structInfoBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(structInfoBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            formData.setValue(null);
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, structInfoBaseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * 提交预选
     */
    public void preSubmit(boolean show_msg) {
        // show_msg only decides whether a server error description is toasted; network failures
        // stay silent either way because onError is empty, and the list is cleared to null on
        // server errors whatever show_msg is.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).preSubmitApprovalForm(
                preSubmitParams,
                new Observer<BaseResponse<List<ApprovalMakeingAuditMenItemBean>>>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onNext(
                            BaseResponse<List<ApprovalMakeingAuditMenItemBean>> listBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                            auditMenData.setValue(listBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            auditMenData.setValue(null);
                            if (show_msg) {
                                showToast(listBaseResponse.getDescription());
                            }
                        }
                    }
                });
    }

    /**
     * 提交发布
     */
    public void submit() {
        // The loading dialog is closed on both terminal paths, onCompleted and onError, so it does
        // not stay up after a failed request.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitApprovalForm(
                submitParams,
                new Observer<BaseResponse<String>>() {
                    @Override public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override public void onNext(
                            BaseResponse<String> listBaseResponse) {
                        // Only the OK code publishes the returned string; any other code leaves
                        // submitResultData unchanged and shows the server's description.
                        if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                            submitResultData.setValue(listBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(listBaseResponse.getDescription());
                        }
                    }
                });
    }
}
