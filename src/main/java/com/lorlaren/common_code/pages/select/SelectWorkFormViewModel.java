/*
 * Loads work forms one page at a time and keeps the page number in a single RequestParams reused
 * by every call. A TOP load resets to page 1 and replaces the list. Any other direction asks for
 * the next page and appends to the current list. Each successful response updates workFormLiveData
 * and directionLiveData; each failure rolls the page number back so the same page can be asked for
 * again.
 */
package com.lorlaren.common_code.pages.select;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.Workform;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * Backs SelectWorkFormActivity: the work forms to pick from, 24 a page. The layout's refresh layout
 * calls onRefreshCommand; viewActionEvent reports 1 loading, 2 done, 3 empty, 4 net error and 5 an
 * API error.
 */
public class SelectWorkFormViewModel extends BaseViewModel {

    public MutableLiveData<List<Workform>> workFormLiveData = new MutableLiveData<>();
    /**
     * Holds BOTH while the loaded count is below the server total and TOP after that, and is set
     * again on each successful response.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    public BindingCommand<SwipyRefreshLayoutDirection> onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getWorkFormList(direction);
        }
    });

    /**
     * Shared by every call, so the page number survives between loads. page_size is put only on a
     * TOP load, so the first load should be a TOP load.
     */
    private final RequestParams requestParams = new RequestParams();

    public void getWorkFormList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // Only a full refresh shows the spinner; a next-page load asks for no spinner.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            requestParams.put("page", "1");
            requestParams.put("page_size", Constants.PAGE_SIZE);
        } else {
            // The next page is one above the stored one: for example, "2" becomes "3".
            requestParams.put("page", String.valueOf(DataUtils.geParseNumber(requestParams.get("page")) + 1));
        }
        // The page this request asked for is captured here, so the callbacks can tell whether a
        // newer call has changed the stored page since.
        final String page = requestParams.get("page");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getAppTaskList(requestParams, new Observer<BaseResponse<BaseListResponseData<Workform>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // The page is rolled back only for a next-page load that is still the latest one.
                // For example, if page "3" fails while the stored page is still "3", it goes back
                // to "2", and the next pull asks for page 3 again. If a TOP refresh has meanwhile
                // reset it to "1", it is left alone.
                if (direction != SwipyRefreshLayoutDirection.TOP && page.equals(requestParams.get("page"))) {
                    requestParams.put("page", String.valueOf(DataUtils.geParseNumber(page) - 1));
                }
                // The spinner is dismissed here as well, because in RxJava 1 an Observer gets
                // onError or onCompleted, not both.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Workform>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // A new list is built each time, so the observer gets a fresh instance rather
                    // than a mutated one.
                    List<Workform> list = new ArrayList<>();
                    // A TOP load starts from an empty list, which replaces old rows; a next-page
                    // load first copies the rows already shown.
                    if (direction != SwipyRefreshLayoutDirection.TOP && workFormLiveData.getValue() != null) {
                        list.addAll(workFormLiveData.getValue());
                    }
                    if (result.getData() != null && result.getData().getList() != null) {
                        list.addAll(result.getData().getList());
                    }
                    workFormLiveData.setValue(list);
                    // For example, with a total of 50 and 24 rows per page, page 1 leaves 24 rows
                    // (BOTH) and page 3 reaches 50 rows (TOP). When data is null, there is no more
                    // to load.
                    boolean hasMore = result.getData() != null && list.size() < result.getData().getTotal();
                    directionLiveData.setValue(hasMore ? SwipyRefreshLayoutDirection.BOTH : SwipyRefreshLayoutDirection.TOP);
                    // Empty is reported only when the combined list has no rows, so a next-page
                    // load with no rows keeps the earlier rows on screen.
                    if (list.size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A relogin code calls loginOut from BaseViewModel and leaves the page number
                    // unchanged.
                    loginOut();
                } else {
                    // Same rollback as in onError, so a rejected next-page request can be asked
                    // for again.
                    if (direction != SwipyRefreshLayoutDirection.TOP && page.equals(requestParams.get("page"))) {
                        requestParams.put("page", String.valueOf(DataUtils.geParseNumber(page) - 1));
                    }
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
}
