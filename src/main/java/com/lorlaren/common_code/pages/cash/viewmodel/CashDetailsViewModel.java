/*
 * Loads a cash-flow record and its related approval process, form, customer info, payment types
 * and pay permission, and exposes each result through its own LiveData field for the view to
 * observe. Callers fill the public RequestParams fields before calling the matching method,
 * because each method sends those fields as they stand. Most callbacks follow one pattern: an OK
 * code publishes data, the relogin code calls loginOut, and any other code emits an API_ERROR view
 * event with the server description. getCashDetails stores the Context that pull-to-refresh and
 * the post-action reloads reuse. Successful offset, audit, reject, delete or approval submit posts
 * a CashAddSuccessEvent.
 */
package com.lorlaren.common_code.pages.cash.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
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
import com.lorlaren.common_code.pages.cash.bean.CashCustomerInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashDetailsBean;
import com.lorlaren.common_code.pages.cash.bean.CashPaymentListBean;
import com.lorlaren.common_code.pages.cash.data.CashDataManage;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * Description: 现金流水详情
 * Package: com.lorlaren.common_code.pages.cash.viewmodel
 */

public class CashDetailsViewModel extends BaseViewModel {
    /**
     * Set only by getCashDetails; the refresh command and the success callbacks of the action
     * methods pass it back into getCashDetails, so it is null until the first details load has
     * been started.
     */
    private Context mContext;
    // 现金流水详情
    public MutableLiveData<CashDetailsBean> cashDetailsData = new MutableLiveData<>();
    /**
     * Filled by getCashCustomerInfo only on an OK response; failures and other codes leave the
     * previous value in place.
     */
    public MutableLiveData<CashCustomerInfoBean> cashCustomerInfoData = new MutableLiveData<>();
    public SingleLiveEvent<ApprovalProcessDetailsBean> processDetailsBeanLiveData =
            new SingleLiveEvent<>();
    /**
     * Set to true only when submitOperate gets an OK code with a non-empty data string; nothing in
     * this class ever sets it to false.
     */
    public MutableLiveData<Boolean> resultData = new MutableLiveData<>();
    /**
     * Holds the Boolean data returned by cashDel on an OK response.
     */
    public MutableLiveData<Boolean> delData = new MutableLiveData<>();
    /**
     * Filled by getCashPaymentList with the item list exactly as the server returned it.
     */
    public MutableLiveData<List<CashPaymentListBean.ItemsBean>> paymentListData =
            new MutableLiveData<>();
    // 请求表单详情
    public MutableLiveData<ApprovalProcessFormDetailsBean> formData = new MutableLiveData<>();
    // 提交表单详情
    public MutableLiveData<List<FormClueSubmitBean>> submitFormData = new MutableLiveData<>();
    /**
     * Becomes true when the page button list contains the app_process_finance identifier and false
     * when the button request fails; a list without that identifier leaves the value unchanged,
     * null on first use.
     */
    public MutableLiveData<Boolean> hasPayPermLivedata = new MutableLiveData<>(); // 是否有打款权限


