/*
 * Loads the wood cash order list one page at a time for a pull-to-refresh view, using the same
 * service list call as the audit list. onRefreshCommand passes each pull direction to
 * postWoodCashOrderList. A TOP pull resets to page 1 and replaces orderData, while other
 * directions ask for the next page and append. woodCashOrderListParams carries the page counter
 * from call to call, and a failure restores it. After each success, directionLiveData switches
 * between TOP only and BOTH, depending on whether every row has arrived.
 */
package com.lorlaren.common_code.pages.scm.woodcash.viewmodel;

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
 * 木制品 回款订单
 */
public class WoodCashListViewModel extends BaseViewModel {


    /**
     * TOP when every row counted by total_num is held, otherwise BOTH, so the view offers bottom
     * loading only while more pages exist.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<MyOrderListBean.ItemsBean>> orderData = new MutableLiveData<>();


    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            postWoodCashOrderList(direction);
        }
    });

    public OrderListParams woodCashOrderListParams = new OrderListParams();


    public void postWoodCashOrderList(final SwipyRefreshLayoutDirection direction) {
        // Saved before the counter moves so a failure can restore it. For example, a bottom pull
        // from page 2 requests page 3, and a failure returns the counter to 2.
        final int previousPage = woodCashOrderListParams.getPage();
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            woodCashOrderListParams.setPage(1);
        } else {
            woodCashOrderListParams.setPage(woodCashOrderListParams.getPage() + 1);

        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getWoodAuditList(woodCashOrderListParams, new Observer<BaseResponse<MyOrderListBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                        // Rolls back the page change so the next pull retries the same page. A
                        // failed TOP refresh keeps the page of the list still shown.
                        woodCashOrderListParams.setPage(previousPage);
                    }

                    @Override
                    public void onNext(BaseResponse<MyOrderListBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Both helpers process the response before its items are read into
                            // orderData below.
                            WoodCashDataManage.manageCashListData(result);
                            OrderDataManage.findOrderListCsrInfo(result);
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                if (result.getData().getItems() == null) {
                                    orderData.setValue(new ArrayList<>());
                                } else {
                                    orderData.setValue(result.getData().getItems());
                                }
                            } else {
                                // Grows the list object held since the last TOP load in place.
                                // Setting it again notifies observers even though it is the same
                                // object.
                                List<MyOrderListBean.ItemsBean> beans = orderData.getValue();
                                if (result.getData().getItems() != null) {
                                    beans.addAll(result.getData().getItems());
                                }
                                orderData.setValue(beans);
                            }

                            // With total_num 45 and pages of 20, loads hold 20, 40, then 45. The
                            // first two set BOTH and the third sets TOP, which stops bottom
                            // loading.
                            if (orderData.getValue().size() == result.getData().getTotal_num()) {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                            }
                            // Checked after the direction update, so an empty result turns off
                            // bottom loading (0 equals 0) and also shows the empty state with a
                            // fixed message.
                            if (orderData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            //登录失效
                            loginOut();
                        } else {
                            //处理失败
                            woodCashOrderListParams.setPage(previousPage);
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }

}
