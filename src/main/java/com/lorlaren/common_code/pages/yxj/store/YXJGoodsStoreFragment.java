/*
 * Hosts the goods-library screen: a row of four drop-down filters (category, brand/series, sort
 * order, labels and price) above a child list fragment that shows the goods. initView builds the
 * filter panels, attaches the list fragment and starts the brand, series and label requests, while
 * initViewObservable feeds the view model's LiveData results into those panels and drives the
 * loading dialog. Each panel's select or confirm callback updates shared fields such as the
 * category ids, brandId, seriesId, order and tags, writes them into the view model's request
 * params, and pushes them to the list fragment. Panels that can be open at the same time are
 * closed against each other, and onBackPressed closes any that are still open.
 */
package com.lorlaren.common_code.pages.yxj.store;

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
import com.lorlaren.common_code.databinding.FragmentGoodsStoreBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.filter_view.FilterContentView;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterGoodsContentView;
import com.lorlaren.common_code.widget.filter_view.FilterGoodsView;
import com.lorlaren.common_code.widget.filter_view.FilterMaterialSortsView;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterSkuBrandSeriesView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.lorlaren.common_code.widget.filter_view.OnClickFilterViewListener;

import java.util.ArrayList;
import java.util.List;

public class YXJGoodsStoreFragment extends AppBaseFragmentX<FragmentGoodsStoreBinding, GoodsStoreViewModel> {
    /**
     * False means the list fragment uses the grid layout; the grid button flips it and passes the
     * new value to the list fragment.
     */
    boolean isLinear = false;
    private static final String TAG = "YXJGoodsStoreFragment";

    private FilterView followFilter;//商品分类过滤条件
    private FilterView brandFilter;//品牌系列过滤条件
    private FilterView sortFilter;//综合排序的过滤条件
    private FilterGoodsView skuFilter;// 商品标签过滤条件

    private FilterMaterialSortsView followView;//商品分类
    private FilterSkuBrandSeriesView brandView;
    private FilterContentViewSingleSelect priceSortView;//商品排序
    private FilterGoodsContentView skuView;// 商品标签
    private FilterContentView skuContentView;// 商品标签


    /**
     * One list reused for every label selection: it is cleared and refilled on each confirm or
     * reset, then handed to the list fragment.
     */
    ArrayList<String> tags = new ArrayList<>(1);

    private GoodsStoreListFragment fragment;

