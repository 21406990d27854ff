/*
 * Loads one order's details through one of two endpoints, chosen by supplierFlag, and both use the
 * shared detailsParams. A successful response is enriched by the data helpers and published to
 * detailsData, and then a collector lookup is started with the order's link id. The refresh
 * command posts a show-refresh event before loading. Each path posts a dismiss event when it
 * completes. A relogin code calls loginOut, and other failure codes are posted as API errors.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage;
import com.lorlaren.common_code.pages.scm.materialorder.data.SupplyChainManager;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class OrderBackDetailsViewModel extends BaseViewModel {

    public MutableLiveData<MyOrderDetailsBean> detailsData = new MutableLiveData<>();
    public MutableLiveData<CustomerCollectorBean> collectorData = new MutableLiveData<>();

    /**
     * Posts SHOW_REFRESH_LAYOUT before loading; the chosen request posts DISMISS_REFRESH_LAYOUT in
     * its onCompleted.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            if (supplierFlag) {
                getSupplierOrderDetails();
            } else {
                getOrderDetails();
            }
        }
    });

    public RequestParams detailsParams = new RequestParams();
    /**
     * Must be set before the first load, because the refresh command reads it on every pull.
     */
    public boolean supplierFlag = false;        // true: load through the supplier endpoint

    public void getOrderDetails() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getOrderDetails(detailsParams, new Observer<BaseResponse<MyOrderDetailsBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The event carries the Throwable itself rather than only its message.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<MyOrderDetailsBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {

                            // The general path runs three enrichment steps, including brand info;
                            // the supplier path below skips getBrandInfo.
                            SupplyChainManager.getInstance().handlerEventDataPm(result);
                            OrderDataManage.getOrderDetailsCsrCustomerInfo(result);
                            OrderDataManage.getBrandInfo(result);

                            // Details are published before the collector request starts, so
                            // collectorData updates later and separately.
                            detailsData.setValue(result.getData());

                            getCustomerCollector(result.getData().getLink_id());

                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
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
                        // Failure or a non-OK code publishes null, so observers must treat null as
                        // "no collector".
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

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Same flow as getOrderDetails but sent to the supplier endpoint, with the same detailsParams.
     */
    public void getSupplierOrderDetails() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getSupplierOrderDetails(detailsParams, new Observer<BaseResponse<MyOrderDetailsBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<MyOrderDetailsBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            SupplyChainManager.getInstance().handlerEventDataPm(result);
                            OrderDataManage.getOrderDetailsCsrCustomerInfo(result);

                            detailsData.setValue(result.getData());

                            getCustomerCollector(result.getData().getLink_id());

                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }

}
