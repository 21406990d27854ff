/*
 * Shows a pull-to-refresh list of goods SKUs that the view model loads. initView sets up the
 * header's back button and schedules the first load. It also installs a SelectMaterialAdapter with
 * an EmptyView, and a tap on an item opens GoodsDetailsActivity for that SKU. initViewObservable
 * subscribes to the view model's live data: product lists replace the adapter contents, direction
 * values configure the swipe container, a true scrollFirstItem scrolls to the top, and action
 * events drive the refresh spinner and the empty view's error and empty states. The observers use
 * the goodsAdapter and emptyView fields that initView creates.
 */
package com.lorlaren.common_code.pages.yxj.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityGoodsPreBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.adapter.SelectMaterialAdapter;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class GoodsPreActivity extends AppBaseVMActivity<ActivityGoodsPreBinding, GoodsStoreViewModel> {

    private EmptyView emptyView;
    private SelectMaterialAdapter goodsAdapter;

    /**
     * The intent carries no extras, so nothing the caller supplies reaches the load call below.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, GoodsPreActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_pre;
    }

    @Override
    protected void initView() {
        binding.headView.setTitle("预览商品");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View imageView) {
                viewModel.finish();
            }
        });
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary);

        // The first load runs 500 ms later on the container's message queue instead of inline,
        // asking for the TOP direction with "2" as the extra argument.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP, "2");
            }
        }, 500L);

        goodsAdapter = new SelectMaterialAdapter(mContext, 1);
        binding.recyclerView.setAdapter(goodsAdapter);
        binding.recyclerView.addItemDecoration(itemDecoration);
        emptyView = new EmptyView(mContext);
        // The same EmptyView instance is kept in the field so the action-event observer can later
        // switch it to network-error, API-error or empty-data styling.
        goodsAdapter.setEmptyView(emptyView);
        goodsAdapter.setHeaderAndEmpty(false);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes straight into the adapter's current data, which the
                // product observer replaces on every emission.
                GoodsSkuBean goodsSkuBean = goodsAdapter.getData().get(position);
                GoodsDetailsActivity.startActivity(mContext, false, goodsSkuBean.getId(), true,
                        "", "", "", null);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.productLiveData.observe(this, new Observer<List<GoodsSkuBean>>() {
            @Override
            public void onChanged(List<GoodsSkuBean> products) {
                // setNewData swaps the whole list rather than appending, so each emission must
                // hold every item to show.
                goodsAdapter.setNewData(products);
            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.scrollFirstItem.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value scrolls; false leaves the list where it is.
                if (aBoolean) binding.recyclerView.smoothScrollToPosition(0);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Error actions stop the spinner before restyling the empty view, EMPTY_DATA only
                // sets the subtitle and image and leaves the spinner as it is, and any other
                // action is ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Even layout positions get a 7 dp left inset and odd positions a 7 dp right inset; in two
     * columns, position 0 is padded on its left and position 1 on its right. mContext is read each
     * time offsets are measured.
     */
    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (parent.getChildLayoutPosition(view) % 2 == 1) {
                outRect.right = DensityUtil.dp2px(mContext, 7);
            } else {
                outRect.left = DensityUtil.dp2px(mContext, 7);
            }
        }
    };
}
