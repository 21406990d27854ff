/*
 * Loads wood part-return order rows through GeneralServiceBiz and publishes them in orderData,
 * while viewActionEvent tells the page to show or hide the refresh spinner, show an empty state,
 * report errors or log out. onRefreshCommand passes the refresh layout's swipe direction into
 * getWoodSOrderList, and that direction decides whether the response replaces the list or extends
 * it. After each successful response, directionLiveData is set back to TOP.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.SelectWoodPartBackSOrderListBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * Backs a pull-to-refresh list of wood part-return orders; the request filters live in
 * sOrderlistParams, which callers fill before requesting.
 */
public class SelectWoodPartBackSOrderViewModel extends BaseViewModel {


    public MutableLiveData<List<SelectWoodPartBackSOrderListBean>> orderData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * The same RequestParams instance goes out on every request, so any filter or paging field
     * must be changed on it before the call is made.
     */
    public RequestParams sOrderlistParams = new RequestParams();

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection args) {
            // The argument is the direction the refresh layout reports for the swipe.
            getWoodSOrderList(args);
        }
    });

    public SelectWoodPartBackSOrderViewModel() {


    }


    /**
     * TOP replaces the list, any other direction appends to it; this method sets no page.
     */
    public void getWoodSOrderList(final SwipyRefreshLayoutDirection args) {
        if (args == SwipyRefreshLayoutDirection.TOP) {
            // Only a top refresh posts SHOW_REFRESH_LAYOUT. DISMISS_REFRESH_LAYOUT is posted from
            // onCompleted, which RxJava does not call after onError, so a failed request posts
            // NET_ERROR instead.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).selectWoodOrderItemReturnList(sOrderlistParams, new Observer<BaseResponse<List<SelectWoodPartBackSOrderListBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<SelectWoodPartBackSOrderListBean>> woodPartBackSOrderListBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(woodPartBackSOrderListBeanBaseResponse.getCode())) {
                    if (args == SwipyRefreshLayoutDirection.TOP) {
                        // A null payload on a top refresh becomes an empty list, so the size check
                        // after the branch never reads a null list.
                        if (woodPartBackSOrderListBeanBaseResponse.getData() == null) {
                            orderData.setValue(new ArrayList<>());
                        } else {
                            orderData.setValue(woodPartBackSOrderListBeanBaseResponse.getData());
                        }
                    } else {
                        // Appends to the list object already held by orderData and sets that same
                        // object again, which notifies observers of the change.
                        List<SelectWoodPartBackSOrderListBean> list = orderData.getValue();
                        if (woodPartBackSOrderListBeanBaseResponse.getData() != null) {
                            list.addAll(woodPartBackSOrderListBeanBaseResponse.getData());
                        }
                        orderData.setValue(list);
                    }
                    // This runs after either branch but only for RESPONSE_OK, so observers see TOP
                    // after every successful load, including a load-more.
                    directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    // An empty result from either path, such as a top refresh whose data was null,
                    // posts EMPTY_DATA with a fixed message.
                    if (orderData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(woodPartBackSOrderListBeanBaseResponse.getCode())) {
                    // A RESPONSE_RELOGIN code logs the user out and leaves orderData unchanged.
                    loginOut();
                } else {
                    // Any other code shows the server's description as an API_ERROR, and the list
                    // is not touched.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, woodPartBackSOrderListBeanBaseResponse.getDescription()));
                }
            }
        });
    }
}
