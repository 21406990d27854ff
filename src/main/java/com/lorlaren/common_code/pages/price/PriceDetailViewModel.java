/*
 * Backs a price bill detail screen: each public method sends one request through the
 * GeneralServiceBiz singleton and publishes the outcome into one of the LiveData fields that the
 * view observes. Most calls open a loading dialog first and dismiss it in the observer callbacks.
 * On success they post the response data, and relogin codes route to loginOut or
 * LoginActivity.startActivityForceExit. Other failure codes go to a toast or an API_ERROR event on
 * viewActionEvent. Several RequestParams fields are public and must be filled by the caller before
 * the matching method runs. productParam also carries the product list's paging state between
 * calls.
 */
package com.lorlaren.common_code.pages.price;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AdditionBean;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.BillItemTemp;
import com.lorlaren.common_code.bean.BillPriceItemOrderInfoBean;
import com.lorlaren.common_code.bean.BillSaveCheckBean;
import com.lorlaren.common_code.bean.DimHistoryBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.params.AuditNumUpdateParam;
import com.lorlaren.common_code.bean.params.BillDelParam;
import com.lorlaren.common_code.bean.params.BillItemDelParam;
import com.lorlaren.common_code.bean.params.BillItemUnlockRequestParams;
import com.lorlaren.common_code.bean.params.BillSaveCheckParam;
import com.lorlaren.common_code.bean.params.NumUpdateParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.approval.data.ApprovalPriceDataManage;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.price.bean.DimGetPriceResponseBean;
import com.lorlaren.common_code.pages.price.bean.ProductCheckBean;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.CodeUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Holds no screen references: every result leaves through a LiveData or SingleLiveEvent field, and
 * request inputs arrive either as method arguments or through the RequestParams fields below.
 */
public class PriceDetailViewModel extends BaseViewModel {

    /**
     * A separate event stream for the category list, so getBillCateList can show and hide its
     * refresh indicator without touching the inherited viewActionEvent used by the product and
     * space lists.
     */
    public MutableLiveData<ViewActionEvent> cateViewActionEvent = new MutableLiveData<>();

    /**
     * Receives the category list from getBillCateList, and is a SingleLiveEvent rather than
     * MutableLiveData like spaceListLiveData.
     */
    public SingleLiveEvent<List<PriceStoreSpaceBean>> cateListLiveData = new SingleLiveEvent<>();


    //空间列表
    public MutableLiveData<List<PriceStoreSpaceBean>> spaceListLiveData = new MutableLiveData<>();

    //清单简要信息
    public MutableLiveData<BillBriefBean> briefBeanLiveData = new MutableLiveData<>();
    /**
     * Filled only by getBillBriefRefresh, so observers can tell a refresh of the brief apart from
     * the first load that getBillBrief and billRecalc post to briefBeanLiveData.
     */
    public MutableLiveData<BillBriefBean> briefBeanRefreshLiveData = new MutableLiveData<>();

    //附加费列表
    public MutableLiveData<List<AdditionBean>> additionData = new MutableLiveData<>();

    //客户物业信息
    public MutableLiveData<PriceInfoBean> priceInfoLiveData = new MutableLiveData<>();

    //清单售价修改状态
    public MutableLiveData<BillItemTemp> billItemTempLiveData = new MutableLiveData<>();

    //商品售价修改信息
    public MutableLiveData<BillPriceItemOrderInfoBean> itemOrderInfoLiveData = new MutableLiveData<>();

    //商品售价取消修改锁
    public MutableLiveData<String> billItemUnlockLiveData = new MutableLiveData<>();
    //商品信息
    public MutableLiveData<BillItemBean> billItemInfoLiveData = new MutableLiveData<>();
    //删除商品
    public SingleLiveEvent<Integer> deleteLiveData = new SingleLiveEvent<>();

