/*
 * Loads the paged list of orders waiting for audit and keeps the accumulated list in orderData. A
 * pull from the top resets to page 1 and replaces the list; any other direction requests the next
 * page and appends. After each successful page, directionLiveData tells the view whether more
 * pages remain, and an empty result raises an EMPTY_DATA event.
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

public class OrderWaitAuditViewModel extends BaseViewModel {

    public MutableLiveData<List<MyOrderListBean.ItemsBean>> orderData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();
    /**
     * getWaitList runs before refreshEvent is set, so the request is already sent when refresh
     * observers run; refreshEvent is only ever set to true, and only on a top pull.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getWaitList(direction);
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                refreshEvent.setValue(true);
            }
        }
    });

    /**
     * Carries the page number between calls; getWaitList advances or resets it before each
     * request.
     */
    public OrderAuditListParam waitParams = new OrderAuditListParam();

    public void getWaitList(final SwipyRefreshLayoutDirection direction) {
        // Captured before the page changes so onError can restore it; for example, at page 3 a
        // bottom pull sends page 4 and a failure puts 3 back.
        final int previousPage = waitParams.getPage();
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            waitParams.setPage(1);
        }else{
            int page = waitParams.getPage();
            waitParams.setPage(page+1);
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderAuditList(waitParams, new Observer<BaseResponse<MyOrderListBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // This rollback runs for any failure, including a top refresh, whose earlier
                // pages are still listed, so the page from before the request is restored.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                // roll back the page that failed to load
                waitParams.setPage(previousPage);
            }

            @Override
            public void onNext(BaseResponse<MyOrderListBean> myOrderListBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(myOrderListBeanBaseResponse.getCode())) {
                    // Both helpers are given the response before its items are published.
                    OrderDataManager.findOrderListAddUserInfo(myOrderListBeanBaseResponse);
                    OrderDataManage.findOrderListCsrInfo(myOrderListBeanBaseResponse);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A null items list on refresh becomes an empty list, so later appends and
                        // the size checks below have a list to work on.
                        if (myOrderListBeanBaseResponse.getData().getItems() == null) {
                            orderData.setValue(new ArrayList<MyOrderListBean.ItemsBean>());
                        }else{
                            orderData.setValue(myOrderListBeanBaseResponse.getData().getItems());
                        }
                    }else{
                        // Appending assumes an earlier refresh already set orderData.
                        List<MyOrderListBean.ItemsBean> itemsBeans = orderData.getValue();
                        if (myOrderListBeanBaseResponse.getData().getItems() != null) {
                            // The list is extended in place and then set again, which notifies
                            // observers even though the reference is unchanged.
                            itemsBeans.addAll(myOrderListBeanBaseResponse.getData().getItems());
                        }
                        orderData.setValue(itemsBeans);
                    }
                    // When the loaded count equals total_num only pull-down stays enabled; with a
                    // total of 25 and pages of 10, counts 10 and 20 give BOTH and 25 gives TOP,
                    // and a count above the total keeps BOTH.
                    if (orderData.getValue().size() == myOrderListBeanBaseResponse.getData().getTotal_num().intValue()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    }else{
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // Runs after the direction update, so an empty list with total_num 0 first
                    // sets TOP and then raises EMPTY_DATA with a fixed message.
                    if (orderData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                    }
                }else if (Constants.RESPONSE_RELOGIN.equals(myOrderListBeanBaseResponse.getCode())){
                    loginOut();
                }else{
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,myOrderListBeanBaseResponse.getDescription()));
                }
            }
        });


    }

}
