/*
 * Shows a paged, filterable list of after-sale records and keeps the filter state in
 * AfterSaleHomeListViewModel. Each filter change (problem type, progress status, date range,
 * customer id) writes to the view model's LiveData and then calls refreshPage, which resets paging
 * to page 1 and asks the view model to fetch. Pulling up from the bottom advances the page index
 * instead. Results arrive through liveDataAfterSaleList, which this fragment observes to fill the
 * adapter, and tapping a row routes to the detail screen with the record id.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.ui.basic;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.AfterSaleHomeListFragmentBinding;
import com.lorlaren.common_code.pages.aftersale.common.AfterSaleParams;
import com.lorlaren.common_code.pages.aftersale.common.OnSingleClickListener;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;
import com.lorlaren.common_code.pages.aftersale.homelist.data.bean.AfterSaleBriefListBean;
import com.lorlaren.common_code.pages.aftersale.homelist.support.AfterSaleListAdapter;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.widget.date_selector.OnSelectDateListener;
import com.lorlaren.common_code.widget.date_selector.SelectDateBottomDialogFragment;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class AfterSaleHomeListFragment extends BaseViewModelFragment<AfterSaleHomeListFragmentBinding
        , AfterSaleHomeListViewModel> {
    private static final String TAG = "AfterSaleHomeListFragme";
    private AfterSaleListAdapter afterSaleListAdapter;
    /**
     * Last range picked in the date dialog, kept so the dialog reopens with it preselected; either
     * value may be empty.
     */
    private String startDate;
    private String endDate;
    private SelectDateBottomDialogFragment bottomDateSelectView;
    /**
     * Holds the last non-empty id passed in; requests read the view model's copy instead.
     */
    String csrCustomerId;

    public static AfterSaleHomeListFragment newInstance() {
        return new AfterSaleHomeListFragment();
    }

    @Override
    public int setLayoutId() {
        return R.layout.after_sale_home_list_fragment;
    }

    @Override
    public void init() {
        // Order matters: the adapter and its observer exist before any refresh, and initDateBtn
        // creates the dialog that setDateBtnClickListener later shows.
        setListAdapter();
        initDateBtn();
        setDateBtnClickListener();
        initSelector();
        initRefreshLayout();
    }

    /**
     * An empty or null id leaves the earlier value in place rather than clearing it; for example,
     * after "42", a call with "" still filters by 42. Every call ends in a page-1 reload.
     */
    public void setCsrCustomerId(String customerId) {
        if (!TextUtils.isEmpty(customerId)) {
            this.csrCustomerId = customerId;
            viewModel.csrCustomerId.setValue(customerId);
        }
        refreshPage();
    }

    private void initRefreshLayout() {
        binding.swipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The swipe spinner is stopped at once; the loading dialog shows progress instead.
                binding.swipyRefreshLayout.setRefreshing(false);
                if (direction == SwipyRefreshLayoutDirection.TOP) {  // 刷新
                    refreshPage();
                } else {  // 下张， 加载
                    // Any direction other than TOP, meaning a pull from the bottom, loads the
                    // following page.
                    nextPage();
                }
            }
        });
    }
    private void initSelector() {
        binding.filterType.setSimpleItemList("全部",
                "服务态度", "施工质量", "工期进度", "产品质量", "监工监理", "工程效率");
        binding.filterType.setSimpleItemListener(new FilterView.SimpleItemListener() {
            @Override
            public void select(int index, String content) {
                Log.i(TAG, "select: 问题类型-index-" + index + ",content:" + content);
                // The chosen label is mapped to a code by AfterSaleParams and stored as a string;
                // the view model leaves "-1" or an empty value out of the request.
                String s = String.valueOf(AfterSaleParams.typeStr2Int(content));
                viewModel.type.setValue(s);
                refreshPage();
            }
        });
        binding.filterProgress.setSimpleItemList("全部",
                "待解决", "已解决", "已关闭", "解决中");
        binding.filterProgress.setSimpleItemListener(new FilterView.SimpleItemListener() {
            @Override
            public void select(int index, String content) {
                Log.i(TAG, "select: 处理进展-index-" + index + ",content:" + content);
                String s = String.valueOf(AfterSaleParams.statuStr2Int(content));
                viewModel.status.setValue(s);
                refreshPage();
            }
        });
    }

    private void setDateBtnClickListener() {
        binding.tvSelectDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                showDateView(bottomDateSelectView);
            }
        });
    }

    private void showDateView(SelectDateBottomDialogFragment dateView) {
        dateView.setSelectDate(startDate, endDate);
        dateView.show(getActivity().getSupportFragmentManager(), "select_date");
    }

    /**
     * Increments the page index in place, e.g. 3 becomes 4, without resetting hasNext. Once a
     * short page has cleared hasNext, the view model shows a toast instead of sending a request.
     */
    private void nextPage() {
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        Integer index = viewModel.getPageIndex().getValue();
        viewModel.getPageIndex().setValue(++index);
        viewModel.requestDataList();
    }

    private void refreshPage() {
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        // hasNext must be reset before the request, because the view model skips fetching while it
        // is false. The index returns to 1 so the new filters apply from the first page.
        viewModel.hasNext = true;
        viewModel.getPageIndex().setValue(1);
        viewModel.requestDataList();
    }

    private void setListAdapter() {
        afterSaleListAdapter = new AfterSaleListAdapter();
        afterSaleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list last
                // delivered by the view model.
                AfterSaleBriefListBean itemBean = (AfterSaleBriefListBean) adapter.getData().get(position);
                ARouter.getInstance()
                        .build("/common/aftersale/detail")
                        .withInt("id", itemBean.getId())
                        .navigation();
            }
        });
        // The fragment is the lifecycle owner. Each delivered list replaces the adapter's contents
        // through setNewData, so a later page is shown in place of the earlier one.
        viewModel.liveDataAfterSaleList.observe(this, new Observer<List<AfterSaleBriefListBean>>() {
            @Override
            public void onChanged(List<AfterSaleBriefListBean> afterSaleBriefListBeans) {
                afterSaleListAdapter.setNewData(afterSaleBriefListBeans);
            }
        });
        binding.activityAfterSalesServiceRcvBriefList.setAdapter(afterSaleListAdapter);
    }

    private void initDateBtn() {
        // Built once and reused, so each opening receives startDate and endDate through
        // setSelectDate.
        bottomDateSelectView = new SelectDateBottomDialogFragment(true);
        bottomDateSelectView.setSelectDateListener(new OnSelectDateListener() {
            @Override
            public void onClick(String selectStarDate, String selectEndDate) {
                startDate = selectStarDate;
                endDate = selectEndDate;
                // Three cases apply. Both dates set applies the range and reloads; both empty
                // clears the range and reloads; exactly one set resets the label and the
                // view-model dates without reloading.
                if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
                    binding.tvSelectDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                    binding.tvSelectDate.setText("已选日期");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Tinting compound drawables needs API 23 (M); older devices get only the
                        // text colour change.
                        binding.tvSelectDate.setCompoundDrawableTintList(getActivity().getColorStateList(R.color.colorPrimary));
                    }
                    viewModel.startCreateTime.setValue(startDate);
                    viewModel.endCreateTime.setValue(endDate);
                    refreshPage();
                } else if (StringUtils.isEmpty(startDate) && StringUtils.isEmpty(endDate)) {
                    binding.tvSelectDate.setTextColor(0xff959595);
                    binding.tvSelectDate.setText("选择日期");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.tvSelectDate.setCompoundDrawableTintList(getActivity().getColorStateList(R.color.wj_status_gray));
                    }
                    viewModel.startCreateTime.setValue("");
                    viewModel.endCreateTime.setValue("");
                    refreshPage();
                } else {
                    binding.tvSelectDate.setTextColor(0xff959595);
                    binding.tvSelectDate.setText("选择日期");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.tvSelectDate.setCompoundDrawableTintList(getActivity().getColorStateList(R.color.wj_status_gray));
                    }
                    viewModel.startCreateTime.setValue("");
                    viewModel.endCreateTime.setValue("");
                }
            }
        });
    }

}
