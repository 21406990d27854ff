/*
 * Shows a pull-to-refresh list of clue records waiting to be distributed, fed by
 * CluetoBeDistributedViewModel. initView builds the RecyclerView, adapter, empty view and click
 * handlers, and schedules a first-page load. onResume schedules the same load again, so the list
 * is reloaded each time the page comes back to the front. initViewObservable turns the view
 * model's LiveData into adapter data, the allowed swipe directions, and spinner and empty-view
 * states. A scroll listener set from outside gets each scroll-state change together with the
 * container's current swipe direction.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueListBean;
import com.lorlaren.common_code.callback.OnRecyclerViewScrollListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentClueTobedistributedBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.crm.adapter.CluetoBeDistributedListAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class CluetoBeDistributedListFragment extends AppBaseFragmentX<FragmentClueTobedistributedBinding, CluetoBeDistributedViewModel> {

    /**
     * Shared by two places: initView installs it as the adapter's empty view, and the view-action
     * observer changes its image and text for the empty-data, network-error and API-error cases.
     */
    private EmptyView emptyView;
    /**
     * Optional callback with no default; scroll events are forwarded only after
     * setOnRecyclerViewScrollListener has stored a non-null listener.
     */
    private OnRecyclerViewScrollListener scrollListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clue_tobedistributed;
    }

    @Override
    protected void initView(View rootView) {
        initHeadView(rootView);
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The request is posted through the swipe container, so it runs on the UI thread 300 ms
        // later; TOP makes the view model reset paging to page 1 and show the refresh spinner.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getClueClaimList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 300);
        binding.rvClueList.setLayoutManager(new LinearLayoutManager(mContext));
        // Assigns the adapter field declared near the end of the class; both list observers and
        // the click handlers use this instance.
        adapter = new CluetoBeDistributedListAdapter(mContext, 1);
        binding.rvClueList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        // Lets a header stay visible while the empty view is shown, so the empty, error and
        // API-error states replace only the rows.
        adapter.setHeaderAndEmpty(true);

        // A row tap opens the clue's detail screen; rows with a null id are ignored rather than
        // opening a screen with no id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClueListBean.ClueBean clueBean = (ClueListBean.ClueBean) adapter.getData().get(position);
                if (clueBean.getId() == null) {
                    return;
                }
                ClueDetailsActivity.startActivity(mContext, clueBean.getId());
            }
        });
        // A tap on a child view inside a row opens the dispatch screen for that clue, passing the
        // id as a string; rows with a null id do nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClueListBean.ClueBean clueBean = (ClueListBean.ClueBean) adapter.getData().get(position);
                if (clueBean.getId() == null) {
                    return;
                }
                ClueDispatchActivity.startActivity(getActivity(), clueBean.getId() + "");
            }
        });
        viewModel.followCluetobeDistributedLiveData.observe(this, new Observer<List<ClueListBean.ClueBean>>() {
            @Override
            public void onChanged(@Nullable List<ClueListBean.ClueBean> clueBeans) {
                adapter.setNewData(clueBeans);
            }
        });
        // The current swipe direction is forwarded with each scroll state, so the outside listener
        // can tell whether load-more (BOTH) is enabled at that moment.
        binding.rvClueList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState, binding.swipyContainer.getDirection());
                }
            }

        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 after 300 ms, replacing whatever pages were loaded before.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getClueClaimList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 300);
    }

    /**
     * Inside a BaseMainActivity the header shows only a left-aligned title. In any other host it
     * shows a centred title and a back arrow that finishes the host activity.
     */
    private void initHeadView(View rootView) {
        HeadView headView = rootView.findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle(mContext.getResources().getString(R.string.clue_tobedistributed));
        } else {
            headView.setTitle(mContext.getResources().getString(R.string.clue_tobedistributed));
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    protected void initViewObservable() {
        // The view model sends TOP once every record is loaded and BOTH while more pages remain,
        // so this switches pull-up load-more off or on.
        viewModel.directionMutableLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(@Nullable SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });
        viewModel.followCluetobeDistributedLiveData.observe(this, new Observer<List<ClueListBean.ClueBean>>() {
            @Override
            public void onChanged(@Nullable List<ClueListBean.ClueBean> clueBeans) {
                adapter.setNewData(clueBeans);
            }
        });
        // Maps the view model's events to the spinner and empty view. Action values other than
        // these five fall through the switch and change nothing.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(@Nullable ViewActionEvent viewActionEvent) {
                // 1: loading started, 2: loading finished, 3: no data, 4: network error, 5: API error
                switch (viewActionEvent.getAction()) {
                    // A network error never triggers onCompleted, so cases 4 and 5 stop the
                    // refresh spinner themselves.
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding.
     */
    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener listener) {
        scrollListener = listener;
    }

    private CluetoBeDistributedListAdapter adapter;

    @Override
    public String getPageId() {
        return null;
    }
}
