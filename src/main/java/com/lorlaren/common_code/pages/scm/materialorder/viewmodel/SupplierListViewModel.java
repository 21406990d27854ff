/*
 * Drives a paged supplier order list. Each swipe reloads page 1 or fetches the next page, and also
 * re-reads the page permissions that decide whether settlement amounts may be shown.
 * companyPostOrderParams holds the page counter shared between calls; it is advanced before the
 * request and wound back if the request fails. A successful page gets business names from the
 * company dictionary sent with the response and passes through two user and customer helpers. It
 * then either replaces orderData or is appended to it, while directionLiveData tells the view
 * whether more pages remain.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.utils.TextUtils;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.OrderPricePermBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListParams;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManager;
import com.lorlaren.common_code.pages.scm.materialorder.data.SupplyChainManager;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Observer;

public class SupplierListViewModel extends BaseViewModel {
    public MutableLiveData<List<MyOrderListBean.ItemsBean>> orderData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<OrderPricePermBean> permButtonData = new MutableLiveData<>();

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Both requests start on every swipe, including load-more swipes, so permissions are
            // fetched again with each page.
            postSupplierOrderList(direction);
            getOrderPricePerm();
        }
    });
    public OrderListParams companyPostOrderParams = new OrderListParams();


    /**
     * TOP resets to page 1 and replaces the list; any other direction increments the page and
     * appends. On error the increment is undone, so a failed load of page 3 leaves the page at 2
     * and the next swipe retries page 3. A failed TOP refresh restores the page that was loaded
     * before it.
     */
    public void postSupplierOrderList(SwipyRefreshLayoutDirection direction) {
        // Captured before either branch changes the page, so onError can put it back.
        final int previousPage = companyPostOrderParams.getPage();
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // 下拉刷新 获取最新数据
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            companyPostOrderParams.setPage(1);
        } else {
            //上拉加载更多
            int page = companyPostOrderParams.getPage();
            companyPostOrderParams.setPage(page + 1);
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).postSupplierOrderList(companyPostOrderParams, new Observer<BaseResponse<MyOrderListBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                companyPostOrderParams.setPage(previousPage);
            }

            @Override
            public void onNext(BaseResponse<MyOrderListBean> myOrderListBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(myOrderListBeanBaseResponse.getCode())) {
                    //根据bus_id从公司字典中取出业务名称
                    if (myOrderListBeanBaseResponse.getData().getItems() != null &&
                            !TextUtils.isEmpty(myOrderListBeanBaseResponse.get__sys_dic_company())) {
                        // Any exception, whether from parsing the dictionary or from a lookup,
                        // ends the loop and is only printed. Items before the failure keep their
                        // new names, the rest get none from this loop, and the page is still
                        // published.
                        try {
                            JSONObject jsonObject = new JSONObject(myOrderListBeanBaseResponse.get__sys_dic_company());
                            List<MyOrderListBean.ItemsBean> items = myOrderListBeanBaseResponse.getData().getItems();
                            for (MyOrderListBean.ItemsBean item : items) {
                                if (!TextUtils.isEmpty(item.getBus_id())) {
                                    // A bus_id containing '#' uses the second '#'-separated part,
                                    // so "A#B#C" looks up "B". "A#" splits to just ["A"] because
                                    // trailing empty strings are dropped, so the length is 1 and
                                    // no name is set.
                                    if (item.getBus_id().contains("#")) {
                                        String[] bus_ids = item.getBus_id().split("#");
                                        if (bus_ids != null && bus_ids.length > 1) {
                                            item.setBus_name(SupplyChainManager.getInstance().getBusNameByBusId(jsonObject, bus_ids[1]));
                                        }
                                    } else {
                                        item.setBus_name(SupplyChainManager.getInstance().getBusNameByBusId(jsonObject, item.getBus_id()));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Both helpers run after the names are filled and before the list is
                    // published, so whatever they change on the response is in place when
                    // orderData is set.
                    OrderDataManager.findOrderListAddUserInfo(myOrderListBeanBaseResponse);//查找订单列表处理订单用户信息方法
                    OrderDataManage.findOrderListCsrInfo(myOrderListBeanBaseResponse);
                    // TOP replaces the list. A null item list becomes an empty list, so the size
                    // checks below always have a list to count.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (myOrderListBeanBaseResponse.getData().getItems() == null) {
                            orderData.setValue(new ArrayList<>());
                        } else {
                            orderData.setValue(myOrderListBeanBaseResponse.getData().getItems());
                        }
                    } else {
                        // Load-more adds the new items into the list already held by orderData and
                        // sets that same list again so observers are notified.
                        List<MyOrderListBean.ItemsBean> value = orderData.getValue();
                        if (myOrderListBeanBaseResponse.getData().getItems() != null) {
                            value.addAll(myOrderListBeanBaseResponse.getData().getItems());
                        }
                        orderData.setValue(value);
                    }
                    // Compares the number of items now held with total_num. With 45 of 45 loaded
                    // it publishes TOP, leaving only pull-to-refresh; with 20 of 45 it publishes
                    // BOTH, so loading more stays possible.
                    if (orderData.getValue().size() == myOrderListBeanBaseResponse.getData().getTotal_num().intValue()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // Checked after the merge, so EMPTY_DATA appears only when nothing at all is
                    // loaded, not when a later page comes back empty.
                    if (orderData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(myOrderListBeanBaseResponse.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, myOrderListBeanBaseResponse.getDescription()));
                }
            }
        });
    }

    public void getOrderPricePerm() {
        // Reads the buttons granted on the "app_order_cart_index" page. Only the settlement-amount
        // button is checked here, and its presence turns on supplier_show_order_profit_settlement.
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index",
                new PagePermButton.PageButtonListener() {
                    @Override
                    public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                        OrderPricePermBean orderPricePermBean = new OrderPricePermBean();
                        for (PageButtonBean.ButtonListBean buttonListBean : buttonList) {
                            if ("app_btn_supplier_view_order_settlement_amount".equals(buttonListBean.getIdentifier())) {
                                orderPricePermBean.setSupplier_show_order_profit_settlement(true);
                            }
                        }
                        permButtonData.setValue(orderPricePermBean);
                    }

                    @Override
                    public void buttonFailed(String msg) {
                        // On failure a fresh bean is published with none of the flags set by this
                        // code, so the view still receives a value.
                        permButtonData.setValue(new OrderPricePermBean());
                    }

                });
    }
}
