/*
 * Shows a paged list loaded by OverDueListViewModel, with three dropdown filters, a client picker
 * opened from the header search button, and a floating apply button. Filter confirmations and
 * client selection write into viewModel.params and then reload from page one. Results come back
 * through propertyListLiveData into the adapter. directionLiveData and viewActionEvent drive the
 * refresh layout's swipe direction, its spinner and the empty or error view. Tapping a row opens a
 * detail page with ids and the whole row serialized as JSON, and the EventBus subscription lasts
 * from onCreate to onDestroy.
 */
package com.lorlaren.common_code.pages.site.overdue;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.callback.ClientEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentOverdueListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.adapter.OverdueAdapter;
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
 * 逾期管理列表页面
 */
public class OverDueListFragment extends AppBaseFragmentX<FragmentOverdueListBinding, OverDueListViewModel> {

    /**
     * Set only by a ClientEvent tagged "overdue_list", so it stays null until a client has been
     * picked.
     */
    private Client client;
    private OverdueAdapter listAdapter;
    /**
     * One single-select panel for each filter header: filterView0, filterView1 and filterView2.
     */
    private FilterContentViewSingleSelect typeSelect, stateSelect, sortSelect;
    private EmptyView emptyView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_overdue_list;
    }

    // 当前页面id
    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Handles the result of the SelectClientActivity opened by the header search button. Events
     * with any other tag are ignored. The chosen client's id is sent as a string under
     * csr_customer_ids, and the list reloads from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnClientEvent(ClientEvent event) {
        if ("overdue_list".equals(event.getTag())) {
            client = event.getClient();
            viewModel.params.put("csr_customer_ids", "" + client.getId());
            binding.headView.setSubTitle(CustomerUtil.getCsrClientTitle(client), null);
            viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach this fragment only while it
        // exists.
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
        // Reloads page one on every resume, including the first one, so the list is fresh after
        // returning from the detail or apply page.
        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void initView(View view) {
        // Runs first so the default request params are in place before any fetch.
        initParams();
        initHeadView();
        initListView();
        initFilter();

        binding.tvFloatAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> maps = new HashMap<>();
                // Opens the apply page with an empty data map.
                ContainerActivity.startActivityWithDataMap(mContext, "page_path_overdue_apply", maps);
            }
        });
        // The floating button is shown only if the permission list contains the apply identifier
        // and is hidden if the request fails. Otherwise it keeps its layout visibility.
        fetchButtons();
    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        viewModel.propertyListLiveData.observe(this, new Observer<List<PropertyInfoBean>>() {
            @Override
            public void onChanged(List<PropertyInfoBean> propertyInfoBeans) {
                // Replaces the adapter contents with the whole list. On load-more, the view model
                // passes the accumulated list, not just the new page.
                listAdapter.setNewData(propertyInfoBeans);
            }
        });
    }

    /**
     * 按钮权限获取
     */
    private void fetchButtons() {
        new PagePermButton(mContext, "app_page_overdue", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                // Stops at the first matching identifier, since one match is enough to show the
                // button.
                for (PageButtonBean.ButtonListBean button : buttonList) {
                    if ("app_overdue_apply".equals(button.getIdentifier())) {
                        binding.tvFloatAddBtn.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

            @Override
            public void buttonFailed(String msg) {
                binding.tvFloatAddBtn.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 初始化筛选头部主页面
     */
    private void initFilter() {
        // Sets the expanded panel height to the screen height minus 400dp. For example, a 2400px
        // screen at density 3 gives 2400 - 1200 = 1200px.
        int h = AppUtils.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 400);
        binding.filterView0.setExpandedViewHeight(h);
        binding.filterView1.setExpandedViewHeight(h);
        binding.filterView2.setExpandedViewHeight(h);
        binding.filterView0.setTxtName("全部节点");
        binding.filterView1.setTxtName("全部状态");
        binding.filterView2.setTxtName("按修改时间");
        typeSelect = new FilterContentViewSingleSelect(mContext);
        stateSelect = new FilterContentViewSingleSelect(mContext);
        sortSelect = new FilterContentViewSingleSelect(mContext);
        typeSelect.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> selectList) {

                // An empty selection resets the label and drops the "type" filter, just like
                // picking the "0" entry.
                if (selectList != null && selectList.size() > 0) {
                    binding.filterView0.setTxtName(selectList.get(0).getName());
                    String txtId = selectList.get(0).getId();
                    // Id "0" is the catch-all entry, so "type" is removed from the request. Any
                    // other id, such as "300", is sent as the type value.
                    if ("0".equals(txtId)) {
                        binding.filterView0.setSelected(false);
                        viewModel.params.remove("type");
                    } else {
                        viewModel.params.put("type", txtId);
                        binding.filterView0.setSelected(false);
                    }
                } else {
                    binding.filterView0.setTxtName("全部节点");
                    viewModel.params.remove("type");
                }
                binding.filterView0.close();
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void reset() {
            }
        });
        stateSelect.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> selectList) {

                if (selectList != null && selectList.size() > 0) {
                    binding.filterView1.setTxtName(selectList.get(0).getName());
                    // The item id is an index, not a status value, and it is mapped here to a
                    // fixed "states" string. For example, the item with id "3" sends states=40.
                    // Index 0 and an empty selection both send the full list that initParams also
                    // sets. An id outside 0-4 and 6 leaves "states" unchanged.
                    int index = DataUtils.geParseNumber(selectList.get(0).getId());
                    if (index == 0) {
                        binding.filterView1.setSelected(false);
                        viewModel.params.put("states", "30,40,50,60,90");
                    } else if (index == 1) {
                        viewModel.params.put("states", "30");
                        binding.filterView1.setSelected(false);
                    } else if (index == 2) {
                        viewModel.params.put("states", "90");
                        binding.filterView1.setSelected(false);
                    } else if (index == 3) {
                        viewModel.params.put("states", "40");
                        binding.filterView1.setSelected(false);
                    } else if (index == 4) {
                        viewModel.params.put("states", "50");
                        binding.filterView1.setSelected(false);
                    } else if (index == 6) {
                        viewModel.params.put("states", "60");
                        binding.filterView1.setSelected(false);
                    }
                } else {
                    binding.filterView1.setTxtName("全部状态");
                    viewModel.params.put("states", "30,40,50,60,90");
                }
                binding.filterView1.close();
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void reset() {
            }
        });

        sortSelect.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> selectList) {

                if (selectList != null && selectList.size() > 0) {
                    binding.filterView2.setTxtName(selectList.get(0).getName());
                    int index = DataUtils.geParseNumber(selectList.get(0).getId());
                    // The header is marked selected only for a positive id, which is true of both
                    // sort entries.
                    binding.filterView2.setSelected(index > 0);

                    // Ids 1 and 2 are sent directly as search_type. Any other id keeps the
                    // previous value.
                    if (index == 1) {
                        viewModel.params.put("search_type", "1");
                    } else if (index == 2) {
                        viewModel.params.put("search_type", "2");
                    }
                } else {
                    // With an empty selection, the label changes and "order" is removed, but
                    // search_type stays as it was.
                    binding.filterView2.setTxtName("综合排序");
                    viewModel.params.remove("order");
                }
                binding.filterView2.close();
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void reset() {
            }
        });

        // Each header opens its own panel when expanded.
        binding.filterView0.setExpandedView(typeSelect);
        binding.filterView1.setExpandedView(stateSelect);
        binding.filterView2.setExpandedView(sortSelect);

        // These ids are sent as the "type" param. "0" means no type filter.
        List<Item> typeList = new ArrayList<>();
        typeList.add(new Item("0", "全部节点"));
        typeList.add(new Item("200", "派工"));
        typeList.add(new Item("300", "物业办理"));
        typeList.add(new Item("400", "交底"));
        typeList.add(new Item("500", "开工"));
        typeList.add(new Item("1000", "完工提报"));
        typeList.add(new Item("1200", "关闭"));
        typeSelect.setData(typeList);


        // These ids are indices that the state listener maps to status strings. Their order in the
        // list differs from their numeric order.
        List<Item> stateList = new ArrayList<>();
        stateList.add(new Item("0", "全部状态"));
        stateList.add(new Item("1", "待审批"));
        stateList.add(new Item("3", "审批未通过"));
        stateList.add(new Item("4", "待客户确认"));
        stateList.add(new Item("6", "客户不认可"));
        stateList.add(new Item("2", "已完成"));
        stateSelect.setData(stateList);


        // There is no catch-all entry here. The id becomes search_type, and "2" matches the
        // default set in initParams and the initial header label.
        List<Item> sortList = new ArrayList<>();
        sortList.add(new Item("1", "按逾期时间"));
        sortList.add(new Item("2", "按修改时间"));
        sortSelect.setData(sortList);
    }

    // 下拉刷新actionEvent 总线
    private void obserCommonEvent() {
        // TOP disables pull-up once everything has loaded, and BOTH allows loading more.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // EMPTY_DATA clears the rows so the empty view shows its message. NET_ERROR and
                // API_ERROR only change the empty view and leave the current rows in place.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        listAdapter.setNewData(new ArrayList<>());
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

                    default:
                        break;
                }
            }
        });
    }

    // 初始化列表
    private void initListView() {
        // Both spinner colours use the primary colour.
        binding.swipyContainer.setColorSchemeResources(com.lorlaren.common_code.R.color.colorPrimary,
                com.lorlaren.common_code.R.color.colorPrimary);
        binding.rvList.setBackgroundResource(com.lorlaren.common_code.R.color.color_F4F4F4);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new OverdueAdapter();
        binding.rvList.setAdapter(listAdapter);
        emptyView = new EmptyView(mContext);
        // The same EmptyView instance is reused by the viewActionEvent observer to show empty,
        // network and API error states.
        listAdapter.setEmptyView(emptyView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Map<String, String> map = new HashMap<>();
                // Reads the tapped row from the adapter's current data by position.
                map.put("csr_customer_id", listAdapter.getData().get(position).getCsr_customer_id());
                map.put("site_id", listAdapter.getData().get(position).getProject_id());
                map.put("is_show_audit", "1");
                // The whole row is passed as JSON so the detail page can use it directly.
                map.put("data_info", JsonConverter.toJsonString(listAdapter.getData().get(position)));

                ContainerActivity.startActivityWithDataMap(mContext, "page_path_overdue_detail", map);
            }
        });
    }

    /**
     * 页面第一次加载获取数据
     */
    private void firstFetch() {
        // Fetches page one 400 ms later, posted on the header view's message queue.
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        }, 400);
    }

    /**
     * 请求参数初始化
     */
    private void initParams() {
        // Defaults: "states" matches the "all status" choice, is_delay_apply is fixed at "1", and
        // search_type "2" matches the "按修改时间" header label.
        viewModel.params.put("states", "30,40,50,60,90");
        viewModel.params.put("is_delay_apply", "1");
        viewModel.params.put("search_type", "2");
        getArguments();
    }

    /**
     * 初始化头部
     */
    private void initHeadView() {
        binding.headView.setTitle("逾期管理");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // Checked because the fragment can be detached from its activity when the click
                // arrives.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        binding.headView.setRightOneBtn(R.mipmap.icon_search_gray, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // The "overdue_list" tag routes the chosen client back to eventOnClientEvent.
                SelectClientActivity.startActivity(getActivity(), 26, "overdue_list");

            }
        });
    }

}