    //清单提审
    public MutableLiveData<String> billPublishLiveData = new MutableLiveData<>();
    /**
     * Receives the whole BaseResponse when billPublish gets code "3001" or "5077", so the observer
     * can read both the code and the description rather than a plain toast.
     */
    public MutableLiveData<BaseResponse> dimDesLiveData = new MutableLiveData<>();
    //清单通过
    public MutableLiveData<String> billPassLiveData = new MutableLiveData<>();
    //清单审核通过
    public MutableLiveData<String> billPassApprovalLiveData = new MutableLiveData<>();

    //编辑售价权限
    public SingleLiveEvent<Boolean> isEditPriceLiveData = new SingleLiveEvent<>();

    //清单修改状态标记
    public MutableLiveData<Boolean> billModifyLiveData = new MutableLiveData<>();

    //应用模板提交
    public SingleLiveEvent<Void> changeTempLiveData = new SingleLiveEvent<>();
    /**
     * Posted by submitBillChangeTemp when the check succeeds but returns an empty id; it carries
     * the BillSaveCheckBean for the view to act on, while changeTempLiveData signals the plain
     * success case.
     */
    public SingleLiveEvent<BillSaveCheckBean> continueChangeTempLiveData = new SingleLiveEvent<>();

    /**
     * Accumulates pages of items across getProductList calls: a TOP load replaces the list, and a
     * BOTTOM load appends to the same list object and posts it again.
     */
    public MutableLiveData<List<BillItemBean>> billItemListLiveData = new MutableLiveData<>();
    /**
     * Posts the server's total_num as a string on each successful product list load, page 1 or
     * later.
     */
    public MutableLiveData<String> totalNumberLiveData = new MutableLiveData<>();

    /**
     * Carries the throw_quota_codes list from getDimPrice when it is non-empty, and null
     * otherwise, including on a failure code.
     */
    public MutableLiveData<List<String>> dimPriceLiveData = new MutableLiveData<>();

    //抹零互斥
    public MutableLiveData<String> dimLockLiveData = new MutableLiveData<>();
    //售价修改历史
    public MutableLiveData<DimHistoryBean> historyBeanMutableLiveData = new MutableLiveData<>();

    //审核提交
    public MutableLiveData<String> billAuditLiveData = new MutableLiveData<>();

    //清单图片已恢复
    public MutableLiveData<Boolean> billRecoverLiveData = new MutableLiveData<>();

    //商品完整性检测，缺项提示列表
    public MutableLiveData<List<ProductCheckBean>> productCheckLiveData = new MutableLiveData<>();


