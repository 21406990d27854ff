/*
 * Pages through a server-side list of task record entries and exposes it to the view through
 * LiveData. fetchData, triggered by the swipe-refresh binding command, adjusts the page number in
 * the shared params by direction, calls getProjectTaskRecordList, and in the callback either
 * replaces the list (TOP) or appends to it (any other direction). Refresh-layout, empty,
 * network-error and API-error states go out through viewActionEvent, and a relogin code logs the
 * user out. params persists between calls, so the page number carries over from one fetch to the
 * next.
 */
package com.lorlaren.common_code.pages.site.propertyInfo;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PropertyHistoryBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class PropertyHistoryListViewModel extends BaseViewModel {
    /**
     * Set back to TOP after each successful response that carries data, whichever direction was
     * fetched.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PropertyHistoryBean>> propertyListLiveData = new MutableLiveData<>();

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            fetchData(swipyRefreshLayoutDirection);
        }
    });

    /**
     * Shared across fetches: page_size is rewritten on each call, and page holds the last page
     * requested, so its value acts as the paging cursor.
     */
    public RequestParams params = new RequestParams();

    public void fetchData(SwipyRefreshLayoutDirection direction) {
        params.put("page_size",Constants.PAGE_SIZE);
        // TOP restarts at page 1 and shows the refresh indicator. Any other direction reads the
        // stored page and advances it, so it relies on a page already being in params from an
        // earlier fetch. Example: after a TOP fetch page is "1", so the next bottom pull sends
        // "2".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
        } else {
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page+1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProjectTaskRecordList( params, new Observer<BaseResponse<List<PropertyHistoryBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                // Undoes the increment of a failed load-more so the next pull asks for the same
                // page again: "2" goes back to "1", and the retry sends "2" once more. A TOP
                // failure needs no undo because every TOP fetch resets page to "1".
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int page = Integer.parseInt(params.get("page"));
                    params.put("page", String.valueOf(page-1));
                }
            }

            @Override
            public void onNext(BaseResponse<List<PropertyHistoryBean>> response) {
                // Only a success code touches the list. Relogin toasts the server description
                // before logging out. Every other code, including no-permission, posts API_ERROR
                // with the description.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if(response.getData()!=null&&response.getData()!=null){
                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            propertyListLiveData.setValue(response.getData());
                        } else {
                            // Before any TOP fetch has set the list getValue is null, so
                            // appending starts from an empty list.
                            List<PropertyHistoryBean> values = propertyListLiveData.getValue();
                            if (values == null) {
                                values = new ArrayList<>();
                            }
                            values.addAll(response.getData());
                            propertyListLiveData.setValue(values);
                        }
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);

                        // Checked after the list is set, so a TOP reply with an empty list, or an
                        // empty page appended onto an empty list, raises EMPTY_DATA while the list
                        // stays set.
                        if(propertyListLiveData.getValue().size()==0){
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                        }
                    }else {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    loginOut();
                }else if(Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });


    }
}
