/*
 * Backs an order detail screen: it loads the order with detailsParams, enriches the returned bean
 * and publishes it to detailsData, then starts a separate lookup whose result goes to
 * collectorData. The other actions are started by the caller one at a time. They fetch an instance
 * id, confirm the order, load supplier info or request a delayed audit, and a successful delayed
 * audit reloads the details. Each action reads a public parameter object that the caller must fill
 * first. Results reach the view only through the LiveData fields and viewActionEvent, and a
 * relogin response code ends the session through loginOut.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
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
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderAuditDetailsDataManager;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.Map;

import rx.Observer;

public class OrderAuditDetailsViewModel extends BaseViewModel {

    /**
     * Set only after the bean has been enriched (customer info, coupon total, creator name), so
     * observers receive the finished object.
     */
    public MutableLiveData<MyOrderDetailsBean> detailsData = new MutableLiveData<>();
    /**
     * Receives null whenever the collector request fails or returns a non-OK code, so observers
     * must handle a null value.
     */
    public MutableLiveData<CustomerCollectorBean> collectorData = new MutableLiveData<>();
    public MutableLiveData<String> instanceIdData = new MutableLiveData<>();
    public MutableLiveData<Boolean> companyAuditData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCanDelayAuditData = new MutableLiveData<>();
    public MutableLiveData<SupplierInfoBean> supplierInfoData = new MutableLiveData<>();
    public MutableLiveData<OrderPricePermBean> permButtonData = new MutableLiveData<>();

    /**
     * The pull direction is ignored, so both directions reload the details; this command does not
     * post a show-refresh event itself.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getOrderDetails();
        }
    });


    /**
     * Public request objects that the host fills before calling the matching method; each one is
     * kept and reused for repeat calls, such as a refresh after a delayed audit.
     */
    public RequestParams detailsParams = new RequestParams();
    public RequestParams getInstanceIdParam = new RequestParams();
    public OrderConfirmBeanParams auditOrderParam = new OrderConfirmBeanParams();
    public RequestParams supplierInfoParams = new RequestParams();

    public void getOrderDetails() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getOrderDetails(detailsParams, new rx.Observer<BaseResponse<MyOrderDetailsBean>>() {
                    @Override
                    public void onCompleted() {
                        // In RxJava 1, onCompleted and onError are exclusive terminal events, so
                        // after a network failure the refresh indicator is handled through the
                        // NET_ERROR event instead.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResponse<MyOrderDetailsBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // A success response without data publishes nothing; onCompleted
                            // still ends the refresh state.
                            if (null == result.getData()) {
                                return;
                            }
                            // The collector request starts here, before detailsData is published,
                            // so an observer of detailsData cannot assume collectorData already
                            // holds the matching collector.
                            OrderDataManage.getOrderDetailsCsrCustomerInfo(result);
                            getCustomerCollector(result.getData().getLink_id());
                            if (null != result.getData()) {
                                // Computes the coupon total on the same bean that is about to be
                                // published.
                                OrderAuditDetailsDataManager.getTotalCouponAmount(result.getData());
                            }
                            // Mutates result's data in place, so it must run before setValue for
                            // the name to be visible to observers.
                            putUserName(result);
                            detailsData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            // Any code other than success or relogin is shown as an API error with
                            // the server's description.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }

    /**
     * Loads the collector of the given customer.
     * @param csr_customer_id   customer id
     */
    public void getCustomerCollector(String csr_customer_id) {

        RequestParams params = new RequestParams();
        params.put("id", csr_customer_id);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCustomerCollector(params, new rx.Observer<BaseResponse<CustomerCollectorBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failure publishes null rather than keeping the previous collector, so
                        // a stale collector is not shown.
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

                    // Nothing to close here because this request shows no loading dialog.
                    @Override
                    public void onCompleted() {

                    }
                });
    }

    // Fills in the nickname of the order's creator from the current company's user dictionary.
    private void putUserName(BaseResponse<MyOrderDetailsBean> result) {
        // The dictionary is nested: first keyed by company bus id, then by user id as a string; a
        // missing map at either level returns and leaves add_user_name untouched.
        Map<String, Map<String, DynamicUser>> userMap = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        if(null == userMap){
            return;
        }
        Map<String, DynamicUser> companyUserMap = userMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (null == companyUserMap) {
            return;
        }
        // The id is turned into a string key by concatenation, e.g. add_user_id 42 looks up "42";
        // an unknown user gets an empty name rather than null.
        DynamicUser user = companyUserMap.get("" + result.getData().getAdd_user_id());
        result.getData().setAdd_user_name(user != null ? user.getNickname() : "");
    }

    public void getOrderInstanceId() {
        // The dialog is closed in both onCompleted and onError, because only one of the two
        // terminal callbacks runs.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderInstanceId(getInstanceIdParam, new rx.Observer<BaseResponse<String>>() {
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
                    // Publishes the returned instance id string.
                    instanceIdData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * Sends auditOrderParam, which the caller must fill first, and publishes the Boolean that the
     * server returns in companyAuditData.
     */
    public void companyAuditOrder() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).companyConfirmOrder(auditOrderParam, new rx.Observer<BaseResponse<Boolean>>() {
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
                    companyAuditData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else{
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * Loads the price display permissions and the delayed audit permission.
     */
    public void getOrderPricePerm() {

        // order amount / profit settlement visibility
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index",
                new PagePermButton.PageButtonListener() {
                    @Override
                    public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {

                        // Both flags start at the bean's defaults and are only switched to true
                        // when the matching button identifier appears in the list.
                        OrderPricePermBean orderPricePermBean = new OrderPricePermBean();

                        for (PageButtonBean.ButtonListBean bean : buttonList) {
                            if ("app_btn_view_order_amount".equals(bean.getIdentifier())) {
                                orderPricePermBean.setIs_show_order_amount(true);
                            }

                            if ("app_btn_view_order_profit_settlement".equals(bean.getIdentifier())) {
                                orderPricePermBean.setIs_show_order_profit_settlement(true);
                            }
                        }

                        permButtonData.setValue(orderPricePermBean);
                    }

                    @Override
                    public void buttonFailed(String msg) {
                        // On failure a fresh default bean is still published, so the observer
                        // always gets a value to lay out the prices.
                        permButtonData.setValue(new OrderPricePermBean());
                    }
                });

        // delayed company audit
        new PagePermButton(BaseApplication.getInstance(), "app_page_cmp_audit_list",
                new PagePermButton.PageButtonListener() {
                    @Override
                    public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                        // Only a match posts true; if the list lacks the delayed audit button,
                        // nothing is posted and the field keeps its previous value, or none at
                        // all.
                        for (PageButtonBean.ButtonListBean bean : buttonList) {
                            if ("app_btn_cmp_delay_audit".equals(bean.getIdentifier())) {
                                isCanDelayAuditData.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void buttonFailed(String msg) {
                        // An explicit failure posts false, unlike the no-match case above.
                        isCanDelayAuditData.setValue(false);
                    }
                });
    }


    public void getSupplierInfo() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierInfo(supplierInfoParams, new rx.Observer<BaseResponse<SupplierInfoBean>>() {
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
                // A null response shows the generic retry-later string instead of reading its
                // code.
                if (null == result) {
                    showToast(BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.str_retry_later));
                    return;
                }
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // A success response without data publishes nothing; the dialog still closes
                    // in onCompleted.
                    if (null != result.getData()) {
                        supplierInfoData.setValue(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * Uses a fresh request holding only order_bill_id, not one of the shared parameter objects.
     */
    public void submitDelayCompanyAudit(String order_bill_id) {
        loadingDialogShow(R.string.loading);
        RequestParams params = new RequestParams();
        params.put("order_bill_id", order_bill_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitDelayCompanyAudit(params, new rx.Observer<BaseResponse<String>>() {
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
                            // Shows a fixed success message, then reloads the details with the
                            // existing detailsParams so the screen reflects the delayed audit.
                            showToast("\u5ef6\u957f\u5ba1\u6838\u6210\u529f");
                            getOrderDetails();
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }

}
