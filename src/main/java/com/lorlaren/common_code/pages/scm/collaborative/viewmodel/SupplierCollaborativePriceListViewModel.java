/*
 * Loads a paged collaborative price list for pull-to-refresh and load-more. getPriceList keeps the
 * current page number as a string in priceListParams, resets it to 1 on a top refresh and advances
 * it for a bottom load, then merges each page into priceListData. After every successful page it
 * compares the item count with the server total and posts TOP or BOTH to directionLiveData so the
 * view can turn load-more off or on. Errors, empty results and relogin codes go through the base
 * class's viewActionEvent and loginOut().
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

public class SupplierCollaborativePriceListViewModel extends BaseViewModel {
    /**
     * Items of all pages loaded since the last top refresh; later pages grow the same list
     * instance in place.
     */
    public MutableLiveData<List<SupplierCollaboratPriceListBean.ItemsBean>> priceListData = new MutableLiveData<>();

    /**
     * TOP once every item is loaded, BOTH while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getPriceList(swipyRefreshLayoutDirection);
        }
    });

    public RequestParams priceListParams = new RequestParams();

    /**
     * A non-TOP call needs "page" to already hold an integer string and priceListData to hold a
     * list, so a TOP load normally comes first.
     */
    public void getPriceList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            // A top refresh always restarts at page 1, and its result replaces the held items
            // instead of merging with them.
            priceListParams.put("page", "1");
        } else {
            // The page is advanced before the request, and it is rolled back if the request
            // fails, so the next load-more asks for the same page again.
            int page = Integer.parseInt(priceListParams.get("page"));
            priceListParams.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierCollaboratList(priceListParams, new Observer<BaseResponse<SupplierCollaboratPriceListBean>>() {

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int page = Integer.parseInt(priceListParams.get("page"));
                    priceListParams.put("page", String.valueOf(page - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<SupplierCollaboratPriceListBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    SupplierInterfaceManager.getInstance().handleCollaboratList(response);
                    SupplierInterfaceManager.getInstance().getAskerName(response);
                    // A null items field becomes an empty list, so later appends and the size
                    // checks below always have a list to work on.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (response.getData().getItems() == null) {
                            priceListData.setValue(new ArrayList<SupplierCollaboratPriceListBean.ItemsBean>());
                        } else {
                            priceListData.setValue(response.getData().getItems());
                        }
                    } else {
                        // Load-more appends to the held list and posts the same reference again so
                        // observers are notified of the change.
                        List<SupplierCollaboratPriceListBean.ItemsBean> list = priceListData.getValue();
                        if (response.getData().getItems() != null) {
                            list.addAll(response.getData().getItems());
                        }
                        priceListData.setValue(list);
                    }
                    // Example: with total_num 25 and pages of 10, the sizes 10 and 20 give BOTH,
                    // and after page three the size is 25, so only TOP remains and load-more
                    // stops.
                    if (priceListData.getValue().size() == response.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // The empty-data event fires only when no items are held at all, which in
                    // practice follows a top refresh that returned nothing.
                    if (priceListData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }
}
