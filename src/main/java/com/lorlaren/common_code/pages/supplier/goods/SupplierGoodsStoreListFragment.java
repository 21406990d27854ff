/*
 * Shows a paged list of goods SKUs in a pull-to-refresh list, and lets the host screen filter and
 * sort it through the view model's shared productParam. Each public setter (keyword, category,
 * brand, series, tags, company, sort order) changes some productParam fields and then reloads from
 * the top with getV2SkuList(TOP), so filters set earlier stay in force unless a setter clears
 * them. The observers registered in initViewObservable push the loaded list into the adapter and
 * drive the refresh spinner, swipe direction, scroll-to-top and the empty or error view. Those
 * observers use goodsAdapter and emptyView, which are only assigned in initView.
 */
package com.lorlaren.common_code.pages.supplier.goods;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentGoodsStoreListSupplierBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.adapter.GoodsStoreSupplierAdapter;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class SupplierGoodsStoreListFragment extends AppBaseFragmentX<FragmentGoodsStoreListSupplierBinding, SupplierGoodsStoreViewModel> {
    private static final String TAG = "GoodsStoreListFragment";
    /**
     * The same instance is given to the adapter, and the EMPTY_DATA, NET_ERROR and API_ERROR
     * events change its content in place instead of creating a new view.
     */
    private EmptyView emptyView;
    private GoodsStoreSupplierAdapter goodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_store_list_supplier;
    }

    @Override
    protected void initView(View view) {

        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);

        goodsAdapter = new GoodsStoreSupplierAdapter(this.mContext, 1);
        binding.recyclerView.setAdapter(goodsAdapter);
        binding.recyclerView.addItemDecoration(itemDecoration);
        emptyView = new EmptyView(mContext);
        goodsAdapter.setEmptyView(emptyView);
        goodsAdapter.setHeaderAndEmpty(false);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is used as a direct index into the adapter's data list.
                GoodsSkuBean goods = goodsAdapter.getData().get(position);
                // Only the SKU id and its company id come from the clicked item; the other
                // arguments are fixed for every click.
                GoodsDetailsActivity.startActivity(mContext,true,
                        goods.getId(),false,goods.getCompany_id(),"","",null);
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only a positive dy, meaning the list moves toward later items, hides the soft
                // keyboard; scrolling back up leaves it as it is.
                if (dy > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });

    }


    @Override
    protected void initViewObservable() {

        viewModel.productLiveData.observe(this, new Observer<List<GoodsSkuBean>>() {
            @Override
            public void onChanged(List<GoodsSkuBean> data) {
                // setNewData replaces the adapter's whole list with each emission rather than
                // appending to it.
                goodsAdapter.setNewData(data);
            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // The view model decides which edges of the swipe layout can trigger a refresh or
                // a load, and this view only applies its choice.
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.scrollFirstItem.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true scrolls back to the first item; false does nothing.
                if (aBoolean) {
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Any action not listed here leaves the view unchanged.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;

                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;

                    // Unlike the two error cases, this case does not stop the refresh spinner;
                    // only DISMISS_REFRESH_LAYOUT or an error stops it.
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;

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

    }


    /**
     * 设置搜索
     *
     * @param keyword
     */
    public void setSearchParam(String keyword) {
        // A null keyword and an empty keyword both become "", so clearing the search box removes
        // the old keyword instead of keeping it.
        if (!TextUtils.isEmpty(keyword)) {
            viewModel.productParam.setKeyword(keyword);
        } else {
            viewModel.productParam.setKeyword("");
        }

        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * 设置品类id
     *
     * @param cate_one_id
     */
    public void setCateId(@Nullable String cate_one_id, String cate_two_id, String cate_three_id) {
        // The most specific non-empty id wins: ("12","","") gives "12", ("1","5","") gives "5",
        // and three empty ids give null, which removes the category filter.
        if (TextUtils.isEmpty(cate_one_id)) {
            cate_one_id = null;

        }
        if (TextUtils.isEmpty(cate_two_id)) {
            cate_two_id = cate_one_id;
        }
        if (TextUtils.isEmpty(cate_three_id)) {
            cate_three_id = cate_two_id;
        }
        if (!TextUtils.isEmpty(cate_three_id)) {
            List<String> cate_lists = new ArrayList<>();
            cate_lists.add(cate_three_id);
            viewModel.productParam.setCategory_ids(cate_lists);
        } else {
            viewModel.productParam.setCategory_ids(null);
        }
        // Picking a category always clears the brand and series filters, whatever values they had
        // before.
        viewModel.productParam.setBrand_ids(null);
        viewModel.productParam.setSeries_id(null);
        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
    }


    /**
     * 设置品牌id
     *
     * @param brandId
     */
    public void setBrandId(String brandId) {
        // A brand id is only kept when its parsed number is above zero; any other value clears the
        // brand filter rather than sending the raw string.
        if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
            List<String> brands = new ArrayList<>();
            brands.add(brandId);
            viewModel.productParam.setBrand_ids(brands);
        } else {
            viewModel.productParam.setBrand_ids(null);
        }
        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * 设置系列id
     *
     * @param seriesId
     */
    public void setSeriesId(String seriesId) {
        // Same rule as the brand filter, but the series id is stored as a single string, not as a
        // list.
        if (!TextUtils.isEmpty(seriesId) && DataUtils.geParseNumber(seriesId) > 0) {
            viewModel.productParam.setSeries_id(seriesId);
        } else {
            viewModel.productParam.setSeries_id(null);
        }
        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * 设置标签
     *
     * @param tags
     */

    public void setSeries(List<String> tags) {
        // tags must be non-null and non-empty because its first element is read; when that first
        // tag is empty, the whole tag filter is cleared, even if later tags have values.
        viewModel.productParam.setTags(tags);
        if (StringUtils.isEmpty(tags.get(0))) {
            viewModel.productParam.setTags(null);
        }
        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);

    }

    /**
     * 获取商品
     *
     * @param searchCompanyId
     */
    public void getV2SkuList(String searchCompanyId) {
        List<String> list = new ArrayList<>();
        // Removes the "cmp#" prefix from the logged-in company's bus id, so "cmp#88" becomes "88";
        // the current company then becomes the supplier filter.
        list.add(LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#",""));
        // searchCompanyId is the company being browsed, while the user's own company is sent
        // separately as the supplier.
        viewModel.productParam.setCompany_id(searchCompanyId);
        viewModel.productParam.setSupplier_company_id(list);

        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);

    }

    /**
     * Works like getV2SkuList(String), but it also fills the series request params and clears the
     * category, brand and series filters.
     */
    public void setSearchCompanyId(String searchCompanyId) {
        List<String> list = new ArrayList<>();

        String bus_id = LoginUtil.getCompanyInfo(mContext).getBus_id();

        list.add(bus_id.replace("cmp#",""));
        viewModel.productParam.setCompany_id(searchCompanyId);
        viewModel.productParam.setSupplier_company_id(list);
        viewModel.skuSeriesRequestParams.setCompany_id(searchCompanyId);
        // The series request gets the raw bus_id with its "cmp#" prefix, while the product query
        // gets the id with the prefix removed.
        viewModel.skuSeriesRequestParams.setSupplier_company_id(bus_id);

        viewModel.productParam.setCategory_ids(null);
        viewModel.productParam.setBrand_ids(null);
        viewModel.productParam.setSeries_id(null);
        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * 0 sorts by update time with no explicit direction, 1 sorts by price ascending ("0"), and 2
     * sorts by price descending ("1"); any other value keeps the previous sort but still reloads.
     */
    public void setOrderId(int orderId) {
        //排序

        if (orderId == 0) {
            //更新时间
            viewModel.productParam.setSort_fields( "updateDate");
            viewModel.productParam.setIs_desc(null);
        } else if (orderId == 1) {
            //按价格得升序
            viewModel.productParam.setSort_fields( "retailPrice");
            viewModel.productParam.setIs_desc("0");
        } else if (orderId == 2) {
            //按价格得降序
            viewModel.productParam.setSort_fields( "retailPrice");
            viewModel.productParam.setIs_desc("1");
        }
        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
    }


    /**
     * An odd layout position gets a 7dp right offset and an even one gets a 7dp left offset; for
     * example, position 3 gives 3 % 2 == 1, so it gets the right offset.
     */
    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, View view, RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (parent.getChildLayoutPosition(view) % 2 == 1) {//设置右侧item间的距离
                outRect.right = DensityUtil.dp2px(mContext, 7);
            } else {//设置左侧item间的距离
                outRect.left = DensityUtil.dp2px(mContext, 7);
            }
        }
    };

    @Nullable
    @Override
    public String getPageId() {
        return null;
    }
}