    /**
     * Bound to the swipe layout: only a pull from the top reloads the details, with the Context
     * saved by the last getCashDetails call; pulls from the bottom are ignored.
     */
    public BindingCommand onRefreshCommand =
            new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
                @Override public void call(SwipyRefreshLayoutDirection direction) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        getCashDetails(mContext);
                    }
                }
            });

    /**
     * Request body for getCashPaymentList; it must be filled before that call.
     */
    public RequestParams paymentListParam = new RequestParams();
    /**
     * Read by getCashDetails on every load, including refreshes and reloads after actions, so it
     * must hold the record's identifiers before the first load.
     */
    public RequestParams detailsParam = new RequestParams();
    /**
     * Shared by cashOffSet, cashAudit, cashReject and cashDel: whichever of them runs sends
     * whatever the caller last put in it.
     */
    public RequestParams dealParam = new RequestParams(); // 公用类型

    /**
     * Sent unchanged by submitOperate, so the caller must fill it before submitting.
     */
    public ApprovalOperateSubmitParams submitParams = new ApprovalOperateSubmitParams();

    /**
     * 审批流程详情-打款权限
     */
    public void getPayDetailsPerm() {
        // Requests the button list for the app_process_page page; the listener below derives the
        // pay permission from that list.
        new PagePermButton(BaseApplication.getInstance(), "app_process_page",
                new PagePermButton.PageButtonListener() {
                    @Override public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                        if (list != null && list.size() > 0) {
                            // Stops at the first button whose identifier matches; a null or empty
                            // list sets nothing.
                            for (PageButtonBean.ButtonListBean baseBean : list) {
                                if ("app_process_finance"
                                        .equals(baseBean.getIdentifier())) {
                                    hasPayPermLivedata.setValue(true);
                                    break;
                                }
                            }
                        }
                    }

                    @Override public void buttonFailed(String msg) {
                        hasPayPermLivedata.setValue(false);
                    }
                });
    }

    /**
     * 审批流程详情-客服
     *
     * @param detailsCsrParam 请求参数
     */
    public void getApprovalProcessDetail(RequestParams detailsCsrParam) {
        // No relogin check here: any non-OK code only dismisses the refresh indicator and
        // publishes nothing.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCustomerApprovalProcessDetail(detailsCsrParam,
                        new Observer<BaseResponse<ApprovalProcessDetailsBean>>() {
                            // The refresh indicator is dismissed on completion, on error and on a
                            // non-OK response, so the spinner stops whatever the outcome.
                            @Override public void onCompleted() {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                            }

                            @Override public void onError(Throwable e) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                            }

                            @Override
                            public void onNext(BaseResponse<ApprovalProcessDetailsBean> baseResponse) {
                                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                                    // 处理文件列表显示
                                    ApprovalDataManage.manageProcessFileData(baseResponse);
                                    // Published after manageProcessFileData has handled the
                                    // response, so observers receive the data as that step left
                                    // it.
                                    processDetailsBeanLiveData.setValue(baseResponse.getData());
                                } else {
                                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                                }
                            }
                        });
    }

    /**
     * id - 打款类型 - 主体来源
     */
    public void getCashPaymentList() {
        // Posts paymentListParam; no loading indicator is raised, so completion has nothing to
        // close and errors only show the exception message as a toast.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashProfitCenterPaytype(paymentListParam,
                        new Observer<BaseResponse<List<CashPaymentListBean.ItemsBean>>>() {
                            @Override public void onCompleted() {
                            }

                            @Override public void onError(Throwable e) {
                                showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResponse<List<CashPaymentListBean.ItemsBean>> baseResponse) {
                                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                                    paymentListData.setValue(baseResponse.getData());
                                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                                    loginOut();
                                } else {
                                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                            baseResponse.getDescription()));
                                }
                            }
                        });
    }

    /**
     * 表单详情
     *
     * @param detailsCsrParam 请求参数
     */
    public void getApprovalProcessFormDetails(RequestParams detailsCsrParam) {
        // Completion and network errors are ignored, so a failed request leaves formData unchanged
        // with no message, while a non-OK response toasts the server description.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getApprovalProcessFormDetails(detailsCsrParam,
                        new Observer<BaseResponse<ApprovalProcessFormDetailsBean>>() {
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

                            @Override public void onCompleted() {

                            }

                            @Override public void onError(Throwable e) {

                            }
                        });
    }

    /**
     * 现金流水详情
     *
     * @param context
     */
    public void getCashDetails(Context context) {
        // Saved before the request starts, so refresh and the action callbacks can reload later
        // with the same Context.
        mContext = context;
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashDetails(detailsParam, new Observer<BaseResponse<CashDetailsBean>>() {
                    // DISMISS_REFRESH_LAYOUT is sent on both completion and error so the
                    // pull-to-refresh spinner stops in every case.
                    @Override public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override public void onError(Throwable e) {
                        showToast(e.getMessage());
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override public void onNext(BaseResponse<CashDetailsBean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Builds a lookup from the response's resource dictionary, keyed by
                            // resource id, with the stored Context.
                            Map<String, ResBean> resMap =
                                    VideoUploadManager.getInstance(mContext).getResMap(baseResponse.get__sys_dic_res());
                            // When res_ids is null or empty the bean's urlList is left untouched.
                            if (baseResponse.getData().getRes_ids() != null
                                    && baseResponse.getData().getRes_ids().size() > 0) {
                                List<String> res_ids = baseResponse.getData().getRes_ids();
                                List<AttachmentFileBean> urlList = new ArrayList<>();
                                // Turns each resource id into an attachment in list order; ids
                                // missing from resMap, or whose entry has no auth URL, are
                                // dropped. For example res_ids [a, b, c] with b absent from the
                                // dictionary gives a two-item urlList for a and c.
                                for (int i = 0; i < res_ids.size(); i++) {
                                    AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                                    if (resMap.containsKey(res_ids.get(i))
                                            && resMap.get(res_ids.get(i)).getAuthUrl() != null) {
                                        attachmentFileBean.setFile_name(resMap.get(res_ids.get(i)).getName());
                                        attachmentFileBean.setFile_id(resMap.get(res_ids.get(i)).getId());
                                        attachmentFileBean.setFile_path(resMap.get(res_ids.get(i)).getAuthUrl());
                                        // Every attachment built here starts with status 0.
                                        attachmentFileBean.setCurrentStatus(0);
                                        urlList.add(attachmentFileBean);
                                    }
                                }
                                baseResponse.getData().setUrlList(urlList);
                            }
                            // 处理用户数据
                            putUserName(baseResponse);
                            // Lets CashDataManage process the customer info on the response after
                            // the user names are filled and before the bean is published.
                            CashDataManage.getCashDetailCsrCustomerInfo(baseResponse);
                            // Published last, after attachments, user names and customer info have
                            // all been applied to the same bean.
                            cashDetailsData.setValue(baseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    baseResponse.getDescription()));
                        }
                    }
                });
    }

    private void putUserName(BaseResponse<CashDetailsBean> response) {
        // Parses the user dictionary into a map keyed first by business id and then by user id; a
        // null result, or no entry for the current company's bus_id, returns early and leaves both
        // names unset.
        Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(response.get__sys_dic_user());
        if (sysDicUserMap == null) {
            return;
        }
        Map<String, DynamicUser> map = sysDicUserMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (map == null) {
            return;
        }
        // The id is turned into a string key by appending an empty string, so an id of 1024 is
        // looked up as "1024"; an unknown id sets an empty name rather than null.
        DynamicUser userInfo = map.get(response.getData().getAdd_user_id() + "");
        response.getData().setAdd_user_name(userInfo == null ? "" : userInfo.getNickname());
        // Same lookup for the last updater, with the same empty-name fallback.
        DynamicUser updateUserInfo = map.get(response.getData().getUpdate_user_id() + "");
        response.getData().setUpdate_user_name(updateUserInfo == null ? "" : updateUserInfo.getNickname());
    }

    /**
     * 核销
     */
    public void cashOffSet() {
        // The loading dialog stays up for the whole request and is closed in onCompleted or
        // onError.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .cashOffSet(dealParam, new Observer<BaseResponse<Boolean>>() {
                    @Override public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override public void onNext(BaseResponse<Boolean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // On success the details are reloaded with the stored Context and a
                            // CashAddSuccessEvent is posted for other subscribers; the Boolean in
                            // the response is not read.
                            getCashDetails(mContext);
                            EventBus.getDefault().post(new CashAddSuccessEvent());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    baseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * 审核
     */
    public void cashAudit() {
        // Same flow as cashOffSet, sending dealParam to the audit endpoint.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .cashAudit(dealParam, new Observer<BaseResponse<Boolean>>() {
                    @Override public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override public void onNext(BaseResponse<Boolean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Reload and event post happen only on an OK code; the relogin code
                            // logs out and other codes surface the server description.
                            getCashDetails(mContext);
                            EventBus.getDefault().post(new CashAddSuccessEvent());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    baseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * 驳回
     */
    public void cashReject() {
        // Same flow as cashOffSet, sending dealParam to the reject endpoint.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .cashReject(dealParam, new Observer<BaseResponse<Boolean>>() {
                    @Override public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override public void onNext(BaseResponse<Boolean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            getCashDetails(mContext);
                            EventBus.getDefault().post(new CashAddSuccessEvent());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    baseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * 删除
     */
    public void cashDel() {
        // Same dialog and error handling as the other actions, sending dealParam to the delete
        // endpoint.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .cashDel(dealParam, new Observer<BaseResponse<Boolean>>() {
                    @Override public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override public void onNext(BaseResponse<Boolean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Unlike the other actions, success does not reload the details: the
                            // server's Boolean goes to delData, and the event is still posted.
                            delData.setValue(baseResponse.getData());
                            EventBus.getDefault().post(new CashAddSuccessEvent());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    baseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * @param detailsCsrParam 现金收款-客服信息
     */
    public void getCashCustomerInfo(RequestParams detailsCsrParam) {
        // Non-OK responses, errors and completion are all ignored, so cashCustomerInfoData changes
        // only when the request succeeds.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashCustomerInfo(detailsCsrParam,
                        new Observer<BaseResponse<CashCustomerInfoBean>>() {
                            @Override
                            public void onNext(BaseResponse<CashCustomerInfoBean> baseResponse) {
                                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                                    cashCustomerInfoData.setValue(baseResponse.getData());
                                }
                            }

                            @Override public void onCompleted() {

                            }

                            @Override public void onError(Throwable e) {

                            }
                        });
    }

    /**
     * 提交表单数据，执行审批操作
     */
    public void submitOperate() {
        // Sends submitParams under a loading dialog; completion also stops the refresh spinner.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitApprovalOperate(submitParams, new Observer<BaseResponse<String>>() {
                    @Override public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        loadingDialogClose();
                    }

                    // Network failures are passed on as a NET_ERROR event carrying the exception,
                    // not as a toast.
                    @Override public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                        loadingDialogClose();
                    }

                    @Override public void onNext(BaseResponse<String> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // An OK code with a null or empty data string does nothing: no reload,
                            // no result and no event.
                            if (!TextUtils.isEmpty(baseResponse.getData())) {
                                getCashDetails(mContext);
                                resultData.setValue(true);
                                EventBus.getDefault().post(new CashAddSuccessEvent());
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    baseResponse.getDescription()));
                        }
                    }
                });
    }
}
