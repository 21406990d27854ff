/*
 * Searches acceptance orders by keyword, reusing AllOrderCheckViewModel and the customer-search
 * layout. search() writes the keyword into the view model's params as key_words and fetches from
 * the top. Pull-to-refresh calls fetchAllData with the pulled direction, so later pages use the
 * same stored keyword. The list stays hidden until a non-empty keyword is searched. Results arrive
 * through getOrderData, and a tapped row opens MyOrderDetailsActivity with the order id.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.AllOrderCheckListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.AllOrderCheckViewModel;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * 搜索订单验收: the acceptance orders of AllOrderCheckFragment filtered by a keyword; a row opens the
 * order. Nothing is listed until a keyword is searched.
 */
public class SearchAllOrderCheckActivity extends AppBaseActivity {

    private AllOrderCheckViewModel viewModel;
    private WJSearchBarView wjSearchBarView;
    private SwipyRefreshLayout swipyContainer;
    private RecyclerView recyclerView;
    private AllOrderCheckListAdapter adapter;
    private EmptyView emptyView;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SearchAllOrderCheckActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_customer);
        // The view model is scoped to this activity, so its params and loaded orders survive a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(AllOrderCheckViewModel.class);
        // Views and the adapter are created before the observers are attached, because LiveData
        // can deliver a held value as soon as observe is called.
        initView();
        initViewObservable();
    }

    private void initView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("搜索订单");
        headView.setTitleColor(R.color.wj_color_text_deep);
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        wjSearchBarView = (WJSearchBarView) findViewById(R.id.wj_search_bar_view);
        wjSearchBarView.setSearchHint(getResources().getString(R.string.select_order_hint_string));
        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                InputMethodUtils.hide(SearchAllOrderCheckActivity.this);
                search();
            }
        });
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Refresh reuses whatever key_words is currently stored in the params, including
                // when the list is hidden.
                viewModel.fetchAllData(direction);
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllOrderCheckListAdapter();
        emptyView = new EmptyView(this);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        // Hidden until the first non-empty search, so the empty view does not appear before any
        // query.
        recyclerView.setVisibility(View.GONE);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tapped row's order id opens the order details.
                MyOrderDetailsActivity.startActivity(SearchAllOrderCheckActivity.this, adapter.getItem(position).getId(), false);
            }
        });
    }

    private void search() {
        String keyword = wjSearchBarView.getSearchContent();
        // An empty keyword only hides the list. The previous key_words stays in the params, and no
        // request is made.
        if (TextUtils.isEmpty(keyword)) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        // Each search overwrites the key in the shared params map, so only the latest keyword
        // applies.
        viewModel.getParams().put("key_words", keyword);
        // TOP restarts the list from the first page for the new keyword.
        viewModel.fetchAllData(SwipyRefreshLayoutDirection.TOP);
    }

    private void initViewObservable() {
        viewModel.getOrderData().observe(this, new Observer<List<MyOrderListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<MyOrderListBean.ItemsBean> itemsBeans) {
                // Each delivery replaces the adapter's whole data set.
                adapter.setNewData(itemsBeans);
            }
        });
        viewModel.getDirectionLiveData().observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                swipyContainer.setDirection(direction);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(event.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        // A network error stops the spinner here as well as showing the error
                        // view.
                        swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(event.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(event.getMessage());
                        break;
                }
            }
        });
    }

    @Override
    public String getPageId() {
        // This page reports an empty page id.
        return "";
    }
}
