/*
 * Picks goods for a return order from a paged list and hands the picks back through EventBus.
 * initView copies the arguments into the view model's list parameters with a page size of 24, and
 * after 300 ms asks for the first page. Each goods emission is filtered against selectedIds and
 * then replaces the adapter rows. Row taps flip a flag on the bean itself, and the bottom button
 * collects the flagged beans, posts CompleteReturnSelectGoodsEvent and finishes the host activity.
 * View actions drive the spinner and the empty or error view, and directionLiveData sets the
 * allowed swipe direction.
 */
package com.lorlaren.common_code.pages.scm.completereturn;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentCompleteReturnGoodsBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.completereturn.adapter.SelectCompleteReturnGoodsAdapter;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnGoodsBean;
import com.lorlaren.common_code.pages.scm.completereturn.callback.CompleteReturnSelectGoodsEvent;
import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnGoodsViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The pickable return goods, paged. Arguments: "return_bill_id", "bill_ids" (the source orders)
 * and "selected_ids" (linked keys already on the return order, left out). Tapping a row marks it;
 * the bottom button hands the marked goods back.
 */
public class CompleteReturnGoodsFragment extends AppBaseFragmentX<FragmentCompleteReturnGoodsBinding, CompleteReturnGoodsViewModel> {

    private SelectCompleteReturnGoodsAdapter adapter;
    private EmptyView emptyView;
    /**
     * Starts empty so the filter in the goods observer works even without arguments or without a
     * selected_ids entry.
     */
    private List<String> selectedIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_return_goods;
    }

    @Override
    protected void initView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            viewModel.goodsListParams.setReturn_bill_id(arguments.getString("return_bill_id"));
            viewModel.goodsListParams.setBill_ids(arguments.getStringArrayList("bill_ids"));
            // Replaced only when the list is present; a missing key keeps the empty default, so no
            // row is filtered out.
            if (arguments.getStringArrayList("selected_ids") != null) {
                selectedIds = arguments.getStringArrayList("selected_ids");
            }
        }
        // The page size is sent as text: 24 rows per request.
        viewModel.goodsListParams.setPage_size("24");
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SelectCompleteReturnGoodsAdapter();
        binding.rvList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The selection lives on the bean in the adapter's data. Tapping again clears it,
                // so each tap toggles.
                CompleteReturnGoodsBean goodsBean = adapter.getData().get(position);
                goodsBean.setSelectedFlag(!goodsBean.getSelectedFlag());
                // position is a data index, so the header count is added back to get the adapter
                // position. Example: with one header, data position 3 redraws adapter position 4.
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            }
        });
        binding.bottombtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans every row the adapter holds, in display order, so the event lists the
                // picks in the order they are shown.
                List<CompleteReturnGoodsBean> selected = new ArrayList<>();
                for (CompleteReturnGoodsBean goodsBean : adapter.getData()) {
                    if (goodsBean.getSelectedFlag()) {
                        selected.add(goodsBean);
                    }
                }
                // With nothing picked, a toast appears and the page stays open.
                if (selected.size() == 0) {
                    ToastView.showAutoDismiss(mContext, "请选择商品");
                    return;
                }
                // The receiver gets the bean objects themselves, and the host activity finishes
                // right after posting.
                EventBus.getDefault().post(new CompleteReturnSelectGoodsEvent(selected));
                getActivity().finish();
            }
        });
        // The first load runs after 300 ms with direction TOP; the view model reports loading and
        // completion back through viewActionEvent.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getCompleteReturnGoodsList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 300);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 1 loading, 2 finished, 3 empty list, 4 network error, 5 api error
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        // An empty list changes only the empty view's image and subtitle; this
                        // branch leaves the spinner as it is.
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    // Both error branches stop the spinner and turn the empty view into an error
                    // display; rows already in the adapter are not cleared.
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
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // The swipe layout follows each direction value the view model emits.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.goodsData.observe(this, new Observer<List<CompleteReturnGoodsBean>>() {
            @Override
            public void onChanged(List<CompleteReturnGoodsBean> goodsBeans) {
                // Builds a new list instead of editing the emitted one, dropping any row whose
                // linked key is in selectedIds. Example: selectedIds [a, c] and keys a, b, c, d
                // leave rows b and d.
                List<CompleteReturnGoodsBean> shown = new ArrayList<>();
                for (CompleteReturnGoodsBean goodsBean : goodsBeans) {
                    // contains compares with equals, so only exact key matches are dropped; a null
                    // linked key is kept unless selectedIds itself holds null.
                    if (!selectedIds.contains(goodsBean.getLinked_key())) {
                        shown.add(goodsBean);
                    }
                }
                adapter.setNewData(shown);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
