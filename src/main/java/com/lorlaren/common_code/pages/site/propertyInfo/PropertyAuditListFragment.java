/*
 * Shows a paged list of property info records for one of two list types, picked by the "type"
 * argument, with a type filter, a sort filter and a client filter, and opens a detail page for a
 * tapped record. initView fills the view model's shared params map, builds the header, list and
 * filter panels, then asks for the first page after a short delay. Each filter confirm or
 * ClientEvent edits that same params map and reloads from page 1. Results come back through
 * LiveData: the list LiveData replaces the adapter data, the direction LiveData switches load-more
 * on or off, and view action events drive the spinner and the empty view. EventBus registration
 * runs from onCreate to onDestroy.
 */
package com.lorlaren.common_code.pages.site.propertyInfo;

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
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.callback.ClientEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentPropertyAuditListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.adapter.PropertyAuditAdapter;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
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
 * 工程 - 物业资料 - 开工交底  -
 */
public class PropertyAuditListFragment extends AppBaseFragmentX<FragmentPropertyAuditListBinding, PropertyAuditListViewModel> {
    /**
     * Created in initListView; the LiveData observers write into it, so it must exist before any
     * result arrives.
     */
    private PropertyAuditAdapter listAdapter;
    /**
     * Set by initParams from the "type" argument. It defaults to "300" when arguments exist but
     * lack the key, and stays null when there are no arguments. In that case the header shows the
     * second title and item taps do nothing.
     */
    String type;
    private EmptyView emptyView;
    /**
     * Single-select panels shown inside filterView1 (status) and filterView2 (sort).
     */
    private FilterContentViewSingleSelect statusSelect, sortSelect;
    private Client client;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_property_audit_list;
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Runs on the main thread. It keeps the chosen client, narrows the query to that client's id
     * through csr_customer_ids, shows the client title as the header subtitle, and reloads from
     * page 1. Other filters already in params stay in force.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnClientEvent(ClientEvent event) {
        this.client = event.getClient();
        viewModel.params.put("csr_customer_ids", client.getId() + "");
        binding.headView.setSubTitle(CustomerUtil.getCsrClientTitle(client), null);
        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach this fragment for its whole
        // life, including while another activity is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View view) {
        // The order matters: type must be read by initParams before initHeadView picks the title,
        // and all params must be set before firstFetch sends the request.
        initParams();
        initHeadView();
        initListView();
        initFilter();
        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        viewModel.propertyListLiveData.observe(this, new Observer<List<PropertyInfoBean>>() {
            @Override
            public void onChanged(List<PropertyInfoBean> list) {
                // Swaps in the emitted list wholesale. On load-more the view model re-emits its
                // grown list, so the adapter always shows the full accumulated list.
                listAdapter.setNewData(list);
            }
        });
    }

    private void initFilter() {
        // The dropdown height is the screen height minus 400dp in pixels. For example, a 2000px
        // screen at density 3 gives 2000 - 1200 = 800px.
        int height = AppUtils.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 400f);
        binding.filterView1.setExpandedViewHeight(height);
        binding.filterView2.setExpandedViewHeight(height);
        binding.filterView1.setTxtName("全部类型");
        binding.filterView2.setTxtName("综合排序");

