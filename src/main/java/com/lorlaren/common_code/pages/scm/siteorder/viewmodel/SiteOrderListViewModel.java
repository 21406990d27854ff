/*
 * Loads one customer's orders page by page and publishes them for the list screen. init must run
 * first to fill the shared OrderListParams. Each getSiteOrderList call then moves the page number
 * and sends the request. Its callback merges the rows into orderData, sets directionLiveData to
 * TOP or BOTH depending on whether every row has arrived, and posts status events through
 * viewActionEvent. onRefreshCommand routes a bound pull gesture into the same method.
 */
package com.lorlaren.common_code.pages.scm.siteorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListParams;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManager;
import com.lorlaren.common_code.pages.scm.woodcash.data.WoodCashDataManage;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * The orders of one site's customer, by order type: 110 material orders and 111 wood orders
 * (postCompanyOrderList), 112 wood top-up orders (getWoodAuditList). Pages of 24; orderData holds
 * the rows loaded so far.
 */
public class SiteOrderListViewModel extends BaseViewModel {

    public MutableLiveData<List<MyOrderListBean.ItemsBean>> orderData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getSiteOrderList(direction);
        }
    });

    public int orderType = 110;
    /**
     * One params object is reused for every call, so the page number it holds is the paging state
     * that calls advance and roll back.
     */
    public OrderListParams orderListParams = new OrderListParams();

    /**
     * Sets the customer and the order type and builds the params for them.
     */
    public void init(int orderType, String csrCustomerId) {
        this.orderType = orderType;
        // Page size and customer apply to every type. Only 111 and 112 add item_material, and only
        // 112 adds list_item_sample, so type 110 is sent without either.
        orderListParams.setPage_size("24");
        orderListParams.setCsr_customer_id(csrCustomerId);
        if (orderType == 111) {
            orderListParams.setItem_material("5");
        } else if (orderType == 112) {
            orderListParams.setItem_material("6");
            orderListParams.setList_item_sample("1");
        }
    }

    public void getSiteOrderList(final SwipyRefreshLayoutDirection direction) {
        // TOP starts over at page 1; any other direction asks for the page after the current one.
        // For example, after pages 1 and 2 an upward pull requests page 3.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            orderListParams.setPage(1);
        } else {
            orderListParams.setPage(orderListParams.getPage() + 1);
        }
        Observer<BaseResponse<MyOrderListBean>> observer = new Observer<BaseResponse<MyOrderListBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                // The next pull retries the page that failed.
                orderListParams.setPage(orderListParams.getPage() - 1);
            }

            @Override
            public void onNext(BaseResponse<MyOrderListBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (orderType == 112) {
                        WoodCashDataManage.manageCashListData(result);
                    } else {
                        OrderDataManager.findOrderListAddUserInfo(result);
                    }
                    OrderDataManage.findOrderListCsrInfo(result);
                    // A missing data block or item list counts as no rows rather than null, so the
                    // size checks below never meet a null list.
                    List<MyOrderListBean.ItemsBean> items = result.getData() == null || result.getData().getItems() == null
                            ? new ArrayList<MyOrderListBean.ItemsBean>() : result.getData().getItems();
                    // A refresh, or the first response, replaces the list. Later pages are
                    // appended to the same list instance, which is set again so observers are
                    // told.
                    if (direction == SwipyRefreshLayoutDirection.TOP || orderData.getValue() == null) {
                        orderData.setValue(items);
                    } else {
                        List<MyOrderListBean.ItemsBean> value = orderData.getValue();
                        value.addAll(items);
                        orderData.setValue(value);
                    }
                    // Paging stops when the loaded count equals total_num. For example, 24 + 24 +
                    // 2 rows against a total of 50 gives TOP after the third page. A null data
                    // block also stops it.
                    if (result.getData() == null || orderData.getValue().size() == result.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // Checked on the accumulated list, so an empty later page does not show the
                    // empty state while earlier rows are still there.
                    if (orderData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        };
        // The same params and callback go to a different endpoint for top-up orders; the callback
        // also switches its data handling on the type.
        if (orderType == 112) {
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getWoodAuditList(orderListParams, observer);
        } else {
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).postCompanyOrderList(orderListParams, observer);
        }
    }
}
