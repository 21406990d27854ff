/*
 * Shows one tab of abandon requests. On each resume it asks for page one of its query state
 * through the ClueAbandonExamineViewModel it shares with its parent fragment; pulling down reloads
 * the tab and pulling up loads the next page. Results arrive through two LiveData streams that
 * every tab observes, so each handler first drops anything that belongs to another tab, by
 * comparing the AbandonPage's queryState or the event tag. A tapped row opens
 * ClueAbandonExamineDetailActivity with the request id and this tab's state.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueAbandonExamineBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.crm.adapter.ClueAbandonExamineAdapter;
import com.lorlaren.common_code.utils.DataUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * One tab of 弃单管理: the abandon requests of one query state ("1" 待处理, "2" 已处理, "3" 我发起的),
 * loaded through the ClueAbandonExamineViewModel of the ClueAbandonExamineFragment that holds it.
 * A row opens its request; the tab reloads whenever it comes back into view.
 */
public class ClueAbandonExamineItemFragment extends AppBaseFragment {

    /**
     * Argument key for the tab's query state, written by the one-argument constructor and read in
     * initView.
     */
    private static final String QUERY_STATE = "query_state";

    private String queryState;
    private ClueAbandonExamineViewModel viewModel;
    private SwipyRefreshLayout swipyContainer;
    private ClueAbandonExamineAdapter adapter;
    private EmptyView emptyView;

    /**
     * Used when the system recreates the fragment; the arguments set by the other constructor come
     * back with it, and with no arguments at all initView falls back to "1".
     */
    public ClueAbandonExamineItemFragment() {
    }

    public ClueAbandonExamineItemFragment(String queryState) {
        Bundle bundle = new Bundle();
        bundle.putString(QUERY_STATE, queryState);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clue_abandon_examine_item;
    }

    @Override
    protected void initView(View view) {
        queryState = getArguments() != null ? getArguments().getString(QUERY_STATE) : "1";
        // Scoped to the parent fragment, so all tab pages and their host share one view model and
        // one set of LiveData; that sharing is why the observers below filter by tab.
        viewModel = new ViewModelProvider(requireParentFragment()).get(ClueAbandonExamineViewModel.class);

        swipyContainer = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                viewModel.fetchData(direction, queryState);
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ClueAbandonExamineAdapter(mContext);
        recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ClueAbandonExamineBean bean = adapter.getItem(position);
                // The id is turned into a string by concatenation, and this tab's query state is
                // passed on as the tab the row came from.
                ClueAbandonExamineDetailActivity.startActivity(mContext, "" + bean.getId(), queryState);
            }
        });

        // LiveData hands a new observer its latest value, which may be another tab's page, so the
        // state check matters even on the first attach.
        viewModel.abandonPageLiveData.observe(this, new Observer<ClueAbandonExamineViewModel.AbandonPage>() {
            @Override
            public void onChanged(ClueAbandonExamineViewModel.AbandonPage page) {
                if (!queryState.equals(page.queryState)) {
                    return;
                }
                adapter.setUserMap(page.userMap);
                adapter.setNewData(page.items);
                // BOTH enables pulling up for the next page while the server reports more items;
                // TOP allows only the pull-down reload.
                swipyContainer.setDirection(page.hasMore ? SwipyRefreshLayoutDirection.BOTH : SwipyRefreshLayoutDirection.TOP);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // The view model tags its events with DataUtils.geParseNumber of the same state
                // string, so equal states give equal tags.
                if (event.getTag() != DataUtils.geParseNumber(queryState)) {
                    return;
                }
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
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a detail page reloads the tab from page one.
        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP, queryState);
    }
}
