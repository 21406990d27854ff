/*
 * Shows a paged approval-process list with four drop-down filters, and opens the matching detail
 * screen when an entry is tapped. Each filter writes keys into the view model's shared listParams
 * map and then asks for the first page again through getApprovalCenterProcessList(TOP). The view
 * model's LiveData streams come back through initViewObservable to drive the refresh spinner, the
 * empty or error view, the list rows, a total count and the type-filter options. initView must run
 * initParams before setList, because the adapter mode is picked from the "state" parameter.
 * EventBus registration lets another screen post ApprovalNotifyProcessListEvent, which clears the
 * rows and reloads them.
 */
package com.lorlaren.common_code.pages.approval;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentApprovalProcessListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.approval.adapter.ApprovalProcessListAdapter;
import com.lorlaren.common_code.pages.approval.bean.ApprovalCenterProcessItemBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessTypeListBean;
import com.lorlaren.common_code.pages.approval.goods.GoodsGrantDetailActivity;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessListViewModel;
import com.lorlaren.common_code.pages.price.CustomerDiscountInfoDetailActivity;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderApprovalDetailActivity;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.KotlinUtils;
import com.lorlaren.common_code.widget.filter_view.FilterApprovalDateSelectorView;
import com.lorlaren.common_code.widget.filter_view.FilterApprovalTypeView;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * binding, viewModel and mContext are used below but not declared here, so they come from
 * AppBaseFragmentX, typed by the two generic arguments.
 */
public class ApprovalProcessListFragment extends AppBaseFragmentX<FragmentApprovalProcessListBinding, ApprovalProcessListViewModel> {
    private EmptyView emptyView;
    /**
     * Created in initView and used only by refreshPage for its delayed reload. onDestroy clears it
     * so a pending reload cannot run after the fragment is destroyed.
     */
    private Handler refreshHandler;
    /**
     * Boxed flag, true unless the one-argument constructor sets it. initFilter uses it to show or
     * hide the state filter and to pick the date selector's mode.
     */
    private Boolean showStateTag = true;
    /**
     * Starts empty and is replaced whole by the converted type list each time typeData emits.
     */
    private List<Item> items = new ArrayList<>();
    /**
     * Holds one listener only; addDataCountListener overwrites any earlier one.
     */
    private ApprovalProcessListFragment.DataCountListener dataCountListener;

    /**
     * When the system recreates this fragment it uses this constructor, so showStateTag falls back
     * to its default of true.
     */
    public ApprovalProcessListFragment() {
    }

    public ApprovalProcessListFragment(Boolean showStateTag) {
        this.showStateTag = showStateTag;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. Between the two calls, refreshPage receives
        // posted ApprovalNotifyProcessListEvent objects.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Passing null removes every pending runnable and message, including a reload queued by
        // refreshPage that has not run yet.
        if (refreshHandler != null) refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_approval_process_list;
    }