    /**
     * Bound to the product list's swipe layout: a top pull reloads the surcharge list and restarts
     * the product list at page 1, and any other direction requests the next page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                getAddPrice();
                getProductList(SwipyRefreshLayoutDirection.TOP);
            } else {
                getProductList(SwipyRefreshLayoutDirection.BOTTOM);
            }
        }
    });
    /**
     * Same dispatch as onRefreshCommand, bound to a second refresh layout; both drive getAddPrice
     * and getProductList rather than getBillCateList.
     */
    public BindingCommand onRefreshCommandCate = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                getAddPrice();
                getProductList(SwipyRefreshLayoutDirection.TOP);
            } else {
                getProductList(SwipyRefreshLayoutDirection.BOTTOM);
            }
        }
    });
    /**
     * Set to TOP by getProductList once the loaded item count equals total_num, telling the view
     * that no further page remains.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * Sent as-is by billNumUpdate; this class never fills it, so the caller must set its fields
     * before that call.
     */
    NumUpdateParam numUpdateParam = new NumUpdateParam();
    /**
     * Sent as-is by auditBillNumUpdate; like numUpdateParam, its contents are whatever the caller
     * set beforehand.
     */
    AuditNumUpdateParam auditNumUpdateParam = new AuditNumUpdateParam();
    /**
     * Request body for getSpaceList, filled by the caller; the local variables named param in
     * other methods shadow it and do not change it.
     */
    public RequestParams param = new RequestParams();
    /**
     * Request body for getBillCateList, filled by the caller before each call.
     */
    public RequestParams cateParam = new RequestParams();
    /**
     * Sent by billRecoverImage; nothing in this class fills it, so the caller sets it first.
     */
    RequestParams recoverParams = new RequestParams();
    /**
     * Reused by every billPublish call, which only overwrites bill_id, so any other field set on
     * it earlier is sent again.
     */
    BillDelParam publishParam = new BillDelParam();

    /**
     * Receives the page buttons from getCreatePricePerms, and is never set to null: an empty list
     * stands in on a null list or a failure.
     */
    public MutableLiveData<List<PageButtonBean.ButtonListBean>> createPricePermList = new MutableLiveData<>();

    /**
     * Request body for getAddPrice, filled by the caller; both refresh commands send it on a top
     * pull.
     */
    public RequestParams addPriceParam = new RequestParams();
    /**
     * Request body for getCustomerInfo, filled by the caller.
     */
    public RequestParams customerInfoParam = new RequestParams();

    /**
     * Reused across submitBillChangeTemp calls; bill_id, template id, is_ignore "0" and company_id
     * are overwritten each time.
     */
    BillSaveCheckParam changeTempParams = new BillSaveCheckParam();

    /**
     * Starts true and is set to false after the first successful product list load; nothing in
     * this class sets it back.
     */
    public boolean isRefresh = true;

    /**
     * Holds the product list query together with the paging cursor: getProductList writes
     * page_size and page here, so the caller adds the other filters and they persist between
     * pages.
     */
    public RequestParams productParam = new RequestParams();

    /**
     * Shared by getDimPrice, dimLock and getHistory, so all three send whatever the caller last
     * put into it.
     */
    public RequestParams dimParams = new RequestParams();

    public PriceDetailViewModel() {

    }

    /**
     * 获取清单简要信息
     */
    public void getBillBrief(String billId) {
        // The local param holds only the bill id and shadows the public param field used by
        // getSpaceList.
        RequestParams param = new RequestParams();
        param.put("id", billId);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillBrief(param, new Observer<BaseResponse<BillBriefBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<BillBriefBean> response) {

                // On success with non-null data, the response goes to ApprovalPriceDataManage
                // before the data is posted, so observers of briefBeanLiveData see it only after
                // that call. A relogin code logs out, and any other code becomes an API_ERROR
                // event carrying the server description.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (response.getData() != null) {
                        ApprovalPriceDataManage.getPriceApprovalDetailCsrCustomerInfo(response);
                        briefBeanLiveData.setValue(response.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

    /**
     * 获取清单简要信息
     */
    public void getBillBriefRefresh(String billId) {
        RequestParams param = new RequestParams();
        param.put("id", billId);
        // Differs from getBillBrief only in the target LiveData and in closing the dialog through
        // both loadingDialogClose and ProgressDialogUtil on completion.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillBrief(param, new Observer<BaseResponse<BillBriefBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<BillBriefBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (response.getData() != null) {
                        ApprovalPriceDataManage.getPriceApprovalDetailCsrCustomerInfo(response);
                        briefBeanRefreshLiveData.setValue(response.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

    /**
     * Sends the caller-filled numUpdateParam under the given version. On success it posts the same
     * BillItemTemp it was given, so the view receives back its own pending edit rather than server
     * data.
     */
    public void billNumUpdate(String version, final BillItemTemp billItemTemp) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billNumUpdate(version, numUpdateParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // The data-version error code and every other failure code both end in a toast of
                // the server description, and a relogin code forces exit through LoginActivity.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    billItemTempLiveData.setValue(billItemTemp);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(baseResponse.getCode())) {
                    showToast(baseResponse.getDescription());
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Same flow as billNumUpdate, but through the audit endpoint and with auditNumUpdateParam;
     * success posts the passed BillItemTemp to the shared billItemTempLiveData.
     */
    public void auditBillNumUpdate(String version, final BillItemTemp billItemTemp) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billAuditNumUpdate(version, auditNumUpdateParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    billItemTempLiveData.setValue(billItemTemp);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(baseResponse.getCode())) {
                    showToast(baseResponse.getDescription());
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Asks the server to recalculate the bill and posts the returned brief to briefBeanLiveData,
     * the same field getBillBrief feeds. It opens no dialog of its own, yet its callbacks dismiss
     * any dialog that is showing.
     */
    public void billRecalc(String billId) {
        BillDelParam billDelParam = new BillDelParam();
        billDelParam.setBill_id(billId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billReCalc(billDelParam, new Observer<BaseResponse<BillBriefBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<BillBriefBean> response) {

                if (Constants.RESPONSE_OK.equals(response.getCode())) {

                    if (response.getData() != null) {
                        briefBeanLiveData.setValue(response.getData());
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

    /**
     * Calls the same recalc endpoint as billRecalc but discards the result: only a relogin code
     * has an effect, and errors are ignored.
     */
    public void getBillReCalc(String billId) {
        BillDelParam billDelParam = new BillDelParam();
        billDelParam.setBill_id(billId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billReCalc(billDelParam, new Observer<BaseResponse<BillBriefBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<BillBriefBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {

                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                }
            }
        });
    }

    /**
     * 获取空间列表
     */
    public void getSpaceList() {
        // Shows the refresh indicator before the request; onCompleted hides it, and an OK response
        // posts the space list even when that list is null.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillSpaceList(param, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<PriceStoreSpaceBean>> listBaseResponse) {
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    spaceListLiveData.setValue(listBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                }
            }
        });
    }

    /**
     * Sets bill_id on the shared publishParam and publishes the bill. On OK the bill id is posted,
     * codes "3001" and "5077" hand the full response to dimDesLiveData, relogin forces exit, and
     * anything else is toasted.
     */
    public void billPublish(final String billId) {
        publishParam.setBill_id(billId);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billPublish(publishParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    billPublishLiveData.setValue(billId);
                } else if ("3001".equals(baseResponse.getCode())) {
                    dimDesLiveData.setValue(baseResponse);
                } else if ("5077".equals(baseResponse.getCode())) {
                    dimDesLiveData.setValue(baseResponse);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 检查用户售价修改权限
     */
    public void checkPriceEditPerm() {
        // Asks for the buttons of page "app_price_edit_page". Edit rights are true if any returned
        // button has identifier "app_price_update", wherever it sits in the list.
        new PagePermButton(BaseApplication.getInstance(), "app_price_edit_page",
                "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                boolean isEditPrice = false;
                for (PageButtonBean.ButtonListBean buttonListBean : buttonList) {
                    if ("app_price_update".equals(buttonListBean.getIdentifier())) {
                        isEditPrice = true;
                    }
                }
                isEditPriceLiveData.setValue(isEditPrice);
            }

            @Override
            public void buttonFailed(String s) {
                // A failed lookup posts false, so the view always gets a definite answer.
                isEditPriceLiveData.setValue(Boolean.FALSE);
            }
        });
    }

    /**
     * 获取详情页各个list的权限
     */
    public void getCreatePricePerms() {
        // Fetches the button list for "app_price_list" permissions on the detail page, normalising
        // a null list or a failure to an empty list.
        new PagePermButton(BaseApplication.getInstance(), "app_page_csr_price_list",
                "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                if (buttonList != null) {
                    createPricePermList.setValue(buttonList);
                } else {
                    List<PageButtonBean.ButtonListBean> dataList = new ArrayList<>();
                    createPricePermList.setValue(dataList);
                }
            }

            @Override
            public void buttonFailed(String s) {
                List<PageButtonBean.ButtonListBean> dataList = new ArrayList<>();
                createPricePermList.setValue(dataList);
            }
        });
    }

    /**
     * 获取选择附加费列表
     */
    public void getAddPrice() {
        // Sends the caller-filled addPriceParam. Only OK and relogin codes have an effect; errors
        // and other codes leave additionData unchanged.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillAdditionList(addPriceParam, new Observer<BaseResponse<List<AdditionBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<AdditionBean>> response) {

                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    additionData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                }
            }
        });
    }

    /**
     * 获取商品售价修改信息
     */
    public void getItemOrderInfo(String billId, String itemId) {
        // Builds a fresh body from bill_id and item_id. Only an OK code posts data; other codes
        // close the dialog silently, and a transport error is toasted.
        RequestParams param = new RequestParams();
        param.put("bill_id", billId);
        param.put("item_id", itemId);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billPriceItemOrderInfo(param, new Observer<BaseResponse<BillPriceItemOrderInfoBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<BillPriceItemOrderInfoBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    itemOrderInfoLiveData.setValue(response.getData());
                }
            }
        });
    }

    /**
     * 获取客户物业信息
     */
    public void getCustomerInfo() {
        // Sends customerInfoParam. A relogin code toasts the description and then logs out, and a
        // no-permission code logs out without a toast. Other failure codes are toasted.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(customerInfoParam, new Observer<BaseResponse<PriceInfoBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<PriceInfoBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    priceInfoLiveData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 应用模板提交
     */
    public void submitBillChangeTemp(String billId, String tempId) {
        // is_ignore is sent as "0" on every call, and company_id comes from the stored login
        // company info.
        changeTempParams.setBill_id(billId);
        changeTempParams.setPrice_temp_id(tempId);
        changeTempParams.setIs_ignore("0");
        changeTempParams.setCompany_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getCompanyId());
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitBillChangeTempCheck(changeTempParams, new Observer<BaseResponse<BillSaveCheckBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<BillSaveCheckBean> response) {
                // An OK response is split on the returned id: a non-empty id fires
                // changeTempLiveData and toasts the description, while an empty or null id hands
                // the whole check bean to continueChangeTempLiveData. The data object itself must
                // be non-null here.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (!TextUtils.isEmpty(response.getData().getId())) {
                        changeTempLiveData.setValue(null);
                        showToast(response.getDescription());
                    } else {
                        continueChangeTempLiveData.setValue(response.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * Requests images be added to the bill; success only flips billModifyLiveData to true, and the
     * view reloads whatever it needs.
     */
    public void billAddImage(String mBillId) {
        BillDelParam billDelParam = new BillDelParam();
        billDelParam.setBill_id(mBillId);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billAddImage(billDelParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    billModifyLiveData.setValue(true);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Loads one page of bill items into billItemListLiveData, keeping the page cursor in
     * productParam. A BOTTOM load parses the current "page" value, so a TOP load must have set it
     * first. For example, page "2" becomes "3" for this request.
     */
    public void getProductList(final SwipyRefreshLayoutDirection direction) {
        loadingDialogShow(R.string.loading);
        productParam.put("page_size", Constants.PAGE_SIZE);
        // Saved so a failed BOTTOM load can put the cursor back; for example, if the request for
        // page "3" fails, page returns to "2" and the next pull asks for "3" again.
        final String prevPage = productParam.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            // A TOP load always restarts at page "1" and shows the refresh indicator; its cursor
            // is not rolled back on failure.
            productParam.put("page", "1");
        } else {
            int page = Integer.parseInt(productParam.get("page"));
            productParam.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillItemList(productParam, new Observer<BaseResponse<BaseListResponseData<BillItemBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Restores the cursor only for BOTTOM loads, then reports a NET_ERROR event
                // carrying the throwable.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    productParam.put("page", prevPage);
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BillItemBean>> response) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                // Rolls back the cursor for any non-OK BOTTOM response before the code is examined
                // below.
                if (!Constants.RESPONSE_OK.equals(response.getCode()) && direction != SwipyRefreshLayoutDirection.TOP) {
                    productParam.put("page", prevPage);
                }
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // The response passes through PriceGoodsDataManager before its items are used.
                    PriceGoodsDataManager.manageGoodsFileData(response);
                    isRefresh = false;
                    totalNumberLiveData.setValue("" + response.getData().getTotal_num());
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        billItemListLiveData.setValue(response.getData().getItems());
                    } else {
                        // Appends into the list object already held by the LiveData and posts that
                        // same object again, so every observer holds the same growing list; a null
                        // value starts a fresh list.
                        List<BillItemBean> billItemBeans = billItemListLiveData.getValue();
                        if (billItemBeans == null) {
                            billItemBeans = new ArrayList<>();
                        }
                        billItemBeans.addAll(response.getData().getItems());
                        billItemListLiveData.setValue(billItemBeans);
                    }

                    // Recomputes the select flag for every held item, not just the new page, from
                    // CodeUtils.isTure applied to the item's state code and 1.
                    for (BillItemBean billItemBean : billItemListLiveData.getValue()) {
                        billItemBean.setSelect(CodeUtils.isTure(billItemBean.getState_code(), 1));
                    }
                    // Paging ends on an exact match: with total_num 45 and 45 items held, TOP is
                    // posted to directionLiveData; with 40 held, nothing is posted and a further
                    // BOTTOM load stays possible.
                    if (billItemListLiveData.getValue().size() == response.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    }
                    // An empty result on an OK response shows the empty state with the text
                    // "暂无相关内容" instead of an empty list alone.
                    if (billItemListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,
                                "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

    /**
     * company_id is the login company's bus id with the "cmp#" prefix removed. On OK, the item's
     * select flag is set the same way getProductList sets it before the item is posted.
     */
    public void getBillItemInfo(String billId, String itemId) {
        RequestParams param = new RequestParams();
        param.put("bill_id", billId);
        param.put("company_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));
        param.put("item_id", itemId);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillItemInfo(param, new Observer<BaseResponse<BillItemBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<BillItemBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    response.getData().setSelect(CodeUtils.isTure(response.getData().getState_code(), 1));
                    billItemInfoLiveData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

    /**
     * Sends a one-element item_ids list for the given item. On OK the item id is posted back so
     * the view can clear its lock; other codes are ignored.
     */
    public void billItemUnlock(String billId, final String itemId) {
        BillItemUnlockRequestParams param = new BillItemUnlockRequestParams();
        param.setBill_id(billId);
        List<String> strings = new ArrayList<>();
        strings.add(itemId);
        param.setItem_ids(strings);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billItemUnlock(param, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    billItemUnlockLiveData.setValue(itemId);
                }
            }
        });
    }

    /**
     * Deletes one item, sending company_id as the bus id with "cmp#" removed. On success it posts
     * the item id converted through DataUtils.geParseNumber, then toasts the server description.
     */
    public void deleteBillItem(String billId, final String itemId) {
        BillItemDelParam param = new BillItemDelParam();
        param.setBill_id(billId);
        param.setCompany_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));
        List<String> ids = new ArrayList<>();
        ids.add(itemId);
        param.setItem_ids(ids);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).deleteBillItem(param, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    deleteLiveData.setValue(DataUtils.geParseNumber(itemId));
                    showToast(baseResponse.getDescription());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Sends dimParams. A non-empty throw_quota_codes list is posted as is. An empty or missing
     * list posts null and reloads the product list from page 1, so the view sees the recalculated
     * prices.
     */
    public void getDimPrice() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).dimGetPrice(dimParams, new Observer<BaseResponse<DimGetPriceResponseBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<DimGetPriceResponseBean> response) {
                ProgressDialogUtil.dismissLoadingDialog();
                // A null response or a non-OK code also posts null, so observers must treat null
                // as "no codes"; only a non-null response is toasted.
                if (response != null && Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (response.getData() != null && response.getData().getThrow_quota_codes() != null
                            && response.getData().getThrow_quota_codes().size() > 0) {
                        dimPriceLiveData.setValue(response.getData().getThrow_quota_codes());
                    } else {
                        dimPriceLiveData.setValue(null);
                        getProductList(SwipyRefreshLayoutDirection.TOP);
                    }
                } else {
                    dimPriceLiveData.setValue(null);
                    if (response != null) {
                        ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    }
                }
            }
        });
    }

    /**
     * Sends dimParams to the lock endpoint; only an OK code has an effect, posting the server
     * description to dimLockLiveData, and other codes are dropped.
     */
    public void dimLock() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).dimLock(dimParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse response) {
                ProgressDialogUtil.dismissLoadingDialog();
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    dimLockLiveData.setValue(response.getDescription());
                }
            }
        });
    }

    /**
     * Reads the price change history with the same dimParams; OK posts the history bean, and any
     * other code is toasted.
     */
    public void getHistory() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).dimGethistory(dimParams, new Observer<BaseResponse<DimHistoryBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<DimHistoryBean> response) {
                ProgressDialogUtil.dismissLoadingDialog();
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    historyBeanMutableLiveData.setValue(response.getData());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                }
            }
        });
    }

    /**
     * On OK, posts the "id" entry of the returned map, which requires non-null data; other codes
     * are toasted, and a transport error is only printed.
     */
    public void postBillAudit(String billId) {
        loadingDialogShow(R.string.loading);
        RequestParams requestParams = new RequestParams();
        requestParams.put("bill_id", billId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).postBillAudit(requestParams, new Observer<BaseResponse<Map<String, String>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseResponse<Map<String, String>> response) {
                ProgressDialogUtil.dismissLoadingDialog();
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    billAuditLiveData.setValue(response.getData().get("id"));
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                }
            }
        });
    }

    /**
     * 获取分类列表
     */
    public void getBillCateList() {
        // Drives cateViewActionEvent instead of viewActionEvent, so the category refresh indicator
        // is independent of the product list's.
        cateViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillCateList(cateParam, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
            @Override
            public void onCompleted() {
                cateViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<PriceStoreSpaceBean>> listBaseResponse) {
                // An OK code posts the category list; relogin logs out, and other codes and errors
                // leave it unchanged.
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    cateListLiveData.setValue(listBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                    loginOut();
                }
            }
        });
    }


    /**
     * Sends the caller-filled recoverParams; OK posts true to billRecoverLiveData, and other codes
     * are toasted.
     */
    public void billRecoverImage() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billRecoverImage(recoverParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseResponse response) {
                ProgressDialogUtil.dismissLoadingDialog();
                if (Constants.RESPONSE_OK.equals(response.getCode())) {

                    billRecoverLiveData.setValue(true);
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                }
            }
        });
    }

    /**
     * 提交审核通过
     */
    public void submitUpdateState(final String state, final String billId) {
        // Sends the target state, bill id and the stored base user id. Only onResponse is
        // overridden here, posting the bill id to billPassLiveData.
        RequestParams paramsUpdateState = new RequestParams();
        paramsUpdateState.put("state", state);
        paramsUpdateState.put("bill_id", billId);
        paramsUpdateState.put("login_base_user_id", LoginUtil.getBaseUserId(BaseApplication.getInstance()));
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitUpdateState(paramsUpdateState, new SimpleObserver<IdNamePairBean>() {
            @Override
            public void onResponse(BaseResponse<IdNamePairBean> response) {
                billPassLiveData.setValue(billId);
            }
        });
    }

    /**
     * 提交审核通过
     */
    public void submitUpdateStateApproval(final String state, final String billId) {
        // Identical request to submitUpdateState; the only difference is that the bill id is
        // posted to billPassApprovalLiveData, so the two flows can be observed separately.
        RequestParams paramsUpdateState = new RequestParams();
        paramsUpdateState.put("state", state);
        paramsUpdateState.put("bill_id", billId);
        paramsUpdateState.put("login_base_user_id", LoginUtil.getBaseUserId(BaseApplication.getInstance()));
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitUpdateState(paramsUpdateState, new SimpleObserver<IdNamePairBean>() {
            @Override
            public void onResponse(BaseResponse<IdNamePairBean> response) {
                billPassApprovalLiveData.setValue(billId);
            }
        });
    }

    /**
     * 获取商品完整性检测项提示
     */
    public void getBillProductCheck(String billId) {
        // Fetches the bill's product check prompts; OK posts the list, possibly empty or null, and
        // other codes are toasted.
        RequestParams requestParams = new RequestParams();
        requestParams.put("bill_id", billId);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillProductCheck(requestParams, new Observer<BaseResponse<List<ProductCheckBean>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseResponse<List<ProductCheckBean>> response) {
                ProgressDialogUtil.dismissLoadingDialog();
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    productCheckLiveData.setValue(response.getData());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                }
            }
        });
    }
}
