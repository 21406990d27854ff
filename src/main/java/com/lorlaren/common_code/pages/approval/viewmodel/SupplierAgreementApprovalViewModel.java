/*
 * Backs the supplier agreement approval page. It fetches the agreement details, the approval
 * process detail and the approval form, and submits an approval action. Callers must fill
 * agreementDetailsParam, detailsParams and submitParams before calling the matching methods, and
 * the process-detail and form requests share detailsParams. A top pull-to-refresh reruns all three
 * fetches. The two finished flags make sure the refresh layout is dismissed only when both the
 * agreement and process requests have ended, while the form request is not tracked. Successful
 * payloads pass through the data-manage helpers before they are posted, and submitOperate reports
 * success through resultData.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.approval.ApprovalDataManage;
import com.lorlaren.common_code.pages.approval.bean.ApprovalOperateSubmitParams;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.SupplierAgreementApprovalDetailsBean;
import com.lorlaren.common_code.pages.approval.data.SupplierAgreementApprovalDataManage;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class SupplierAgreementApprovalViewModel extends BaseViewModel {

    public MutableLiveData<SupplierAgreementApprovalDetailsBean> agreementApprovalDetailsData = new MutableLiveData<>();
    public SingleLiveEvent<ApprovalProcessDetailsBean> processDetailsBeanLiveData = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> resultData = new MutableLiveData<>();
    public MutableLiveData<ApprovalProcessFormDetailsBean> formData = new MutableLiveData<>();
    public MutableLiveData<List<FormClueSubmitBean>> submitFormData = new MutableLiveData<>();

    /**
     * Only a pull from the top reloads. A bottom pull reaches this consumer but does nothing.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                getAgreementApprovalDetails();
                getApprovalProcessDetail();
                getApprovalProcessFormDetails();
            }
        }
    });

    /**
     * Request parameters are public and are filled by the page. detailsParams is reused by both
     * getApprovalProcessDetail and getApprovalProcessFormDetails.
     */
    public RequestParams agreementDetailsParam = new RequestParams();
    public RequestParams detailsParams = new RequestParams();
    public ApprovalOperateSubmitParams submitParams = new ApprovalOperateSubmitParams();

    /**
     * Each request clears only its own flag when it starts and sets it when it ends. For example,
     * if the agreement request ends first, its flag is true but the process flag is false, so no
     * event is sent. When the process request ends, it sees the agreement flag set and dismisses
     * the layout.
     */
    private boolean agreementDetailsFinished;
    private boolean processDetailFinished;

    public void getAgreementApprovalDetails() {
        agreementDetailsFinished = false;
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierAgreementApprovalDetails(agreementDetailsParam, (new Observer<BaseResponse<SupplierAgreementApprovalDetailsBean>>() {
            @Override
            public void onCompleted() {
                // The refresh-finished event (2) is sent only once the other request has finished,
                // so the spinner stops after whichever of the two ends last.
                agreementDetailsFinished = true;
                if (processDetailFinished) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }
            }

            @Override
            public void onError(Throwable e) {

                // An error also counts as finished, so a failed request still lets the other one
                // dismiss the refresh layout.
                agreementDetailsFinished = true;
                if (processDetailFinished) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }
            }

            @Override
            public void onNext(BaseResponse<SupplierAgreementApprovalDetailsBean> result) {

                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    // The response is post-processed before setValue, so observers only ever see
                    // the processed details.
                    SupplierAgreementApprovalDataManage.manageExFieldFileData(result);
                    agreementApprovalDetailsData.setValue(result.getData());
                } else {
                    showToast(result.getDescription());
                }
            }
        }));
    }

    public void getApprovalProcessDetail() {
        // The flag is reset before the request is issued, so a stale true from the previous
        // refresh cannot trigger an early dismiss.
        processDetailFinished = false;
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerApprovalProcessDetail(detailsParams, (new Observer<BaseResponse<ApprovalProcessDetailsBean>>() {
            @Override
            public void onCompleted() {
                processDetailFinished = true;
                if (agreementDetailsFinished) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }
            }

            @Override
            public void onError(Throwable e) {

                processDetailFinished = true;
                if (agreementDetailsFinished) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }
            }

            @Override
            public void onNext(BaseResponse<ApprovalProcessDetailsBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    // As with the agreement details, attachment data in the process response is
                    // prepared before the bean is published.
                    ApprovalDataManage.manageProcessFileData(result);
                    processDetailsBeanLiveData.setValue(result.getData());
                } else {
                    showToast(result.getDescription());
                }
            }
        }));
    }

    /**
     * This request sets no finished flag, so the refresh layout can be dismissed before the form
     * data arrives. Its network errors are silent.
     */
    public void getApprovalProcessFormDetails() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getApprovalProcessFormDetails(detailsParams, (new Observer<BaseResponse<ApprovalProcessFormDetailsBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<ApprovalProcessFormDetailsBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    formData.setValue(result.getData());

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A relogin code logs the user out instead of showing the description.
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        }));
    }

    public void submitOperate() {
        // The dialog is closed in both onCompleted and onError, so each finished or failed submit
        // removes it.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitApprovalOperate(submitParams, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                // Completion also sends the refresh-dismiss event, so a refresh spinner that is
                // still running stops after a submit.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<String> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // An OK response with empty data sets nothing, so the page gets no success
                    // signal in that case.
                    if (!TextUtils.isEmpty(result.getData())) {
                        resultData.setValue(true);
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    // Server-side failures are passed to the page as an API error event carrying
                    // the description, not as a toast.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
}
