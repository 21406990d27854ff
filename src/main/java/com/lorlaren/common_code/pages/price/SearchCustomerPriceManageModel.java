/*
 * Holds the list state for the customer price search. listParam carries request parameters that
 * the activity fills and this class pages through. getClientListData fetches one page and
 * publishes the outcome through priceData, directionLiveData and the inherited viewActionEvent. A
 * TOP direction restarts at page 1 and replaces the list; any other direction advances the page
 * and appends. onRefreshCommand routes swipe directions from a binding into the same method.
 */
package com.lorlaren.common_code.pages.price;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class SearchCustomerPriceManageModel extends BaseViewModel {

    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PriceInfoBean>> priceData = new MutableLiveData<>();

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getClientListData(direction);
        }
    });

    /**
     * Shared request map. A non-TOP call parses "page" from it, so a TOP load (or the activity's
     * getPageData) must have put "page" first.
     */
    public RequestParams listParam = new RequestParams();

    public void getClientListData(final SwipyRefreshLayoutDirection layoutDirection) {

        if (layoutDirection == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParam.put("page", "1");
        } else {
            // Advances the stored page before the request, e.g. "2" becomes "3".
            int page = Integer.parseInt(listParam.get("page"));
            listParam.put("page", String.valueOf(page + 1));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerPriceList(listParam, new Observer<BaseResponse<BaseListResponseData<PriceInfoBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more rolls the page back, e.g. "3" to "2", so the next pull-up
                // asks for the same page again. TOP needs no rollback because it always restarts
                // at 1.
                if (layoutDirection != SwipyRefreshLayoutDirection.TOP) {
                    listParam.put("page", String.valueOf(Integer.parseInt(listParam.get("page")) - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<PriceInfoBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    // TOP replaces the list with the new page; otherwise the new items are
                    // appended to the current list and the same list is posted again.
                    if (layoutDirection == SwipyRefreshLayoutDirection.TOP) {
                        priceData.setValue(result.getData().getList());
                    } else {
                        List<PriceInfoBean> list = priceData.getValue();
                        list.addAll(result.getData().getList());
                        priceData.setValue(list);
                    }

                    // Compares the accumulated count with the server total. With 40 loaded of 40,
                    // only pull-down remains; with 20 of 40, pull-up is enabled too.
                    if (priceData.getValue().size() == result.getData().getTotal()) {
                        //没有更多
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        //还有更多
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // An empty result also raises EMPTY_DATA carrying the subtitle text for the
                    // empty view.
                    if (priceData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // The re-login response code hands off to the inherited loginOut instead of
                    // reporting an error.
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
}
