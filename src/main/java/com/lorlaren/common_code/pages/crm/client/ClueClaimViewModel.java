/*
 * Loads the claimable clue list page by page for ClueClaimListFragment and publishes the results
 * as LiveData. A single RequestParams object keeps the paging state between calls: a TOP request
 * resets it to the first page, any other direction asks for the next page, and failures roll the
 * page number back. Each successful response either replaces or extends the published list. It
 * then decides whether load-more stays allowed by comparing the loaded count with the server's
 * total. Start, finish, empty and error states are reported through viewActionEvent.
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

public class ClueClaimViewModel extends BaseViewModel {
    public MutableLiveData<List<ClueListBean.ClueBean>> followClueClaimLiveData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionMutableLiveData = new MutableLiveData<>();
    /**
     * Passes the direction it receives straight to getClueClaimList, so pulling down and pulling
     * up go through the same paging logic.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getClueClaimList(swipyRefreshLayoutDirection);
        }
    });

    /**
     * Paging state shared across requests: page, state and pageSize are written on every TOP load,
     * and only page changes between them, stored as a decimal string.
     */
    RequestParams clueListParam = new RequestParams();

    public void getClueClaimList(final SwipyRefreshLayoutDirection direction) {
        // Read before page is changed so that a failed TOP load can put it back; it is null until
        // some earlier request has set a page.
        final String previousPage = clueListParam.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            clueListParam.put("page", "1");
            clueListParam.put("state", "1");
            clueListParam.put("pageSize", "24");
        } else {
            // Load-more advances the page left by the previous call, for example "2" becomes "3";
            // this needs an earlier TOP load to have stored a page value.
            int pageInt = Integer.parseInt(clueListParam.get("page"));
            clueListParam.put("page", String.valueOf(pageInt + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getClueList(clueListParam, new Observer<BaseResponse<BaseJavaListResponseData<ClueListBean.ClueBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                // Rolls the page back after a failure so the next load-more retries the same page;
                // a failed TOP load restores the page held before it.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int pageInt = Integer.parseInt(clueListParam.get("page"));
                    clueListParam.put("page", String.valueOf(pageInt - 1));
                } else if (previousPage != null) {
                    clueListParam.put("page", previousPage);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<ClueListBean.ClueBean>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // clueBeans is null when either the data wrapper or its items list is missing,
                    // and the branches below treat that as no data.
                    List<ClueListBean.ClueBean> clueBeans = baseResponse.getData() != null ? baseResponse.getData().getItems() : null;

                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // 加载第一页
                        if (baseResponse.getData() == null || clueBeans == null) {
                            // 数据为空，提示空白页
                            followClueClaimLiveData.setValue(new ArrayList<ClueListBean.ClueBean>());
                        } else {
                            // 数据不为空，显示列表
                            followClueClaimLiveData.setValue(clueBeans);
                        }
                    } else {
                        // 加载更多
                        List<ClueListBean.ClueBean> clueList = followClueClaimLiveData.getValue();
                        if (clueBeans != null) {
                            clueList.addAll(clueBeans);
                        }
                        // The new items are appended in place to the list the LiveData already
                        // holds, and setting it again makes observers redraw it.
                        followClueClaimLiveData.setValue(clueList);
                    }

                    // A missing list reports empty; otherwise load-more stays allowed until the
                    // loaded count equals total_num. For example, with total_num 30 and pageSize
                    // 24, page 1 leaves 24 items and gives BOTH; page 2 adds 6, making 30, and
                    // switches to TOP.
                    if (baseResponse.getData() == null || clueBeans == null) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    } else if (followClueClaimLiveData.getValue().size() == baseResponse.getData().getTotal_num()) {
                        // 数量相同则不能上滑加载更多
                        directionMutableLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        // 上滑加载更多
                        directionMutableLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // Catches an items list that is present but empty, which the check above
                    // treats as real data.
                    if (followClueClaimLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    // A relogin code calls loginOut instead of rolling back the page or sending an
                    // error event.
                    loginOut();
                } else {
                    // Undoes the load-more increment so the next pull up asks for the same page
                    // again; a TOP load keeps page 1.
                    if (direction != SwipyRefreshLayoutDirection.TOP) {
                        int pageInt = Integer.parseInt(clueListParam.get("page"));
                        clueListParam.put("page", String.valueOf(pageInt - 1));
                    }
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });

    }
}
