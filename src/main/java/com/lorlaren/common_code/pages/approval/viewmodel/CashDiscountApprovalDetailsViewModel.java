/*
 * Backs a cash-discount approval detail screen: it loads one discount record, fills in the adder's
 * nickname and the first attachment, then publishes it through cashDetailsData. Approvers pass or
 * reject the record with dealParam; each success reloads the details and posts a
 * CashAddDiscountSuccessEvent on the default EventBus. Separate calls fetch the approval process
 * and its form, submit an approval operation from submitParams, and check whether the user holds
 * the finance-approval button on the approval page. Callers fill the public RequestParams fields
 * before calling, and results come back on rx Observer callbacks that drive the loading dialog and
 * viewActionEvent.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.CashAddDiscountSuccessEvent;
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
import com.lorlaren.common_code.pages.cash.bean.CashDiscountDetailsBean;
import com.lorlaren.common_code.pages.cash.data.CashDataManage;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Observer;

public class CashDiscountApprovalDetailsViewModel extends BaseViewModel {
    public MutableLiveData<CashDiscountDetailsBean> cashDetailsData = new MutableLiveData<>();
    public SingleLiveEvent<ApprovalProcessDetailsBean> processDetailsBeanLiveData = new SingleLiveEvent<>();
    /**
     * Set to true only when an approval submit succeeds with a non-empty data string; nothing here
     * ever sets it to false.
     */
    public MutableLiveData<Boolean> resultData = new MutableLiveData<>();
    public MutableLiveData<ApprovalProcessFormDetailsBean> formData = new MutableLiveData<>();
    public MutableLiveData<List<FormClueSubmitBean>> submitFormData = new MutableLiveData<>();

    /**
     * Becomes true when the matching button is found and false only when the permission lookup
     * fails; an empty or non-matching button list leaves it unset.
     */
    public MutableLiveData<Boolean> hasPayPermLivedata = new MutableLiveData<>();

    /**
     * Pull-to-refresh binding: only a pull from the top reloads the details, and pulls from the
     * bottom are ignored because there is nothing to page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                getCashDiscountDetails();
            }
        }
    });

    /**
     * Asks PagePermButton for the buttons of "app_process_page" and derives the pay permission
     * from the listener callbacks.
     */
    public void getPayDetailsPerm() {
       new PagePermButton(BaseApplication.getInstance(),
                "app_process_page", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                // A null or empty list leaves the LiveData untouched, so observers receive no
                // value at all rather than false.
                if (null!=buttonList&&buttonList.size()>0){
                    for (PageButtonBean.ButtonListBean bean : buttonList) {
                        if("app_process_finance".equals(bean.getIdentifier())){//财务审批权限
                            hasPayPermLivedata.setValue(true);
                            // One matching identifier is enough to grant the permission, so the
                            // loop stops at the first match.
                            break;
                        }
                    }

                }
            }

            @Override
            public void buttonFailed(String message) {
                hasPayPermLivedata.setValue(false);
            }
        });
    }

    /**
     * Shared by pull-to-refresh and by the reloads after pass or reject, so whatever the caller
     * stored here is reused for every reload.
     */
    public RequestParams detailsParam = new RequestParams();
    public void getCashDiscountDetails() {
        // The dialog opened here is closed in both onCompleted and onError, and both also stop the
        // refresh spinner.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashDiscountDetails(detailsParam, new Observer<BaseResponse<CashDiscountDetailsBean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onNext(BaseResponse<CashDiscountDetailsBean> baseResponse) {
                        // On success the bean is enriched in place first: customer info, then the
                        // adder's nickname, then the attachment. It is published last so observers
                        // see the completed bean.
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            CashDataManage.getCashDiscountDetailCsrCustomerInfo(baseResponse);
                            putUserName(baseResponse);
                            putResData(baseResponse);
                            cashDetailsData.setValue(baseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            // The relogin code logs the user out; any other code is reported to
                            // the view as API_ERROR with the server description.
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * 填充添加人姓名
     */
    private void putUserName(BaseResponse<CashDiscountDetailsBean> baseResponse) {
        // Resolves the adder through a two-level map: the current company's bus_id selects a user
        // map, which is keyed by the user id as a string. A missing outer or company map returns
        // early and leaves the name untouched.
        Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(baseResponse.get__sys_dic_user());
        if (sysDicUserMap == null) return;

        Map<String, DynamicUser> userMap = sysDicUserMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (userMap == null) return;

        // The id is appended to an empty string to form the key, so an add_user_id of 42 looks up
        // "42"; an unknown user gets an empty name.
        DynamicUser user = userMap.get(baseResponse.getData().getAdd_user_id() + "");
        baseResponse.getData().setAdd_user_name(user != null ? user.getNickname() : "");
    }

    /**
     * 处理附件文件
     */
    private void putResData(BaseResponse<CashDiscountDetailsBean> baseResponse) {
        // Without a resource dictionary or resource ids nothing is attached. Only the first id in
        // res_ids is used, even when several are present.
        String strRes = baseResponse.get__sys_dic_res();
        if (strRes == null) return;
        if (baseResponse.getData().getRes_ids() != null && baseResponse.getData().getRes_ids().size() > 0) {
            try {
                // The dictionary is a JSON object keyed by resource id. A missing id or missing
                // name, authUrl, path or id field throws a JSONException, which is caught below,
                // so fileBean stays unset and the details still publish.
                JSONObject jsonObject = new JSONObject(strRes).getJSONObject(baseResponse.getData().getRes_ids().get(0));
                AttachmentFileBean fileBean = new AttachmentFileBean();
                fileBean.setFile_name(jsonObject.getString("name"));
                fileBean.setFile_path(jsonObject.getString("authUrl"));
                fileBean.setLocalPath(jsonObject.getString("path"));
                fileBean.setFile_id(jsonObject.getString("id"));
                baseResponse.getData().setFileBean(fileBean);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shared by pass and reject, so both calls send the same parameters the caller prepared.
     */
    public RequestParams dealParam = new RequestParams();
    public void cashDiscountPass() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .cashDiscountPass(dealParam, new Observer<BaseResponse<Boolean>>() {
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
                    public void onNext(BaseResponse<Boolean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Reloading shows the record's new state on this screen, and the event
                            // lets other subscribers refresh their own lists.
                            getCashDiscountDetails();
                            EventBus.getDefault().post(new CashAddDiscountSuccessEvent());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * Mirrors cashDiscountPass with the reject endpoint: same dealParam, same reload and event on
     * success, same error handling.
     */
    public void cashDiscountReject() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .cashDiscountReject(dealParam, new Observer<BaseResponse<Boolean>>() {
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
                    public void onNext(BaseResponse<Boolean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            getCashDiscountDetails();
                            EventBus.getDefault().post(new CashAddDiscountSuccessEvent());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * 获取审批流程信息
     */
    public void getApprovalProcessDetail(RequestParams requestParams) {
        // Runs without a loading dialog. Network errors and non-OK codes, including relogin, only
        // dismiss the refresh layout, with no toast or logout.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCustomerApprovalProcessDetail(requestParams, new Observer<BaseResponse<ApprovalProcessDetailsBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onNext(BaseResponse<ApprovalProcessDetailsBean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Attachment data inside the process bean is prepared before the bean
                            // is published.
                            ApprovalDataManage.manageProcessFileData(baseResponse);
                            processDetailsBeanLiveData.setValue(baseResponse.getData());
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        }
                    }
                });
    }

    /**
     * 获取审批表单信息, 成功后触发formData
     */
    public void getApprovalProcessFormDetails(RequestParams requestParams) {
        // Network errors are ignored entirely here, and a non-OK, non-relogin code shows a toast
        // instead of an API_ERROR event.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getApprovalProcessFormDetails(requestParams, new Observer<BaseResponse<ApprovalProcessFormDetailsBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<ApprovalProcessFormDetailsBean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            formData.setValue(baseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(baseResponse.getDescription());
                        }
                    }
                });
    }

    /**
     * Filled by the caller before submitOperate; the same instance is reused across submits.
     */
    public ApprovalOperateSubmitParams submitParams = new ApprovalOperateSubmitParams();

    public void submitOperate() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitApprovalOperate(submitParams, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                // Network failures reach the view as NET_ERROR carrying the throwable, unlike the
                // other calls, which show a toast.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // An OK response with an empty data string publishes nothing, so observers of
                    // resultData are not notified.
                    if (!TextUtils.isEmpty(baseResponse.getData())) {
                        resultData.setValue(true);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }

}
