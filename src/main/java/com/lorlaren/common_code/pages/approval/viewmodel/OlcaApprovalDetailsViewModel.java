/*
 * Backs an approval detail page for an agreement. It loads the agreement content, with each
 * event's author name and avatar filled from the user dictionary, and resolves the agreement
 * type's display name. It also loads the approval flow and form, and sends approval actions. The
 * no-argument loaders read the public params fields: olcaDetailsParams for content, detailsParams
 * for the flow and form, submitParams for actions. The caller must fill those fields before
 * calling. A relogin response code calls loginOut; other failures become toasts or viewActionEvent
 * posts.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ContractContentInfo;
import com.lorlaren.common_code.bean.ContractFlowItem;
import com.lorlaren.common_code.bean.ContractType;
import com.lorlaren.common_code.bean.DynamicUser;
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
import com.lorlaren.common_code.pages.approval.bean.SupplierAgreementApprovalDetailsBean;
import com.lorlaren.common_code.pages.contract.v2.data.OlcaDataManage;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 流程详情页面表单相关viewmodel
 */
public class OlcaApprovalDetailsViewModel extends BaseViewModel {
    //各类审批流程详情-供应商合作协议审批单
    public MutableLiveData<SupplierAgreementApprovalDetailsBean> agreementApprovalDetailsData = new MutableLiveData<>();
    /**
     * Receives the flow bean after ApprovalDataManage.manageProcessFileData has worked on the
     * response.
     */
    public SingleLiveEvent<ApprovalProcessDetailsBean> processDetailsBeanLiveData = new SingleLiveEvent<>();
    /**
     * Receives the agreement content only after putUserName and the customer-info step have filled
     * it.
     */
    public MutableLiveData<ContractContentInfo> contractLiveData = new MutableLiveData<>();
    //olca详情传参
    public RequestParams olcaDetailsParams = new RequestParams();
    //协议类型
    public MutableLiveData<String> olcaTypeLiveData = new MutableLiveData<>();
    /**
     * Shared by getApprovalProcessDetail and getApprovalProcessFormDetails, so both requests go
     * out with the same parameters.
     */
    public RequestParams detailsParams = new RequestParams();
    //操作结果数据
    public MutableLiveData<Boolean> resultData = new MutableLiveData<>();
    //待办审批表单详情页数据
    public MutableLiveData<ApprovalProcessFormDetailsBean> formData = new MutableLiveData<>();
    //表单结构数据
    public MutableLiveData<List<FormClueSubmitBean>> submitFormData = new MutableLiveData<>();
    /**
     * Read by submitOperate at call time; the view fills it before calling.
     */
    public ApprovalOperateSubmitParams submitParams = new ApprovalOperateSubmitParams();


    /**
     * 获取协议详情内容
     */
    public void getContactContentInfo() {
        // Reads olcaDetailsParams, which must be filled in first. The dialog is dismissed through
        // ProgressDialogUtil and ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT) is posted on both completion and error.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2ContactContentInfo(olcaDetailsParams, new Observer<BaseResponse<ContractContentInfo>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                ProgressDialogUtil.dismissLoadingDialog();

            }

