/*
 * Loads the paged lists of abandon requests for the three tabs and publishes them to every
 * observing page. For each query state, fetchData keeps the last page loaded and the items loaded
 * so far and builds the request from them. On a success code it posts a fresh AbandonPage copy,
 * along with the spinner, empty and error events tagged for that state. Only a success updates the
 * stored page number, so a failed next-page load asks for the same page again.
 */
package com.lorlaren.common_code.pages.crm.client;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueAbandonExamineBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 弃单管理: the abandon requests of the three tabs ("1" 待处理, "2" 已处理, "3" 我发起的), shared by
 * ClueAbandonExamineFragment and its ClueAbandonExamineItemFragment pages. Every event carries its
 * tab's query state (as the ViewActionEvent tag, or in the AbandonPage) so each page takes its own.
 */
public class ClueAbandonExamineViewModel extends BaseViewModel {

    /**
     * One tab's list after a load: all items loaded so far and the applicants' names and avatars.
     */
    public static class AbandonPage {
        /**
         * The tab this page belongs to; observers compare it with their own state.
         */
        public final String queryState;
        public final List<ClueAbandonExamineBean> items;
        public final Map<String, DynamicUser> userMap;
        /**
         * True while fewer items are loaded than the server's total.
         */
        public final boolean hasMore;

        AbandonPage(String queryState, List<ClueAbandonExamineBean> items, Map<String, DynamicUser> userMap, boolean hasMore) {
            this.queryState = queryState;
            this.items = items;
            this.userMap = userMap;
            this.hasMore = hasMore;
        }
    }

    /**
     * One stream for all tabs that holds the most recent tab's page, so observers must filter on
     * queryState.
     */
    public MutableLiveData<AbandonPage> abandonPageLiveData = new MutableLiveData<>();

    /**
     * Last page loaded successfully, keyed by query state.
     */
    private final Map<String, Integer> pages = new HashMap<>();
    /**
     * Items loaded so far for each query state; a page-one result replaces the list and later
     * pages append to it.
     */
    private final Map<String, List<ClueAbandonExamineBean>> lists = new HashMap<>();

    /**
     * TOP loads the first page of the tab, any other direction its next page.
     */
    public void fetchData(final SwipyRefreshLayoutDirection direction, final String queryState) {
        final int tag = DataUtils.geParseNumber(queryState);
        // For example, with "2" at page 3, a BOTTOM pull asks for page 4 and a TOP pull for page
        // 1; a state never loaded asks for page 1 in either direction.
        final int page = direction == SwipyRefreshLayoutDirection.TOP || !pages.containsKey(queryState) ? 1 : pages.get(queryState) + 1;
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // Only a TOP load turns the spinner on from here; DISMISS is sent on completion or
            // error in both directions.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT, tag));
        }
        RequestParams params = new RequestParams();
        params.put("query_state", queryState);
        params.put("page", String.valueOf(page));
        params.put("page_size", Constants.PAGE_SIZE);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getClueAbandonExamineList(params,
                new Observer<BaseResponse<BaseJavaListResponseData<ClueAbandonExamineBean>>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT, tag));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT, tag));
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, tag, e));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseJavaListResponseData<ClueAbandonExamineBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            pages.put(queryState, page);
                            List<ClueAbandonExamineBean> list = lists.get(queryState);
                            if (list == null || page == 1) {
                                list = new ArrayList<>();
                                lists.put(queryState, list);
                            }
                            if (result.getData() != null && result.getData().getItems() != null) {
                                list.addAll(result.getData().getItems());
                            }
                            // For example, after loading 20 of a total_num of 25 there is more to
                            // load, while 25 of 25 is not less and stops paging; missing data
                            // counts as no more.
                            boolean hasMore = result.getData() != null && list.size() < result.getData().getTotal_num();
                            // The list is copied so later appends do not change the data the
                            // adapter holds.
                            abandonPageLiveData.setValue(new AbandonPage(queryState, new ArrayList<>(list), userMap(result), hasMore));
                            if (list.size() == 0) {
                                // Sent after the page, so the adapter already holds the empty list
                                // when the empty view is styled.
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, tag, "暂无相关内容"));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, tag, result.getDescription()));
                        }
                    }
                });
    }

    /**
     * The users of the current company named in the answer's user dictionary; empty when it has none.
     */
    private Map<String, DynamicUser> userMap(BaseResponse<?> result) {
        Map<String, Map<String, DynamicUser>> map = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        // The outer map is keyed by the logged-in company's bus id.
        Map<String, DynamicUser> subMap = map == null ? null : map.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        // Never null, so the adapter always gets a map.
        return subMap != null ? subMap : new HashMap<String, DynamicUser>();
    }
}
