/*
 * Drives the approval process details screen: two requests load the process detail and its form
 * side by side, another submits an approval operation, and two more load pause or change details
 * of a linked work order, all through the GeneralServiceBiz singleton. The two detail requests
 * coordinate through a pair of flags so that the loading dialog and the final view event come from
 * whichever of them finishes last. Replies are sorted by response code: OK publishes the data to a
 * LiveData field, the relogin code calls loginOut, and other codes are shown as a toast or sent as
 * an event.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.ProjectChange;
import com.lorlaren.common_code.bean.StopInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.approval.ApprovalDataManage;
import com.lorlaren.common_code.pages.approval.bean.ApprovalOperateSubmitParams;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

public class ApprovalProcessDetailsViewModel extends BaseViewModel {

    /**
     * Holds the process detail bean from getApprovalProcessDetails, set after ApprovalDataManage
     * has handled the response.
     */
    public MutableLiveData<ApprovalProcessDetailsBean> auditMenData = new MutableLiveData<>();

    public MutableLiveData<ApprovalProcessFormDetailsBean> formData = new MutableLiveData<>();

    public MutableLiveData<List<FormClueSubmitBean>> submitFormData = new MutableLiveData<>();

    public MutableLiveData<Boolean> resultData = new MutableLiveData<>();

    /**
     * 工单暂停信息
     */
    public MutableLiveData<StopInfoBean> siteStopLiveData = new MutableLiveData<>();
    /**
     * 工单变更信息
     */
    public MutableLiveData<ProjectChange> siteChangeLiveData = new MutableLiveData<>();

    /**
     * Sent unchanged by both detail requests; fill it before calling either one.
     */
    public RequestParams detailsParams = new RequestParams();

    public ApprovalOperateSubmitParams submitParams = new ApprovalOperateSubmitParams();

    /**
     * Reset to false when getApprovalProcessDetails starts and set to true on completion or error;
     * the form request's callbacks read it to decide whether they finish last.
     */
    private boolean processDetailsFinished;

    /**
     * Reset to false when getApprovalProcessFormDetails starts and set to true on completion or
     * error; the process request's callbacks read it the same way.
     */
    private boolean formDetailsFinished;

    /**
     * 获取审批详情
     */
    public void getApprovalProcessDetails() {
        // Both detail requests share one loading dialog; each closes it and sends its event only
        // when the other request has already finished, so the dialog stays until both are done.
        loadingDialogShow(R.string.loading);
        // Both requests must be started: formDetailsFinished starts false and only the form
        // request sets it, so this request on its own never closes the dialog.
        processDetailsFinished = false;
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getApprovalProcessDetails(
                detailsParams,
                new Observer<BaseResponse<ApprovalProcessDetailsBean>>() {
                    @Override public void onCompleted() {
                        // The other request counts as finished whether it succeeded or failed,
                        // so the dialog is closed by whichever request ends last.
                        processDetailsFinished = true;
                        if (formDetailsFinished) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                            loadingDialogClose();
                        }
                    }

                    // On failure the last finisher sends NET_ERROR with the throwable instead of
                    // DISMISS_REFRESH_LAYOUT, and the toast shows even while the other request
                    // runs. Example: this request fails first, so it only toasts; the form request
                    // then completes, sees this flag true and sends DISMISS_REFRESH_LAYOUT, not
                    // NET_ERROR.
                    @Override public void onError(Throwable e) {
                        processDetailsFinished = true;
                        if (formDetailsFinished) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                            loadingDialogClose();
                        }
                        showToast(e.getMessage());
                    }

                    @Override public void onNext(
                            BaseResponse<ApprovalProcessDetailsBean> approvalProcessDetailsBeanBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(approvalProcessDetailsBeanBaseResponse.getCode())) {
                            // ApprovalDataManage receives the whole response before auditMenData
                            // changes, so observers see the bean after that call.
                            ApprovalDataManage.manageProcessFileData(approvalProcessDetailsBeanBaseResponse);
                            auditMenData.setValue(approvalProcessDetailsBeanBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(approvalProcessDetailsBeanBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(approvalProcessDetailsBeanBaseResponse.getDescription());
                        }
                    }
                });
    }

    /**
     * 获取表单详情
     */
    public void getApprovalProcessFormDetails() {
        loadingDialogShow(R.string.loading);
        // Mirrors getApprovalProcessDetails: it resets its own flag and checks the other one in
        // each terminal callback.
        formDetailsFinished = false;
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getApprovalProcessFormDetails(
                detailsParams,
                new Observer<BaseResponse<ApprovalProcessFormDetailsBean>>() {
                    @Override public void onCompleted() {
                        formDetailsFinished = true;
                        if (processDetailsFinished) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                            loadingDialogClose();
                        }
                    }

                    @Override public void onError(Throwable e) {
                        formDetailsFinished = true;
                        if (processDetailsFinished) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                            loadingDialogClose();
                        }
                        showToast(e.getMessage());
                    }

                    @Override public void onNext(
                            BaseResponse<ApprovalProcessFormDetailsBean> structInfoBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(structInfoBaseResponse.getCode())) {
                            formData.setValue(structInfoBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(structInfoBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(structInfoBaseResponse.getDescription());
                        }
                    }
                });
    }

    /**
     * Unlike the detail requests, this one closes the dialog by itself and always ends with a view
     * event: DISMISS_REFRESH_LAYOUT on completion, NET_ERROR on a network failure.
     */
    public void submitOperate() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitApprovalOperate(
                submitParams,
                new Observer<BaseResponse<String>>() {
                    @Override public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        loadingDialogClose();
                    }

                    @Override public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                        loadingDialogClose();
                    }

                    @Override public void onNext(
                            BaseResponse<String> listBaseResponse) {
                        // An OK reply with empty data posts nothing; a non-OK, non-relogin reply
                        // reaches the view as an API_ERROR event with the description rather than
                        // a toast.
                        if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                            if (!TextUtils.isEmpty(listBaseResponse.getData())) {
                                resultData.setValue(true);
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, listBaseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * 获取工单暂停详情
     */
    public void getSiteStopInfo(String link_id) {
        // link_id is sent as the "id" parameter; network errors are ignored, so only server
        // replies reach the view.
        RequestParams params = new RequestParams();
        params.put("id", link_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getStopInfo(
                params,
                new Observer<BaseResponse<StopInfoBean>>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onNext(BaseResponse<StopInfoBean> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // SiteDataManage receives the response before siteStopLiveData is set;
                            // for the relogin code the description is toasted before loginOut
                            // runs.
                            SiteDataManage.getSiteStopDetailsCsrCustomerInfo(response);
                            siteStopLiveData.setValue(response.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            showToast(response.getDescription());
                            loginOut();
                        } else {
                            showToast(response.getDescription());
                        }
                    }
                });
    }

    /**
     * 获取工单变更详情
     */
    public void getSiteChangeInfo(String link_id) {
        RequestParams params = new RequestParams();
        params.put("id", link_id);
        // link_id is sent as "id"; two SiteDataManage calls run in order on the response before
        // siteChangeLiveData is set. The no-permission code has its own branch but shows the same
        // toast as any other error code.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProjectChangeInfo(
                params,
                new Observer<BaseResponse<ProjectChange>>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onNext(BaseResponse<ProjectChange> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            SiteDataManage.getSiteChangeDetailsCsrCustomerInfo(response);
                            SiteDataManage.setChangeConfirmUserInfo(response);
                            siteChangeLiveData.setValue(response.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            showToast(response.getDescription());
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                            showToast(response.getDescription());
                        } else {
                            showToast(response.getDescription());
                        }
                    }
                });
    }
}
