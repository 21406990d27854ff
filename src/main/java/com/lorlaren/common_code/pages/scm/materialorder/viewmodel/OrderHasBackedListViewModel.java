/*
 * Loads a paged list of returned orders through getHasBackedOrder and publishes the rows, the
 * allowed swipe directions and view events through LiveData. The refresh command passes the swipe
 * direction to getHasBackedOrder. A TOP swipe resets the page in hasBackedParams to 1 and replaces
 * the list. Any other direction advances the page by one and appends to the list already held, so
 * a TOP load has to run first. Each successful response gets names from its company dictionary
 * before it is posted, and swiping is narrowed to TOP once the list holds the server's total
 * count.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.utils.TextUtils;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBackListParams;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage;
import com.lorlaren.common_code.pages.scm.materialorder.data.SupplyChainManager;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Observer;

public class OrderHasBackedListViewModel extends BaseViewModel {
    /**
     * Tells the view which swipe directions stay enabled: TOP once every item is loaded, BOTH
     * while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Rows currently shown. A TOP load replaces the list, and load-more extends the same instance.
     */
    public MutableLiveData<List<MyOrderListBean.ItemsBean>> orderListData = new MutableLiveData<>();
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            OrderHasBackedListViewModel.this.getHasBackedOrder(direction);
        }
    });
    /**
     * Request parameters shared across calls. Its page field is the paging cursor that
     * getHasBackedOrder resets, advances and, on error, restores.
     */
    public OrderBackListParams hasBackedParams = new OrderBackListParams();

    public void getHasBackedOrder(final SwipyRefreshLayoutDirection direction) {
        final int previousPage = hasBackedParams.getPage();
        // TOP shows the refresh spinner and restarts at page 1. Any other direction asks for the
        // next page; for example, with pages 1 and 2 shown, a load-more requests page 3.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            hasBackedParams.setPage(1);
        } else {
            int page = hasBackedParams.getPage();
            hasBackedParams.setPage(page + 1);
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getHasBackedOrder(hasBackedParams, new Observer<BaseResponse<MyOrderListBean>>() {
            @Override
            public void onCompleted() {
                // Runs only when the stream ends normally. The error path posts NET_ERROR instead
                // of this event.
                OrderHasBackedListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                OrderHasBackedListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                // Restores the page held before the request, so a failed load-more retries the
                // same page and a failed TOP load keeps the counter of the pages still shown.
                OrderHasBackedListViewModel.this.hasBackedParams.setPage(previousPage);
            }

            @Override
            public void onNext(BaseResponse<MyOrderListBean> result) {
                // A null response is reported as an API error with the retry-later string. It
                // changes neither the list nor the page, so the page stays advanced.
                if (result == null) {
                    OrderHasBackedListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.str_retry_later)));
                } else {
                    if (Constants.RESPONSE_OK.equals(result.getCode())) {
                        // Runs before any list update, so whatever it sets on the items is already
                        // in place when observers receive them.
                        OrderDataManage.findOrderListCsrInfo(result);
                        //厂商名称 && 供应商名称
                        if (result.getData() != null && result.getData().getItems() != null && !TextUtils.isEmpty(result.get__sys_dic_company())) {
                            try {
                                JSONObject object = new JSONObject(result.get__sys_dic_company());
                                for (MyOrderListBean.ItemsBean bean : result.getData().getItems()) {
                                    if (!TextUtils.isEmpty(bean.getBus_id())) {
                                        // An id containing '#' is looked up by the part after the
                                        // first '#': 'a#b' uses 'b', while 'a#' splits into one
                                        // part and gets no name. An id without '#' is looked up
                                        // whole, and an empty id leaves the name unset.
                                        if (bean.getBus_id().contains("#")) {
                                            String[] ss = bean.getBus_id().split("#");
                                            if (ss != null && ss.length > 1) {

                                                bean.setBus_name(SupplyChainManager.getInstance().getBusNameByBusId(object, ss[1]));
                                            }
                                        } else {

                                            bean.setBus_name(SupplyChainManager.getInstance().getBusNameByBusId(object, bean.getBus_id()));

                                        }
                                    }

                                }
                            } catch (Exception e) {
                                // If parsing or a lookup throws, the remaining items keep their
                                // names unset, but the list is still posted below.
                                e.printStackTrace();
                            }
                        }

                        // A TOP load replaces the list. A missing items list becomes an empty
                        // list, so the size checks below and later appends have a list to work on.
                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            if (result.getData() != null && result.getData().getItems() != null) {
                                OrderHasBackedListViewModel.this.orderListData.setValue(result.getData().getItems());
                            } else {

                                OrderHasBackedListViewModel.this.orderListData.setValue(new ArrayList<MyOrderListBean.ItemsBean>());
                            }
                        } else {
                            // Load-more appends to the list already held and reposts the same
                            // instance. It relies on a TOP load having set the list first; a
                            // response without items appends nothing.
                            List<MyOrderListBean.ItemsBean> value = OrderHasBackedListViewModel.this.orderListData.getValue();
                            if (result.getData() != null && result.getData().getItems() != null) {
                                value.addAll(result.getData().getItems());
                            }
                            OrderHasBackedListViewModel.this.orderListData.setValue(value);
                        }

                        if (result.getData() != null && result.getData().getItems() != null) {
                            // Compares the rows held with total_num. With total_num 45, loads of
                            // 20, 20 and 5 rows bring the size to 45, and only TOP stays enabled.
                            if (orderListData.getValue().size() == result.getData().getTotal_num()) {
                                OrderHasBackedListViewModel.this.directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                OrderHasBackedListViewModel.this.directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                            }
                        } else {
                            // A response without items posts the empty-data event here. On a TOP
                            // load the held list is then empty too, so the check below posts it
                            // again.
                            OrderHasBackedListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                        }
                        if (OrderHasBackedListViewModel.this.orderListData.getValue().size() == 0) {
                            OrderHasBackedListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                        }
                    } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        // The relogin code hands control to loginOut and leaves the list as it is.
                        loginOut();
                    } else {
                        // Any other code shows the server's description as an API error. The page
                        // stays advanced, since only onError restores it.
                        OrderHasBackedListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                    }

                }
            }
        });
    }
}
