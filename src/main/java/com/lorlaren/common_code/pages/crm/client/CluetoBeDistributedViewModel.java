/*
 * Loads the paged clue list for the to-be-distributed screen and publishes the results through
 * LiveData. getClueClaimList is the only entry point, called by the fragment and by
 * onRefreshCommand. With TOP it resets the shared clueListParam to page 1; with any other
 * direction it moves to the next page. A response either replaces or extends the list. It then
 * sets the allowed swipe direction by comparing the loaded count with the server total, and posts
 * view-action events for the empty, error and re-login cases.
 */
package com.lorlaren.common_code.pages.crm.client;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueListBean;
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

public class CluetoBeDistributedViewModel extends BaseViewModel {

    /**
     * Load-more takes the list held here, appends the new page to it and sets it again, so after
     * the first page this value is one growing list object.
     */
    public MutableLiveData<List<ClueListBean.ClueBean>> followCluetobeDistributedLiveData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionMutableLiveData = new MutableLiveData<>();

    /**
     * Binding entry point for the swipe layout: it passes the gesture's direction straight to
     * getClueClaimList.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getClueClaimList(direction);
        }
    });
    /**
     * Holds page, state and pageSize across calls; it is the only paging state, read and changed
     * by both branches and by onError.
     */
    RequestParams clueListParam = new RequestParams();


    public void getClueClaimList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            clueListParam.put("page", "1");
            clueListParam.put("state", "4");
            clueListParam.put("pageSize", "24");
        } else {
            // Load-more depends on an earlier TOP call having stored "page". For example, "2"
            // becomes "3".
            int nextPage = Integer.parseInt(clueListParam.get("page")) + 1;
            clueListParam.put("page", String.valueOf(nextPage));
        }
        // Captured so onError can tell whether a later request has since changed the page counter.
        final String requestedPage = clueListParam.get("page");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getClueList(clueListParam, new Observer<BaseResponse<BaseJavaListResponseData<ClueListBean.ClueBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Rolls back a failed load-more only when no newer request has moved the page. For
                // example, a failed page 3 resets the page to 2, so the next pull asks for page 3
                // again.
                if (direction != SwipyRefreshLayoutDirection.TOP && requestedPage.equals(clueListParam.get("page"))) {
                    clueListParam.put("page", String.valueOf(Integer.parseInt(requestedPage) - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<ClueListBean.ClueBean>> clueListBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(clueListBeanBaseResponse.getCode())) {
                    List<ClueListBean.ClueBean> followList = clueListBeanBaseResponse.getData() != null
                            ? clueListBeanBaseResponse.getData().getItems() : null;
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (clueListBeanBaseResponse.getData() != null && followList != null) {
                            followCluetobeDistributedLiveData.setValue(followList);
                        } else {
                            followCluetobeDistributedLiveData.setValue(new ArrayList<ClueListBean.ClueBean>());
                        }
                    } else {
                        // Appends to the previously published list; a null page of items leaves it
                        // as it was but still sets it again.
                        List<ClueListBean.ClueBean> preList = followCluetobeDistributedLiveData.getValue();
                        if (followList != null) {
                            preList.addAll(followList);
                        }
                        followCluetobeDistributedLiveData.setValue(preList);
                    }
                    if (clueListBeanBaseResponse.getData() != null && followList != null) {
                        // Compares the loaded count with the server total. For example, 48 loaded
                        // of 48 gives TOP only, while 24 of 48 gives BOTH.
                        if (followCluetobeDistributedLiveData.getValue().size() == clueListBeanBaseResponse.getData().getTotal_num()) {
                            directionMutableLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            directionMutableLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                        }
                    } else {
                        // When the payload or its items are missing, the direction is left
                        // unchanged and the empty state is shown instead.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }

                    // Covers a successful response with zero items, such as a TOP load that
                    // returns an empty page; with missing data the empty event can be sent twice.
                    if (followCluetobeDistributedLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(clueListBeanBaseResponse.getCode())) {
                    // On the re-login code no list or view event is published; loginOut from the
                    // base view model takes over.
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, clueListBeanBaseResponse.getDescription()));
                }
            }
        });
    }
}
