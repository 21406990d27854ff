/*
 * Loads the key business-record list page by page and publishes it for a pull-to-refresh screen.
 * The page number is kept as a string in recordParams. A top pull writes "1" and replaces the
 * list, while any other pull parses the stored page, adds one and appends the new items. After
 * each successful page, directionLiveData tells the view whether load-more stays on. An empty list
 * or a server error is passed on as a ViewActionEvent, and a relogin code calls loginOut.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBusinessRecordBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 订单管理-商机记录-重点
 */
public class OrderBusinessRecordCruxViewModel extends BaseViewModel {

    public MutableLiveData<List<OrderBusinessRecordBean.ItemsBean>> recordData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * Each pull on the swipe layout calls getCruxBusinessRecord with its direction.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getCruxBusinessRecord(direction);
        }
    });

    /**
     * Shared by every call: it keeps the current page and is sent as the request, so anything else
     * the caller puts in it goes along too.
     */
    public RequestParams recordParams = new RequestParams();

    /**
     * Precondition: a non-TOP call needs "page" already set to a decimal number, as a first TOP
     * call leaves it, because Integer.parseInt throws on null or non-numeric text. For example, a
     * stored page of "2" is sent as "3".
     */
    public void getCruxBusinessRecord(final SwipyRefreshLayoutDirection direction) {
        // Read before it changes so that onError can restore it; it is null if no page has been
        // set yet.
        final String previousPage = recordParams.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));//显示ProgressDialog
            recordParams.put("page", "1");
        } else {
            int page = Integer.parseInt(recordParams.get("page"));
            recordParams.put("page", String.valueOf(page + 1));
        }
        // The page size is fixed at 20 and written again on every call.
        recordParams.put("pageSize", "20");

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCruxBusinessRecord(recordParams, new Observer<BaseResponse<OrderBusinessRecordBean>>() {

            @Override
            public void onCompleted() {
                // Under the Rx contract this runs only when the stream finishes without error; a
                // failure goes to onError instead.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));//隐藏ProgressDialog
            }

            @Override
            public void onError(Throwable e) {
                // The page from before the request is restored, so a failed load-more asks for
                // that page again and a failed refresh keeps the pages still listed.
                if (previousPage != null) {
                    // When no earlier page exists, nothing is restored and the page written before
                    // the request stays.
                    recordParams.put("page", previousPage);
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<OrderBusinessRecordBean> result) {
                // Only an OK code changes the list; every other code leaves the list and the
                // advanced page as they are.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A missing data object or item list on refresh becomes an empty list.
                        if (result.getData() == null || result.getData().getItems() == null)
                            recordData.setValue(new ArrayList<OrderBusinessRecordBean.ItemsBean>());
                        else
                            recordData.setValue(result.getData().getItems());
                    } else {
                        // Load-more appends this page's items, if any, to the stored list.
                        List<OrderBusinessRecordBean.ItemsBean> orderList = recordData.getValue();
                        if (orderList == null)
                            orderList = new ArrayList<OrderBusinessRecordBean.ItemsBean>();
                        if (result.getData() != null && result.getData().getItems() != null)
                            orderList.addAll(result.getData().getItems());
                        recordData.setValue(orderList);
                    }
                    // Missing data counts as fully loaded. Otherwise the stored list size is
                    // compared with total_num: 20 of 20 leaves only refresh, and 20 of 35 keeps
                    // load-more.
                    if (result.getData() == null || recordData.getValue().size() == result.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // Checked on the stored list, so the notice appears only when nothing at all
                    // is loaded, not when one extra page comes back empty.
                    if (recordData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));//top添加异常提示
                }
            }
        });
    }
}
