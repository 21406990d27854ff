/*
 * Loads a paged list of wood orders into orderData. A pull from the top replaces the list and a
 * pull from the bottom appends to it. The swipe layout's refresh command passes the direction to
 * getWoodAuditList, which moves the page number in woodOrderListParams before sending the request.
 * On a network error or an unexpected response code the page is put back. On a good response the
 * list is stored and directionLiveData tells the view whether more rows remain.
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

/**
 * 已审核
 *
 */
public class WoodOrderHasAuditViewModel extends BaseViewModel {

    /**
     * Holds the rows loaded so far; a bottom load adds to this same list and sets it again so
     * observers are notified.
     */
    public MutableLiveData<List<MyOrderListBean.ItemsBean>> orderData = new MutableLiveData<>();

    /**
     * Set to TOP once the loaded row count equals the server's total, and to BOTH otherwise.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * Paging state shared by every call; its page is the one the next request sends.
     */
    public OrderListParams woodOrderListParams;

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getWoodAuditList(direction);
        }
    });

    public WoodOrderHasAuditViewModel() {
        woodOrderListParams = new OrderListParams();
    }

    public void getWoodAuditList(final SwipyRefreshLayoutDirection direction) {

        // Captured before either branch moves the page, so onError and the error-code branch of
        // onNext can restore it.
        final int previousPage = woodOrderListParams.getPage();
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            // A top refresh always restarts at page 1, whatever was loaded before.
            woodOrderListParams.setPage(1);
        } else {
            int page = woodOrderListParams.getPage();
            // Any other direction loads the next page, for example 2 becomes 3.
            woodOrderListParams.setPage(page + 1);
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getWoodAuditList(woodOrderListParams, new Observer<BaseResponse<MyOrderListBean>>() {
            @Override
            public void onCompleted() {
                // Only hides the refresh indicator; the list itself is handled in onNext.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));

                // Undo the page change made before the request, so the next load-more asks for the
                // same page again. Example: page 3 fails, page returns to 2.
                woodOrderListParams.setPage(previousPage);
            }

            @Override
            public void onNext(BaseResponse<MyOrderListBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // Both helpers receive the whole response before any of its items reach
                    // orderData.
                    WoodCashDataManage.manageCashListData(response);
                    OrderDataManage.findOrderListCsrInfo(response);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (response.getData().getItems() == null) {
                            orderData.setValue(new ArrayList<>());
                        } else {
                            orderData.setValue(response.getData().getItems());
                        }
                    } else {
                        // The current list is changed in place, so a load-more relies on an
                        // earlier load having set orderData.
                        List<MyOrderListBean.ItemsBean> beans = orderData.getValue();
                        // a later page may come back without items
                        if (response.getData().getItems() != null) {
                            beans.addAll(response.getData().getItems());
                        }
                        orderData.setValue(beans);
                    }
                    // Exact match only: with total_num 25, 25 loaded rows give TOP and 20 give
                    // BOTH.
                    if (orderData.getValue().size() == response.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // An empty list shows the no-content message; if the server's total was also
                    // 0, the direction was set to TOP above.
                    if (orderData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    // Any other code counts as an API error: the page is rolled back as in
                    // onError, and the server's description is shown.
                    woodOrderListParams.setPage(previousPage);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });

    }

}
