/*
 * Fetches an order item list for a pull-to-refresh view without any page tracking; every call
 * sends the same sOrderlistParams. The bound command passes the swipe direction through: TOP
 * replaces orderData, and any other direction appends the response to it. After any successful
 * load only TOP is posted to directionLiveData.
 */
package com.lorlaren.common_code.pages.scm.woodcash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodSOrderItemBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SelectWoodSOrderViewModel extends BaseViewModel {

    //订单信息
    public MutableLiveData<List<WoodSOrderItemBean>> orderData = new MutableLiveData<>();
    //刷新数据监听
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    //下拉刷新命令
    public BindingCommand onRefreshCommand = new BindingCommand(
            new BindingConsumer<SwipyRefreshLayoutDirection>() {
                @Override
                public void call(SwipyRefreshLayoutDirection direction) {
                    getWoodSOrderList(direction);
                }
            });

    /**
     * Sent as-is on every call; nothing here changes it between a refresh and an append.
     */
    public RequestParams sOrderlistParams = new RequestParams();

    public void getWoodSOrderList(final SwipyRefreshLayoutDirection direction) {
        // Only a refresh shows the indicator; an append starts without it, but onCompleted still
        // posts the dismiss.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getWoodSOrderList(sOrderlistParams,
                new Observer<BaseResponse<List<WoodSOrderItemBean>>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {

                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<List<WoodSOrderItemBean>> response) {

                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // A null body on refresh becomes an empty list, so later size
                                // checks and appends have a list to work on.
                                if (response.getData() != null) {
                                    orderData.setValue(response.getData());
                                } else {
                                    //没有数据的时候直接为空集合
                                    orderData.setValue(new ArrayList<WoodSOrderItemBean>());
                                }
                            } else {
                                // Append changes the list already held and posts it again. This
                                // class never changes sOrderlistParams between calls, so an append
                                // sends the same request as a refresh.
                                List<WoodSOrderItemBean> datas = orderData.getValue();
                                datas.addAll(response.getData());
                                orderData.setValue(datas);
                            }

                            // Set on every success, unlike the paged list, since there is no total
                            // count here to compare against.
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);

                            // The empty check covers the whole held list after the merge.
                            if (orderData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,
                                        "暂无相关内容"));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            // Non-OK responses leave orderData unchanged and only report the
                            // server description.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    response.getDescription()));
                        }
                    }
                }
        );
    }
}
