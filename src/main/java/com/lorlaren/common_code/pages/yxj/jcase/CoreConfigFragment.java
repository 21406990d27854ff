/*
 * Shows a bill's core configuration items as a two-column grid, filtered by a row of spaces and
 * driven by ConfigExplainViewModel. initView reads BILL_ID from the arguments and sets up both
 * adapters. After a 500 ms delay it loads the spaces and the first page of core items, with
 * is_core 1 and item_type 1. Tapping a space checks it, stores its space_id in productParam and
 * reloads page 1; tapping an item opens either the replacement list or the goods details.
 * initViewObservable maps the view model's LiveData onto the swipe container, empty view, loading
 * dialog and adapters.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentCoreConfigBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.yxj.adapter.ConfigExplainMenuAdapter;
import com.lorlaren.common_code.pages.yxj.adapter.CoreConfigAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * 核心配置
 */
public class CoreConfigFragment extends AppBaseFragmentX<FragmentCoreConfigBinding, ConfigExplainViewModel> {

    private ConfigExplainMenuAdapter spaceAdapter;
    private CoreConfigAdapter coreConfigAdapter;
    /**
     * Taken from the BILL_ID argument and passed to the view model params and to
     * ReplaceProductListActivity; stays null when there are no arguments.
     */
    private String billId;
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_core_config;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = this.getArguments();
        if (null != bundle) {
            billId = bundle.getString("BILL_ID");
        }

        spaceAdapter = new ConfigExplainMenuAdapter();
        binding.rvPriceSpaceList.setAdapter(spaceAdapter);
        spaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Single selection: clear every check, then mark the tapped entry before
                // redrawing.
                for (PriceStoreSpaceBean coreConfigMenuBean : spaceAdapter.getData()) {
                    coreConfigMenuBean.setCheck(false);
                }
                spaceAdapter.getData().get(position).setCheck(true);
                spaceAdapter.notifyDataSetChanged();

                // The filter lives in productParam, so later page loads keep the chosen space
                // until another space is tapped.
                viewModel.productParam.put("space_id", "" + spaceAdapter.getData().get(position).getSpace_id());
                // A TOP load restarts at page 1 and replaces the list instead of appending to it.
                viewModel.getProductList(SwipyRefreshLayoutDirection.TOP);

            }
        });

        binding.rvCoreConfigList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Positions 0 and 1 form the top row of the two-column grid and get 15dp above
                // them; later rows get 10dp.
                if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
                    outRect.top = DensityUtil.dp2px(mContext, 15);
                } else {
                    outRect.top = DensityUtil.dp2px(mContext, 10);
                }

                // Even positions sit in the left column with a 15dp outer and 5dp inner margin,
                // and odd positions mirror that, so the gap between columns comes to 10dp.
                if (parent.getChildLayoutPosition(view) % 2 == 0) {//偶数列
                    outRect.left = DensityUtil.dp2px(mContext, 15);
                    outRect.right = DensityUtil.dp2px(mContext, 5);
                } else {
                    outRect.left = DensityUtil.dp2px(mContext, 5);
                    outRect.right = DensityUtil.dp2px(mContext, 15);
                }
            }
        });
        coreConfigAdapter = new CoreConfigAdapter();
        binding.rvCoreConfigList.setAdapter(coreConfigAdapter);
        emptyView = new EmptyView(mContext);
        // The same empty view later shows the error and empty-data states that arrive through
        // viewActionEvent.
        coreConfigAdapter.setEmptyView(emptyView);
        coreConfigAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BillItemBean billItemBean = coreConfigAdapter.getData().get(position);
                // An item with replacements (rep_item_num above 0) or rep_code 2 opens the
                // replacement list with the item as JSON and state 1; item_type 2 does nothing;
                // any other item opens goods details by obj_id.
                if (billItemBean.getRep_item_num() > 0 || billItemBean.getRep_code() == 2) {
                    ReplaceProductListActivity.startActivity(mContext, JsonConverter.toJsonString(billItemBean), "", billId, 1);
                } else if (2 == billItemBean.getItem_type()) {
                    return;
                } else {
                    GoodsDetailsActivity.startActivity(mContext, false, billItemBean.getObj_id(), true, "", "", "", null);
                }
            }
        });

        // param needs bill_id before the delayed space request reads it.
        viewModel.param.put("bill_id", billId);
        // The loads run 500 ms later through the swipe container's post; productParam gets its
        // bill and filters inside the Runnable, just before getProductList reads them.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only getSpaceList is started, so the counter reaches zero on its success and
                // typeListLiveData receives whatever spuTypeList holds at that point.
                viewModel.getSpaceList();
                viewModel.productParam.put("bill_id", billId);
                viewModel.productParam.put("is_core", "1");
                viewModel.productParam.put("item_type", "1");
                viewModel.getProductList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    @Override
    protected void initViewObservable() {
        // TOP-only once every item is loaded and BOTH otherwise, so bottom paging stops at the end
        // of the list.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(@Nullable SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);

            }
        });
        viewModel.billItemBeanListLiveData.observe(this, new Observer<List<BillItemBean>>() {
            @Override
            public void onChanged(@Nullable List<BillItemBean> billItemBeen) {
                coreConfigAdapter.setNewData(billItemBeen);
            }

        });
        // viewActionEvent drives the swipe spinner and the adapter's empty view for the item list.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        // 显示刷新
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource((R.mipmap.icon_empty_view_detail));
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }

        });
        // progressLiveData drives a blocking loading dialog; error events also close it and show a
        // toast, since onCompleted does not follow onError.
        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        // 显示加载框
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;

                    case ViewActionEvent.API_ERROR:
                    case ViewActionEvent.NET_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(getContext(), viewActionEvent.getMessage());
                        break;
                }
            }
        });

        // A non-null list gets a checked "全部" entry at index 0, inserted into the same list object
        // the view model cached; the row is hidden when the adapter ends up empty.
        viewModel.spaceListLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> spaceameBeanList) {
                if (spaceameBeanList != null) {
                    PriceStoreSpaceBean spaceNameBean = new PriceStoreSpaceBean();
                    spaceNameBean.setCheck(true);
                    spaceNameBean.setSpace_name("全部");
                    spaceameBeanList.add(0, spaceNameBean);
                }
                spaceAdapter.setNewData(spaceameBeanList);
                if (spaceAdapter.getData().size() == 0) {
                    binding.rvPriceSpaceList.setVisibility(View.GONE);
                } else {
                    binding.rvPriceSpaceList.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
