/*
 * Fetches wood orders page by page for display, keeping the running list in orderData. A swipe on
 * the layout reaches getWoodAuditList through onRefreshCommand. Swiping from the top resets to
 * page 1 and replaces the list, while any other direction requests the next page and appends. The
 * page number in woodOrderListParams is advanced before the call and restored if the call fails or
 * returns an error code. directionLiveData then reports whether all rows the server counts are
 * loaded.
 */
package com.lorlaren.common_code.pages.scm.wood.viewmodel;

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
import com.lorlaren.common_code.pages.scm.woodcash.data.WoodCashDataManage;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class WoodOrderWaitAuditViewModel extends BaseViewModel {

    /**
     * The list the view observes; load-more appends to this object rather than building a new one.
     */
    public MutableLiveData<List<MyOrderListBean.ItemsBean>> orderData = new MutableLiveData<>();

    /**
     * TOP when the row count matches the server's total_num, BOTH while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * Carries the page number between calls; each request sends its current state.
     */
    public OrderListParams woodOrderListParams;

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getWoodAuditList(direction);
        }
    });

    public WoodOrderWaitAuditViewModel() {
        woodOrderListParams = new OrderListParams();
    }

    public void getWoodAuditList(final SwipyRefreshLayoutDirection direction) {
        // Kept so that both failure paths can undo the page change made just below.
        final int previousPage = woodOrderListParams.getPage();
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            // A refresh discards earlier paging and always asks for page 1.
            woodOrderListParams.setPage(1);
        } else {
            int page = woodOrderListParams.getPage();
            // A bottom swipe asks for one page past the current one.
            woodOrderListParams.setPage(page + 1);
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getWoodAuditList(woodOrderListParams, new Observer<BaseResponse<MyOrderListBean>>() {
            @Override
            public void onCompleted() {
                // Hides the refresh indicator once the request stream finishes.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));

                // Example: a load-more at page 2 sends page 3; if it fails, the page returns to 2
                // and the next swipe retries page 3.
                woodOrderListParams.setPage(previousPage);
            }

            @Override
            public void onNext(BaseResponse<MyOrderListBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // The helpers see the full response before its items are stored.
                    WoodCashDataManage.manageCashListData(response);
                    OrderDataManage.findOrderListCsrInfo(response);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (response.getData().getItems() == null) {
                            orderData.setValue(new ArrayList<>());
                        } else {
                            orderData.setValue(response.getData().getItems());
                        }
                    } else {
                        // Reuses the stored list, so this path expects an earlier load to have set
                        // orderData.
                        List<MyOrderListBean.ItemsBean> beans = orderData.getValue();
                        // a later page may come back without items
                        if (response.getData().getItems() != null) {
                            beans.addAll(response.getData().getItems());
                        }
                        orderData.setValue(beans);
                    }

                    // With total_num 30, thirty stored rows give TOP; any other count, higher or
                    // lower, gives BOTH.
                    if (orderData.getValue().size() == response.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // Fires whenever the stored list is empty after this response, on refresh or
                    // load-more.
                    if (orderData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    // For any other response code, the page goes back to its value before the call
                    // and the server's description is shown as an API error.
                    woodOrderListParams.setPage(previousPage);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });

    }

}
