/*
 * Shows a filterable, sortable list of goods in a pull-to-refresh list, where the user can add
 * goods to a bill. Each filter confirm writes into the view model's request object
 * (`productParamByRole`, series and category params) and usually reloads the list from the top.
 * Tapping a row's add button starts a three-step chain through view-model observers:
 * `showGoodsSelectView` stores the item and asks for spaces, the space observer asks for SKU
 * detail, and the detail observer opens the bottom dialog. Picks from that dialog, and from
 * `AddPriceGoodsEvent` posts, replace the host `AddGoodsActivity`'s shopping list and then redraw
 * the adapter. The host activity must be `AddGoodsActivity`, because several places cast
 * `getActivity()` to it.
 */
package com.lorlaren.common_code.pages.price;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.callback.OnShoppingSelectListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentAddProductBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.AddPriceProjectAdapter;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.scm.goods.event.AddPriceGoodsEvent;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.lorlaren.common_code.widget.dialog.WJPriceAddProductV2BottomView;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterGoodsContentView;
import com.lorlaren.common_code.widget.filter_view.FilterGoodsView;
import com.lorlaren.common_code.widget.filter_view.FilterMaterialSortsView;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterSkuBrandSeriesView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.lorlaren.common_code.widget.filter_view.OnClickFilterViewListener;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Works with `AddGoodsViewModel`. Each list request is shaped by the shared `productParamByRole`
 * object, which the filter listeners below change field by field rather than rebuilding.
 */
public class AddProductFragment extends AppBaseFragmentX<FragmentAddProductBinding, AddGoodsViewModel> {
    private FilterContentViewSingleSelect sortView;
    private FilterMaterialSortsView followView;
    private FilterSkuBrandSeriesView brandView;
    private FilterGoodsContentView skuView;
    private FilterView followFilter, brandFilter, sortFilter;
    private FilterGoodsView skuFilter;
    private EmptyView emptyView;
    private AddPriceProjectAdapter addPriceProjectAdapter;
    /**
     * Built lazily on the first `showOrderDialog` call and reused afterwards, so its confirm
     * listener is attached only once.
     */
    private WJPriceAddProductV2BottomView orderDialog;
    private String billId;
    /**
     * Set by `showGoodsSelectView` and read later when the space list arrives, so it must be set
     * before `spaceListLiveData` emits.
     */
    private GoodsSkuBean currentProjectItem;
    /**
     * Read from the `price_type` argument and passed to both the goods detail screen and the add
     * dialog.
     */
    private int mPriceType;

    /**
     * The three category levels from the last single-item category confirm; `null` or empty after
     * any other confirm.
     */
    private String cate_one_id;
    private String cate_two_id;
    private String cate_three_id;
    /**
     * Id of the chosen brand, or empty; it only reaches the request when it parses to a positive
     * number.
     */
    private String brandId;
    /**
     * Id of the chosen series; set by the brand panel's `select` callback and cleared to `null`
     * whenever a new brand is confirmed.
     */
    private String seriesId;

    /**
     * One reused list: each tag confirm clears and refills it, and then hands this same instance
     * to `productParamByRole`.
     */
    ArrayList<String> tags = new ArrayList<>(1);
    private List<String> cateIds;
    private List<String> goodsIds;
    /**
     * Sort choice taken from the confirmed item's id. 0, 1 and 2 map to a sort field and direction
     * further below.
     */
    private int order = 0;
    /**
     * Latest space list from the view model. `showOrderDialog` removes entries from this same list
     * in place.
     */
    List<PriceStoreSpaceBean> priceStoreSpaceBeanList;
    /**
     * Label the brand filter falls back to when no specific series is chosen. Brand confirm
     * changes it, and series select shows it.
     */
    private String brandName = "全部品牌";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in `onDestroy`, so `addGoodsEvent` only receives posts
        // while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View view) {
        // `initParams` runs first so that `billId`, the price type and the preset id lists exist
        // before the filters and the adapter are built.
        initParams();
        initFilter();
        // The adapter is given the host activity's shopping list. Because of the cast, any host
        // other than `AddGoodsActivity` throws here.
        addPriceProjectAdapter = new AddPriceProjectAdapter(mContext, ((AddGoodsActivity) (getActivity())).getProductShoppingList());
        binding.rvProductList.setAdapter(addPriceProjectAdapter);
        emptyView = new EmptyView(mContext);
        addPriceProjectAdapter.setEmptyView(emptyView);

