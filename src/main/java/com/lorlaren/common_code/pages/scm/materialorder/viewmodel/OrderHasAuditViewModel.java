/*
 * Loads the list of audited orders page by page for a pull-to-refresh screen. waitParams keeps the
 * page number across calls. A top pull resets it to 1 and replaces orderData, any other pull
 * advances it and appends, and a failed request restores the page it had. Successful responses
 * pass through two helpers before being published, and directionLiveData then says whether more
 * pages remain. A top pull from the swipe layout also sets refreshEvent to true after the request
 * has been started.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderAuditListParam;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManager;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 订单管理-已审核
 */
public class OrderHasAuditViewModel extends BaseViewModel {

    public MutableLiveData<List<MyOrderListBean.ItemsBean>> orderData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Set to true only by a top pull through onRefreshCommand, never by a direct call to
     * getHasAuditList.
     */
    public MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getHasAuditList(direction);
            // Runs after getHasAuditList returns, so the refresh indicator has already been posted
            // and the request started when this is set.
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                refreshEvent.setValue(true);
            }
        }
    });

    /**
     * Holds the page shared by every call. For example, with page 2 loaded, a bottom pull asks for
     * page 3, and a failure sets it back to 2.
     */
    public OrderAuditListParam waitParams = new OrderAuditListParam();

    public void getHasAuditList(final SwipyRefreshLayoutDirection direction) {

        // Saved before the page changes so that onError can restore it.
        final int previousPage = waitParams.getPage();
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));//显示ProgressDialog
            waitParams.setPage(1);
        } else {
            waitParams.setPage(waitParams.getPage() + 1);
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderAuditList(waitParams, new Observer<BaseResponse<MyOrderListBean>>() {
            @Override
            public void onCompleted() {
                // Under the Rx contract this runs only when the stream ends without error; a
                // failure runs onError instead.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));//隐藏ProgressDialog
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));//top添加异常提示
                // The previous page is restored so the next load-more retries the same page.
                waitParams.setPage(previousPage);
            }

            @Override
            public void onNext(BaseResponse<MyOrderListBean> result) {
                // Only an OK code changes the list. A relogin code or any other code keeps the
                // list and the advanced page.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    // Both helpers receive the full response before orderData is set, so their
                    // changes to the items are in place when observers see the list.
                    OrderDataManager.findOrderListAddUserInfo(result);
                    OrderDataManage.findOrderListCsrInfo(result);

                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // Missing data or missing items become an empty list.
                        if (result.getData() == null || result.getData().getItems() == null)
                            orderData.setValue(new ArrayList<MyOrderListBean.ItemsBean>());
                        else
                            orderData.setValue(result.getData().getItems());
                    } else {
                        // Load-more appends to the stored list in place, or to a new list when
                        // none is stored, then sets it again so observers are notified.
                        List<MyOrderListBean.ItemsBean> orderList = orderData.getValue();
                        if (orderList == null)
                            orderList = new ArrayList<MyOrderListBean.ItemsBean>();
                        if (result.getData() != null && result.getData().getItems() != null)
                            orderList.addAll(result.getData().getItems());
                        orderData.setValue(orderList);
                    }
                    // Missing data counts as fully loaded. Otherwise 60 stored of 60 total sets
                    // TOP only, and 40 of 60 sets BOTH so load-more stays on.
                    if (result.getData() == null || orderData.getValue().size() == (result.getData().getTotal_num())) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // Uses the stored list, so the empty notice shows only when no orders are
                    // loaded at all.
                    if (orderData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));//top添加异常提示
                }
            }
        });
    }
}
