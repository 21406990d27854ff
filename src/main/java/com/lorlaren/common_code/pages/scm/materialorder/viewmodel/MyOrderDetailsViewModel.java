/*
 * Backs an order-details screen. Each public method sends one request through GeneralServiceBiz
 * using a params field that the caller fills beforehand. It reports back by setting a
 * MutableLiveData or by raising a toast, a loading dialog or a ViewActionEvent. Loading the
 * details is a chain: after a successful order fetch, getCustomerCollector runs with the order's
 * link_id to fill collectorData. The action calls (confirm, cancel, trade-in, delayed audit) wrap
 * their request in a loading dialog, and both the refresh gesture and a successful delayed audit
 * reload the details. LiveData.setValue is main-thread only, so the response callbacks must arrive
 * on the main thread.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.OrderPricePermBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderConfirmBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderAuditDetailsDataManager;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage;
import com.lorlaren.common_code.pages.scm.materialorder.data.SupplyChainManager;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class MyOrderDetailsViewModel extends BaseViewModel {
    // 詳情數據
    public MutableLiveData<MyOrderDetailsBean> detailsData = new MutableLiveData<>();
    // 客戶表接口採購單人信息
    public MutableLiveData<CustomerCollectorBean> collectorData = new MutableLiveData<>();
    // 狀態列表
    public MutableLiveData<List<OrderDetailsStateListBean>> stateList = new MutableLiveData<>();
    // 公司確認/公司撤單/SAP trade in 結果
    public MutableLiveData<Boolean> companyConfirmData = new MutableLiveData<>(), companyCancelData = new MutableLiveData<>(),
            tradeInResultData = new MutableLiveData<>();
    // instance_id
    public MutableLiveData<String> instanceIdData = new MutableLiveData<>();
    // 供應商信息
    public MutableLiveData<SupplierInfoBean> supplierInfoData = new MutableLiveData<>();
    // 訂單金額權限、利潤結算單權限、補貨單權限
    public MutableLiveData<OrderPricePermBean> permButtonData = new MutableLiveData<>();
    /* 界面交互 */
    // 刷新綁定命令
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // The refresh indicator is shown whatever direction was swiped; getOrderDetails hides
            // it again from its onCompleted callback.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            getOrderDetails();
        }
    });
    /* 網絡請求參數 */
    public RequestParams detailsParams = new RequestParams(), stateParams = new RequestParams();
    // 公司確認訂單入參、撤單入參、provider確認訂單入參
    public OrderConfirmBeanParams companyConfirmParams = new OrderConfirmBeanParams(), cancelOrderParam = new OrderConfirmBeanParams(),
            supplierConfirmParams = new OrderConfirmBeanParams();
    // sap trade in 入參、供應商信息入參
    public RequestParams sapTradeInParams = new RequestParams(), supplierInfoParams = new RequestParams();

    public MyOrderDetailsViewModel() {
        super();
    }

    /**
     * 獲取詳情
     */
    public void getOrderDetails() {
        // Sends detailsParams as it stands, so the caller must fill it before the first load or
        // any refresh. A transport failure arrives in onError, while a server-side failure arrives
        // in onNext with a non-OK code.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                getOrderDetails(detailsParams, new Observer<BaseResponse<MyOrderDetailsBean>>() {
                    @Override
                    public void onCompleted() {
                        // An RxJava 1 stream ends with either onCompleted or onError, never both,
                        // so the refresh indicator is hidden here only on the success path; the
                        // error path posts NET_ERROR instead.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message goes to the view as a NET_ERROR event rather than
                        // a toast, unlike the other requests in this class.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResponse<MyOrderDetailsBean> result) {
                        // There are three outcomes by response code: OK publishes the data,
                        // RELOGIN logs the user out, and any other code becomes an API_ERROR event
                        // carrying the server's description.
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // The coupon total step is skipped when the response carries no data.
                            if (result.getData() != null) {
                                // 處理優惠券總金額
                                OrderAuditDetailsDataManager.getTotalCouponAmount(result.getData());
                            }
                            // 處理csr_customer也就是負責的採購單人信息
                            OrderDataManage.getOrderDetailsCsrCustomerInfo(result);
                            // These helpers receive the whole response and run before detailsData
                            // is set, so whatever they write into it is already in place when
                            // observers are notified.
                            SupplyChainManager.getInstance().handlerEventDataPm(result);
                            // 處理商品文件數據
                            SupplyChainManager.getInstance().manageGoodsFileData(result);
                            // This is published even when getData() is null, so observers must
                            // handle a null details bean.
                            detailsData.setValue(result.getData());
                            // 獲取負責人信息
                            if (result.getData() != null) {
                                // Chains the second request: the order's link_id becomes the id
                                // for the responsible-person lookup. Its result lands in
                                // collectorData after detailsData has already been set.
                                getCustomerCollector(result.getData().getLink_id());
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // 登錄過期或者用戶在其他終端登入
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }

    /**
     * Looks up a person record by id and publishes either the returned bean or null, on a
     * transport error or a non-OK code alike. It shows no dialog or toast and does not react to
     * RELOGIN.
     */
    public void getCustomerCollector(String csr_customer_id) {
        // A fresh params object is built per call, so this lookup leaves the shared request fields
        // untouched.
        RequestParams params = new RequestParams();
        params.put("id", csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                getCustomerCollector(params, new Observer<BaseResponse<CustomerCollectorBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        collectorData.setValue(null);
                    }

                    @Override
                    public void onNext(BaseResponse<CustomerCollectorBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            collectorData.setValue(result.getData());
                        } else {
                            collectorData.setValue(null);
                        }
                    }
                });
    }

    /**
     * 獲取狀態列表數據
     */
    public void getOrderProcessStateList() {
        // Sends stateParams, which the caller fills, and reports failures as toasts rather than
        // view events.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                getOrderProcessStateList(stateParams, new Observer<BaseResponse<List<OrderDetailsStateListBean>>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike getOrderDetails, the error path here also hides the refresh
                        // indicator, since onCompleted will not follow an error.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<List<OrderDetailsStateListBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // The list is published exactly as returned, which includes null.
                            stateList.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // 登錄過期或者用戶在其他終端登入
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }

    /**
     * 公司確認介面
     */
    public void companyConfirmOrder() {
        // The loading dialog is closed in both onCompleted and onError, because a stream ends with
        // one or the other, so each path must close it.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                companyConfirmOrder(companyConfirmParams, new Observer<BaseResponse<Boolean>>() {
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
                    public void onNext(BaseResponse<Boolean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // The server's Boolean is published as is, so observers can receive
                            // false or null even with an OK code.
                            companyConfirmData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // 登錄過期或者用戶在其他終端登入
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }

    /**
     * 公司撤回訂單
     */
    public void companyCancelOrder() {
        // Dialog and response handling match companyConfirmOrder, but this sends cancelOrderParam
        // and reports into companyCancelData.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                companyCancelOrder(cancelOrderParam, new Observer<BaseResponse<Boolean>>() {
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
                    public void onNext(BaseResponse<Boolean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            companyCancelData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // 登錄過期或者用戶在其他終端登入
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }

    /**
     * 供應商確認訂單
     */
    public void supplierConfirmOrder() {
        // Sends supplierConfirmParams with the same dialog and code handling as the company
        // confirmation.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                supplierConfirmOrder(supplierConfirmParams, new Observer<BaseResponse<Boolean>>() {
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
                    public void onNext(BaseResponse<Boolean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Reports into companyConfirmData, the same LiveData that
                            // companyConfirmOrder sets, so a single observer receives the outcome
                            // of both the company and the supplier confirmation.
                            companyConfirmData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // 登錄過期或者用戶在其他終端登入
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }

    /**
     * SAP trade in 提交
     */
    public void sapTradeIn() {
        // Sends sapTradeInParams as filled by the caller, with the same dialog and error handling
        // as the other action requests.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                sapTradeIn(sapTradeInParams, new Observer<BaseResponse<Boolean>>() {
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
                    public void onNext(BaseResponse<Boolean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // On an OK code this publishes a constant true and ignores the Boolean
                            // in the response body, so observers of tradeInResultData only ever
                            // see true.
                            tradeInResultData.setValue(true);
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // 登錄過期或者用戶在其他終端登入
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }

    /**
     * @description 获取訂單金額權限、利潤結算單權限和補貨單的權限
     */
    public void getOrderPricePerm() {
        // Asks PagePermButton for the buttons of the page identified as app_order_cart_index and
        // turns three known identifiers into flags on one OrderPricePermBean. A value lands in
        // permButtonData on both success and failure.
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                // Starts from a new bean, so any permission whose identifier is absent from the
                // list keeps the bean's default value.
                OrderPricePermBean bean = new OrderPricePermBean();
                // The three checks are independent, and a repeated identifier just sets the same
                // flag again. For example, a list holding app_btn_view_order_amount and
                // app_btn_order_bill_replenishment sets those two flags and leaves the
                // profit-settlement flag at its default.
                for (PageButtonBean.ButtonListBean button : buttonList) {
                    if ("app_btn_view_order_amount".equals(button.getIdentifier())) {
                        bean.setIs_show_order_amount(true);
                    }
                    if ("app_btn_view_order_profit_settlement".equals(button.getIdentifier())) {
                        bean.setIs_show_order_profit_settlement(true);
                    }
                    if("app_btn_order_bill_replenishment".equals(button.getIdentifier())){
                        bean.setIs_show_order_bill_replenishment(true);
                    }
                }
                permButtonData.setValue(bean);
            }

            @Override
            public void buttonFailed(String msg) {
                // On failure an empty bean is published, so the view still receives a value with
                // every flag at its default.
                permButtonData.setValue(new OrderPricePermBean());
            }
        });
    }

    /**
     * 獲取供應商信息
     */
    public void getSupplierInfo() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                getSupplierInfo(supplierInfoParams, new Observer<BaseResponse<SupplierInfoBean>>() {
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
                    public void onNext(BaseResponse<SupplierInfoBean> result) {
                        // A null response shows the retry-later string from resources and returns
                        // before any code check.
                        if (result == null) {    // 服務端返回空
                            showToast(BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.str_retry_later));
                            return;
                        }
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // An OK response without data leaves supplierInfoData unchanged, so
                            // its observers are not notified at all.
                            if (result.getData() != null) {
                                supplierInfoData.setValue(result.getData());
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // 登錄過期或者用戶在其他終端登入
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }

    /**
     * 使用主单的ID进行延长审核提交
     */
    public void submitDelayCompanyAudit(String order_bill_id) {
        // The loading dialog covers only this submit request and is closed by this observer's
        // terminal callback; the reload that follows success uses the refresh indicator instead.
        loadingDialogShow(R.string.loading);
        RequestParams params = new RequestParams();
        params.put("order_bill_id", order_bill_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                submitDelayCompanyAudit(params, new Observer<BaseResponse<String>>() {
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
                    public void onNext(BaseResponse<String> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            showToast("延长审核成功");
                            // Shows the refresh indicator and reloads the details so the screen
                            // reflects the extended audit; getOrderDetails hides the indicator
                            // when its own request completes.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
                            getOrderDetails();
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // 登錄過期或者用戶在其他終端登入
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }
}