        // With neither preset list, the user filters freely. With either present, the request is
        // pinned to those SKU and category ids and the filter bar is hidden.
        if (cateIds == null && goodsIds == null) {
            binding.filterGroup.setVisibility(View.VISIBLE);
        } else {
            viewModel.productParamByRole.setSku_id(goodsIds);
            viewModel.productParamByRole.setCategory_ids(cateIds);
            binding.filterGroup.setVisibility(View.GONE);
        }

        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The first load is posted 500 ms later. It requests the product list from the top, the
        // brand list and the series list together.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getPrdSpuListByRole(SwipyRefreshLayoutDirection.TOP);
                viewModel.getBrandListByCate();
                viewModel.getSeriesList();
            }
        }, 500);

        addPriceProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<GoodsSkuBean> goodsSkuBeans = addPriceProjectAdapter.getData();
                // Opens the goods detail screen for the tapped row's id, with this bill and price
                // type; the remaining arguments are fixed.
                GoodsDetailsActivity.startActivity(mContext, billId, mPriceType, false, goodsSkuBeans.get(position).getId(),
                        true, "", "", "", null);
            }
        });

        addPriceProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only two child views react: the add button starts the selection chain, and the
                // cover image opens the photo viewer with that row's cover.
                if (view.getId() == R.id.iv_add_btn) {
                    GoodsSkuBean item = addPriceProjectAdapter.getItem(position);
                    showGoodsSelectView(item);
                } else if (view.getId() == R.id.riv_order_img) {
                    PhotoPageActivity.startActivity(mContext, addPriceProjectAdapter.getData().get(position).getCover());
                }
            }
        });
    }

    private void initParams() {
        Bundle arguments = getArguments();
        // `getArguments()` is used without a null check, so the fragment must be created with a
        // `Bundle` holding these keys.
        billId = arguments.getString("BILL_ID");
        mPriceType = arguments.getInt("price_type");
        cateIds = JsonConverter.parseListFromJsonString(arguments.getString("cate_ids"), String.class);
        goodsIds = JsonConverter.parseListFromJsonString(arguments.getString("goods_ids"), String.class);
        // Fixed for every request this fragment sends; no filter changes it later.
        viewModel.productParamByRole.setCate_role_type("2");
    }

    private void showOrderDialog(GoodsSkuBean boxProjectListBean, List<PriceStoreSpaceBean> priceStoreSpaceBeanList) {
        // A null detail result is ignored, so no dialog appears for it.
        if (boxProjectListBean == null) return;
        if (orderDialog == null) {
            orderDialog = new WJPriceAddProductV2BottomView();
            // The listener is set only when the dialog is first built. Every later confirm from
            // the same dialog swaps in the new shopping list and redraws the rows.
            orderDialog.setOnSureSelectListener(new OnShoppingSelectListener() {
                @Override
                public void selectData(List<ProductShoppingBean> productShoppingBeanList) {
                    ((AddGoodsActivity) (getActivity())).setProductShoppingList(productShoppingBeanList);
                    addPriceProjectAdapter.notifyDataSetChanged();
                }
            });
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("spu_info", boxProjectListBean);
        // The int is autoboxed and stored as a `Serializable` `Integer` under the same
        // `price_type` key the fragment itself reads.
        bundle.putSerializable("price_type", mPriceType);// 价格体系

        // 过滤虚拟空间
        Iterator<PriceStoreSpaceBean> iterator = priceStoreSpaceBeanList.iterator();
        while (iterator.hasNext()) {
            if (1 == iterator.next().getIs_dim_space()) {
                iterator.remove();
            }
        }
        bundle.putString("space_list", JsonConverter.toJsonString(priceStoreSpaceBeanList));
        orderDialog.setArguments(bundle);
        // `show` adds the dialog through the fragment manager under the tag `orderDialog`.
        orderDialog.show(getFragmentManager(), "orderDialog");
    }

    /**
     * 初始化筛选条件
     */
    private void initFilter() {
        // Both requests return through observers in `initViewObservable`, which fill the panels
        // created below.
        viewModel.getFilterData();
        viewModel.requestSkuLabelList();
        followFilter = binding.followFilter;
        brandFilter = binding.brandFilter;
        sortFilter = binding.sortFilter;
        skuFilter = binding.skuLabelFilter;

        // Half the screen height; for example, a screen 2000 px tall gives 1000. The category
        // panel gets it as both its max and min height, the brand and sort panels only as max, and
        // the tag panel only as min.
        int maxHeight = (int) (AppUtils.getScreenHeight(mContext) * 0.5);
        followFilter.setExpandedViewHeight(maxHeight);
        followFilter.setExpandedViewMinHeight(maxHeight);
        brandFilter.setExpandedViewHeight(maxHeight);
        sortFilter.setExpandedViewHeight(maxHeight);
        skuFilter.setExpandedViewMinHeight(maxHeight);

        followView = new FilterMaterialSortsView(mContext);
        brandView = new FilterSkuBrandSeriesView(mContext);
        sortView = new FilterContentViewSingleSelect(mContext);
        skuView = new FilterGoodsContentView(mContext);

        // Each filter header owns one expandable panel; the listeners in `setFilterListener`
        // assume these pairings.
        followFilter.setExpandedView(followView);
        brandFilter.setExpandedView(brandView);
        skuFilter.setExpandedView(skuView);
        sortFilter.setExpandedView(sortView);

        //所有的filter点击事件
        setFilterListener();
    }

    /**
     * The category, brand and sort headers each close the tag panel when tapped, and the tag
     * header closes the other three, so at most the tag panel or one other is left open after a
     * tap.
     */
    private void setFilterListener() {
        followFilter.setOnClickFilterViewListener(new OnClickFilterViewListener() {
            @Override
            public void clickFilterView() {
                if (skuFilter != null && skuView.isShown()) {
                    skuFilter.close();
                }
            }
        });
        followView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> dataList) {

            }

            /**
             * 商品分类
             * @param dataList
             */
            @Override
            public void confirm(List<Item> dataList) {
                // `cate_id` starts empty and is only filled in when exactly one item is confirmed.
                // Zero or several items leave every category level cleared.
                String cate_id = "";
                cate_one_id = cate_two_id = cate_three_id = null;
                if (dataList == null || dataList.size() <= 0) {
                    followFilter.setTxtName("商品分类");
                    followFilter.setSelected(false);
                    cate_id = "";
                } else {
                    // The header is marked selected when the first item's id parses above zero.
                    // For a single item, the check below overrides this using `category_one_id`.
                    if (DataUtils.geParseNumber(dataList.get(0).getId()) > 0) {
                        followFilter.setSelected(true);
                    }
                    if (dataList.size() == 1) {
                        Item item = dataList.get(0);
                        if (!TextUtils.isEmpty(item.getCategory_one_id())) {
                            followFilter.setSelected(true);
                        } else {
                            followFilter.setSelected(false);
                        }
                        followFilter.setTxtName(item.getName());
                        // These three fields are cleared on each confirm and only set again here,
                        // when exactly one item is chosen.
                        cate_one_id = item.getCategory_one_id();
                        cate_two_id = item.getCategory_two_id();
                        cate_three_id = item.getCategory_three_id();
                        cate_id = item.getCategory_one_id();
                    } else {
                        followFilter.setTxtName("商品分类");
                        cate_id = "";
                    }
                }
                followFilter.close();

                // The deepest non-empty level wins. For example, levels one "10", two "20" and
                // three empty give a `cate_id` of "20", which is then used for the product
                // request, the series request and the brand list.
                if (!TextUtils.isEmpty(cate_one_id)) cate_id = cate_one_id;
                if (!TextUtils.isEmpty(cate_two_id)) cate_id = cate_two_id;
                if (!TextUtils.isEmpty(cate_three_id)) cate_id = cate_three_id;
                if (!TextUtils.isEmpty(cate_id)) {
                    List<String> cates = new ArrayList<>();
                    cates.add(cate_id);
                    viewModel.productParamByRole.setCategory_ids(cates);
                    viewModel.skuSeriesRequestParams.setCate_id(cate_id);
                } else {
                    viewModel.productParamByRole.setCategory_ids(null);
                    viewModel.skuSeriesRequestParams.setCate_id(null);
                }
                // A category change drops the brand choice: the header label, `brandId`, `cate_id`
                // in `cateParams` and the request's `brand_ids` are reset. Then brands for the new
                // category are fetched and the list reloads.
                brandFilter.setSelected(false);
                brandFilter.setTxtName("全部品牌");
                brandId = "";
                if (!TextUtils.isEmpty(cate_id)) {
                    viewModel.cateParams.put("cate_id", cate_id);
                } else {
                    viewModel.cateParams.remove("cate_id");
                }
                viewModel.getBrandListByCate();
                viewModel.productParamByRole.setBrand_ids(null);
                viewModel.getPrdSpuListByRole(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);

                // Sets the series request's category again, the same value as above, just before
                // the series list is refetched for the new category.
                if (!TextUtils.isEmpty(cate_id)) {
                    viewModel.skuSeriesRequestParams.setCate_id(cate_id);
                } else {
                    viewModel.productParamByRole.setCategory_ids(null);
                }
                viewModel.getSeriesList();
            }

            @Override
            public void reset() {

            }
        });

        brandFilter.setOnClickFilterViewListener(new OnClickFilterViewListener() {
            @Override
            public void clickFilterView() {
                // `getValue()` is dereferenced straight away, so the brand LiveData must already
                // hold a list, even an empty one, before the first tap. An empty list triggers a
                // refetch.
                if (viewModel.brandListLiveData.getValue().size() == 0) {
                    viewModel.getBrandListByCate();
                }
                if (skuFilter != null && skuView.isShown()) {
                    skuFilter.close();
                }
            }
        });
        brandView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> dataList) {
                // 点击系列切换
                if (dataList == null || dataList.size() <= 0) {
                    brandFilter.setTxtName(brandName);
                    brandFilter.setSelected(false);
                } else {
                    if (dataList.size() == 1) {
                        Item item = dataList.get(0);
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            brandFilter.setSelected(true);
                        } else {
                            brandFilter.setSelected(false);
                        }
                        // The "all series" entry shows the current brand name instead. The header
                        // stays highlighted when that brand is a specific one rather than the
                        // default.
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
                }
                brandFilter.close();
                // Only ids that parse above zero filter the request. For example, "0" or empty
                // sends a null `series_id`, meaning no series filter.
                if (!TextUtils.isEmpty(seriesId)
                        && DataUtils.geParseNumber(seriesId) > 0) {
                    viewModel.productParamByRole.setSeries_id(seriesId);
                } else {
                    viewModel.productParamByRole.setSeries_id(null);
                }
                // Unlike brand confirm, series select reloads the product list at once. This
                // reload also carries any brand set by an earlier brand confirm.
                viewModel.getPrdSpuListByRole(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);

            }

            @Override
            public void confirm(List<Item> dataList) {
                //点击品牌切换
                if (dataList == null || dataList.size() <= 0) {
                    // An empty brand choice resets brandName and brandId, so no brand filter is
                    // applied below.
                    brandName = "全部品牌";
                    brandId = "";
                } else {
                    if (dataList.size() == 1) {
                        Item item = dataList.get(0);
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
                }
                // The brand reaches the product request only when its id parses above zero. Brand
                // confirm issues no product request itself, so the new `brand_ids` take effect at
                // the next list load.
                if (!TextUtils.isEmpty(brandId)
                        && DataUtils.geParseNumber(brandId) > 0) {
                    List<String> brands = new ArrayList<>();
                    brands.add(brandId);
                    viewModel.productParamByRole.setBrand_ids(brands);
                } else {
                    viewModel.productParamByRole.setBrand_ids(null);
                }

                if (!TextUtils.isEmpty(brandId)
                        && DataUtils.geParseNumber(brandId) > 0) {
                    viewModel.skuSeriesRequestParams.setBrand_id(brandId);
                } else {
                    viewModel.skuSeriesRequestParams.setBrand_id(null);
                }
                // A new brand invalidates the old series, so the series is cleared both in the
                // request and locally.
                viewModel.productParamByRole.setSeries_id(null);
                seriesId = null;
                // This loading dialog is dismissed by the `seriesListLiveData` observer when the
                // new series list arrives.
                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                viewModel.getSeriesList();

            }

            @Override
            public void reset() {

            }
        });

        skuFilter.setOnClickFilterViewListener(new OnClickFilterViewListener() {
            @Override
            public void clickFilterView() {
                if (followFilter != null && followView.isShown()) {
                    followFilter.close();
                }
                if (brandFilter != null && brandView.isShown()) {
                    brandFilter.close();
                }
                if (sortFilter != null && sortView.isShown()) {
                    sortFilter.close();
                }
            }
        });

        skuView.setPriceListener(new FilterGoodsContentView.FilterPriceListener() {
            @Override
            public void priceData(String startPrice, String endPrice) {
                // Two empty fields clear both bounds. If only one is filled, or the max is below
                // the min, a toast is shown and the earlier bounds are kept. This callback sends
                // no request itself.
                if (TextUtils.isEmpty(startPrice)
                        && TextUtils.isEmpty(endPrice)) {
                    viewModel.productParamByRole.setMin_retail_price(null);
                    viewModel.productParamByRole.setMax_retail_price(null);
                } else {
                    if (TextUtils.isEmpty(startPrice)) {
                        ToastView.showAutoDismiss(mContext, "请输入最低价格");
                        return;
                    }
                    if (TextUtils.isEmpty(endPrice)) {
                        ToastView.showAutoDismiss(mContext, "请输入最高价格");
                        return;
                    }

                    // Both sides are compared as floats via `DataUtils.geParseFloat`, so "5" and
                    // "5.0" count as equal and pass.
                    if (DataUtils.geParseFloat(endPrice) < DataUtils
                            .geParseFloat(startPrice)) {
                        ToastView.showAutoDismiss(mContext, "请输入正确的价格区间");
                        return;
                    }

                    // Each bound is multiplied by 100 and truncated to long, so "12.5" becomes
                    // 1250.
                    viewModel.productParamByRole
                            .setMin_retail_price((long) (DataUtils.geParseFloat(startPrice) * 100));
                    viewModel.productParamByRole
                            .setMax_retail_price((long) (DataUtils.geParseFloat(endPrice) * 100));
                }
            }
        });
        skuView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> dataList) {

            }

            @Override
            public void confirm(List<Item> dataList) {
                // Each confirm starts from an empty list. With no selection the request gets an
                // empty tag list; otherwise it gets every item's value in order.
                tags.clear();
                if (dataList == null || dataList.size() <= 0) {
                    skuFilter.setSelected(false);
                } else {
                    skuFilter.setSelected(true);
                    for (Item item : dataList) {
                        tags.add(item.getValue());
                    }
                }

                viewModel.productParamByRole.setTags(tags);

                //tags为空，对接口进行处理
                if (tags != null && tags.size() > 0 && StringUtils.isEmpty(tags.get(0))) {
                    viewModel.productParamByRole.setTags(null);
                }

                viewModel.getPrdSpuListByRole(SwipyRefreshLayoutDirection.TOP);
                skuFilter.close();
            }

            @Override
            public void reset() {
                // Reset only closes and unhighlights the header. The tags and the request keep
                // their last confirmed values.
                skuFilter.close();
                skuFilter.setSelected(false);
            }
        });

        sortFilter.setOnClickFilterViewListener(new OnClickFilterViewListener() {
            @Override
            public void clickFilterView() {
                if (skuFilter != null && skuView.isShown()) {
                    skuFilter.close();
                }
            }
        });

        sortView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> dataList) {
            }

            @Override
            public void confirm(List<Item> dataList) {
                // `order` is reset first, then the single confirmed item's id picks the sort.
                // `sortItemLiveData` may be set several times here, and the last write in the
                // mapping below is the one that stays.
                order = 0;
                if (dataList == null || dataList.size() <= 0) {
                    sortFilter.setTxtName("综合排序");
                    viewModel.sortItemLiveData.setValue("0");
                    sortFilter.setSelected(false);
                } else {
                    if (dataList.size() == 1) {
                        Item item = dataList.get(0);
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            sortFilter.setSelected(true);
                            viewModel.sortItemLiveData.setValue(item.getId());
                        } else {
                            sortFilter.setSelected(false);
                        }

                        // The header text is chosen by exact match on the item name; any other
                        // name shows the default sort label.
                        if (item.getName().equals("价格由低到高排序")) {
                            sortFilter.setTxtName("价格升序");
                        } else if (item.getName().equals("价格由高到低排序")) {
                            sortFilter.setTxtName("价格降序");
                        } else {
                            sortFilter.setTxtName("综合排序");
                        }
                        // order falls back to 0 when zero or several items are confirmed, so the
                        // sort mapping below then applies the default sort.
                        order = DataUtils.geParseNumber(item.getId());
                        viewModel.sortItemLiveData.setValue(item.getId());
                    } else {
                        sortFilter.setTxtName("综合排序");
                        viewModel.sortItemLiveData.setValue("0");
                    }
                }
                // 综合排序
                if (order == 0) {
                    viewModel.productParamByRole.setSort_fields("updateDate");
                    viewModel.productParamByRole.setIs_desc(null);
                    viewModel.sortItemLiveData.setValue("0");
                } else if (order == 1) {// 价格由低到高排序
                    viewModel.productParamByRole.setSort_fields("retailPrice");
                    viewModel.productParamByRole.setIs_desc("0");
                    viewModel.sortItemLiveData.setValue("1");
                } else if (order == 2) {// 价格由高到低排序
                    viewModel.productParamByRole.setSort_fields("retailPrice");
                    viewModel.productParamByRole.setIs_desc("1");
                    viewModel.sortItemLiveData.setValue("2");
                }
                viewModel.getPrdSpuListByRole(SwipyRefreshLayoutDirection.TOP);
                sortFilter.close();
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }

            @Override
            public void reset() {

            }
        });


    }

    @Override
    protected void initViewObservable() {

        // `priceSortLiveData` has a second observer further below that also calls `setData`, so
        // both run on each emission.
        viewModel.priceSortLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> itemList) {
                sortView.setData(itemList);
                // After new sort items arrive, the first entry is checked.
                sortView.setDefaultCheck(0);
            }
        });
        viewModel.labelLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                skuView.setData(items);
            }
        });
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.brandListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> itemList) {
                brandView.setData(itemList);
            }
        });
        viewModel.seriesListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                brandView.setSeriesData(items);
                ProgressDialogUtil.dismissLoadingDialog();
            }
        });

        viewModel.followLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> itemList) {
                followView.setData(itemList);
                // New category data resets the check to the first entry at all three levels.
                followView.setDefaultCheck(0, 0, 0);
            }
        });
        viewModel.priceSortLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                sortView.setData(items);
            }
        });
        viewModel.productLiveData.observe(this, new Observer<List<GoodsSkuBean>>() {
            @Override
            public void onChanged(List<GoodsSkuBean> products) {
                // Each emission replaces the whole adapter data set.
                addPriceProjectAdapter.setNewData(products);
            }
        });
        viewModel.spaceListLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> priceStoreSpaceBeans) {
                // Second step of the add chain. The list is stored for `showOrderDialog`, then SKU
                // detail is requested for the item saved by `showGoodsSelectView`.
                priceStoreSpaceBeanList = priceStoreSpaceBeans;
                viewModel.getPrdSKuDetail(currentProjectItem.getId());
            }
        });
        viewModel.productOriginalInfoLiveData.observe(this, new Observer<GoodsSkuBean>() {
            @Override
            public void onChanged(GoodsSkuBean productOriginalInfo) {
                // Final step of the add chain: each detail result opens the dialog with the stored
                // space list.
                showOrderDialog(productOriginalInfo, priceStoreSpaceBeanList);
            }
        });
        viewModel.scrollFirstItem.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The `Boolean` is unboxed, so the LiveData must never hold null.
                if (aBoolean) {
                    binding.rvProductList.smoothScrollToPosition(0);
                }
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Drives the swipe layout and the empty view. `EMPTY_DATA` only changes the empty
                // view and leaves the refreshing state alone; any other action is ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                }
            }
        });

        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Same action codes as above, but shown as a modal loading dialog and toasts
                // instead of the refresh indicator. The error cases dismiss the dialog before
                // showing the toast.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().getMessage());
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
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
     * Closes every open filter panel, not just the first one found. It returns false if any panel
     * was open and true if none was.
     */
    public boolean onBackPressed() {
        boolean back = true;
        if (followFilter != null && followView.isShown()) {
            followFilter.close();
            back = false;
        }
        if (brandFilter != null && brandView.isShown()) {
            brandFilter.close();
            back = false;
        }
        if (sortFilter != null && sortView.isShown()) {
            sortFilter.close();
            back = false;
        }
        if (skuFilter != null && skuView.isShown()) {
            skuFilter.close();
            back = false;
        }
        return back;
    }

    /**
     * Redraws the rows without changing the adapter's data list.
     */
    public void refreshList() {
        addPriceProjectAdapter.notifyDataSetChanged();
    }

    public void showGoodsSelectView(GoodsSkuBean item) {
        // Puts `bill_id` into the shared `param` map before `getSpaceList` runs, then stores the
        // item for the observer chain above.
        viewModel.param.put("bill_id", billId);
        currentProjectItem = item;
        viewModel.getSpaceList(1);
    }

    @Subscribe
    public void addGoodsEvent(AddPriceGoodsEvent event) {
        List<ProductShoppingBean> productShoppingBeanList = event.getProductShoppingBeanList();
        if (productShoppingBeanList == null) {
            return;
        }
        ((AddGoodsActivity) (getActivity())).setProductShoppingList(productShoppingBeanList);
        addPriceProjectAdapter.notifyDataSetChanged();
    }

}
