/*
 * Both network calls go through GeneralServiceBiz with an Rx Observer, whose callbacks write to
 * LiveData that the page observes: the item list, the has-more flag in the inherited
 * directionLiveData, refresh and error events in viewActionEvent, and the submit result.
 * replenishmentListParam is shared between loads and carries the current page from one call to the
 * next.
 */
package com.lorlaren.common_code.pages.scm;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.price.order.CustomerOrderListViewModel;
import com.lorlaren.common_code.pages.scm.bean.ReplenishmentItem;
import com.lorlaren.common_code.pages.scm.bean.SubmitReplenishmentResultBean;
import com.lorlaren.common_code.pages.scm.bean.params.BillReplenishmentParams;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * Top-up (补货) of an order bill: the customer-order state (addresses, collector, tickets, cash
 * statistics, goods details) comes from CustomerOrderListViewModel; this adds the bill's
 * replenishment items, paged by replenishmentListParam ("order_bill_id"), and the submit.
 */
public class ReplenishmentOrderListViewModel extends CustomerOrderListViewModel {

    public MutableLiveData<List<ReplenishmentItem>> replenishmentListLiveData = new MutableLiveData<>();
    public MutableLiveData<SubmitReplenishmentResultBean> submitReplenishmentResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Kept across calls so the next load knows the last requested page. Any key a caller puts here
     * goes out with every request.
     */
    public RequestParams replenishmentListParam = new RequestParams();

    /**
     * TOP loads page 1 and replaces the items, any other direction appends the next page.
     * directionLiveData is true while more pages remain.
     */
    public void getOrderBillReplenishmentItem(final SwipyRefreshLayoutDirection direction) {
        replenishmentListParam.put("page_size", Constants.PAGE_SIZE);
        // A missing "page" key means nothing has loaded yet, so even a bottom pull starts at page
        // 1.
        if (direction == SwipyRefreshLayoutDirection.TOP || !replenishmentListParam.containsKey("page")) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            replenishmentListParam.put("page", "1");
        } else {
            // For example, page "2" becomes "3" on a bottom pull.
            int page = Integer.parseInt(replenishmentListParam.get("page"));
            replenishmentListParam.put("page", String.valueOf(page + 1));
        }
        // Captured so onError can tell whether a newer load has already moved the page.
        final String requestedPage = replenishmentListParam.get("page");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderBillReplenishmentItem(replenishmentListParam, new Observer<BaseResponse<BaseJavaListResponseData<ReplenishmentItem>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Rolls back a failed next-page load so the following pull asks for the same page
                // again: a failed request for "3" resets page to "2". Page 1 is never rolled back,
                // and nothing changes if another load has since set a different page.
                if (!"1".equals(requestedPage) && requestedPage.equals(replenishmentListParam.get("page"))) {
                    replenishmentListParam.put("page", String.valueOf(Integer.parseInt(requestedPage) - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<ReplenishmentItem>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // A null data block or null item list counts as an empty page.
                    List<ReplenishmentItem> items = response.getData() == null || response.getData().getItems() == null
                            ? new ArrayList<ReplenishmentItem>() : response.getData().getItems();
                    List<ReplenishmentItem> value = replenishmentListLiveData.getValue();
                    // The page is read from the param when the response arrives. Page "1" replaces
                    // the list; later pages are appended to the same list object, which is then
                    // set again so observers are notified.
                    if ("1".equals(replenishmentListParam.get("page")) || value == null) {
                        value = items;
                    } else {
                        value.addAll(items);
                    }
                    replenishmentListLiveData.setValue(value);
                    // More pages remain while the loaded count is below total_num. For example, 20
                    // loaded of 45 gives true, 45 of 45 gives false, and missing data gives false.
                    directionLiveData.setValue(response.getData() != null && value.size() < response.getData().getTotal_num());
                    // Tested on the whole list, so an empty later page after loaded items does not
                    // show the empty state.
                    if (value.size() == 0) {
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

    /**
     * Shows the submit dialog, which onCompleted or onError closes; Rx delivers only one of the
     * two. The result reaches submitReplenishmentResultBeanMutableLiveData only on RESPONSE_OK,
     * and other codes and failures end in a toast.
     */
    public void orderBillReplenishment(BillReplenishmentParams params) {
        loadingDialogShow(R.string.submit);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).orderBillReplenishment(params, new Observer<BaseResponse<SubmitReplenishmentResultBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<SubmitReplenishmentResultBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    submitReplenishmentResultBeanMutableLiveData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }
}
