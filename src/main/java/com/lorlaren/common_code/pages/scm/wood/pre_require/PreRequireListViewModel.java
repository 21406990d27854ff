/*
 * Loads a paged list of wood demand reports and publishes it to the view through LiveData, steered
 * by the swipe-refresh direction. A top pull resets the page to 1 and replaces the list. Any other
 * direction increments the page kept in requestParams and appends to the list already held. Before
 * publishing, each OK response is enriched in place by three WoodReportManager passes. A failed
 * load of a later page steps the stored page back, and directionLiveData tells the view whether
 * loading more stays enabled.
 */
package com.lorlaren.common_code.pages.scm.wood.pre_require;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodReportItemBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class PreRequireListViewModel extends BaseViewModel {

    /**
     * Set after each OK response: TOP once the list is complete or the server sent no data, BOTH
     * while more rows remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<WoodReportItemBean>> orderData = new MutableLiveData<>();

    /**
     * Bound to the swipe layout, which passes its direction straight to getWoodReportList.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getWoodReportList(direction);
        }
    });

    /**
     * Kept across calls because it carries the current page; a load-more reads the page left here
     * by the previous request.
     */
    public RequestParams requestParams = new RequestParams();

    public void getWoodReportList(final SwipyRefreshLayoutDirection direction) {
        // The fixed value matches WoodReportManager.S_TYPE.DOOR.
        requestParams.put("type", "1");    // 1: 木门需求  2:橱柜需求
        requestParams.put("page_size", Constants.PAGE_SIZE);
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            requestParams.put("page", "1");
        } else {
            // Any non-TOP direction lands here and needs "page" to already hold a number, as a top
            // refresh sets it; for example "2" becomes "3" before the request is sent.
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(++page));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getWoodReportList(requestParams,
                new Observer<BaseResponse<BaseJavaListResponseData<WoodReportItemBean>>>() {
                    @Override
                    public void onCompleted() {
                        // Under the Rx contract onCompleted does not follow onError, so this
                        // dismiss runs only after a normal finish.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            // 加载失败时回退页码，便于重试同一页
                            int failedPage = Integer.parseInt(requestParams.get("page"));
                            // Example: a failed request for page 3 puts "2" back, so the next
                            // load-more asks for page 3 again.
                            requestParams.put("page", String.valueOf(failedPage - 1));
                        }
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseJavaListResponseData<WoodReportItemBean>> response) {
                        // The enrichment passes mutate the response items, so the beans published
                        // below already carry customer, file and creator-name fields.
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // 补充客户信息、文件数据、创建人姓名
                            WoodReportManager.putCsrCustomerUser(response);
                            WoodReportManager.putFileData(response);
                            WoodReportManager.findAddUserName(response);
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                if (response.getData() == null
                                        || response.getData().getItems() == null) {
                                    // An empty list instead of null keeps the size checks below
                                    // from failing.
                                    orderData.setValue(new ArrayList<WoodReportItemBean>());
                                } else {
                                    orderData.setValue(response.getData().getItems());
                                }
                            } else {
                                // Appends into the list instance LiveData already holds, then sets
                                // it again to notify observers; this relies on a prior top refresh
                                // having stored a list.
                                List<WoodReportItemBean> items = orderData.getValue();
                                // 上拉加载更多
                                if (response.getData() != null && response.getData().getItems() != null) {
                                    items.addAll(response.getData().getItems());
                                }
                                orderData.setValue(items);
                            }
                            // 当前条数等于后台返回的数据总数时关闭上拉加载
                            if (response.getData() == null
                                    || orderData.getValue().size() == response.getData().getTotal_num()) {
                                // Example: 20 rows loaded with total_num 45 keeps BOTH; once all
                                // 45 are loaded, the layout is limited to TOP.
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                            }
                            // Runs for appends too, but an append only leaves the list empty if it
                            // was already empty.
                            if (orderData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            // The page is not rolled back on this path.
                            loginOut();
                        } else {
                            if (direction != SwipyRefreshLayoutDirection.TOP) {
                                // Same page rollback as in onError, applied to business error
                                // codes.
                                requestParams.put("page", String.valueOf(Integer.parseInt(requestParams.get("page")) - 1));
                            }
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                        }
                    }
                });
    }
}
