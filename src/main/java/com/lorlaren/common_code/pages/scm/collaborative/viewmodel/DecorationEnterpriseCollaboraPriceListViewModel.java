/*
 * Drives a paged collaborative quotation list for a swipe layout that can be pulled from either
 * edge. The bound refresh command calls getPriceList with the pulled edge: TOP resets the "page"
 * value in priceListParams to 1 and reloads, any other direction increments it to fetch the next
 * page. A successful response passes through SupplierInterfaceManager, then priceListData is
 * replaced or extended and directionLiveData tells the view whether more pages remain. Refresh
 * spinner, empty state, errors and relogin go through the inherited viewActionEvent and loginOut.
 */
package com.lorlaren.common_code.pages.scm.collaborative.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratPriceListBean;
import com.lorlaren.common_code.pages.scm.collaborative.data.SupplierInterfaceManager;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * @Title: DecorationEnterpriseCollaboraPriceListViewModel
 * @Description: 企业 协同报价模块列表
 */
public class DecorationEnterpriseCollaboraPriceListViewModel extends BaseViewModel {
    /**
     * Holds every item loaded so far; later pages are appended onto the same list instance and
     * republished.
     */
    public MutableLiveData<List<SupplierCollaboratPriceListBean.ItemsBean>> priceListData = new MutableLiveData<>();//协同询报价列表数据
    /**
     * TOP once every item is loaded, so only pull-to-refresh stays enabled; BOTH while more pages
     * remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();//刷新方向
    //协同询报价列表参数
    public RequestParams priceListParams = new RequestParams();

    /**
     * 下拉刷新底部加载数据
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Bound to the swipe layout, forwarding which edge was pulled.
            getPriceList(direction);
        }
    });

    /**
     * 获取 供应商 协同询报价列表数据
     */
    public void getPriceList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            //下拉刷新设置页面为1
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            priceListParams.put("page", "1");
        } else {
            //加载更多 页自增1
            int nextPage = Integer.parseInt(priceListParams.get("page")) + 1;
            priceListParams.put("page", String.valueOf(nextPage));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierCollaboratList(priceListParams, new Observer<BaseResponse<SupplierCollaboratPriceListBean>>() {

            @Override
            public void onCompleted() {
                // Under the Rx contract onCompleted follows only a stream that did not fail, so on
                // failure the view receives NET_ERROR rather than this dismiss event.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    //加载更多失败 页回退1
                    int prevPage = Integer.parseInt(priceListParams.get("page")) - 1;
                    priceListParams.put("page", String.valueOf(prevPage));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<SupplierCollaboratPriceListBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The response passes through both SupplierInterfaceManager calls before its
                    // items are read and published.
                    SupplierInterfaceManager.getInstance().handleCollaboratList(result);
                    //转换发布者名称
                    SupplierInterfaceManager.getInstance().getAskerName(result);
                    // A TOP load replaces the list, using an empty list when items is null.
                    // Appending instead needs a list already posted by an earlier load.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (result.getData().getItems() == null) {
                            priceListData.setValue(new ArrayList<>());
                        } else {
                            priceListData.setValue(result.getData().getItems());
                        }
                    } else {
                        List<SupplierCollaboratPriceListBean.ItemsBean> data = priceListData.getValue();
                        if (result.getData().getItems() != null) {
                            data.addAll(result.getData().getItems());
                        }
                        priceListData.setValue(data);
                    }

                    // Compares the count loaded so far with total_num: 20 loaded of 20 gives TOP,
                    // 20 of 35 gives BOTH.
                    if (priceListData.getValue().size() == result.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // Checked after the list is updated, so an empty list after this load raises
                    // the empty-data event.
                    if ((priceListData.getValue().size() == 0)) {
                        //空数据
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A relogin code calls the inherited loginOut instead of touching the list.
                    loginOut();
                } else {
                    // Any other code passes the server's description to the view as an API error.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

}
