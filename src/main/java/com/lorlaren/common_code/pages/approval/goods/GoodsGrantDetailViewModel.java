/*
 * Runs the goods-grant and approval-process network requests through the GeneralServiceBiz
 * singleton and hands the results to the view through public LiveData fields. Each public method
 * subscribes an rx Observer whose callbacks write to exactly one LiveData, or send a
 * ViewActionEvent, once the response code is checked against Constants.RESPONSE_OK. Three of the
 * methods show the loading dialog before the request and close it in both onCompleted and onError.
 * The caller fills the shared submitParams field before calling submitOperate.
 */
package com.lorlaren.common_code.pages.approval.goods;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.approval.ApprovalDataManage;
import com.lorlaren.common_code.pages.approval.bean.ApprovalOperateSubmitParams;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProductDetailsBean;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.KotlinUtils;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observer;

public class GoodsGrantDetailViewModel extends BaseViewModel {

    /**
     * Set only when the process-detail response has the OK code, and only after ApprovalDataManage
     * has run over that response.
     */
    public SingleLiveEvent<ApprovalProcessDetailsBean> processDetailsBeanLiveData = new SingleLiveEvent<>();
    /**
     * Only ever set to true, by a successful submit whose data string is non-empty; nothing in
     * this class writes false.
     */
    public MutableLiveData<Boolean> resultData = new MutableLiveData<Boolean>();


    /**
     * Holds the undecoded HTTP response from exportGoodsDetail, so the observer must read and
     * parse the body itself.
     */
    public MutableLiveData<Response<ResponseBody>> billRawData = new MutableLiveData<>();

    public MutableLiveData<ApprovalProcessFormDetailsBean> formData = new MutableLiveData<>();
    public MutableLiveData<List<FormClueSubmitBean>> submitFormData = new MutableLiveData<>();
    public MutableLiveData<ApprovalProductDetailsBean> infoData = new MutableLiveData<>();
    /**
     * The same instance is reused across submits, so fields left over from an earlier submit are
     * sent again unless the caller overwrites them.
     */
    public ApprovalOperateSubmitParams submitParams = new ApprovalOperateSubmitParams();

    /**
     * Sends linkId under the "log_id" key and shows no loading dialog. A non-OK code or an error
     * leaves infoData unchanged, so the view gets no signal in either case.
     */
    public void exportGoodsGrantDetailInfo(String linkId) {
        RequestParams params = new RequestParams();
        params.put("log_id", linkId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).exportGoodsGrantDetailInfo(params, new Observer<BaseResponse<ApprovalProductDetailsBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }

            @Override
            public void onNext(BaseResponse<ApprovalProductDetailsBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Runs before setValue, so observers only ever receive data that has already
                    // passed through getAttachmentAndUserInfo.
                    KotlinUtils.getAttachmentAndUserInfo(result);
                    infoData.setValue(result.getData());
                }
            }
        });
    }

    /**
     * Unlike exportGoodsGrantDetailInfo, this sends linkId under the "template_id" key and returns
     * the raw response without checking a result code.
     */
    public void exportGoodsDetail(String linkId) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("template_id", linkId);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).exportGoodsGrantDetail(requestParams, new Observer<Response<ResponseBody>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(Response<ResponseBody> result) {
                // A null response is skipped, so billRawData keeps its previous value.
                if (result != null) {
                    billRawData.setValue(result);
                }
            }
        });
    }


    /**
     * The caller builds params; this method adds nothing to them.
     */
    public void getApprovalProcessDetail(RequestParams params) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerApprovalProcessDetail(params, new Observer<BaseResponse<ApprovalProcessDetailsBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                // Failures reach the view as ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT), the same event a non-"1000" code
                // sends in onNext, so the view handles both cases alike.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<ApprovalProcessDetailsBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Processes the response's file data before it is published, so observers
                    // never see the unprocessed form.
                    ApprovalDataManage.manageProcessFileData(result);
                    processDetailsBeanLiveData.setValue(result.getData());
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }
            }
        });
    }


    /**
     * Runs silently, with no loading dialog. A relogin code logs the user out, any other failure
     * code toasts the server description, and a transport error is dropped.
     */
    public void getApprovalProcessFormDetails(RequestParams params) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getApprovalProcessFormDetails(params, new Observer<BaseResponse<ApprovalProcessFormDetailsBean>>() {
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
                } else {
                    if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        loginOut();
                    } else {
                        showToast(result.getDescription());
                    }
                }
            }
        });
    }


    /**
     * Sends submitParams as it stands when this is called.
     */
    public void submitOperate() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitApprovalOperate(submitParams, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                // ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT) is posted on completion whether or not the code was "1000";
                // onError posts event 4 with the throwable instead.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                // The throwable travels inside the event, so the view can show the network
                // failure.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<String> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // An OK response with empty data sets nothing, so the view only gets the
                    // dismiss event from onCompleted.
                    if (!TextUtils.isEmpty(result.getData())) {
                        resultData.setValue(true);
                    }
                } else {
                    if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        loginOut();
                    } else {
                        // Carries the server description, so the view can show why the submit was
                        // refused.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                    }
                }
            }
        });
    }


}