    /**
     * Category ids from the last confirmed category; the most specific non-empty one is sent as
     * cate_id for the brand and series requests.
     */
    private String cate_one_id;
    private String cate_two_id;
    private String cate_three_id;
    private String brandId;
    private String seriesId;
    private String et_lowPrice;
    private String et_highPrice;
    /**
     * Parsed id of the last single sort item confirmed; it keeps its old value when the sort
     * confirm receives several items.
     */
    private int order = 0;
    /**
     * Label the brand filter falls back to when the chosen series is "全部系列" or no single series is
     * chosen; confirm in the brand panel rewrites it.
     */
    private String brandName = "全部品牌";
    public static final int SORT_DEFAULT = 0; //综合排序
    public static final int SORT_ASC = 1; //价格升序
    public static final int SORT_DESC = 2; //价格降序

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_store;
    }

    @Override
    protected void initView(View view) {
        // Hidden first, then initHeadView shows it again only when the host is a ContainerActivity
        // or a BaseMainActivity.
        binding.headView.setVisibility(View.GONE);
        initHeadView();
        initFilter();
        fragment = new GoodsStoreListFragment();
        // commitNow attaches the list fragment at once, so the grid toggle and the filter
        // callbacks can call it as soon as they fire.
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        viewModel.getBrandListByCate();
        viewModel.getSeriesList();
        // Tapping switches between linear and grid layouts; in linear mode the button shows
        // ic_grid_option, and in grid mode it shows ic_colum_option.
        binding.ivGrid.setOnClickListener(v -> {
            if (isLinear) {
                binding.ivGrid.setImageResource(R.mipmap.ic_colum_option);
                isLinear = false;
            } else {
                binding.ivGrid.setImageResource(R.mipmap.ic_grid_option);
                isLinear = true;
            }
            fragment.setLayoutManager(isLinear);
        });
        requestSkuLabelList();
        responseSkuLabelList();
    }

    private void requestSkuLabelList() {
        viewModel.requestSkuLabelList();
    }

    private void responseSkuLabelList() {
        // Each new label list replaces the data in the label panel. LiveData hands the current
        // value to an observer that registers late, so a result that arrives before this call is
        // still shown.
        viewModel.getSkuLabel().observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                skuView.setData(items);
            }
        });
    }

    private void initHeadView() {
        // Inside a ContainerActivity the header gets a centred title, a back button that finishes
        // through the view model, and a search button. Inside a BaseMainActivity it gets a left
        // title and the search button only.
        if (getActivity() instanceof ContainerActivity) {
            binding.headView.setVisibility(View.VISIBLE);
            binding.headView.setTitle("商品库");
            binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.finish();
                }
            });

            binding.headView.setRightOneBtn(R.mipmap.icon_search_blue, view -> SearchGoodsStoreActivity.startActivity(mContext));
        } else if (getActivity() instanceof BaseMainActivity) {
            binding.headView.setLeftTitle("商品库");
            binding.headView.setVisibility(View.VISIBLE);
            binding.headView.setRightOneBtn(R.mipmap.icon_search_blue, view -> SearchGoodsStoreActivity.startActivity(mContext));

        } else {
            binding.headView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewObservable() {
        // Fills the brand panel whenever the brand list reloads, for example after a category
        // change.
        viewModel.brandListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> itemList) {
                brandView.setData(itemList);
            }
        });
        viewModel.seriesListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                // Loads series into the brand panel and closes the loading dialog that the brand
                // confirm opened before it called getSeriesList.
                brandView.setSeriesData(items);
                ProgressDialogUtil.dismissLoadingDialog();
            }
        });
        viewModel.followLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> itemList) {
                followView.setData(itemList);
                // Runs on every emission, so each reload of category data resets the panel's
                // default check.
                followView.setDefaultCheck(0, 0, 0);
            }
        });
        viewModel.priceSortLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> itemList) {
                priceSortView.setData(itemList);
                priceSortView.setDefaultCheck(0);
            }
        });
        // Maps view-model progress events to the dialog. Both error cases close it first; a
        // network error shows the throwable's message, and an API error shows the event's own
        // message.
        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.NET_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                }
            }
        });
    }

    private void initFilter() {
        viewModel.getFilterData();
        followFilter = binding.followFilter;
        brandFilter = binding.brandFilter;
        sortFilter = binding.sortFilter;
        skuFilter = binding.skuLabelFilter;

        // Half the screen height, for example 1920 px gives 960 px. It is used as the height of
        // every panel and as the minimum height of the category and label panels.
        int screenHeight = (int) (AppUtils.getScreenHeight(mContext) * 0.5);

        followFilter.setExpandedViewHeight(screenHeight);
        // binding.skuLabelFilter is the same view as skuFilter, assigned just above.
        binding.skuLabelFilter.setExpandedViewHeight(screenHeight);
        followFilter.setExpandedViewMinHeight(screenHeight);
        brandFilter.setExpandedViewHeight(screenHeight);
        sortFilter.setExpandedViewHeight(screenHeight);
        skuFilter.setExpandedViewMinHeight(screenHeight);


        // The panels are created in code and attached to their filter bars below;
        // setFilterListener must run after this because it registers listeners on these instances.
        followView = new FilterMaterialSortsView(mContext);
        priceSortView = new FilterContentViewSingleSelect(mContext);

        brandView = new FilterSkuBrandSeriesView(mContext);
        skuView = new FilterGoodsContentView(mContext);
        followFilter.setExpandedView(followView);
        sortFilter.setExpandedView(priceSortView);
        brandFilter.setExpandedView(brandView);

        skuFilter.setExpandedView(skuView);
        setFilterListener();
    }

    private void setFilterListener() {
        //商品分类
        followFilter.setOnClickFilterViewListener(new OnClickFilterViewListener() {
            @Override
            public void clickFilterView() {
                // Opening the category, brand or sort filter closes the label panel if it is
                // showing, so only one panel is open at a time.
                if (skuFilter != null && skuView.isShown()) {
                    skuFilter.close();
                }
            }
        });

        followView.setOnSelectListener(new FilterSelectListener() {

            @Override
            public void select(List<Item> selectList) {
            }

            @Override
            public void reset() {

            }

            @Override
            public void confirm(List<Item> selectList) {
                // First highlights the bar when the first item has a positive id. With exactly one
                // item, the highlight then follows whether category_one_id is set. With several
                // items only the label resets, and the category ids keep their previous values.
                if (selectList != null && selectList.size() > 0) {
                    if (DataUtils.geParseNumber(selectList.get(0).getId()) > 0) {
                        followFilter.setSelected(true);
                    }

                    if (selectList.size() == 1) {
                        Item item = selectList.get(0);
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
                String cateId;
                // Picks the deepest non-empty level. For example, one "5", two "12" and three ""
                // gives cateId "12"; if all three are empty, cate_id is removed from both brand
                // and series params.
                if (!TextUtils.isEmpty(cate_three_id)) {
                    cateId = cate_three_id;
                } else if (!TextUtils.isEmpty(cate_two_id)) {
                    cateId = cate_two_id;
                } else if (!TextUtils.isEmpty(cate_one_id)) {
                    cateId = cate_one_id;
                } else {
                    cateId = "";
                }
                // A category change invalidates the brand choice, so the brand bar and brandId
                // reset before the brand list is requested again.
                brandFilter.setSelected(false);
                brandFilter.setTxtName("全部品牌");
                brandId = "";
                if (!TextUtils.isEmpty(cateId)) {
                    viewModel.brandParams.put("cate_id", cateId);
                    viewModel.skuSeriesRequestParams.setCate_id(cateId);
                } else {
                    viewModel.brandParams.remove("cate_id");
                    viewModel.skuSeriesRequestParams.setCate_id(null);
                }
                viewModel.getBrandListByCate();

                // brandId was cleared just above, so this branch always clears brand_id, and the
                // series list reloads for the category alone.
                if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
                    viewModel.skuSeriesRequestParams.setBrand_id(brandId);
                } else {
                    viewModel.skuSeriesRequestParams.setBrand_id(null);
                }
                viewModel.getSeriesList();
                fragment.setCateId(cate_one_id, cate_two_id, cate_three_id);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }

        });

        // 商品标签
        skuFilter.setOnClickFilterViewListener(new OnClickFilterViewListener() {
            @Override
            public void clickFilterView() {
                if (followFilter != null && followView.isShown()) {
                    followFilter.close();
                }
                if (brandFilter != null && brandView.isShown()) {
                    brandFilter.close();
                }
                if (sortFilter != null && priceSortView.isShown()) {
                    sortFilter.close();
                }
            }
        });
        skuView.setPriceListener(new FilterGoodsContentView.FilterPriceListener() {
            @Override
            public void priceData(String lowPrice, String highPrice) {
                // Both fields empty clears the price range. Otherwise both must be filled and high
                // must not be below low, or a toast is shown and the params stay unchanged.
                if (TextUtils.isEmpty(lowPrice) && TextUtils.isEmpty(highPrice)) {
                    fragment.getParam().setMin_retail_price(null);
                    fragment.getParam().setMax_retail_price(null);
                } else {
                    if (TextUtils.isEmpty(lowPrice)) {
                        ToastView.showAutoDismiss(mContext, "请输入最低价格");
                        return;
                    }
                    if (TextUtils.isEmpty(highPrice)) {
                        ToastView.showAutoDismiss(mContext, "请输入最高价格");
                        return;
                    }
                    if (DataUtils.geParseFloat(highPrice) < DataUtils.geParseFloat(lowPrice)) {
                        ToastView.showAutoDismiss(mContext, "请输入正确的价格区间");
                        return;
                    }
                    // Prices are scaled by 100 and truncated to long, so "12.5" becomes 1250 and
                    // "9.999" becomes 999.
                    fragment.getParam().setMin_retail_price((long) (DataUtils.geParseFloat(lowPrice) * 100));
                    fragment.getParam().setMax_retail_price((long) (DataUtils.geParseFloat(highPrice) * 100));
                }
            }
        });
        skuView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void reset() {
                // Reset closes the panel, empties the tags and sends the empty list to the list
                // fragment.
                skuFilter.close();
                tags.clear();
                fragment.setSeries(tags);
                skuFilter.setSelected(false);
            }

            @Override
            public void confirm(List<Item> selectList) {
                tags.clear();
                if (selectList != null && selectList.size() > 0) {
                    skuFilter.setSelected(true);

                    // Each selected label contributes its value, not its name or id, to the tags
                    // sent to the list fragment.
                    for (Item item : selectList) {
                        tags.add(item.getValue());
                    }

                } else {
                    skuFilter.setSelected(false);
                }
                fragment.setSeries(tags);
                skuFilter.close();
            }
        });


        //品牌系列
        brandFilter.setOnClickFilterViewListener(new OnClickFilterViewListener() {
            @Override
            public void clickFilterView() {
                // Retries the brand request when the brand list is still missing or empty at the
                // moment the bar is tapped.
                if (viewModel.brandListLiveData.getValue() == null || viewModel.brandListLiveData.getValue().size() == 0) {
                    viewModel.getBrandListByCate();
                }
                if (skuFilter != null && skuView.isShown()) {
                    skuFilter.close();
                }
            }
        });
        brandView.setOnSelectListener(new FilterSelectListener() {

            // The series column reports through select, while confirm handles the brand column. A
            // single series sets seriesId; "全部系列" keeps the brand name as the label and highlights
            // the bar only when a specific brand is set.
            @Override
            public void select(List<Item> selectList) {

                if (selectList != null && selectList.size() > 0) {
                    if (selectList.size() == 1) {
                        Item item = selectList.get(0);
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            brandFilter.setSelected(true);
                        } else {
                            brandFilter.setSelected(false);
                        }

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

                // Only a positive numeric series id reaches productParam; "" or "0" clears
                // series_id.
                if (!TextUtils.isEmpty(seriesId) && DataUtils.geParseNumber(seriesId) > 0) {
                    viewModel.productParam.setSeries_id(seriesId);//系列的id
                } else {
                    viewModel.productParam.setSeries_id(null);//系列的id
                }
                fragment.setSeriesId(seriesId);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }

            @Override
            public void reset() {

            }

            @Override
            public void confirm(List<Item> selectList) {
                // A single brand item sets brandName and brandId, and several items reset both to
                // all brands. An empty list resets only brandName, so brandId keeps its previous
                // value.
                if (selectList != null && selectList.size() > 0) {
                    if (selectList.size() == 1) {
                        Item item = selectList.get(0);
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
                // A positive brand id becomes a one-element brand_ids list, for example "7" gives
                // ["7"]; otherwise brand_ids is cleared.
                if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
                    List<String> list = new ArrayList<>();
                    list.add(brandId);
                    viewModel.productParam.setBrand_ids(list);
                } else {
                    viewModel.productParam.setBrand_ids(null);
                }

                if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
                    viewModel.skuSeriesRequestParams.setBrand_id(brandId);
                } else {
                    viewModel.skuSeriesRequestParams.setBrand_id(null);
                }
                // A new brand invalidates the previous series, so series_id and seriesId are
                // cleared before the series list for this brand is requested.
                viewModel.productParam.setSeries_id(null);//系列的id
                seriesId = null;
                // The seriesListLiveData observer closes this dialog when the series arrive.
                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                viewModel.getSeriesList();
                fragment.setBrandId(brandId);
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


        priceSortView.setOnSelectListener(new FilterSelectListener() {

            @Override
            public void select(List<Item> selectList) {
            }

            @Override
            public void reset() {

            }

            @Override
            public void confirm(List<Item> selectList) {
                // With one item, a positive id highlights the bar, stores the id in sortItem and
                // sends it at once. The label comes from the item name, and order takes the parsed
                // id. For example, id "2" gives order 2, while id "0" leaves the bar unhighlighted
                // with order 0.
                if (selectList != null && selectList.size() > 0) {
                    if (selectList.size() == 1) {
                        Item item = selectList.get(0);
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            sortFilter.setSelected(true);
                            viewModel.sortItem.setValue(item.getId());
                            fragment.setOrderId(DataUtils.geParseNumber(item.getId()));
                        } else {
                            sortFilter.setSelected(false);
                        }

                        if (item.getName().equals("价格由低到高排序")) {
                            sortFilter.setTxtName("价格升序");
                        } else if (item.getName().equals("价格由高到低排序")) {
                            sortFilter.setTxtName("价格降序");
                        } else {
                            sortFilter.setTxtName("综合排序");
                        }


                        order = DataUtils.geParseNumber(item.getId());
                    } else {
                        sortFilter.setTxtName("综合排序");
                        viewModel.sortItem.setValue("0");
                    }


                } else {
                    sortFilter.setTxtName("综合排序");
                    viewModel.sortItem.setValue("0");
                    sortFilter.setSelected(false);
                }

                // Runs on every confirm, so with a positive id the list fragment receives the same
                // order twice.
                fragment.setOrderId(order);
                sortFilter.close();
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }
        });
    }

    /**
     * Closes every panel that is still showing and returns false if any was closed, so the back
     * press is handled here. It returns true only when no panel was open.
     */
    public boolean onBackPressed() {
        boolean isHideDialog = true;
        if (followFilter != null && followView.isShown()) {
            followFilter.close();
            isHideDialog = false;
        }

        if (brandFilter != null && brandView.isShown()) {
            brandFilter.close();
            isHideDialog = false;
        }

        if (skuFilter != null && skuView.isShown()) {
            skuFilter.close();
            isHideDialog = false;
        }

        if (sortFilter != null && priceSortView.isShown()) {
            sortFilter.close();
            isHideDialog = false;
        }


        return isHideDialog;
    }


    @Override
    public String getPageId() {
        // Null is the page id passed to each AnalyzeAgent.onPageEnd call in the filter callbacks.
        return null;
    }
}