            @Override
            public void onNext(BaseResponse<ContractContentInfo> result) {
                // Names and customer info are written into result.getData() before setValue, so
                // observers never see an unfilled event list.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    putUserName(result);
                    OlcaDataManage.getOlcaDetailCsrCustomerInfo(result);
                    contractLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    // Any code other than OK or relogin shows the server description as a toast.
                    showToast(result.getDescription());
                }

            }
        });

    }

    /**
     * 赋值事件动态人名和头像
     */
    private void putUserName(BaseResponse<ContractContentInfo> result) {
        // The dictionary map is keyed first by business id and then by user id. If there is no
        // map, no entry for the logged-in company's bus_id, or no event list, the events are left
        // unchanged.
        Map<String, Map<String, DynamicUser>> map = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        if (map == null) {
            return;
        }
        Map<String, DynamicUser> userInfoMaps = map.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (userInfoMaps == null) {
            return;
        }
        if (result.getData().getEvent_list() == null) {
            return;
        }
        // Events with an empty add_user are skipped and keep whatever name and avatar they already
        // had.
        for (ContractFlowItem contractFlowItem : result.getData().getEvent_list()) {
            if (TextUtils.isEmpty(contractFlowItem.getAdd_user())) {
                continue;
            }
            // The concatenation makes the lookup key a String. A user missing from the map gets a
            // blank name and avatar URL rather than a stale one.
            DynamicUser dynamicUser = userInfoMaps.get("" + contractFlowItem.getAdd_user());
            contractFlowItem.setAdd_user_name(dynamicUser != null ? dynamicUser.getNickname() : "");
            contractFlowItem.setAdd_user_url(dynamicUser != null ? dynamicUser.getAvatar_url() : "");
        }
    }


    /**
     * 通过协议类型id获取协议类型名称
     */
    public void getContactTypeList(String type_id, String company_id) {
        // company_id is sent only when non-empty; otherwise the request goes out with no
        // parameters.
        RequestParams requestParams = new RequestParams();
        if (!TextUtils.isEmpty(company_id)) {
            requestParams.put("company_id", company_id);
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContactTypeList(requestParams, new Observer<BaseResponse<BaseListResponseData<ContractType>>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ContractType>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<ContractType> types = result.getData().getList();
                    // A null or empty list returns without posting, so olcaTypeLiveData keeps its
                    // earlier value.
                    if (types == null || types.size() <= 0) {
                        return;
                    }
                    // Only the first type whose label_id equals type_id is used. Example: types
                    // [{3,"X"},{5,"Y"}] with type_id "5" posts "Y". With no match, nothing is
                    // posted.
                    for (ContractType type : types) {
                        if (!type.getLabel_id().equals(type_id)) {
                            continue;
                        }
                        olcaTypeLiveData.setValue(type.getLabel_name());
                        break;

                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }

            }
        });
    }


    /***
     * 方法描述：获取各类审批流程详情数据
     */
    public void getApprovalProcessDetail() {
        // Unlike the content loader, this one uses the BaseViewModel dialog and reports failures
        // as toasts instead of viewActionEvent posts.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerApprovalProcessDetail(detailsParams, new Observer<BaseResponse<ApprovalProcessDetailsBean>>() {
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
            public void onNext(BaseResponse<ApprovalProcessDetailsBean> approvalProcessFlow) {
                if (Constants.RESPONSE_OK.equals(approvalProcessFlow.getCode())) {
                    ApprovalDataManage.manageProcessFileData(approvalProcessFlow);
                    processDetailsBeanLiveData.setValue(approvalProcessFlow.getData());
                } else {
                    // Non-OK codes, including relogin, only show the description here; this method
                    // does not call loginOut.
                    showToast(approvalProcessFlow.getDescription());
                }
            }
        });
    }

    /***
     * 方法描述:获取形式详情数据
     */
    public void getApprovalProcessFormDetails() {
        // Same handling as the coupon page's form loader, but it takes its parameters from
        // detailsParams.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getApprovalProcessFormDetails(detailsParams, new Observer<BaseResponse<ApprovalProcessFormDetailsBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<ApprovalProcessFormDetailsBean> approvalProcessFormDetails) {
                if (Constants.RESPONSE_OK.equals(approvalProcessFormDetails.getCode())) {
                    formData.setValue(approvalProcessFormDetails.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(approvalProcessFormDetails.getCode())) {
                    loginOut();
                } else {
                    showToast(approvalProcessFormDetails.getDescription());
                }
            }
        });
    }

    /***
     * 方法描述：提交操作审批请求
     */
    public void submitOperate() {
        // Same flow as the coupon page's submitOperate. resultData becomes true only for an OK
        // code with non-empty data. Relogin calls loginOut, other codes post API_ERROR, and the
        // dialog closes in whichever terminal callback runs.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitApprovalOperate(submitParams, new Observer<BaseResponse<String>>() {

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (!TextUtils.isEmpty(response.getData())) {
                        resultData.setValue(true);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }


}