        statusSelect = new FilterContentViewSingleSelect(mContext);
        sortSelect = new FilterContentViewSingleSelect(mContext);
        statusSelect.setOnSelectListener(new FilterSelectListener() {

            @Override
            public void confirm(List<Item> selectList) {
                if (selectList != null && selectList.size() > 0) {
                    binding.filterView1.setTxtName(selectList.get(0).getName());
                    // Ids come from the status items built below (0 to 3). Rank 0 restores the
                    // same default states string as initParams, and 1 to 3 narrow it to their
                    // codes. Any other rank leaves states unchanged.
                    int rank = DataUtils.geParseNumber(selectList.get(0).getId());
                    switch (rank) {
                        case 0:
                            binding.filterView1.setSelected(false);
                            viewModel.params.put("states", "30,40,50,60,90");
                            break;
                        case 1:
                            viewModel.params.put("states", "30");
                            binding.filterView1.setSelected(false);
                            break;
                        case 2:
                            viewModel.params.put("states", "40");
                            binding.filterView1.setSelected(false);
                            break;
                        case 3:
                            viewModel.params.put("states", "50,60,90");
                            binding.filterView1.setSelected(false);
                            break;
                    }
                } else {
                    // An empty selection falls back to the default states. The label here differs
                    // from the initial "全部类型".
                    binding.filterView1.setTxtName("全部");
                    viewModel.params.put("states", "30,40,50,60,90");
                }
                // The panel is closed before reloading. The TOP direction resets the page to 1, so
                // the new filter starts from the first page.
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
        sortSelect.setOnSelectListener(new FilterSelectListener() {

            @Override
            public void confirm(List<Item> selectList) {
                if (selectList != null && selectList.size() > 0) {
                    binding.filterView2.setTxtName(selectList.get(0).getName());
                    int rank = DataUtils.geParseNumber(selectList.get(0).getId());
                    // The tab is highlighted only for a non-default sort. Rank 0, like an empty
                    // selection, removes "order", so the request carries no sort key.
                    binding.filterView2.setSelected(rank > 0);
                    switch (rank) {
                        case 0:
                            viewModel.params.remove("order");
                            break;
                        case 1:
                            viewModel.params.put("order", "1:asc");
                            break;
                        case 2:
                            viewModel.params.put("order", "1:desc");
                            break;
                    }
                } else {
                    binding.filterView2.setTxtName("综合排序");
                    viewModel.params.remove("order");
                }
                binding.filterView2.close();
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void reset() {

            }

            @Override
            public void select(List<Item> selectList) {

            }
        });
        // Each panel becomes the dropdown content of its filter tab; the confirm listeners above
        // reach the tabs through binding.
        binding.filterView1.setExpandedView(statusSelect);
        binding.filterView2.setExpandedView(sortSelect);

        // These ids are the ranks tested in the status switch above, so changing them means
        // changing those cases too.
        List<Item> data = new ArrayList<>();
        data.add(new Item("0", "全部"));
        data.add(new Item("1", "待审批"));
        data.add(new Item("2", "审批未通过"));
        data.add(new Item("3", "已通过"));
        statusSelect.setData(data);

        // Ids 0 to 2 match the sort switch: 0 means no order key, 1 means ascending, 2 means
        // descending.
        List<Item> sort = new ArrayList<>();
        sort.add(new Item("0", "综合排序"));
        sort.add(new Item("1", "时间升序"));
        sort.add(new Item("2", "时间降序"));
        sortSelect.setData(sort);
    }

    /**
     * 注册通用refreshLayout布局的相关事件观察者
     */
    private void obserCommonEvent() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // TOP allows only pull-to-refresh; BOTH also allows pulling up to load the next
                // page.
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 1 加载中, 2 加载结束, 3 无数据, 4 网络错误, 5 接口错误
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    // Errors stop the spinner and show their message in the empty view.
                    // BaseQuickAdapter shows that view only while its data is empty.
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        // The adapter data is cleared first so that the empty view becomes visible
                        // with the message.
                        listAdapter.setNewData(new ArrayList<>());
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                }
            }
        });
    }


    private void initListView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvList.setBackgroundResource(R.color.color_F4F4F4);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new PropertyAuditAdapter();
        binding.rvList.setAdapter(listAdapter);
        // One EmptyView is reused for the empty state and both error states; obserCommonEvent
        // reconfigures it on each event.
        emptyView = new EmptyView(mContext);
        listAdapter.setEmptyView(emptyView);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both branches pass the tapped record's customer id, its project id as site_id,
                // the audit flag "1" and the whole record as JSON. They differ only in the target
                // page path. Any other type, including null, ignores the tap.
                if ("300".equals(type)) {
                    Map<String, String> dataMap = new HashMap<>();
                    dataMap.put("csr_customer_id", listAdapter.getData().get(position).getCsr_customer_id());
                    dataMap.put("site_id", listAdapter.getData().get(position).getProject_id());
                    dataMap.put("is_show_audit", "1");
                    dataMap.put("data_info", JsonConverter.toJsonString(listAdapter.getData().get(position)));
                    ContainerActivity.startActivityWithDataMap(mContext, "page_path_property_info", dataMap);
                } else if ("400".equals(type)) {
                    Map<String, String> dataMap = new HashMap<>();
                    dataMap.put("csr_customer_id", listAdapter.getData().get(position).getCsr_customer_id());
                    dataMap.put("site_id", listAdapter.getData().get(position).getProject_id());
                    dataMap.put("is_show_audit", "1");
                    dataMap.put("data_info", JsonConverter.toJsonString(listAdapter.getData().get(position)));
                    ContainerActivity.startActivityWithDataMap(mContext, "page_path_start_work_info", dataMap);
                }
            }
        });
    }

    /**
     * 首执行
     */
    private void firstFetch() {
        // The first request is posted on the header view with a 400 ms delay and always asks for
        // page 1.
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        }, 400);
    }

    private void initParams() {
        // The default states value is set before the arguments are read. The status filter's rank
        // 0 restores this same string.
        viewModel.params.put("states", "30,40,50,60,90");
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type", "300");
            // type is also sent with the request, so the server query and the title and click
            // target follow the same value.
            viewModel.params.put("type", type);
        }
    }

    private void initHeadView() {
        // Only "300" gets the first title; any other value, including null, gets the second.
        binding.headView.setTitle("300".equals(type) ? "物业资料" : "开工交底");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        binding.headView.setRightOneBtn(R.mipmap.icon_search_gray, new HeadView.OnButtonClickListener() {

            @Override
            public void onClick(View view) {
                SelectClientActivity.startActivity(getActivity(), 26);
            }

        });
    }
}
