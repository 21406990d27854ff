/*
 * Loads a paged order list for a pull-to-refresh list, either restarting from page one or
 * appending the next page. The bound onRefreshCommand forwards the swipe direction to
 * getWoodAOrderList. That method moves the page number in aOrderlistParams, fetches, and posts the
 * merged list to orderData. directionLiveData then tells the view whether more pages remain. The
 * page number is rolled back when a request fails.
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
import com.lorlaren.common_code.pages.scm.wood.bean.WoodAOrderBean;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodAOrderListParams;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SelectWoodAOrderViewModel extends BaseViewModel {

    //订单信息
    public MutableLiveData<List<WoodAOrderBean.ItemsBean>> orderData = new MutableLiveData<>();
    //刷新数据监听
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    //下拉刷新命令
    public BindingCommand onRefreshCommand = new BindingCommand(
            new BindingConsumer<SwipyRefreshLayoutDirection>() {
                @Override
                public void call(SwipyRefreshLayoutDirection direction) {
                    getWoodAOrderList(direction);
                }
            });

    /**
     * Holds paging state between calls: its page number is advanced before each request and
     * restored if that request fails.
     */
    public WoodAOrderListParams aOrderlistParams = new WoodAOrderListParams();

    public void getWoodAOrderList(final SwipyRefreshLayoutDirection direction) {
        // Captured so that onError and a non-OK response can restore the page, letting the next
        // load-more retry the same page instead of skipping it.
        final int previousPage = aOrderlistParams.getPage();
        // TOP means refresh from page 1; any other direction counts as load-more, so page 3
        // becomes 4.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));

            aOrderlistParams.setPage(1);
        } else {
            int page = aOrderlistParams.getPage();
            aOrderlistParams.setPage(++page);
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getWoodAOrderList(aOrderlistParams,
                new Observer<BaseResponse<WoodAOrderBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {

                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));

                        aOrderlistParams.setPage(previousPage);
                    }

                    @Override
                    public void onNext(BaseResponse<WoodAOrderBean> response) {

                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                if (response.getData().getItems() != null) {
                                    orderData.setValue(response.getData().getItems());
                                } else {
                                    //没有数据的时候直接为空集合
                                    orderData.setValue(new ArrayList<WoodAOrderBean.ItemsBean>());
                                }
                            } else {
                                // Load-more appends into the list already held in orderData and
                                // posts that same list object again.
                                List<WoodAOrderBean.ItemsBean> datas = orderData.getValue();
                                if (response.getData().getItems() != null) {
                                    datas.addAll(response.getData().getItems());
                                }
                                orderData.setValue(datas);
                            }

                            //够了
                            if (orderData.getValue().size() == response.getData().getTotal_num().intValue()) {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                //还有
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                            }

                            // Checked after the merge, so the empty message appears only when the
                            // whole held list is empty, not just this page.
                            if (orderData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,
                                        "暂无相关内容"));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            // Rolled back before reporting, as in onError, so the rejected page is
                            // requested again next time.
                            aOrderlistParams.setPage(previousPage);
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    response.getDescription()));
                        }
                    }
                }
        );
    }
}
