/*
 * Backs the complete-return order detail screen: each public method sends one request through the
 * GeneralServiceBiz singleton and publishes the outcome into a MutableLiveData field that the view
 * observes. Request inputs sit in public RequestParams fields that the caller fills before the
 * matching call. Loading the details starts a chain: the response is enriched in place, a
 * customer-collector lookup runs with its link_id, and once the stream completes the
 * price-permission check runs. Most handlers branch on the response code: RESPONSE_OK publishes,
 * RESPONSE_RELOGIN calls loginOut, and any other code raises an API_ERROR event or a toast. The
 * two supplier return actions share backParams and confirmBackData.
 */
package com.lorlaren.common_code.pages.scm.completereturn.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.completereturn.data.CompleteReturnOrderDetailsDataManager;
import com.lorlaren.common_code.pages.scm.completereturn.data.CompleteReturnOrderDetailsRecordDataManager;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBusinessRecordBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderCancelBtnInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierConfirmBackParam;
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierInfoBean;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.KotlinUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class CompleteReturnOrderDetailsViewModel extends BaseViewModel {

    /**
     * Filled by the caller before getCompleteReturnOrderDetails; the same instance is sent on
     * every call.
     */
    public RequestParams orderDetailsParams;
    public MutableLiveData<CompleteReturnOrderDetailsBean> detailsData = new MutableLiveData<>();//订单基本信息
    /**
     * Shared by the buyer and supplier process-list requests, and both write their result into
     * stateList.
     */
    public RequestParams stateParams;
    public MutableLiveData<List<OrderDetailsStateListBean>> stateList = new MutableLiveData<>(); //订单流程信息
    public MutableLiveData<CustomerCollectorBean> collectorData = new MutableLiveData<>();
    public MutableLiveData<Boolean> showEditButtonData = new MutableLiveData<>();//判断是否显示编辑按钮
    /**
     * Sent by getCruxBusinessRecord, which the refresh command also calls.
     */
    public RequestParams recordParams;//业务记录
    public MutableLiveData<List<OrderBusinessRecordBean.ItemsBean>> recordData = new MutableLiveData<>();
    public RequestParams auditParams;
    public MutableLiveData<Boolean> auditData = new MutableLiveData<>();
    public RequestParams checkParams;
    public MutableLiveData<Boolean> checkData = new MutableLiveData<>();
    /**
     * These four permission flags are only ever set to true by getOrderPricePerm. buttonFailed
     * sets the two sale-amount flags to false. A flag whose button is missing keeps its earlier
     * value, which is null until first set.
     */
    public MutableLiveData<Boolean> checkSaleAmount = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkSettlementAmount = new MutableLiveData<>();
    public MutableLiveData<Boolean> supCheckSaleAmount = new MutableLiveData<>();
    public MutableLiveData<Boolean> supCheckSettlementAmount = new MutableLiveData<>();
    public RequestParams supplierInfoParams;
    public MutableLiveData<String> supplierPhone = new MutableLiveData<>();//供应商电话
    public RequestParams backingOrderBtnParams;
    public MutableLiveData<OrderCancelBtnInfoBean> cancelBtnData = new MutableLiveData<>();   //供应商取消订单btn数据
    /**
     * Sent by both supplierBackOrder and supplierBackOrderProduct, so whatever the caller sets for
     * one action is still present for the other.
     */
    public SupplierConfirmBackParam backParams;
    /**
     * Receives the server's Boolean from either supplier action, so an observer cannot tell which
     * action produced a value.
     */
    public MutableLiveData<Boolean> confirmBackData = new MutableLiveData<>();

    /**
     * Each request object is created once here and reused for the life of the view model.
     */
    public CompleteReturnOrderDetailsViewModel() {
        orderDetailsParams = new RequestParams();
        stateParams = new RequestParams();
        recordParams = new RequestParams();
        auditParams = new RequestParams();
        checkParams = new RequestParams();
        supplierInfoParams = new RequestParams();
        backingOrderBtnParams = new RequestParams();
        backParams = new SupplierConfirmBackParam();
    }

    public void getCompleteReturnOrderDetails() {
        // The refresh indicator is shown before the request. It is hidden only in onCompleted.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCompleteReturnOrderDetails(orderDetailsParams, new Observer<BaseResponse<CompleteReturnOrderDetailsBean>>() {
                    @Override
                    public void onCompleted() {
                        // Rx delivers either onCompleted or onError, not both. The permission
                        // lookup and the DISMISS event therefore run only when the stream ends
                        // normally.
                        getOrderPricePerm();
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, e.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResponse<CompleteReturnOrderDetailsBean> data) {
                        if (Constants.RESPONSE_OK.equals(data.getCode())) {
                            // The data-manager calls work on the response in place, and any return
                            // value is ignored. They run before detailsData is set, so observers
                            // receive the already-filled bean.
                            CompleteReturnOrderDetailsDataManager.getResourcePath(data);//资源路径
                            CompleteReturnOrderDetailsDataManager.getAddressName(data);//填充地址名称
                            CompleteReturnOrderDetailsDataManager.getCompanyName(data);//填充企业名称
                            CompleteReturnOrderDetailsDataManager.getAddUserName(data);
                            CompleteReturnOrderDetailsDataManager.manageSelectGoodsNum(data);//已选商品数量
                            KotlinUtils.getCsrClintInfo(data);//客户信息

                            // The collector lookup is keyed by the order's link_id. It is started
                            // before detailsData is published, and its result arrives separately
                            // in collectorData.
                            getCustomerCollector(data.getData().getLink_id());
                            detailsData.setValue(data.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, data.getDescription()));
                        }
                    }
                });

    }

    /**
     * 获取客户Collector信息
     *
     * @param csr_customer_id CSR客户ID
     */
    public void getCustomerCollector(String csr_customer_id) {
        // A fresh RequestParams is built on each call instead of a shared field, so the only entry
        // sent is the "id" key.
        RequestParams collectorParams = new RequestParams();
        collectorParams.put("id", csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCustomerCollector(collectorParams, new Observer<BaseResponse<CustomerCollectorBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request publishes null, so observers clear any collector shown
                        // earlier instead of keeping stale data.
                        collectorData.setValue(null);
                    }

                    @Override
                    public void onNext(BaseResponse<CustomerCollectorBean> data) {

                        // There is no RESPONSE_RELOGIN branch here. Any code other than
                        // RESPONSE_OK simply yields null.
                        if (Constants.RESPONSE_OK.equals(data.getCode())) {
                            //成功
                            collectorData.setValue(data.getData());
                        } else {
                            collectorData.setValue(null);
                        }
                    }

                });
    }

    /**
     * 获取订单流程信息
     */
    public void getOrderProcessStateList() {
        // Failures and codes other than OK or RELOGIN are dropped silently, and stateList keeps
        // its previous list.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCompleteReturnOrderProcessStateList(stateParams, new Observer<BaseResponse<List<OrderDetailsStateListBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<OrderDetailsStateListBean>> listBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                            stateList.setValue(listBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                            loginOut();
                        }
                    }
                });
    }

    /**
     * 获取订单流程信息(供应商)
     */
    public void getOrderProcessStateListForSupplier() {
        // Same handling as getOrderProcessStateList but against the supplier endpoint. The last
        // response to arrive wins in stateList.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCompleteReturnOrderProcessStateListForSupplier(stateParams, new Observer<BaseResponse<List<OrderDetailsStateListBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<OrderDetailsStateListBean>> listBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                            stateList.setValue(listBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                            loginOut();
                        }
                    }
                });
    }

    /**
     * 获取业务记录
     */
    public void getCruxBusinessRecord() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCruxBusinessRecord(recordParams, new Observer<BaseResponse<OrderBusinessRecordBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<OrderBusinessRecordBean> data) {
                        if (Constants.RESPONSE_OK.equals(data.getCode())) {
                            // Attachment URLs are processed on the response before the items are
                            // copied out.
                            CompleteReturnOrderDetailsRecordDataManager.getAttachmentDosAuthUrl(data);
                            // A new list is always published on success, even an empty one.
                            // Observers can therefore clear the record view when data or items is
                            // null or empty.
                            List<OrderBusinessRecordBean.ItemsBean> listData = new ArrayList<>();

                            if (data.getData() != null && data.getData().getItems() != null && data.getData().getItems().size() > 0) {
                                listData.addAll(data.getData().getItems());
                            }

                            recordData.setValue(listData);
                        } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                            loginOut();
                        } else {
                            // A non-OK, non-relogin code is reported twice: once as an API_ERROR
                            // view event and once as a toast.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, data.getDescription()));
                            showToast(data.getDescription());
                        }
                    }
                });
    }

    /**
     * 审核
     */
    public void completeReturnOrderAudit() {
        // Uses the same show/dismiss refresh pattern as the detail load. The refresh layout is
        // dismissed only when the stream completes.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .completeReturnOrderAudit(auditParams, new Observer<BaseResponse<Boolean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, e.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> data) {
                        // Publishes true on an OK code no matter what Boolean the server returned
                        // in data.
                        if (Constants.RESPONSE_OK.equals(data.getCode())) {
                            //成功
                            auditData.setValue(true);
                        } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, data.getDescription()));
                        }
                    }
                });
    }

    /**
     * 核对
     */
    public void completeReturnOrderCheck() {
        // Mirrors completeReturnOrderAudit, but sends checkParams and reports into checkData.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .completeReturnOrderCheck(checkParams, new Observer<BaseResponse<Boolean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, e.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> data) {
                        if (Constants.RESPONSE_OK.equals(data.getCode())) {
                            //成功
                            checkData.setValue(true);
                        } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, data.getDescription()));
                        }
                    }
                });
    }

    // 查询订单、结算金额相关权限
    public void getOrderPricePerm() {
        // Asks PagePermButton for the buttons granted on the "app_order_cart_index" page. The
        // listener then turns selected identifiers into the four amount-visibility flags.
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                // Each identifier is tested separately, so one bean can match at most one flag.
                // For example, a list holding only "app_btn_view_order_amount" sets
                // checkSaleAmount to true and leaves the other three flags untouched.
                for (PageButtonBean.ButtonListBean bean : list) {
                    if ("app_btn_view_order_amount".equals(bean.getIdentifier())) {
                        checkSaleAmount.setValue(true);
                    }

                    if ("app_btn_view_order_profit_settlement".equals(bean.getIdentifier())) {
                        checkSettlementAmount.setValue(true);
                    }


                    if ("app_btn_supplier_view_order_amount".equals(bean.getIdentifier())) {
                        supCheckSaleAmount.setValue(true);
                    }

                    if ("app_btn_supplier_view_order_settlement_amount".equals(bean.getIdentifier())) {
                        supCheckSettlementAmount.setValue(true);
                    }


                }
            }

            @Override
            public void buttonFailed(String s) {
                // Only the two sale-amount flags are reset here. checkSettlementAmount and
                // supCheckSettlementAmount keep whatever value they had.
                checkSaleAmount.setValue(false);
                supCheckSaleAmount.setValue(false);
            }
        });
    }

    public void getSupplierInfo() {

        // The loading dialog is closed in both onCompleted and onError, because Rx delivers
        // exactly one of them.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getSupplierInfo(supplierInfoParams, new Observer<BaseResponse<SupplierInfoBean>>() {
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
                    public void onNext(BaseResponse<SupplierInfoBean> data) {
                        // The phone is published only when the code is OK and both the bean and
                        // its phone are non-null. Otherwise supplierPhone keeps its previous value
                        // and no message is shown.
                        if (Constants.RESPONSE_OK.equals(data.getCode())) {
                            if (data.getData() != null && data.getData().getSupplier_link_man_phone() != null) {
                                supplierPhone.setValue(data.getData().getSupplier_link_man_phone());
                            }
                        }
                    }
                });
    }

    /**
     * 获取供应商按钮配置项
     */
    public void getBackingOrderBtnInfo() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getBackingOrderBtnInfo(backingOrderBtnParams, new Observer<BaseResponse<OrderCancelBtnInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<OrderCancelBtnInfoBean> data) {
                        // Codes other than OK or RELOGIN are ignored, so cancelBtnData keeps its
                        // previous value.
                        if (Constants.RESPONSE_OK.equals(data.getCode())) {
                            cancelBtnData.setValue(data.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                            loginOut();
                        }
                    }
                });
    }

    /**
     * 供应商取消订单
     */
    public void supplierBackOrder() {

        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .supplierBackOrder(backParams, new Observer<BaseResponse<Boolean>>() {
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
                    public void onNext(BaseResponse<Boolean> data) {
                        // Publishes the server's Boolean as-is, so observers may receive false or
                        // null as well as true.
                        if (Constants.RESPONSE_OK.equals(data.getCode())) {
                            //成功
                            confirmBackData.setValue(data.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                            loginOut();
                        } else {
                            showToast(data.getDescription());
                        }
                    }
                });
    }

    /**
     * 供应商确认退货
     */
    public void supplierBackOrderProduct() {

        // Identical flow to supplierBackOrder except for the endpoint. Both actions send
        // backParams and write to confirmBackData.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .supplierBackOrderProduct(backParams, new Observer<BaseResponse<Boolean>>() {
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
                    public void onNext(BaseResponse<Boolean> data) {
                        if (Constants.RESPONSE_OK.equals(data.getCode())) {
                            //成功
                            confirmBackData.setValue(data.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                            loginOut();
                        } else {
                            showToast(data.getDescription());
                        }
                    }
                });
    }

    /**
     * A swipe in either direction reloads both the order details and the business records. The
     * direction argument is not used.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getCompleteReturnOrderDetails();
            getCruxBusinessRecord();
        }
    });

}
