/*
 * Picks one of the type-101 staff users by name. The full list is fetched on create and on each
 * pull-down, and cached in users. Searching filters that cache locally by nickname, with no
 * request per keyword. A tap stores the chosen user under "select_ids_list" and "select_user_map"
 * in WeakDataHolder and finishes with RESULT_OK and an empty intent, so the caller must read the
 * pick from the holder. Opening and closing run without transition animations.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.bean.UserListAllBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SearchServiceStaffAdapter;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observer;

/**
 * 搜索派工人员: picks one of the site-assign staff (the user list of type 101) by name. The pick is
 * handed back like the other staff searches, under "select_ids_list" and "select_user_map" in
 * WeakDataHolder, with request code 586.
 */
public class SearchSiteOrderPersonActivity extends AppBaseActivity {

    /**
     * The caller matches this code in onActivityResult before reading the holder.
     */
    public static final int REQUEST_CODE = 586;

    private WJSearchBarView wjSearchBarView;
    private SwipyRefreshLayout swipyContainer;
    private SearchServiceStaffAdapter adapter;
    private EmptyView emptyView;
    /**
     * The unfiltered cache. It is replaced only by a successful response and is the source for
     * every filter pass.
     */
    private final List<UserBean> users = new ArrayList<>();

    public static void startActivityForResult(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SearchSiteOrderPersonActivity.class), REQUEST_CODE);
        // Called right after starting the activity so the new page appears without an animation.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_customer);
        initView();
        fetchData();
    }

    private void initView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("搜索");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(0, 0);
            }
        });
        wjSearchBarView = (WJSearchBarView) findViewById(R.id.wj_search_bar_view);
        wjSearchBarView.setSearchHint("搜索人员");
        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                InputMethodUtils.hide(SearchSiteOrderPersonActivity.this);
                filter();
            }
        });
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Only pull-down is enabled, because every refresh reloads the whole list.
        swipyContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                fetchData();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchServiceStaffAdapter();
        // Single-select, with department names shown and an empty id list given as the current
        // selection.
        adapter.setMulti(false);
        adapter.setShowDepartmentName(true);
        adapter.setSelectIds(new ArrayList<String>());
        emptyView = new EmptyView(this);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                select(adapter.getItem(position));
            }
        });
    }

    private void fetchData() {
        // The spinner starts before the request. onCompleted or onError stops it, whichever ends
        // the stream.
        swipyContainer.setRefreshing(true);
        RequestParams params = new RequestParams();
        // Type 101 selects the list of users this page offers.
        params.put("type", "101");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDepartmentUserSearchList(params, new Observer<BaseResponse<UserListAllBean>>() {
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<UserListAllBean> result) {
                // The cache is replaced only on an OK code with non-null data and users. An OK
                // response without users leaves the old list and view as they were. A non-OK code
                // shows the server description in the error view.
                if (Constants.RESPONSE_OK.equals(result.getCode()) && result.getData() != null && result.getData().getUsers() != null) {
                    users.clear();
                    users.addAll(result.getData().getUsers());
                    // The current keyword is applied again, so a refresh keeps the user's filter.
                    filter();
                } else if (!Constants.RESPONSE_OK.equals(result.getCode())) {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    /**
     * Shows the users whose name holds the keyword; an empty keyword shows nobody.
     */
    private void filter() {
        String keyword = wjSearchBarView.getSearchContent();
        List<UserBean> found = new ArrayList<>();
        // An empty keyword skips the loop, leaving an empty list and the "暂无相关人员" message.
        if (!TextUtils.isEmpty(keyword)) {
            for (UserBean user : users) {
                // contains is case-sensitive and matches anywhere in the nickname. For example,
                // "ab" matches "cab" but not "AB". Users with a null nickname never match.
                if (user.getNickname() != null && user.getNickname().contains(keyword)) {
                    found.add(user);
                }
            }
        }
        adapter.setNewData(found);
        // The empty view shows the no-match image and text whenever the filter finds nobody.
        if (found.size() == 0) {
            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
            emptyView.setEmptyViewSubTitle("暂无相关人员");
        }
    }

    private void select(UserBean user) {
        // Both the list and the map hold only the tapped user, keyed by user_id, in the shape the
        // other staff pickers return.
        List<String> selectIds = new ArrayList<>();
        selectIds.add(user.getUser_id());
        LinkedHashMap<String, UserBean> selectUserMap = new LinkedHashMap<>();
        selectUserMap.put(user.getUser_id(), user);
        WeakDataHolder weakDataHolder = WeakDataHolder.getInstance();
        weakDataHolder.saveData("select_ids_list", selectIds);
        weakDataHolder.saveData("select_user_map", selectUserMap);
        // The intent carries no data; the result lives only in WeakDataHolder.
        setResult(RESULT_OK, new Intent());
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public String getPageId() {
        // This page reports no page id.
        return null;
    }
}
