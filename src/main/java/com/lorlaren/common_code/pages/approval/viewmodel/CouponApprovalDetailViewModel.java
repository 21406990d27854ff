/*
 * Backs a coupon application approval page. It loads the application info and detail, the approval
 * flow and its form, checks whether the user has the finance button, and sends approval actions or
 * a withdrawal. Each loader starts an rx request through GeneralServiceBiz, and its Observer
 * pushes the result into one of the LiveData fields the view observes. Failures mostly post a
 * DISMISS_REFRESH_LAYOUT event on viewActionEvent, inherited from BaseViewModel. submitOperate and
 * applyWithdraw take no arguments and read submitParams and applyWithdrawParams, so the caller
 * must fill those fields first.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.bean.CouponApplyDetailBean;
import com.lorlaren.common_code.bean.CouponApplyInfoBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.approval.ApprovalDataManage;
import com.lorlaren.common_code.pages.approval.bean.ApprovalOperateSubmitParams;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.coupon.data.CouponDataManage;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class CouponApprovalDetailViewModel extends BaseViewModel {

    /**
     * Receives the application info only after putResUrl has built the attachment list and
     * CouponDataManage has added customer info, so observers always get the filled bean.
     */
    public SingleLiveEvent<CouponApplyInfoBean> infoBeanLiveData = new SingleLiveEvent<>();
    /**
     * Receives the detail bean exactly as the server returned it, with no extra processing.
     */
    public SingleLiveEvent<CouponApplyDetailBean> detailLiveData = new SingleLiveEvent<>();
    /**
     * Receives the flow bean only after ApprovalDataManage.manageProcessFileData has worked on the
     * whole response.
     */
    public SingleLiveEvent<ApprovalProcessDetailsBean> processDetailsBeanLiveData = new SingleLiveEvent<>();
    //操作结果数据
    public MutableLiveData<Boolean> resultData = new MutableLiveData<>();

    //待办审批表单详情页数据
    public MutableLiveData<ApprovalProcessFormDetailsBean> formData = new MutableLiveData<>();

    //表单结构数据
    public MutableLiveData<List<FormClueSubmitBean>> submitFormData = new MutableLiveData<>();
    //是否有财务按钮权限
    public MutableLiveData<Boolean> hasPayPermLivedata = new MutableLiveData<>();
    /**
     * Read by submitOperate at call time, so whatever the view has written here is what gets sent.
     */
    public ApprovalOperateSubmitParams submitParams = new ApprovalOperateSubmitParams();

    /**
     * Read by applyWithdraw at call time; the caller fills it before starting the withdrawal.
     */
    public RequestParams applyWithdrawParams = new RequestParams();


    /**
     * Posts ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT) when the call completes, fails or returns a non-"1000" code. On
     * success it also posts the info bean, after the attachments and customer info have been
     * filled in.
     */
    public void getCouponInfo(RequestParams params) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCouponApplyInfo(params, new Observer<BaseResponse<CouponApplyInfoBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<CouponApplyInfoBean> couponInfoData) {
                // Calling equals on the constant means a null code falls into the else branch
                // instead of throwing.
                if (Constants.RESPONSE_OK.equals(couponInfoData.getCode())) {
                    // The order matters: attachments and customer info are written into the bean
                    // before setValue, because observers read the bean as soon as it is posted.
                    putResUrl(couponInfoData);
                    CouponDataManage.getCouponCsrCustomerInfoV2(couponInfoData);
                    infoBeanLiveData.setValue(couponInfoData.getData());
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }
            }
        });
    }

    /**
     * 处理文件列表
     */
    private void putResUrl(BaseResponse<CouponApplyInfoBean> couponInfoData) {
        // With no resource dictionary, attachmentFileBeanList is left as it was and no attachment
        // beans are built.
        if (TextUtils.isEmpty(couponInfoData.get__sys_dic_res())) {
            return;
        }
        if (couponInfoData.get__sys_dic_res().equals("{}")) {
            return;
        }
        Map<String, ResBean> resmap = new HashMap<>();

        // The dictionary is a JSON object keyed by file id, and each value is parsed into a
        // ResBean. If parsing fails partway, the entries already parsed stay in resmap and the
        // attachment loop below still uses them.
        try {
            JSONObject resJsonObject = JSONObject.parseObject(couponInfoData.get__sys_dic_res());
            Iterator iterator = resJsonObject.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                ResBean resBean = JsonConverter.parseObjectFromJsonString(resJsonObject.getString(key), ResBean.class);
                resmap.put(key, resBean);
            }
        } catch (Exception e) {
            Log.d("Olca", "putResUrl: " + e.getMessage());
        }
        // Attachment ids are looked up in resmap in list order. Example: attachments ["a","b"],
        // where resmap holds "a" with an auth URL and has no "b". The result is a one-item list
        // for "a".
        if (couponInfoData.getData().getAttachment() != null) {
            if (couponInfoData.getData().getAttachment().size() > 0) {
                ArrayList<AttachmentFileBean> attachmentFileBeans = new ArrayList<>();
                for (int i = 0; i < couponInfoData.getData().getAttachment().size(); ++i) {
                    String file_id = couponInfoData.getData().getAttachment().get(i);
                    if (resmap.containsKey(file_id)) {
                        // A resource without an auth URL is dropped, so every bean in the list has
                        // a usable file path.
                        if (resmap.get(file_id).getAuthUrl() != null) {
                            AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                            attachmentFileBean.setFile_name(resmap.get(file_id).getName());
                            attachmentFileBean.setFile_id(resmap.get(file_id).getId());
                            attachmentFileBean.setFile_path(resmap.get(file_id).getAuthUrl());
                            attachmentFileBean.setCurrentStatus(0);
                            attachmentFileBeans.add(attachmentFileBean);
                        }
                    }
                }
                // The list is replaced only when the attachment list is non-empty. A null or empty
                // attachment list leaves any earlier value in place.
                couponInfoData.getData().setAttachmentFileBeanList(attachmentFileBeans);
            }
        }
    }

    /**
     * Posts ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT) on completion, on error and on any code other than "1000".
     */
    public void getCouponDetail(RequestParams params) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCouponApplyDetail(params, new Observer<BaseResponse<CouponApplyDetailBean>>() {

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<CouponApplyDetailBean> couponDetailData) {
                if (Constants.RESPONSE_OK.equals(couponDetailData.getCode())) {
                    detailLiveData.setValue(couponDetailData.getData());
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }
            }
        });
    }

    /***
     * 审批详情页匹配财务按钮权限
     */
    public void getPayDetailsPerm() {
        // Asks PagePermButton for the buttons on the "app_process_page" page; the listener is
        // called with the result.
        new PagePermButton(BaseApplication.getInstance(), "app_process_page", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                // true is posted once, at the first button whose identifier matches. A null or
                // empty list, or one without that identifier, posts nothing, so hasPayPermLivedata
                // keeps its earlier value.
                if (buttonListBeans != null && buttonListBeans.size() > 0) {
                    for (PageButtonBean.ButtonListBean buttonBean : buttonListBeans) {
                        if ("app_process_finance".equals(buttonBean.getIdentifier())) {
                            hasPayPermLivedata.setValue(true);
                            break;
                        }
                    }
                }
            }

            @Override
            public void buttonFailed(String errorMessage) {
                // false is posted only when the button lookup itself fails.
                hasPayPermLivedata.setValue(false);
            }
        });
    }


    /***
     * 方法描述：获取各类审批流程详情数据
     */
    public void getApprovalProcessDetail(RequestParams params) {
        // onCompleted posts nothing here. A successful load therefore does not dismiss the refresh
        // layout from this method; only errors and non-OK codes do.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerApprovalProcessDetail(params, new Observer<BaseResponse<ApprovalProcessDetailsBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<ApprovalProcessDetailsBean> approvalProcessFlow) {
                if (Constants.RESPONSE_OK.equals(approvalProcessFlow.getCode())) {
                    // The file data is worked on in place before posting, the same pattern
                    // putResUrl follows for the info bean.
                    ApprovalDataManage.manageProcessFileData(approvalProcessFlow);
                    processDetailsBeanLiveData.setValue(approvalProcessFlow.getData());
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }
            }
        });
    }

    /***
     * 方法描述:获取形式详情数据
     */
    public void getApprovalProcessFormDetails(RequestParams params) {
        // Only formData carries a result. A relogin code calls loginOut, other codes show the
        // server description as a toast, and onError takes no action.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getApprovalProcessFormDetails(params, new Observer<BaseResponse<ApprovalProcessFormDetailsBean>>() {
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
        // The dialog opens before the request. It is closed in onCompleted and in onError, and an
        // rx Observer receives exactly one of those two, so each path closes it once.
        loadingDialogShow(R.string.loading);
        // A "1000" response sets resultData to true only when the data string is non-empty. "1004"
        // logs out, and other codes post ViewActionEvent(ViewActionEvent.API_ERROR) with the description.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitApprovalOperate(submitParams, new Observer<BaseResponse<String>>() {

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                // ViewActionEvent(ViewActionEvent.NET_ERROR) carries the throwable so the view can report it.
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

    /***
     * 撤回申请
     */
    public void applyWithdraw() {
        // Same dialog handling as submitOperate: opened here, closed by whichever terminal
        // callback runs.
        loadingDialogShow(R.string.loading);
        // A "1000" code needs no handling here. The view learns the call finished through
        // ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT) from onCompleted.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).couponApplyWithdraw(applyWithdrawParams, new Observer<BaseResponse>() {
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
            public void onNext(BaseResponse clearResult) {
                if (Constants.RESPONSE_OK.equals(clearResult.getCode())) {
                } else if (Constants.RESPONSE_RELOGIN.equals(clearResult.getCode())) {
                    loginOut();
                } else {
                    // The server's description travels inside the API_ERROR event so the view can
                    // show it.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, clearResult.getDescription()));
                }
            }
        });
    }

    /**
     * 根据品牌字典填充brand_names
     */
    private void putBrandName(BaseResponse<CouponApplyDetailBean> customerData, Map<String, BrandBean> brandBeanMap) {
        // Appends one name to brand_names for each brand_id found in the map, keeping brand_ids
        // order. Ids missing from the map are skipped. Example: ids ["b1","b2","b3"] with map
        // {b1→A, b3→null} gives ["A",""].
        if (customerData == null) {
            return;
        }
        if (brandBeanMap == null) {
            return;
        }
        if (customerData.getData().getOrder_config() == null) {
            return;
        }
        if (customerData.getData().getOrder_config().getBrand_ids() == null) {
            return;
        }
        for (int i = 0; i < customerData.getData().getOrder_config().getBrand_ids().size(); ++i) {
            String brand_id = customerData.getData().getOrder_config().getBrand_ids().get(i);
            if (brandBeanMap.containsKey(brand_id)) {
                BrandBean brandBean = brandBeanMap.get(brand_id);
                // The list is created lazily and never cleared, so a second call on the same
                // response appends the names again.
                if (customerData.getData().getOrder_config().getBrand_names() == null) {
                    customerData.getData().getOrder_config().setBrand_names(new ArrayList<>());
                }
                customerData.getData().getOrder_config().getBrand_names().add(brandBean != null ? brandBean.getName() : "");
            }
        }
    }


}
