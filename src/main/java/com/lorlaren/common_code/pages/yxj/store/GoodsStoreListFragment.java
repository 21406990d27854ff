/*
 * Shows a searchable, filterable goods list whose query the hosting screen drives through public
 * setters. Each setter writes one or more fields of the view model's shared productParam and then
 * reloads from the top with getV2SkuList(TOP). initView sets the category role, schedules a
 * delayed first load and then calls setLayoutManager(false). That call rebuilds the adapter and
 * empty view for a two-column grid and loads at once. The observers in initViewObservable read the
 * goodsAdapter and emptyView fields when an event arrives, so they act on whichever adapter
 * setLayoutManager installed last. getParam hands out the same param object the setters modify.
 */
package com.lorlaren.common_code.pages.yxj.store;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.params.V2SkuListParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentGoodsStoreListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.adapter.SelectMaterialAdapter;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class GoodsStoreListFragment extends AppBaseFragmentX<FragmentGoodsStoreListBinding, GoodsStoreViewModel> {

    private static final String TAG = "GoodsStoreListFragment";

    private EmptyView emptyView;
    private SelectMaterialAdapter goodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_store_list;
    }

    @Override
    protected void initView(View savedInstanceState) {
        // Set before any load is issued, so every request from this fragment carries "1" as its
        // category role type.
        viewModel.productParam.setCate_role_type("1");

        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary);
        // This delayed load fires 500 ms after setup; setLayoutManager(false) at the end of
        // initView also loads immediately, so two TOP loads are issued at start.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500L);

        // This adapter and empty view are replaced by new instances when setLayoutManager(false)
        // runs below.
        goodsAdapter = new SelectMaterialAdapter(mContext, 1);

        binding.recyclerView.setAdapter(goodsAdapter);
        emptyView = new EmptyView(mContext);
        goodsAdapter.setEmptyView(emptyView);
        goodsAdapter.setHeaderAndEmpty(false);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsSkuBean goodsSkuBean = goodsAdapter.getData().get(position);
                GoodsDetailsActivity.startActivity(mContext, false, goodsSkuBean.getId(),
                        true, "", "", "", null);
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll with dy > 0 hides the soft keyboard; scrolling back toward the top
                // leaves it as it is.
                if (dy > 0) InputMethodUtils.hide(mContext);
            }
        });

        setLayoutManager(false);

    }

    /**
     * true gives a single-column list without the edge insets, and false gives a two-column grid
     * with itemDecoration. Each call builds a new adapter, EmptyView and click listener and
     * overwrites the fields, so the observers and the item-click handler work on the newest
     * instances.
     */
    public void setLayoutManager(boolean layoutManager) {
        goodsAdapter = new SelectMaterialAdapter(mContext, 1, layoutManager);
        if (layoutManager) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            binding.recyclerView.removeItemDecoration(itemDecoration);
        } else {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext,
                    2));
            binding.recyclerView.addItemDecoration(itemDecoration);
        }
        emptyView = new EmptyView(mContext);
        goodsAdapter.setEmptyView(emptyView);
        goodsAdapter.setHeaderAndEmpty(false);
        binding.recyclerView.setAdapter(goodsAdapter);
        // Reloads from the top so the freshly set adapter gets filled through productLiveData.
        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsSkuBean goodsSkuBean = goodsAdapter.getData().get(position);
                GoodsDetailsActivity.startActivity(mContext, false, goodsSkuBean.getId(),
                        true, "", "", "", null);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.productLiveData.observe(this, new Observer<List<GoodsSkuBean>>() {
            @Override
            public void onChanged(List<GoodsSkuBean> products) {
                // goodsAdapter is read at emission time, so after a layout switch the data goes to
                // the new adapter.
                goodsAdapter.setNewData(products);
            }
        });

        viewModel.directionLiveData.observe(this,
                new Observer<SwipyRefreshLayoutDirection>() {
                    @Override
                    public void onChanged(SwipyRefreshLayoutDirection direction) {
                        binding.swipyContainer.setDirection(direction);
                    }
                });

        viewModel.scrollFirstItem.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) binding.recyclerView.smoothScrollToPosition(0);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Error actions stop the spinner before restyling the current empty view,
                // EMPTY_DATA only changes the subtitle and image, and unlisted actions are
                // ignored.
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

    public void setSearchParam(String searchParam) {
        // null and empty input both become an empty keyword, because TextUtils.isEmpty treats null
        // as empty.
        if (!TextUtils.isEmpty(searchParam))
            viewModel.productParam.setKeyword(searchParam);
        else
            viewModel.productParam.setKeyword("");
        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
    }

    public void setCateId(String cate_one_id, String cate_two_id, String cate_three_id) {
        // Empty levels fall back to the level above, so the deepest non-empty id wins:
        // ("10","","") sends ["10"], ("10","20","") sends ["20"], and all-empty sends null.
        if (TextUtils.isEmpty(cate_one_id)) cate_one_id = null;
        if (TextUtils.isEmpty(cate_two_id)) cate_two_id = cate_one_id;
        if (TextUtils.isEmpty(cate_three_id)) cate_three_id = cate_two_id;
        if (!TextUtils.isEmpty(cate_three_id)) {
            List<String> list = new ArrayList<>();
            list.add(cate_three_id);
            viewModel.productParam.setCategory_ids(list);
        } else {
            viewModel.productParam.setCategory_ids(null);
        }
        // A category change also clears any brand and series filter, so those setters must be
        // called again afterwards if they are still wanted.
        viewModel.productParam.setBrand_ids(null);
        viewModel.productParam.setSeries_id(null);
        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
    }

    public void setBrandId(String brandId) {
        // The brand filter is set only when the id is non-empty and geParseNumber returns a value
        // above zero; otherwise it is cleared. The series filter is left untouched.
        if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
            List<String> list = new ArrayList<>();
            list.add(brandId);
            viewModel.productParam.setBrand_ids(list);
        } else {
            viewModel.productParam.setBrand_ids(null);
        }

        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
    }

    public void setSeriesId(String seriesId) {
        // Same rule as setBrandId: the series is kept only for a non-empty id that parses above
        // zero, and the brand filter is untouched.
        if (!TextUtils.isEmpty(seriesId) && DataUtils.geParseNumber(seriesId) > 0) {
            viewModel.productParam.setSeries_id(seriesId);
        } else {
            viewModel.productParam.setSeries_id(null);
        }
        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
    }

    public void setOrderId(int order) {
        // 0 sorts by updateDate with is_desc cleared, 1 sorts by retailPrice with is_desc "0", and
        // 2 sorts by retailPrice with is_desc "1". Any other value keeps the previous sort but
        // still reloads.
        if (order == 0) {
            viewModel.productParam.setSort_fields("updateDate");
            viewModel.productParam.setIs_desc(null);
        } else if (order == 1) {
            viewModel.productParam.setSort_fields("retailPrice");
            viewModel.productParam.setIs_desc("0");
        } else if (order == 2) {
            viewModel.productParam.setSort_fields("retailPrice");
            viewModel.productParam.setIs_desc("1");
        }
        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
    }

    public void setSeries(List<String> list) {
        // The list is stored as given, then cleared when its first entry is empty: [""] becomes
        // null, ["a"] is kept, and an empty list stays an empty list.
        viewModel.productParam.setTags(list);
        if (list != null && list.size() > 0) {
            if (StringUtils.isEmpty(list.get(0))) viewModel.productParam.setTags(null);
        }
        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
    }

    public V2SkuListParam getParam() {
        // Returns the live param object; changes made through it apply to the next load but do not
        // trigger one.
        return viewModel.productParam;
    }

    /**
     * Only added in grid mode; even positions get a 7 dp left inset and odd ones a 7 dp right
     * inset.
     */
    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (parent.getChildLayoutPosition(view) % 2 == 1) {
                outRect.right = DensityUtil.dp2px(mContext, 7);
            } else {
                outRect.left = DensityUtil.dp2px(mContext, 7);
            }
        }
    };
}
