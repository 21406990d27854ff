/*
 * Shows the list of buildings in a pull-to-refresh RecyclerView, either as the full management
 * page or, when the "search_flag" argument is set, as an embedded result list with no header or
 * add button. It loads page one 300 ms after the view is built, and it reloads page one whenever a
 * BuildAddSuccessEvent arrives on EventBus. The view model publishes the rows, the allowed refresh
 * direction and the loading, empty and error states through LiveData, which this fragment maps
 * onto the adapter, the refresh layout and the EmptyView. A host screen drives keyword searches
 * through setKeyword, and it can receive scroll-state changes by registering a listener.
 */
package com.lorlaren.common_code.pages.site.buildings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BuildingBean;
import com.lorlaren.common_code.callback.OnRecyclerViewScrollListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentBuildManageListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.site.buildings.adapter.BuildingManageLisAdapter;
import com.lorlaren.common_code.pages.site.buildings.bean.BuildAddSuccessEvent;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Tapping a row opens AddBuildingActivity with that building's data as JSON, and the add button
 * opens it empty.
 */
public class BuildManageListFragment extends AppBaseFragmentX<FragmentBuildManageListBinding, BuildManageListViewModel> {
    /**
     * True when the fragment is hosted as a search result list; it changes the header and the
     * empty state.
     */
    private boolean search_flag = false;
    private BuildingManageLisAdapter adapter;
    /**
     * Optional, set by the host; scroll changes are dropped while it is null.
     */
    private OnRecyclerViewScrollListener scrollListener;
    /**
     * Kept as a field because the view-action observer rewrites its image, text and button for
     * each empty or error state.
     */
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_build_manage_list;
    }

    @Override
    protected void initView(View view) {
        // Arguments must be read first, because initHeadView branches on search_flag.
        initParams();
        initHeadView(view);
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The first load runs the plain list request even in search mode, so the unfiltered list
        // shows until setKeyword is called.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getBuildManageList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 300);

        binding.rvBuildList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BuildingManageLisAdapter();
        binding.rvBuildList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        // Keeps the adapter header visible while the empty view is shown.
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The whole bean is serialized to a JSON string so the editing screen can rebuild
                // it from the intent.
                BuildingBean item = adapter.getItem(i);
                AddBuildingActivity.startActivity(mContext, JsonConverter.toJsonString(item));
            }
        });
        binding.rvBuildList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Passes along the refresh layout's current direction so the listener can tell
                // whether load-more is enabled.
                if (scrollListener != null)
                    scrollListener.onScrollStateChanged(recyclerView, newState, binding.swipyContainer.getDirection());
            }
        });

    }

    private void initParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing bundle or a missing key leaves the fragment in normal, non-search mode.
            search_flag = arguments.getBoolean("search_flag", false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime and released in onDestroy, so refreshList
        // can fire while the view is not on screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reloads from page one through the list request, not the search request, whatever mode the
     * fragment is in.
     */
    @Subscribe
    public void refreshList(BuildAddSuccessEvent event) {
        viewModel.getBuildManageList(SwipyRefreshLayoutDirection.TOP);
    }

    private void initHeadView(View view) {
        HeadView headView = view.findViewById(R.id.head_view);
        // In search mode the host screen supplies its own header, so both the header and the add
        // button are hidden.
        if (search_flag) {
            headView.setVisibility(View.GONE);
            binding.ivAddBuild.setVisibility(View.GONE);
        } else {
            headView.setVisibility(View.VISIBLE);
            binding.ivAddBuild.setVisibility(View.VISIBLE);
            headView.setBackgroundColor(getResources().getColor(R.color.color_white));
            // Inside the main activity the page is a tab, so it gets only a left-aligned title;
            // standalone, it gets a back button that finishes the activity and a search button.
            if (getActivity() instanceof BaseMainActivity) {
                headView.setLeftTitle(mContext.getResources().getString(R.string.build_manage));
            } else {
                headView.setTitle(mContext.getResources().getString(R.string.build_manage));
                headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
                headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View v) {
                        SearchBuildManageListActivity.startActivity(mContext);
                    }
                });
            }
        }
        // The listener is attached in both modes, but it is only reachable when the button is
        // visible.
        binding.ivAddBuild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddBuildingActivity.startActivity(mContext);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // TOP allows only pull-down refresh; BOTH also allows pull-up to load the next page.
        viewModel.directionMutableLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.buildManageListLiveData.observe(this, new Observer<List<BuildingBean>>() {
            @Override
            public void onChanged(List<BuildingBean> buildingBeans) {
                // The view model emits the whole accumulated list each time, so the adapter's data
                // is replaced rather than appended.
                adapter.setNewData(buildingBeans);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 1 loading, 2 finished, 3 empty list, 4 network error, 5 api error
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    // Errors stop the spinner themselves; onError is normally the last callback, so
                    // no code 2 follows it.
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        // An empty search result shows a no-results image and a shortcut to add a
                        // building, instead of the server-side message.
                        if (search_flag) {
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_search_no_data);
                            emptyView.setEmptyViewSubTitle("未查到相关楼盘");
                            emptyView.setButtonText("添加楼盘", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AddBuildingActivity.startActivity(mContext);
                                }
                            });
                        } else {
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                            emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        }
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                }
            }
        });
    }

    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * An empty keyword is still written as an empty "name", so an earlier keyword does not stay
     * applied.
     */
    public void setKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            viewModel.requestParams.put("name", "");
        } else {
            viewModel.requestParams.put("name", keyword);
        }
        // Each keyword change restarts the search at page one.
        viewModel.getBuildingManageSearch(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