    @Override
    protected void initView(View view) {
        // Must come before setList, which reads the "state" key written here to choose the adapter
        // mode.
        initParams();
        setRefresh();
        setList();
        // The no-argument Handler binds to the looper of the thread running initView.
        refreshHandler = new Handler();
        // The first load waits 500 ms on the refresh container's own queue. It shows the loading
        // dialog, requests the first page from the top edge, and fetches the approval types that
        // later fill the type filter.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                viewModel.getApprovalCenterProcessList(SwipyRefreshLayoutDirection.TOP);
                viewModel.getApprovalProcessTypeList();  //获取审批类型列表
            }
        }, 500);

        // Runs synchronously, before the delayed request above, so typeFilterView exists by the
        // time a typeData result can reach its observer.
        initFilter(); //筛选框初始化
    }

    //隐藏时，收起筛选框
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only acts when the page becomes hidden, closing any filter drop-down still open. The
        // null checks cover calls made before initFilter has created the filter views.
        if (!isVisibleToUser) {
            if (stateFilterView != null && binding.filterState.isShown()) {
                binding.filterState.close();
            }
            if (typeFilterView != null && binding.filterType.isShown()) {
                binding.filterType.close();
            }
            if (moreFilterView != null && binding.filterMore.isShown()) {
                binding.filterMore.close();
            }
            if (urgencyFilterView != null && binding.filterUrgency.isShown()) {
                binding.filterUrgency.close();
            }
        }
    }

    @Override
    public String getPageId() {
        // No page id is reported for this fragment.
        return null;
    }

    /*筛选框*/
    private FilterApprovalTypeView typeFilterView; //审批类型
    private FilterApprovalDateSelectorView moreFilterView;  //日期选择
    private FilterContentViewSingleSelect urgencyFilterView; //紧急程度
    private FilterContentViewSingleSelect stateFilterView; //状态

    private void initFilter() {
        // The state filter shows only when showStateTag is true. The date selector below receives
        // the same flag.
        if (showStateTag) {
            binding.filterState.setVisibility(View.VISIBLE);
        } else {
            binding.filterState.setVisibility(View.GONE);
        }

        /*弹窗高度*/
        int filterDropHeight = (int) (AppUtils.getScreenHeight(mContext) * 0.5);
        // The type filter also gets a minimum height further down; these two get only a height.
        binding.filterMore.setExpandedViewHeight(filterDropHeight);
        binding.filterUrgency.setExpandedViewHeight(filterDropHeight);

        if (showStateTag) {
            moreFilterView = new FilterApprovalDateSelectorView(mContext, true);
        } else {
            moreFilterView = new FilterApprovalDateSelectorView(mContext, false);
        }

        urgencyFilterView = new FilterContentViewSingleSelect(mContext);
        stateFilterView = new FilterContentViewSingleSelect(mContext);
        typeFilterView = new FilterApprovalTypeView(mContext);

        // Each header view in the layout gets its own content view, which it shows when expanded.
        binding.filterMore.setExpandedView(moreFilterView);
        binding.filterUrgency.setExpandedView(urgencyFilterView);
        binding.filterState.setExpandedView(stateFilterView);
        binding.filterType.setExpandedView(typeFilterView);

        binding.filterType.setExpandedViewMinHeight(filterDropHeight);
        binding.filterType.setExpandedViewHeight(filterDropHeight);

        /*数据源*/
        List<Item> urgencyItems = new ArrayList<>();
        // An id of "-1" means "all" and is created pre-selected. The confirm handlers treat any id
        // for which geParseNumber gives 0 or more as a real filter value, and "-1" as clearing
        // that filter.
        urgencyItems.add(new Item("-1", "全部", true));
        urgencyItems.add(new Item("0", "正常"));
        urgencyItems.add(new Item("1", "重要"));
        urgencyItems.add(new Item("2", "紧急"));

        List<Item> stateItems = new ArrayList<>();
        stateItems.add(new Item("-1", "全部", true));
        // The state ids written into approval_state are "100", "200", "400" and "500".
        stateItems.add(new Item("100", "审批中"));
        stateItems.add(new Item("200", "审批通过"));
        stateItems.add(new Item("400", "审批驳回"));
        stateItems.add(new Item("500", "已撤回"));

        //审批状态，单选
        stateFilterView.setData(stateItems);
        //紧急程度，单选
        urgencyFilterView.setData(urgencyItems);

        //审批类型，单选
        typeFilterView.setData(urgencyItems);

        // Listeners are attached only after all four filter views exist, since each handler refers
        // to its own view and header.
        setFilterListener();
    }

    private void setFilterListener() {
        // Only confirm acts here. reset and select are left empty, so nothing changes until the
        // user confirms.
        typeFilterView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void reset() {
            }

            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void confirm(List<Item> selectList) {
                // A null or empty selection changes no parameter and sends no request; the
                // drop-down still closes below.
                if (selectList != null && selectList.size() > 0) {
                    if (selectList.size() == 1) {
                        Item type = selectList.get(0);
                        // A real type id: when the item has a category_one_id it is a second-level
                        // type. For example, id "5" under category "11" gives biz_type "11" and
                        // biz_sub_type "5". Otherwise biz_type is the id itself and biz_sub_type
                        // is cleared. This branch reloads without showing the loading dialog.
                        if (DataUtils.geParseNumber(type.getId()) >= 0) {  //有值
                            binding.filterType.setSelected(true);
                            //更改筛选栏Txt
                            binding.filterType.setTxtName(type.getName());

                            //一级分类有值，表示为二级分类
                            if (type.getCategory_one_id() != null) {
                                viewModel.listParams.put("biz_type", type.getCategory_one_id());
                                viewModel.listParams.put("biz_sub_type", type.getId());
                            } else {  //一级分类无值，表示为一级分类
                                viewModel.listParams.put("biz_type", type.getId());
                                viewModel.listParams.put("biz_sub_type", "");
                            }
                            viewModel.getApprovalCenterProcessList(SwipyRefreshLayoutDirection.TOP);
                        } else {

                            // A negative id with a parent category means "all types under that
                            // category": only biz_type is set, and the header shows the category
                            // name.
                            if (type.getCategory_one_id() != null) {
                                //更改筛选栏Txt
                                binding.filterType.setTxtName(type.getCategory_one_name());
                                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                                viewModel.listParams.put("biz_type", type.getCategory_one_id());
                                viewModel.listParams.put("biz_sub_type", "");

                                viewModel.getApprovalCenterProcessList(SwipyRefreshLayoutDirection.TOP);
                                binding.filterType.setSelected(true);
                            } else {
                                //更改筛选栏Txt
                                binding.filterType.setTxtName("流程类型");
                                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                                viewModel.listParams.put("biz_type", "");
                                viewModel.listParams.put("biz_sub_type", "");
                                viewModel.getApprovalCenterProcessList(SwipyRefreshLayoutDirection.TOP);
                                binding.filterType.setSelected(false);
                            }
                        }
                    } else {
                        // With more than one item selected, only the header text is reset. The
                        // parameters stay as they were and no request is made.
                        binding.filterType.setTxtName("流程类型");  //多选
                    }
                }
                // Closes on every path, including the null and empty selections that skip the
                // block above.
                binding.filterType.close();
            }
        });

        urgencyFilterView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void reset() {
            }

            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void confirm(List<Item> selectList) {
                //紧急程度单选
                if (selectList != null && selectList.size() > 0) {
                    if (selectList.size() == 1) {
                        Item urgency = selectList.get(0);
                        if (DataUtils.geParseNumber(urgency.getId()) >= 0) {  //有值
                            binding.filterUrgency.setSelected(true);
                            //更改筛选栏Txt
                            binding.filterUrgency.setTxtName(urgency.getName());

                            // The value is written into listParams before the reload call, so the
                            // map already holds it when getApprovalCenterProcessList runs.
                            viewModel.listParams.put("urgency", urgency.getId());
                            ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                            viewModel.getApprovalCenterProcessList(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            //更改筛选栏Txt
                            binding.filterUrgency.setTxtName("紧急程度");
                            // Choosing "all" (id "-1") stores an empty string rather than removing
                            // the key.
                            viewModel.listParams.put("urgency", "");
                            ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                            viewModel.getApprovalCenterProcessList(SwipyRefreshLayoutDirection.TOP);
                            binding.filterUrgency.setSelected(false);
                        }
                    } else {
                        // A multi-item selection only resets the label; the stored urgency and the
                        // list stay unchanged.
                        binding.filterUrgency.setTxtName("紧急程度");
                    }

                }
                binding.filterUrgency.close();
            }
        });

        stateFilterView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void reset() {
            }

            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void confirm(List<Item> selectList) {
                //状态单选
                if (selectList != null && selectList.size() > 0) {
                    if (selectList.size() == 1) {
                        Item state = selectList.get(0);
                        if (DataUtils.geParseNumber(state.getId()) >= 0) {  //有值
                            binding.filterState.setSelected(true);
                            //更改筛选栏Txt
                            binding.filterState.setTxtName(state.getName());

                            // Stores one of the state ids "100" to "500" set up in initFilter.
                            viewModel.listParams.put("approval_state", state.getId());
                            ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                            viewModel.getApprovalCenterProcessList(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            //更改筛选栏Txt
                            binding.filterState.setTxtName("全部状态");
                            // "All states" clears approval_state to an empty string and reloads.
                            viewModel.listParams.put("approval_state", "");
                            ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                            viewModel.getApprovalCenterProcessList(SwipyRefreshLayoutDirection.TOP);
                            binding.filterState.setSelected(false);
                        }
                    } else {
                        // A multi-item selection only resets the label, with no request.
                        binding.filterState.setTxtName("全部状态");
                    }

                }
                binding.filterState.close();
            }
        });

        moreFilterView.setListener(new FilterApprovalDateSelectorView.FilterDateSelectorListener() {
            @Override
            public void reset() {
                // Reset clears all four date keys, reloads the list and removes the header's
                // selected state, so no date bound stays in listParams.
                viewModel.listParams.put("approval_start_date", "");
                viewModel.listParams.put("approval_end_date", "");

                viewModel.listParams.put("finish_start_date", "");
                viewModel.listParams.put("finish_end_date", "");
                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                viewModel.getApprovalCenterProcessList(SwipyRefreshLayoutDirection.TOP);
                binding.filterMore.setSelected(false);
                binding.filterMore.close();
            }

            @Override
            public void confirm(String applyStartDate, String applyEndDate, String approvalStartDate, String approvalEndDate) {
                // Apply dates go to the approval_* keys and approval dates go to the finish_*
                // keys. Dashes become slashes, and end dates get " 23:59:59" so the whole end day
                // is included: "YYYY-MM-DD" becomes "YYYY/MM/DD 23:59:59". An empty end date
                // becomes " 23:59:59".
                viewModel.listParams.put("approval_start_date", "" + applyStartDate.replace("-", "/"));
                viewModel.listParams.put("approval_end_date", applyEndDate.replace("-", "/") + " 23:59:59");

                viewModel.listParams.put("finish_start_date", "" + approvalStartDate.replace("-", "/"));
                viewModel.listParams.put("finish_end_date", approvalEndDate.replace("-", "/") + " 23:59:59");
                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                viewModel.getApprovalCenterProcessList(SwipyRefreshLayoutDirection.TOP);
                binding.filterMore.setSelected(true);
                binding.filterMore.close();
            }
        });
    }

    private void initParams() {
        // With no arguments bundle, no "state" key is written, and setList then picks adapter mode
        // 2.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String taskType = arguments.getString("taskType");
            viewModel.listParams.put("state", taskType);
        }
        // The page size is fixed at 24 and sent as a string, like every other value in listParams.
        viewModel.listParams.put("pageSize", "24");
    }

    /**
     * 设置刷新
     */
    private void setRefresh() {
        binding.swipyContainer.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }


    /**
     * 设置列表
     */
    private void setList() {
        /*通过状态，选择不同的适配器*/
        ApprovalProcessListAdapter adapter;
        // The task type from the arguments picks the row layout mode: "3" gives mode 1, and any
        // other value, including a missing one, gives mode 2. The adapter also gets the raw state
        // value.
        if ("3".equals(viewModel.listParams.get("state"))) {
            adapter = new ApprovalProcessListAdapter(1);
        } else {
            adapter = new ApprovalProcessListAdapter(2);
        }
        adapter.setState(viewModel.listParams.get("state"));
        binding.rvList.setAdapter(adapter);
        // Kept in a field so the viewActionEvent observer can later switch it between the empty,
        // network-error and API-error looks.
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);

        // Row child clicks are registered but do nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter clickedAdapter, final View view, final int position) {


            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
                // Reads the data of the adapter currently set on the list. The size and null
                // checks make a stale position do nothing.
                List<ApprovalCenterProcessItemBean> list = ((ApprovalProcessListAdapter) binding.rvList.getAdapter()).getData();
                if (list != null && list.size() > position && list.get(position) != null) {
                    ApprovalCenterProcessItemBean bean = list.get(position);
                    String linkId = bean.getLink_id();
                    //不同审批单，需要不同的ID和页面跳转
                    if ("1".equals(bean.getLink_type())) {
                        CustomerDiscountInfoDetailActivity.startActivity(mContext, linkId, bean.getId());
                    } else if ("101".equals(bean.getLink_type())) {

                        ApprovalPriceDetailActivity.startActivity(getActivity(), linkId, bean.getId());
                    } else if ("200".equals(bean.getLink_type())) {

                        CashBackApprovalDetailsActivity.startActivity(getActivity(), linkId, bean.getId());
                    } else if ("401".equals(bean.getLink_type())) {

                        CouponApprovalDetailActivity.startActivity(getActivity(), linkId);
                    } else if ("402".equals(bean.getLink_type())) {

                        CashDiscountApprovalDetailsActivity.startActivity(getActivity(), linkId, bean.getId());
                    } else if ("500".equals(bean.getLink_type())) {
                        SupplierAgreementApprovalActivity.startActivity(mContext, linkId, bean.getId());
                    } else if ("600".equals(bean.getLink_type())) {
                        GoodsGrantDetailActivity.startActivity(getActivity(), linkId, bean.getId());
                    } else if ("300".equals(bean.getLink_type())) {
                        OlcaApprovalDetailsActivity.startActivity(mContext, linkId, bean.getId());
                    } else if ("11".equals(bean.getBiz_type()) && "100".equals(bean.getBiz_sub_type())) {
                        WoodPartBackSOrderApprovalDetailActivity.startActivity(mContext, linkId, bean.getId());
                    }
                    else {
                        //默认流转到流程处理
                        ApprovalProcessDetailsActivity.startActivity(mContext, bean.getId(), linkId, bean.getBiz_type(), bean.getBiz_sub_type());
                    }
                }
            }
        });
    }


    @Override
    protected void initViewObservable() {
        //获取审批单列表结果
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Actions not listed here are ignored.
                switch (viewActionEvent.getAction()) {
                    //开始请求
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    //请求结束
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    //接口无数据
                    case ViewActionEvent.EMPTY_DATA:
                        // Only the image and subtitle change here. Stopping the spinner is left to
                        // a DISMISS_REFRESH_LAYOUT event.
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        //无网络
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        //请求接口失败
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        //更新下拉刷新状态
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // Applies whichever swipe edge the view model sends, so the refresh container
                // follows what the view model allows next.
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        //获取审批单列表数据
        viewModel.processListData.observe(this, new Observer<List<ApprovalCenterProcessItemBean>>() {
            @Override
            public void onChanged(List<ApprovalCenterProcessItemBean> itemBeanList) {
                ApprovalProcessListAdapter adapter = ((ApprovalProcessListAdapter) binding.rvList.getAdapter());
                // Each emitted list replaces the adapter's whole data set; nothing is appended
                // here.
                adapter.setNewData(itemBeanList);
            }
        });

        //获取审批流程数
        viewModel.processListCountData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (dataCountListener != null) {
                    // The count goes only to the listener set through addDataCountListener. When
                    // none is set it is dropped.
                    dataCountListener.getCount(integer);
                }
            }
        });

        //审批类型数据回调
        viewModel.typeData.observe(this, new Observer<List<ApprovalProcessTypeListBean>>() {
            @Override
            public void onChanged(List<ApprovalProcessTypeListBean> approvalProcessTypeListBeans) {
                // Converts the loaded type beans into filter items, keeps them in items and
                // replaces the type filter's data, which until now held the urgency list.
                List<Item> dataList = KotlinUtils.getDataByType(approvalProcessTypeListBeans);
                items = dataList;
                typeFilterView.setData(items);
            }
        });
    }

    //接受刷新通知
    @Subscribe
    public void refreshPage(ApprovalNotifyProcessListEvent event) {
        // Clears the rows at once so the old entries are not shown while the reload waits.
        if (binding.rvList.getAdapter() != null) {
            ApprovalProcessListAdapter adapter = ((ApprovalProcessListAdapter) binding.rvList.getAdapter());
            //将原有数据置为空
            adapter.setNewData(new ArrayList<ApprovalCenterProcessItemBean>());
        }
        // Depends on initView having created refreshHandler. The reload runs 500 ms later with the
        // loading dialog and a first-page request, and onDestroy cancels it if it is still
        // pending.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                viewModel.getApprovalCenterProcessList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    /**
     * Replaces any earlier listener; passing null stops count delivery.
     */
    public void addDataCountListener(DataCountListener dataCountListener) {
        this.dataCountListener = dataCountListener;
    }

    /**
     * Receives each value emitted by the view model's processListCountData.
     */
    public interface DataCountListener {
        void getCount(int count);
    }
}
