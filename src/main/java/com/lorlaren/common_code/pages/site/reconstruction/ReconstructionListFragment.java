/*
 * Shows a paged, pull-to-refresh task list loaded by ReconstructionListViewModel, which the user
 * can filter by state, narrow to one client, open for details or add to. initView fills the view
 * model's shared params before anything is fetched, builds the header, list and filter, and shows
 * the add button only when page permissions allow it. initViewObservable connects the view model's
 * LiveData to the adapter, the refresh layout's direction and the empty/error view. Each change to
 * params (a filter confirm, or a client arriving over EventBus) is followed by a reload from page
 * 1, and onResume reloads as well.
 */
package com.lorlaren.common_code.pages.site.reconstruction;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.callback.ClientEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentReconstructionListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拆改/土建 任务列表
 *
 */
public class ReconstructionListFragment extends AppBaseFragmentX<FragmentReconstructionListBinding, ReconstructionListViewModel> {

    /**
     * Single-select panel shown inside filterView1; its confirm callback is the only place that
     * changes "states" after initParams.
     */
    private FilterContentViewSingleSelect statusSelect;
    /**
     * Created in initListView; item clicks read rows from its data by position, so it must hold
     * the same list the view model published.
     */
    private ReconstructionListAdapter listAdapter;
    /**
     * Set as the adapter's empty view and reused for the empty, network error and API error
     * states.
     */
    private EmptyView emptyView;
    /**
     * Last client picked through SelectClientActivity; set only by a ClientEvent carrying this
     * list's tag.
     */
    private Client client;

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reconstruction_list;
    }

    /**
     * Runs on the main thread; the tag check drops events meant for other lists. The client id
     * written to "csr_customer_ids" stays in params, so every later fetch, including filter
     * changes and resumes, is limited to that client.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnClientEvent(ClientEvent event) {
        if ("reconstruction_list".equals(event.getTag())) {
            client = event.getClient();
            viewModel.params.put("csr_customer_ids", "" + client.getId());
            binding.headView.setSubTitle(CustomerUtil.getCsrClientTitle(client),null);
            viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so client events are received for the
        // whole life of the fragment, even while another activity is in front.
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
        // Reloads from page 1 every time the fragment resumes, so tasks added or changed on the
        // apply or detail pages appear on return.
        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void initView(View view) {
        // initParams runs first so that the first request already carries "states", and
        // initListView runs before initFilter because both use binding views set up here.
        initParams();
        initHeadView();
        initListView();
        initFilter();
        firstFetch();
        // The button stays hidden unless fetchButtons finds the apply permission; it opens the
        // apply page with an empty data map.
        binding.tvFloatAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> parmap = new HashMap<>();
                ContainerActivity.startActivityWithDataMap(mContext, "page_path_reconstruction_apply", parmap);
            }
        });
        fetchButtons();
    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        viewModel.propertyListLiveData.observe(this, new Observer<List<PropertyInfoBean>>() {
            @Override
            public void onChanged(List<PropertyInfoBean> propertyInfoBeans) {
                // Each emission replaces the adapter data; on load-more the view model emits the
                // same list with the new page appended, so replacing still shows every loaded row.
                listAdapter.setNewData(propertyInfoBeans);
            }
        });
    }

    /**
     * Asks PagePermButton for the buttons allowed on this page and shows the add button as soon as
     * one has identifier "app_reconstruction_apply". If the list has no such entry, the visibility
     * is left as the layout sets it; on failure the button is hidden.
     */
    private void fetchButtons() {
        //获取按钮权限
        new PagePermButton(mContext, "app_page_reconstruction", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                for (PageButtonBean.ButtonListBean buttonListBean : buttonList) {
                    if ("app_reconstruction_apply".equals(buttonListBean.getIdentifier())) {
                        binding.tvFloatAddBtn.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }

            @Override
            public void buttonFailed(String errMessage) {
                binding.tvFloatAddBtn.setVisibility(View.GONE);
            }
        });
    }

    private void initFilter() {
        //筛选
        int height = AppUtils.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 400);
        binding.filterView1.setExpandedViewHeight(height);
        binding.filterView1.setTxtName("全部类型");
        statusSelect = new FilterContentViewSingleSelect(mContext);
        statusSelect.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> selectList) {//确认
                // Only the first selected item counts. Its id picks the "states" value: 0 sends
                // all three states, and 1, 2 and 3 send one state each. Any other id keeps the
                // previous "states" value but still reloads. A null or empty selection resets the
                // label and sends all three states.
                if (selectList != null && selectList.size() > 0) {
                    binding.filterView1.setTxtName(selectList.get(0).getName());
                    int search = DataUtils.geParseNumber(selectList.get(0).getId());
                    if (search == 0) {
                        binding.filterView1.setSelected(false);
                        viewModel.params.put("states", "50,60,90");
                    } else if (search == 1) {
                        viewModel.params.put("states", "50");
                        binding.filterView1.setSelected(false);
                    } else if (search == 2) {
                        viewModel.params.put("states", "60");
                        binding.filterView1.setSelected(false);
                    } else if (search == 3) {
                        viewModel.params.put("states", "90");
                        binding.filterView1.setSelected(false);
                    }
                } else {
                    binding.filterView1.setTxtName("全部");
                    viewModel.params.put("states", "50,60,90");
                }
                //关闭区域并且刷新数据
                binding.filterView1.close();
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void reset() {

            }

            @Override
            public void select(List<Item> selectList) {

            }
        });
        binding.filterView1.setExpandedView(statusSelect);
        List<Item> statusItems = new ArrayList<>();//筛选状态
        // These ids must match the branches in confirm above; the label of the chosen item becomes
        // the filter's title.
        statusItems.add(new Item("0", "全部"));
        statusItems.add(new Item("1", "待客户确认"));
        statusItems.add(new Item("2", "客户不认可"));
        statusItems.add(new Item("3", "已完成"));
        statusSelect.setData(statusItems);
    }

    private void obserCommonEvent() {
        // The view model sets TOP once every row is loaded and BOTH while more remain, which turns
        // pull-up load-more off or on.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // SHOW and DISMISS drive the spinner, and each other action also stops it, because
                // onError in the view model sends NET_ERROR but no DISMISS.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        // Clearing the adapter makes the empty view visible; the message text
                        // comes from the view model.
                        listAdapter.setNewData(new ArrayList<PropertyInfoBean>());
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        // The adapter data is left unchanged here, so rows loaded before a failed
                        // load-more remain in the list.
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

    private void initListView() {
        //适配
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvList.setBackgroundResource(R.color.color_F4F4F4);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new ReconstructionListAdapter();
        binding.rvList.setAdapter(listAdapter);
        //加载为空显示的视图
        emptyView = new EmptyView(mContext);
        listAdapter.setEmptyView(emptyView);
        // Passes the clicked row's task id and type to the detail page through ContainerActivity.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, String> map = new HashMap<>();
                map.put("task_id", listAdapter.getData().get(position).getId());
                map.put("type", listAdapter.getData().get(position).getType());
                ContainerActivity.startActivityWithDataMap(mContext, "page_path_reconstruction_detail", map);

            }
        });
    }

    private void firstFetch() {
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 400);
    }

    private void initParams() {
        // Every request starts with all three states. "types" is added only when the fragment was
        // given arguments, whatever they contain.
        viewModel.params.put("states", "50,60,90");
        if (getArguments() != null) {
            viewModel.params.put("types", "310,320");
        }
    }

    private void initHeadView() {
        binding.headView.setTitle("拆改/土建");
        // Back finishes the host activity, and the null check covers a fragment that is no longer
        // attached.
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) getActivity().finish();
            }
        });
        binding.headView.setRightOneBtn(R.mipmap.icon_search_gray, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // The tag must equal the one checked in eventOnClientEvent, because the chosen
                // client comes back only as a ClientEvent.
                SelectClientActivity.startActivity(getActivity(), 26, "reconstruction_list");
            }
        });
    }


}
