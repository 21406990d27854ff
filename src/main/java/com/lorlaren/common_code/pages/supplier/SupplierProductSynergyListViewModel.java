/*
 * Loads pages of synergy orders for the list fragment and publishes the result through LiveData.
 * listParams is shared state: the fragment writes status, page_size and keyword, and
 * getSynergyOrderList maintains page, moving it forward for a load-more and rolling it back when
 * the request fails. Each successful response either replaces or extends orderListData. It then
 * sets directionLiveData by comparing the loaded count with the server total, and emits view
 * actions for the empty state, errors or a forced logout.
 */
package com.lorlaren.common_code.pages.supplier;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.cash.data.CashDataManage;
import com.lorlaren.common_code.pages.supplier.bean.SupplierProductSynergyListBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SupplierProductSynergyListViewModel extends BaseViewModel {

    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SupplierProductSynergyListBean.ListBean>> orderListData = new MutableLiveData<>();

    /**
     * Lets a bound refresh view pass the pull direction straight to getSynergyOrderList.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getSynergyOrderList(direction);
        }
    });

    public RequestParams listParams = new RequestParams();

    public void getSynergyOrderList(final SwipyRefreshLayoutDirection direction) {
        // The page before this call is kept so that a failed top refresh can restore it.
        final String prevPage = listParams.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParams.put("page", "1");
        } else {
            // Load-more advances from the current page, so "3" becomes "4"; this needs a numeric
            // page, which any earlier top refresh has stored.
            int currPage = Integer.parseInt(listParams.get("page"));
            listParams.put("page", String.valueOf(currPage + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSynergyOrderList(listParams, new Observer<BaseResponse<SupplierProductSynergyListBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                // Undoes the page change: a top refresh that started from "3" goes back to "3",
                // and a load-more that moved "3" to "4" steps back to "3". A retry therefore asks
                // for the same page again.
                if (direction == SwipyRefreshLayoutDirection.TOP && prevPage != null) {
                    listParams.put("page", prevPage);
                } else {
                    int currPage = Integer.parseInt(listParams.get("page"));
                    listParams.put("page", String.valueOf(currPage - 1));
                }
            }

            @Override
            public void onNext(BaseResponse<SupplierProductSynergyListBean> listBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(listBeanBaseResponse.getCode())) {
                    // The OK response is passed to CashDataManage before its data is read.
                    CashDataManage.getSupplierNodeCsrCustomerInfo(listBeanBaseResponse);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (listBeanBaseResponse.getData() == null) {
                            // A missing data object on refresh becomes an empty list, so the size
                            // checks below still have a list to read.
                            orderListData.setValue(new ArrayList<SupplierProductSynergyListBean.ListBean>());
                        } else {
                            orderListData.setValue(listBeanBaseResponse.getData().getList());
                        }
                    } else {
                        // Load-more appends the new rows to the list already held and sets it
                        // again, so observers receive the combined list.
                        List<SupplierProductSynergyListBean.ListBean> lsitBean = orderListData.getValue();
                        if (listBeanBaseResponse.getData() != null) {
                            lsitBean.addAll(listBeanBaseResponse.getData().getList());
                        }
                        orderListData.setValue(lsitBean);
                    }
                    if (listBeanBaseResponse.getData() != null) {
                        // For example, 20 rows loaded against a total of 20 allows only pull-down.
                        // 20 of 35 allows both directions, so another page can be fetched.
                        if (orderListData.getValue().size() == listBeanBaseResponse.getData().getTotal()) {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                        }
                    }
                    if (orderListData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(listBeanBaseResponse.getCode())) {
                    // The server asked for a new login, so the list is left unchanged and the
                    // session is ended.
                    loginOut();
                } else {
                    // Any other code shows the server's description in the empty view.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, listBeanBaseResponse.getDescription()));
                }
            }
        });
    }


}
