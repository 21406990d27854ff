/*
 * Shows a supplier's goods list under three dropdown filters: supplier, goods category, and brand
 * with series. initView copies the logged-in company's id into the view model's request
 * parameters, builds the filter panels, attaches a child list fragment and starts the first loads.
 * LiveData observers put each loaded list into its panel. The first supplier in the loaded list
 * picks the starting supplier and starts the category, brand, series and goods loads. Each
 * filter's listener updates the view model's request parameters, reloads the lists that depend on
 * it, and passes the chosen ids to the child fragment.
 */
package com.lorlaren.common_code.pages.supplier.goods;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentGoodsStoreSupplierBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterMaterialSortsView;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterSkuBrandSeriesView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.lorlaren.common_code.widget.filter_view.OnClickFilterViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商店铺
 */
public class SupplierGoodsStoreFragment extends AppBaseFragmentX<FragmentGoodsStoreSupplierBinding, SupplierGoodsStoreViewModel> {

    /**
     * Panels that open under each filter header. initFilter creates them, and the LiveData
     * observers fill them.
     */
    private FilterContentViewSingleSelect companyView;
    private FilterMaterialSortsView followView;
    private FilterSkuBrandSeriesView brandView;

    /**
     * Header bars of the three filters. onBackPressed checks them for null because it can run
     * before initFilter has assigned them.
     */
    private FilterView companyFilter;
    private FilterView followFilter;
    private FilterView brandFilter;
    /**
     * The three sort modes are 0, 1 and 2. order holds one of them and starts at the default.
     */
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_ASC = 1;
    public static final int SORT_DESC = 2;
    private int order = SORT_DEFAULT;
    /**
     * Category ids from the last single category choice. The deepest one that is not empty is sent
     * as cate_id.
     */
    private String cate_one_id, cate_two_id, cate_three_id;
    /**
     * Label of the last confirmed brand. Choosing a series shows this label again when the series
     * is "全部系列" or when no single series is picked.
     */
    private String brandName = "全部品牌";
    /**
     * Ids from the last confirmed choices. An empty id, or one whose parsed number is zero or
     * less, is not sent as a filter value.
     */
    private String brandId, seriesId, companyId;
    /**
     * Child list fragment. Each filter change reaches it through a setter call.
     */
    private SupplierGoodsStoreListFragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_store_supplier;
    }

    @Override
    protected void initView(View root) {
        // Hidden first. initHeadView shows it again only when the host is ContainerActivity.
        binding.headView.setVisibility(View.GONE);
        // Fills the view model's request parameters before the loads below are started.
        initParams();
        initHeadView();
        initFilter();
        fragment = new SupplierGoodsStoreListFragment();
        // commitNow attaches the child at once, so fragment is set before the supplier-list
        // observer calls fragment.getV2SkuList.
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        binding.companyFilter.setTopItemText("全部系列");
        clickSkuLabelListItem();
        // The result comes back through companySortLiveData, which picks the starting supplier and
        // starts the other loads.
        viewModel.getSupplierCompanyList();
        viewModel.getSeriesList();
    }

    @Override
    protected void initViewObservable() {
        viewModel.brandListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> data) {
                brandView.setData(data);
            }
        });

        // Series results also close the loading dialog that the brand confirm opens before it
        // reloads series.
        viewModel.seriesListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> data) {
                brandView.setSeriesData(data);
                ProgressDialogUtil.dismissLoadingDialog();
            }
        });
        // setDefaultCheck runs on every delivery, so the preset choice is applied again after each
        // reload.
        viewModel.followLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> data) {
                followView.setData(data);
                followView.setDefaultCheck(0, 0, 0);
            }
        });

        viewModel.companySortLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> data) {
                // The panel is filled before the empty check, so an empty result still replaces
                // what it showed.
                companyView.setData(data);
                if (data.isEmpty()) {
                    return;
                }
                // Reads the first supplier once the list holds at least one entry. That entry
                // decides the starting supplier, and an empty
                // id means "all", which hides the category and brand filters.
                String id = data.get(0).getId();
                companyFilter.setTxtName(data.get(0).getName());
                if (!TextUtils.isEmpty(id)) {
                    followFilter.setVisibility(View.VISIBLE);
                    brandFilter.setVisibility(View.VISIBLE);
                    // The supplier id goes into all three parameter sets, so category, brand and
                    // series requests are limited to that supplier. With an empty id these keys
                    // keep their earlier values.
                    viewModel.filterParams.put("target_bus_id", id);
                    viewModel.brandCateParams.put("target_bus_id", id);
                    viewModel.skuSeriesRequestParams.setCompany_id(id);
                } else {
                    followFilter.setVisibility(View.GONE);
                    brandFilter.setVisibility(View.GONE);
                }
                // These loads run whether the id is empty or not. The child loads its list with
                // the same id.
                viewModel.getBrandListByCate();
                viewModel.getSeriesList();
                viewModel.getFilterData();
                fragment.getV2SkuList(id);
            }
        });
        // Maps progress events to the loading dialog and toasts. NET_ERROR shows the throwable's
        // message, and API_ERROR shows the event's own message.
        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.NET_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, event.getThrowable().getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, event.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initParams() {
        List<String> company_ids = new ArrayList<>();
        // The bus id is used as is for to_bus_id and bus_id. The "cmp#" prefix is removed for the
        // supplier id, so "cmp#12" becomes "12".
        String orgId = LoginUtil.getCompanyInfo(mContext).getBus_id();
        company_ids.add(orgId.replace("cmp#", ""));
        viewModel.companyParams.put("fun_type", "bus-fun-supplier-product");
        viewModel.companyParams.put("to_bus_id", orgId);
        viewModel.filterParams.put("cate_type", "1");
        viewModel.brandCateParams.put("bus_id", orgId);
        viewModel.skuSeriesRequestParams.setSupplier_company_id(orgId.replace("cmp#",""));
    }

    private void clickSkuLabelListItem() {
        binding.companyFilter.setPageClickListener(new FilterView.PageClickListener() {
            @Override
            public void itemClick(Item item) {
            }
        });

    }

    /**
     * The title bar with back and search buttons appears only inside ContainerActivity. Elsewhere
     * it stays hidden.
     */
    private void initHeadView() {
        if (getActivity() instanceof ContainerActivity) {
            binding.headView.setVisibility(View.VISIBLE);
            binding.headView.setTitle("合作商品");
            binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.finish();
                }
            });
            binding.headView.setRightOneBtn(R.mipmap.icon_search_black, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    SearchSupplierGoodsStoreActivity.startActivity(mContext);
                }
            });
        } else {
            binding.headView.setVisibility(View.GONE);
        }
    }


    private void initFilter() {
        companyFilter = binding.companyFilter;
        followFilter = binding.followFilter;
        brandFilter = binding.brandFilter;
        // Each opened panel gets half the screen height. For example, a 1920 px screen gives 960
        // px.
        int fixHeight = (int) (AppUtils.getScreenHeight(mContext) * 0.5);
        companyFilter.setExpandedViewHeight(fixHeight);
        followFilter.setExpandedViewHeight(fixHeight);
        brandFilter.setExpandedViewHeight(fixHeight);

        companyView = new FilterContentViewSingleSelect(mContext);
        followView = new FilterMaterialSortsView(mContext);
        brandView = new FilterSkuBrandSeriesView(mContext);
        companyFilter.setExpandedView(companyView);
        followFilter.setExpandedView(followView);
        brandFilter.setExpandedView(brandView);
        // Listeners are attached last because they use the panels created just above.
        setFilterListener();
    }

    private void setFilterListener() {

        // Category panel: only confirm does anything. select and reset are empty.
        followView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> items) {

            }

            @Override
            public void confirm(List<Item> items) {
                if (null != items && items.size() > 0) {
                    // A first item whose id parses to a positive number highlights the header. The
                    // single-item check below can set the highlight again.
                    if (DataUtils.geParseNumber(items.get(0).getId()) > 0) {
                        followFilter.setSelected(true);
                    }
                    // The category ids change only when exactly one item is confirmed. With
                    // several items, or none, the earlier ids stay.
                    if (items.size() == 1) {
                        Item item = items.get(0);
                        if (!TextUtils.isEmpty(item.getCategory_one_id())) {
                            followFilter.setSelected(true);
                        } else {
                            followFilter.setSelected(false);
                        }
                        followFilter.setTxtName(item.getName());
                        cate_one_id = item.getCategory_one_id();
                        cate_two_id = item.getCategory_two_id();
                        cate_three_id = item.getCategory_three_id();

                    } else {
                        followFilter.setTxtName("商品分类");

                    }

                } else {
                    followFilter.setTxtName("商品分类");
                    followFilter.setSelected(false);
                }
                followFilter.close();
                // Picks the deepest category level that is set. For example, one "1", two "5" and
                // three "" give id "5".
                String id = "";
                if (!TextUtils.isEmpty(cate_three_id)) {
                    id = cate_three_id;
                } else if (!TextUtils.isEmpty(cate_two_id)) {
                    id = cate_two_id;
                } else if (!TextUtils.isEmpty(cate_one_id)) {
                    id = cate_one_id;
                }
                // A new category clears the brand label and brandId, then reloads brands and
                // series for that category.
                brandFilter.setSelected(false);
                brandFilter.setTxtName("全部品牌");
                brandId = "";
                if (!TextUtils.isEmpty(id)) {
                    viewModel.brandCateParams.put("cate_id", id);
                    viewModel.skuSeriesRequestParams.setCate_id(id);
                } else {
                    // With no category, the cate_id key is removed from the brand parameters,
                    // while the series parameters get the empty string.
                    viewModel.brandCateParams.remove("cate_id");
                    viewModel.skuSeriesRequestParams.setCate_id(id);
                }
                viewModel.getBrandListByCate();
                viewModel.getSeriesList();
                // The child gets all three levels, not only the deepest one.
                fragment.setCateId(cate_one_id, cate_two_id, cate_three_id);
                //埋点
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }

            @Override
            public void reset() {

            }
        });


        // Opening the brand header reloads brands only when no brand list is cached yet or the
        // cached list is empty.
        brandFilter.setOnClickFilterViewListener(new OnClickFilterViewListener() {
            @Override
            public void clickFilterView() {
                if (viewModel.brandListLiveData.getValue() == null || viewModel.brandListLiveData.getValue().size() == 0) {
                    viewModel.getBrandListByCate();
                }

            }
        });

        // In the brand panel, select applies a series at once, while confirm applies a brand and
        // reloads its series.
        brandView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> items) {
                if (null != items && items.size() > 0) {
                    if (items.size() == 1) {
                        Item item = items.get(0);
                        // An id that parses to zero or less is treated as no series and clears the
                        // highlight.
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            brandFilter.setSelected(true);
                        } else {
                            brandFilter.setSelected(false);
                        }
                        // "全部系列" falls back to the brand label and keeps the header highlighted if
                        // a real brand is chosen. For example, brandName "A" shows "A"
                        // highlighted, while "全部品牌" shows the default label.
                        if ("全部系列".equals(item.getName())) {
                            brandFilter.setTxtName(brandName);
                            if (!"全部品牌".equals(brandName)) {
                                brandFilter.setSelected(true);
                            }
                        } else {
                            brandFilter.setTxtName(item.getName());
                            brandFilter.setSelected(true);
                        }
                        seriesId = item.getId();
                    } else {
                        brandFilter.setTxtName(brandName);
                        seriesId = "";
                    }

                } else {
                    brandFilter.setTxtName(brandName);
                    brandFilter.setSelected(false);
                }
                brandFilter.close();
                // The product parameters get the series id only when it is positive, and null
                // otherwise. The child still gets the raw seriesId.
                if (!TextUtils.isEmpty(seriesId) && DataUtils.geParseNumber(seriesId) > 0) {
                    viewModel.productParam.setSeries_id(seriesId);
                } else {
                    viewModel.productParam.setSeries_id(null);
                }
                fragment.setSeriesId(seriesId);
                //埋点
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }

            @Override
            public void confirm(List<Item> items) {
                // With no items, only brandName is reset, and brandId keeps its earlier value.
                if (null != items && items.size() > 0) {
                    if (items.size() == 1) {
                        Item item = items.get(0);
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            brandFilter.setSelected(true);
                        } else {
                            brandFilter.setSelected(false);
                        }
                        brandName = item.getName();
                        brandId = item.getId();
                    } else {
                        brandName = "全部品牌";
                        brandId = "";
                    }

                } else {
                    brandName = "全部品牌";
                }
                // A positive brand id becomes a one-item brand list for the product request and
                // the brand for the series request. Otherwise both are null.
                if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
                    List<String> brandIds = new ArrayList<>();
                    brandIds.add(brandId);
                    viewModel.productParam.setBrand_ids(brandIds);
                } else {
                    viewModel.productParam.setBrand_ids(null);
                }
                if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
                    viewModel.skuSeriesRequestParams.setBrand_id(brandId);
                } else {
                    viewModel.skuSeriesRequestParams.setBrand_id(null);
                }

                // Changing the brand drops any chosen series. The loading dialog shown here closes
                // when seriesListLiveData delivers.
                viewModel.productParam.setSeries_id(null);
                seriesId = null;
                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                viewModel.getSeriesList();

                fragment.setBrandId(brandId);
            }

            @Override
            public void reset() {

            }
        });

        // Supplier panel: a confirm resets the category and brand choices and reloads everything
        // for the new supplier.
        companyView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> items) {
                if (null != items && items.size() > 0) {
                    if (items.size() == 1) {
                        Item item = items.get(0);
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            companyFilter.setSelected(true);
                        } else {
                            companyFilter.setSelected(false);
                        }
                        companyFilter.setTxtName(item.getName());
                        companyId = item.getId();
                    } else {
                        companyFilter.setTxtName("全部公司");
                        companyId = "";
                    }

                } else {
                    companyFilter.setTxtName("全部公司");
                    companyFilter.setSelected(false);
                }
                companyFilter.close();
                // An empty supplier id means all suppliers, which hides the category and brand
                // filters, as the initial observer does.
                if (!TextUtils.isEmpty(companyId)) {
                    followFilter.setVisibility(View.VISIBLE);
                    brandFilter.setVisibility(View.VISIBLE);
                } else {
                    followFilter.setVisibility(View.GONE);
                    brandFilter.setVisibility(View.GONE);
                }
                // Unlike the initial observer, the id is written here even when it is empty.
                viewModel.filterParams.put("target_bus_id", companyId);
                viewModel.brandCateParams.put("target_bus_id", companyId);

                followFilter.setSelected(false);
                followFilter.setTxtName("商品分类");
                viewModel.getFilterData();
                brandFilter.setSelected(false);
                brandFilter.setTxtName("全部品牌");
                brandId = "";
                // The category key and brand id are cleared so that the brand list for the new
                // supplier is not narrowed by earlier choices.
                viewModel.brandCateParams.remove("cate_id");
                viewModel.getBrandListByCate();
                seriesId = "";

                // The series request is reset to the supplier alone, without category or brand.
                viewModel.skuSeriesRequestParams.setCate_id(null);
                viewModel.skuSeriesRequestParams.setBrand_id(null);
                viewModel.skuSeriesRequestParams.setCompany_id(companyId);
                viewModel.getSeriesList();
                fragment.setSearchCompanyId(companyId);
            }

            @Override
            public void select(List<Item> items) {

            }

            @Override
            public void reset() {

            }
        });
    }


    /**
     * Closes any panel that is open and then returns false so the caller keeps the page. It
     * returns true only when no panel was showing.
     */
    public boolean onBackPressed() {
        boolean isFinish = true;
        if (followFilter != null && followView.isShown()) {
            followFilter.close();
            isFinish = false;
        }
        if (brandFilter != null && brandView.isShown()) {
            brandFilter.close();
            isFinish = false;
        }
        if (companyFilter != null && companyView.isShown()) {
            companyFilter.close();
            isFinish = false;
        }
        return isFinish;

    }

    @Override
    public String getPageId() {
        // Returns null, so the analytics calls in the listeners above pass a null page id.
        return null;
    }
}
