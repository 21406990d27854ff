/*
 * Drives three independent requests for one screen: a paged order list filtered by the category
 * ids in companyPostOrderParams, the process-state list of one order, and supplier details. The
 * refresh command requests the list only when at least one category id is set; otherwise it posts
 * an empty-data event. TOP resets the page to 1 and replaces orderData, other directions advance
 * the page and append, and onError restores the page held before the call. Each list item gets an
 * order_type from its bill and return sub-objects before the data managers process the response
 * and observers are notified.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.bean.LinkSiteListParam;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderAllListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateWithDataBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManager;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class OrderLinkSiteListViewModel extends BaseViewModel {
    /**
     * Rows shown in the list. A TOP load swaps in a new list, and load-more appends to the one
     * already held.
     */
    public MutableLiveData<List<OrderAllListBean>> orderData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Set to true on every TOP swipe before the category check, so observers hear of a refresh
     * even when no request is sent.
     */
    public MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();
    /**
     * Filled only by getSupplierInfo, and only when the response carries data.
     */
    public MutableLiveData<SupplierInfoBean> supplierInfoData = new MutableLiveData<>();

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                refreshEvent.setValue(true);
            }
            // With no category ids, no request is made and the page counter is left untouched.
            if (companyPostOrderParams.getItem_cate_ids() != null && companyPostOrderParams.getItem_cate_ids().size() > 0) {
                postOrdersListByLinkIdCateIds(direction);
            } else {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "无关联订单"));
            }

        }
    });

    /**
     * Shared list parameters. item_cate_ids must be non-empty for a swipe to load anything, and
     * the page field is moved by postOrdersListByLinkIdCateIds.
     */
    public LinkSiteListParam companyPostOrderParams = new LinkSiteListParam();
    /**
     * Holds the state list from the last getOrderProcessStateList call, together with the order
     * and link ids it was requested for.
     */
    public MutableLiveData<OrderDetailsStateWithDataBean> stateList = new MutableLiveData<>();
    /**
     * Sent as-is by getSupplierInfo. No code in this class fills it.
     */
    public RequestParams supplierInfoParams = new RequestParams();

    public void postOrdersListByLinkIdCateIds(final SwipyRefreshLayoutDirection direction) {
        // Captured before the page changes so onError can put it back.
        final int previousPage = companyPostOrderParams.getPage();
        // TOP shows the spinner and restarts at page 1. Other directions request the next page,
        // for example page 2 after the first page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            companyPostOrderParams.setPage(1);
        } else {
            int page = companyPostOrderParams.getPage();
            companyPostOrderParams.setPage(page + 1);
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).postOrdersListByLinkIdCateIds(companyPostOrderParams, new Observer<BaseResponse<BaseJavaListResponseData<OrderAllListBean>>>() {
            @Override
            public void onCompleted() {
                OrderLinkSiteListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                OrderLinkSiteListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                // Restores the page from before the request, so the next load-more asks for the
                // same page again and a failed refresh keeps the pages still listed.
                companyPostOrderParams.setPage(previousPage);
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<OrderAllListBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Items are skipped when a "1000" response has no data or no items list.
                    if (result.getData() != null && result.getData().getItems() != null)
                    for (OrderAllListBean bean : result.getData().getItems()) {
                        // The bill decides the type: item_material '5' gives 2, otherwise
                        // proc_type '1' or '4' gives 1, and anything else gives 3. For example,
                        // material '5' with proc_type '1' gives 2, because the material test comes
                        // first.
                        if (null != bean.getOrder_bill_vo()) {
                            if ("5".equals(bean.getOrder_bill_vo().getItem_material())) {
                                bean.setOrder_type(2);
                            } else if ("1".equals(bean.getOrder_bill_vo().getProc_type()) || "4".equals(bean.getOrder_bill_vo().getProc_type())) {
                                bean.setOrder_type(1);
                            } else {

                                bean.setOrder_type(3);
                            }
                        }
                        // A return sub-object overrides the bill-based type with 4, because this
                        // check runs after the bill branch. Items with neither sub-object keep the
                        // order_type they arrived with.
                        if (null != bean.getReturn_wood_vo()) {
                            bean.setOrder_type(4);
                        }
                    }
                    // Both data managers see the items after order_type is set and before any
                    // observer receives the list.
                    OrderDataManager.findOrderAllListAddUserInfo(result);
                    OrderDataManage.findOrderAllListCsrInfo(result);

                    // A TOP load replaces the list, using an empty list when the response has no
                    // items, so the size checks below always have a list.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (result.getData() != null && result.getData().getItems() != null) {
                            OrderLinkSiteListViewModel.this.orderData.setValue(result.getData().getItems());
                        } else {
                            OrderLinkSiteListViewModel.this.orderData.setValue(new ArrayList<OrderAllListBean>());
                        }
                    } else {

                        // Load-more appends to the list from the earlier TOP load and reposts that
                        // same instance to notify observers.
                        List<OrderAllListBean> value = OrderLinkSiteListViewModel.this.orderData.getValue();

                        if (result.getData() != null && result.getData().getItems() != null)
                            value.addAll(result.getData().getItems());
                        OrderLinkSiteListViewModel.this.orderData.setValue(value);
                    }

                    // Only TOP stays enabled when the response has no data or the held count
                    // equals total_num. For example, 30 held of total_num 30 gives TOP, and 20 of
                    // 30 gives BOTH.
                    if (result.getData() == null || orderData.getValue().size() == (result.getData().getTotal_num())) {
                        OrderLinkSiteListViewModel.this.directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        OrderLinkSiteListViewModel.this.directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // Checks the whole held list, so a load-more that returns nothing after
                    // earlier rows posts no empty event.
                    if (orderData.getValue().size() == 0) {
                        OrderLinkSiteListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    OrderLinkSiteListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Requests the state list of one bill with flag 'false'. It publishes the list through
     * stateList tagged with both ids, so an observer can tell which order and link it belongs to.
     */
    public void getOrderProcessStateList(String mOrderId, String linkId) {
        RequestParams params = new RequestParams();
        params.put("billId", mOrderId);
        params.put("flag", "false");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderProcessStateList(params, new Observer<BaseResponse<List<OrderDetailsStateListBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network error only shows the exception message; stateList keeps its last
                // value.
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<OrderDetailsStateListBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    OrderDetailsStateWithDataBean bean = new OrderDetailsStateWithDataBean();
                    bean.setStateList(result.getData());
                    bean.setLink_id(linkId);
                    bean.setOrder_id(mOrderId);
                    stateList.setValue(bean);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    public void getSupplierInfo() {
        // The loading dialog is closed in both onCompleted and onError, so it goes away however
        // the stream ends.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierInfo(supplierInfoParams, new Observer<BaseResponse<SupplierInfoBean>>() {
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
                if (result == null) {
                    OrderLinkSiteListViewModel.this.showToast(BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.str_retry_later));
                } else {
                    if (Constants.RESPONSE_OK.equals(result.getCode())) {
                        // A success with null data leaves supplierInfoData unchanged and shows
                        // nothing.
                        if (result.getData() != null) {
                            supplierInfoData.setValue(result.getData());
                        }
                    } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        loginOut();
                    } else {
                        // Any other code only shows the server's description as a toast.
                        OrderLinkSiteListViewModel.this.showToast(result.getDescription());
                    }
                }
            }
        });

    }
}
