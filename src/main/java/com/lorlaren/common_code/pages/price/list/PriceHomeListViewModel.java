/*
 * Loads the paged quotation list from the server and publishes it through LiveData for a
 * pull-to-refresh list. A TOP pull resets to page 1 and replaces the list. Any other direction
 * asks for the page after the last answered one and appends to the list. After each response,
 * directionLiveData becomes TOP when the shown list has reached the server's total_num, and BOTH
 * otherwise, so the view can turn off load-more once everything is shown. Empty or null item lists
 * raise EMPTY_DATA through viewActionEvent.
 */
package com.lorlaren.common_code.pages.price.list;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.pages.price.bean.PriceListBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class PriceHomeListViewModel extends BaseViewModel {
    /**
     * The list shown by the view; a refresh replaces it and a load-more extends the same instance.
     */
    public MutableLiveData<List<PriceListBean>> priceListLiveData = new MutableLiveData<>();
    /**
     * Swipe directions the view should allow next: TOP means nothing more to load, BOTH allows
     * load-more.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> listEndFlagData = new MutableLiveData<>();
    // 下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getPriceBillList(direction);
        }
    });
    /**
     * Reused across calls: "page" and "page_size" are overwritten on every call, while any other
     * keys a caller puts here stay and go out with every request.
     */
    public RequestParams billBriefParam = new RequestParams();
    // Page of the last request that got a response; a load-more continues from it.
    private String loadedPage;
    //获取报价单列表
    public void getPriceBillList(SwipyRefreshLayoutDirection direction) {
        billBriefParam.put("page_size",Constants.PAGE_SIZE);
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            billBriefParam.put("page","1");
        } else {
            // Starting from loadedPage means a load-more after an unanswered request asks for the
            // same page again; e.g. page 2 loaded and no response for page 3, so the next pull
            // reads 2 and asks for 3 again.
            if (loadedPage != null) {
                billBriefParam.put("page", loadedPage);
            }
            int page = Integer.parseInt(billBriefParam.get("page"));
            billBriefParam.put("page",String.valueOf(page + 1));
        }
        // Captured per request, so the callback records the page this request asked for even if
        // billBriefParam changes before the answer arrives.
        final String requestedPage = billBriefParam.get("page");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getPriceBillList(billBriefParam, new SimpleObserver<BaseJavaListResponseData<PriceListBean>>() {
            @Override
            public void onResponse(BaseResponse<BaseJavaListResponseData<PriceListBean>> response) {
                // A page counts as loaded only once a response for it comes back.
                loadedPage = requestedPage;
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                if (response.getData().getItems()!=null) {
                    DynamicManager.getInstance().handlerAddPricePersion(response, response.getData());
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        priceListLiveData.setValue(response.getData().getItems());
                    }else{
                        // The existing list is mutated and set again so that observers are
                        // notified of the appended items.
                        List<PriceListBean> oldList = priceListLiveData.getValue();
                        oldList.addAll(response.getData().getItems());
                        priceListLiveData.setValue(oldList);
                    }
                    // E.g. total_num 25: after 20 items are shown the direction is BOTH; after the
                    // next page brings the count to 25 it becomes TOP.
                    if(priceListLiveData.getValue().size() == response.getData().getTotal_num()){
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    }else{
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    if (priceListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                    }
                } else {
                    // A null item list empties the list but still leaves BOTH directions enabled.
                    directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    List<PriceListBean> list = new ArrayList<>();
                    priceListLiveData.setValue(list);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                }
            }
        });
    }
}
