/*
 * Shows a filterable goods list and a separate search overlay over it. Category picks (a level-one
 * strip or the "more" panel, a level-two left list, a level-three strip) and the brand, series and
 * tag dropdowns write into the view model's productParam, brandParams and skuSeriesRequestParams,
 * then call getV2SkuList with TOP. Keyword edits write into orderGoodsSearchParam and call
 * getV2SkuListSearch. Results and status come back through LiveData observers that fill the two
 * adapters, the dropdowns and the refresh spinners. Filters depend on each other: a category
 * change resets brand and series, and a brand change resets series, so no stale id stays in a
 * request.
 */
package com.lorlaren.common_code.pages.yxj.store;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentGoodsStoreV2Binding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.adapter.LeftFilterAdapter;
import com.lorlaren.common_code.pages.scm.adapter.GoodsListAdapter;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.GoodsFollowView;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.filter_view.FilterGridView;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;


/**
 * 商品库 of the company's own goods, in the form of the supplier goods centre: categories on three
 * levels, brand, series and tag filters, and a search overlay; a goods item opens its details.
 */
public class GoodsStoreFragment extends AppBaseFragmentX<FragmentGoodsStoreV2Binding, GoodsStoreViewModelV2> {

    /**
     * Main list adapter, filled from productLiveData. It alone carries the empty view, the price
     * permission and the spacer footer.
     */
    private GoodsListAdapter customerAdapter;//供应商 客户
    private EmptyView emptyView;
    /**
     * Dropdown bodies, created in initDropFilter and filled by the brand, series and label
     * observers. Only labelView allows several picks.
     */
    FilterGridView brandView, seriesView, labelView;
    /**
     * Adapter for the search overlay (llSearchView), filled from productSearchLiveData and set
     * apart from the main list.
     */
    GoodsListAdapter searchAdapter;
    private LeftFilterAdapter leftFilterAdapter;
    /**
     * Chosen brand and series ids. An empty or null value means no filter, and only an id that
     * geParseNumber reads as positive is ever sent in a request.
     */
    private String brandId, seriesId;
    private EditText etSelectProject;
    /**
     * Passed to every details page opened here and to the main adapter. No code in this class
     * changes it.
     */
    private boolean goodsPricePerm = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_store_v2;
    }

    /**
     * The order matters. initParams sets the role flags before initSwipyContainer posts the first
     * requests. initHeadView sets etSelectProject before the scroll listeners read it.
     * initDropFilter creates the filter views that resetSeries and the observers use.
     */
    @Override
    protected void initView(View view) {
        initParams();
        initHeadView();
        initFilter();
        initDropFilter();
        initSwipyContainer();
        initGoodsList();
        initSearchGoodsList();
    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();//基础公共的ViewModel监听
        obserBrandList();
        obserSeries();
        obserFollow();
        obserLabel();
        obserGoodsList();
        obserSearchGoodsList();
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Sets the same role flag "1" on both request parameter objects and on filterParams.
     */
    private void initParams() {
        // The goods, search and categories are those the user's role may see, as on the
        // material selection page.
        viewModel.productParam.setCate_role_type("1");
        viewModel.orderGoodsSearchParam.setCate_role_type("1");
        viewModel.filterParams.put("cate_type", "1");
        viewModel.filterParams.put("cate_role_type", "1");
        viewModel.filterParams.put("is_role_cate", "1");
    }

    /**
     * Fills the tag picker once requestSkuLabelList, posted in initSwipyContainer, delivers.
     */
    private void obserLabel() {
        viewModel.getSkuLabel().observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                labelView.setData(items);
            }
        });
    }

    private void initHeadView() {
        // As a home tab the page has no way back.
        binding.rlBack.setVisibility(getActivity() instanceof BaseMainActivity ? View.GONE : View.VISIBLE);
        // The back button closes the page through the view model rather than calling the activity
        // directly.
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        // Cached because the scroll listeners need this field's window token to hide the keyboard.
        etSelectProject = binding.wjSearchBarView.getEtSelectProject();
        binding.wjSearchBarView.setCancelVisibility(false);
        // The search button, unlike the keyboard action below, accepts an empty key. It clears the
        // keyword and searches everything.
        binding.wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                String key = etSelectProject.getText().toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    viewModel.orderGoodsSearchParam.setKeyword(key);
                } else {
                    viewModel.orderGoodsSearchParam.setKeyword(null);
                }
                viewModel.getV2SkuListSearch(SwipyRefreshLayoutDirection.TOP);
                InputMethodUtils.hide(mContext);
            }
        });
        // On the keyboard's search action, an empty key shows a toast and returns true, which
        // consumes the event so nothing else acts on it. A non-empty key searches and returns
        // false so the default handling still runs. Other action ids fall through to false without
        // a search.
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String key = etSelectProject.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(key)) {
                        ToastView.showAutoDismiss(mContext, "搜索内容不能为空");
                        return true;
                    } else {
                        InputMethodUtils.hide(mContext);
                        viewModel.orderGoodsSearchParam.setKeyword(key);
                        viewModel.getV2SkuListSearch(SwipyRefreshLayoutDirection.TOP);
                    }
                }
                return false;
            }
        });
        // setText("") also runs afterTextChanged, which issues a search by itself, so one tap on
        // the clear icon sends two TOP search requests.
        binding.wjSearchBarView.setOnClickClearImgListener(new WJSearchBarView.OnClickClearImgListener() {
            @Override
            public void clickClearImg() {
                etSelectProject.setText("");
                //保持焦点
                etSelectProject.requestFocus();
                InputMethodUtils.hide(mContext);
                viewModel.orderGoodsSearchParam.setKeyword(null);
                viewModel.getV2SkuListSearch(SwipyRefreshLayoutDirection.TOP);
            }
        });
        // Searches as the user types, so entering "abc" sends three requests, for "a", "ab" and
        // "abc". The emptiness test runs on the untrimmed text, so input of only spaces passes it
        // and sets the keyword to "" instead of null.
        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //未输入关键字搜索，显示所有商品
                if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    viewModel.orderGoodsSearchParam.setKeyword(null);
                } else {
                    viewModel.orderGoodsSearchParam.setKeyword(etSelectProject.getText().toString().trim());
                }
                viewModel.getV2SkuListSearch(SwipyRefreshLayoutDirection.TOP);
            }
        });
        // Cancel clears the keyword and text and hides the overlay. As with the clear icon,
        // setText("") sends its own request through the watcher before the one below.
        binding.wjSearchBarView.setOnClickCancelListener(new WJSearchBarView.OnClickCancelListener() {
            @Override
            public void clickCancel() {
                InputMethodUtils.hide(mContext);
                viewModel.orderGoodsSearchParam.setKeyword(null);
                binding.wjSearchBarView.getEtSelectProject().setText("");
                //保持焦点
                binding.wjSearchBarView.requestFocus();
                binding.llSearchView.setVisibility(View.GONE);
                viewModel.getV2SkuListSearch(SwipyRefreshLayoutDirection.TOP);
            }
        });
        // A tap reopens the overlay even when the field already has focus, which the focus
        // listener below would not do because focus does not change.
        etSelectProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llSearchView.setVisibility(View.VISIBLE);
            }
        });
        // Focus decides whether the overlay and the cancel button are shown. Losing focus hides
        // both, but the keyword stays in orderGoodsSearchParam.
        binding.wjSearchBarView.getEtSelectProject().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    binding.llSearchView.setVisibility(View.VISIBLE);
                    binding.wjSearchBarView.setCancelVisibility(true);
                } else {
                    binding.llSearchView.setVisibility(View.GONE);
                    binding.wjSearchBarView.setCancelVisibility(false);
                }
            }
        });
    }

    /**
     * The main list shows its empty view even when a header is present. Item taps and child-view
     * taps both open the same details page.
     */
    private void initGoodsList() {
        customerAdapter = new GoodsListAdapter(mContext, 2, false);
        customerAdapter.setShowAdd(false);
        binding.recyclerView.setAdapter(customerAdapter);
        emptyView = new EmptyView(mContext);
        customerAdapter.setEmptyView(emptyView);
        customerAdapter.setHeaderAndEmpty(true);
        customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //需要隐藏输入法
                InputMethodUtils.hide(mContext);
                // The position indexes the adapter data directly.
                GoodsSkuBean bean = customerAdapter.getData().get(position);
                //商品详情
                GoodsDetailsActivity.startActivity(mContext, false, bean.getId(), goodsPricePerm,
                        bean.getCompany_id(), "", "", null);
            }
        });
        customerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InputMethodUtils.hide(mContext);
                GoodsSkuBean bean = customerAdapter.getData().get(position);
                //商品详情
                GoodsDetailsActivity.startActivity(mContext, false, bean.getId(), goodsPricePerm,
                        bean.getCompany_id(), "", "", null);
            }
        });
        // dy > 0 means the content moves toward later items, so the keyboard is hidden on a
        // forward scroll only.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动时隐藏软键盘
                if (dy > 0) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * Set up like the main list, except that no empty view or header setting is used.
     */
    private void initSearchGoodsList() {
        searchAdapter = new GoodsListAdapter(mContext, 2, false);
        searchAdapter.setShowAdd(false);
        binding.recyclerSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InputMethodUtils.hide(mContext);
                GoodsSkuBean bean = searchAdapter.getData().get(position);
                //商品详情
                GoodsDetailsActivity.startActivity(mContext, false, bean.getId(), goodsPricePerm,
                        bean.getCompany_id(), "", "", null);
            }
        });
        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InputMethodUtils.hide(mContext);
                GoodsSkuBean bean = searchAdapter.getData().get(position);
                //商品详情
                GoodsDetailsActivity.startActivity(mContext, false, bean.getId(), goodsPricePerm,
                        bean.getCompany_id(), "", "", null);
            }
        });
        binding.recyclerSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动时隐藏软键盘
                if (dy > 0) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * post delays the first loads until the refresh container has been laid out and is attached.
     * The first goods request is not made here but in obserFollow, once the categories arrive.
     */
    private void initSwipyContainer() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.swipyContainer.post(new Runnable() {
            @Override
            public void run() {
                viewModel.getFilterData();
                //商品系列，权限控制
                viewModel.skuSeriesRequestParams.setRole_permission(true);
                viewModel.getSeriesList();
                //商品品牌
                viewModel.getBrandListByCate();
                viewModel.requestSkuLabelList();
                //查看售价权限
                getMoneyInfoPerm();
            }
        });
    }

    private void initDropFilter() {
        // The expanded dropdowns take half of the screen height and 80 percent of its width. For
        // example, a 1080 x 1920 screen gives panels 960 px tall and 864 px wide.
        int height = (int) (AppUtils.getScreenHeight(mContext) * 0.5);
        binding.brandFilter.setExpandedViewHeight(height);
        binding.seriesFilter.setExpandedViewHeight(height);
        binding.labelFilter.setExpandedViewHeight(height);

        brandView = new FilterGridView(mContext);
        seriesView = new FilterGridView(mContext);
        labelView = new FilterGridView(mContext);
        labelView.setMulti(true);

        int with = (int) (AppUtils.getScreenWidth(mContext) * 0.8);
        binding.brandFilter.setExpandedViewWithWidth(brandView, with);
        binding.seriesFilter.setExpandedViewWithWidth(seriesView, with);
        binding.labelFilter.setExpandedViewWithWidth(labelView, with);

        // Listeners go on after the views exist, because setFilterListener dereferences all three.
        setFilterListener();
    }

    /**
     * 设置下啦筛选内容的监听器
     */
    private void setFilterListener() {
        brandView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> finalSelectCityList) {
                // Exactly one pick sets brandId to that item's id. Several picks reset it to "".
                // No pick also resets brandId to "", and the label shows "All brands".
                if (finalSelectCityList != null && finalSelectCityList.size() > 0) {
                    if (finalSelectCityList.size() == 1) {
                        Item item = finalSelectCityList.get(0);
                        // An entry whose id does not parse to a positive number, such as an "all"
                        // entry, still puts its name on the label but leaves the filter
                        // unhighlighted. Its id is stored, but the check below keeps it out of the
                        // request.
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            binding.brandFilter.setSelected(true);
                        } else {
                            binding.brandFilter.setSelected(false);
                        }
                        binding.brandFilter.setTxtName(item.getName());
                        brandId = item.getId();
                    } else {
                        binding.brandFilter.setTxtName("全部品牌");
                        brandId = "";
                    }
                } else {
                    binding.brandFilter.setTxtName("全部品牌");
                    binding.brandFilter.setSelected(false);
                    brandId = "";
                }
                binding.brandFilter.close();
                // resetSeries repeats this condition, so the product filter and the series request
                // always agree on the brand.
                if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
                    List<String> brandIds = new ArrayList<>();
                    brandIds.add(brandId);
                    viewModel.productParam.setBrand_ids(brandIds);
                } else {
                    viewModel.productParam.setBrand_ids(null);
                }
                // resetSeries runs before the list request so that series_id is already null when
                // getV2SkuList reads productParam. It also reloads the series picker limited to
                // the new brand.
                resetSeries();
                viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> finalSelectCityList) {

            }

            @Override
            public void reset() {

            }
        });

        seriesView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> finalSelectCityList) {
                // Mirrors the brand rules. A single pick sets seriesId. An empty pick clears
                // seriesId and the label resets to "All series".
                if (finalSelectCityList != null && finalSelectCityList.size() > 0) {
                    if (finalSelectCityList.size() == 1) {
                        Item item = finalSelectCityList.get(0);
                        // Same highlight rule as for brands. A non-positive id shows its name
                        // without a highlight.
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            binding.seriesFilter.setSelected(true);
                        } else {
                            binding.seriesFilter.setSelected(false);
                        }
                        binding.seriesFilter.setTxtName(item.getName());
                        seriesId = item.getId();
                    } else {
                        binding.seriesFilter.setTxtName("全部系列");
                        seriesId = "";
                    }
                } else {
                    binding.seriesFilter.setTxtName("全部系列");
                    binding.seriesFilter.setSelected(false);
                    seriesId = "";
                }
                binding.seriesFilter.close();
                // Only a positive numeric series id reaches the request.
                if (!TextUtils.isEmpty(seriesId) && DataUtils.geParseNumber(seriesId) > 0) {
                    viewModel.productParam.setSeries_id(seriesId);
                } else {
                    viewModel.productParam.setSeries_id(null);
                }
                viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> finalSelectCityList) {
            }

            @Override
            public void reset() {
            }
        });

        labelView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> finalSelectCityList) {
                // Tags are sent by item value, not id. When nothing is picked, an empty list is
                // sent, not null. One pick shows its name, and two or more show "多选".
                List<String> strings = new ArrayList<>();
                if (finalSelectCityList != null && finalSelectCityList.size() > 0) {
                    binding.labelFilter.setSelected(true);
                    for (Item item : finalSelectCityList) {
                        strings.add(item.getValue());
                    }

                    if (finalSelectCityList.size() == 1) {
                        binding.labelFilter.setTxtName(finalSelectCityList.get(0).getName());
                    } else {
                        binding.labelFilter.setTxtName("多选");
                    }
                } else {
                    binding.labelFilter.setTxtName("全部标签");
                    binding.labelFilter.setSelected(false);
                }
                binding.labelFilter.close();
                viewModel.productParam.setTags(strings);
                viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> finalSelectCityList) {

            }

            @Override
            public void reset() {
            }
        });
    }

    private void initFilter() {
        //更多按钮
        binding.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open dropdowns are closed before the full category panel is shown, so they do
                // not stay over it.
                closeAllFilter();
                binding.goodsFollowMorePanel.setVisibility(View.VISIBLE);
            }
        });
        //多选面板
        binding.goodsFollowMorePanel.setOnSelectListener(new GoodsFollowView.FollowSelectListener() {
            @Override
            public void onSure(Item item) {
                // A panel choice follows the same path as a tap on the strip, then hides the
                // panel.
                setSelectFirstFollow(item);
                binding.goodsFollowMorePanel.setVisibility(View.GONE);
            }

            @Override
            public void onClose() {
                binding.goodsFollowMorePanel.setVisibility(View.GONE);
            }
        });
        // 一级分类设置index
        binding.horizonRvView.setTag(7);
        binding.horizonRvView.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                setSelectFirstFollow(item);
            }
        });

        // The level-two category list. obserFollow fills it first, and setSelectFirstFollow
        // replaces it after each level-one choice.
        leftFilterAdapter = new LeftFilterAdapter();
        binding.rvCategory2.setAdapter(leftFilterAdapter);
        leftFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The filter moves to this level-two id. When the item has level-three children,
                // the strip appears with its first child checked. That check is only visual: the
                // request still uses the level-two id until a level-three item is tapped.
                Item item = leftFilterAdapter.getData().get(position);
                String selectSecondFollowId = item.getCategory_two_id();
                setCategoryId(selectSecondFollowId);
                // Every check mark in the list is cleared before this item is marked.
                // notifyDataSetChanged below redraws the change.
                resetSelectState(leftFilterAdapter.getData());
                item.setCheck(true);
                //重置品牌
                resetBrand(selectSecondFollowId);
                //重置系列
                resetSeries();
                closeAllFilter();
                // 需要显示三级内容
                if (item.getItems() != null && item.getItems().size() > 0) {
                    binding.horizonRvViewFollow3.setVisibility(View.VISIBLE);
                    binding.horizonRvViewFollow3.setNewData(item.getItems());
                    resetSelectState(item.getItems());
                    item.getItems().get(0).setCheck(true);
                } else {
                    binding.horizonRvViewFollow3.setVisibility(View.GONE);
                }
                leftFilterAdapter.notifyDataSetChanged();
                viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        //三级筛选内容
        binding.horizonRvViewFollow3.setTag(8);
        binding.horizonRvViewFollow3.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                // A level-three tap replaces the category filter with the level-three id. The
                // level-two item stays checked.
                String threeId = item.getCategory_three_id();
                setCategoryId(threeId);
                //重置品牌
                resetBrand(threeId);
                //重置系列
                resetSeries();
                closeAllFilter();
                viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    /**
     * Selects a level-one category. The filter becomes the level-one id even though the first
     * level-two child is shown checked, brand and series are reset, and the level-three strip is
     * hidden.
     */
    private void setSelectFirstFollow(Item item) {
        String selectFollowId = item.getCategory_one_id();
        setCategoryId(selectFollowId);
        //重置品牌
        resetBrand(selectFollowId);
        //重置系列
        resetSeries();
        closeAllFilter();
        // The request goes out before the level-two list is swapped. If the new category has no
        // children, the level-two list is emptied.
        viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
        List<Item> items = item.getItems();
        if (items != null && items.size() > 0) {
            resetSelectState(items);
            items.get(0).setCheck(true);
            leftFilterAdapter.setNewData(items);
        } else {
            leftFilterAdapter.setNewData(new ArrayList<Item>());
        }
        // Checks only the strip entry whose level-one id matches, and records its index so the
        // strip can scroll to it. If nothing matches, the index stays 0. If several match, the
        // last one wins.
        int position = 0;
        for (int i = 0; i < binding.horizonRvView.getData().size(); i++) {
            binding.horizonRvView.getData().get(i).setCheck(false);
            if (binding.horizonRvView.getData().get(i).getCategory_one_id().equals(item.getCategory_one_id())) {
                binding.horizonRvView.getData().get(i).setCheck(true);
                position = i;
            }
        }
        // The panel is refreshed because obserFollow gave it the same item list as the strip, so
        // the check flags changed above are what it draws.
        binding.goodsFollowMorePanel.notifyDataSetChanged();
        binding.horizonRvView.setPosition(position);
        binding.horizonRvViewFollow3.setVisibility(View.GONE);
    }

    private void closeAllFilter() {
        binding.brandFilter.close();
        binding.seriesFilter.close();
        binding.labelFilter.close();
    }

    /**
     * 设置商品列表的分类筛选
     */
    private void setCategoryId(String selectFollowId) {
        if (!TextUtils.isEmpty(selectFollowId)) {
            List<String> categoryIds = new ArrayList<>();
            categoryIds.add(selectFollowId);
            viewModel.productParam.setCategory_ids(categoryIds);
        } else {
            viewModel.productParam.setCategory_ids(null);
        }
    }

    /**
     * Clears the series filter, label and picker, then points the series request at the current
     * brand and reloads the series. It runs after a brand confirm and after every category change.
     * In the category case resetBrand has already emptied brandId, so the series reload is limited
     * by category only.
     */
    private void resetSeries() {
        viewModel.productParam.setSeries_id(null);
        seriesId = null;
        binding.seriesFilter.setTxtName("全部系列");
        binding.seriesFilter.setSelected(false);
        seriesView.setClean();
        if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
            viewModel.skuSeriesRequestParams.setBrand_id(brandId);
        } else {
            viewModel.skuSeriesRequestParams.setBrand_id(null);
        }
        viewModel.getSeriesList();
    }

    /**
     * Clears the chosen brand and points both the brand and the series requests at the new
     * category. An empty id removes cate_id from brandParams. The brand list then reloads for that
     * category.
     */
    private void resetBrand(String selectFollowId) {
        binding.brandFilter.setSelected(false);
        binding.brandFilter.setTxtName("全部品牌");
        brandId = "";
        if (!TextUtils.isEmpty(selectFollowId)) {
            viewModel.brandParams.put("cate_id", selectFollowId);
            viewModel.skuSeriesRequestParams.setCate_id(selectFollowId);
        } else {
            viewModel.brandParams.remove("cate_id");
            viewModel.skuSeriesRequestParams.setCate_id(null);
        }
        viewModel.getBrandListByCate();
        // The series filter on productParam is not cleared here; resetSeries clears it after a
        // category change.
        viewModel.productParam.setBrand_ids(null);
    }

    /**
     * Unchecks every item, so the caller can mark the single item it wants.
     */
    private void resetSelectState(List<Item> secondList) {
        for (Item item : secondList) {
            item.setCheck(false);
        }
    }

    /**
     * Passes the price permission to the main adapter.
     */
    private void getMoneyInfoPerm() {
        customerAdapter.setGoodsPerm(goodsPricePerm);
    }


    /**
     * 公共事件监听
     */
    private void obserCommonEvent() {
        // Each list's container gets the swipe direction its own LiveData sends.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.directionSearchLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipySearch.setDirection(direction);
            }
        });

        // The spacer footer is added only when true is sent. A false value does nothing.
        viewModel.addFooterViewLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    LinearLayout footerView = (LinearLayout) LinearLayout.inflate(mContext,
                            R.layout.view_space_footer_70_trans, null);
                    customerAdapter.setFooterView(footerView);
                }
            }
        });
        // Scrolls the main list back to the top on request.
        viewModel.scrollFirstItem.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }
        });
        // A status event drives both spinners together. Network and API errors go to the main
        // list's empty view. EMPTY_DATA changes only the empty view's text and image and leaves
        // the spinners unchanged.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        binding.swipySearch.setRefreshing(true);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        binding.swipySearch.setRefreshing(false);
                        // 网络错误
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        binding.swipySearch.setRefreshing(false);
                        // api错误
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        binding.swipySearch.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                }
            }
        });
        // Shows or hides the blocking loading dialog. On network errors the message comes from the
        // throwable, on API errors from the event. EMPTY_DATA is ignored here.
        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                }
            }
        });
    }

    /**
     * 商品列表
     */
    private void obserGoodsList() {
        // Each emission replaces the whole content of the main list.
        viewModel.productLiveData.observe(this, new Observer<List<GoodsSkuBean>>() {
            @Override
            public void onChanged(List<GoodsSkuBean> skuList) {
                customerAdapter.setNewData(skuList);
            }
        });
    }

    /**
     * 编辑搜索后的商品列表
     */
    private void obserSearchGoodsList() {
        // Each emission replaces the whole content of the search list.
        viewModel.productSearchLiveData.observe(this, new Observer<List<GoodsSkuBean>>() {
            @Override
            public void onChanged(List<GoodsSkuBean> skuList) {
                searchAdapter.setNewData(skuList);
            }
        });
    }

    /**
     * 分类数据
     */
    private void obserFollow() {
        // When the categories arrive, the first level-one entry is checked and becomes the
        // category filter, and its first child is checked in the level-two list. If that entry has
        // no children, the level-two list keeps what it held before. The first goods request is
        // sent only here, after the categories are set.
        viewModel.followLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> itemList) {
                if (itemList != null && itemList.size() > 0) {
                    List<Item> twoFollowList = itemList.get(0).getItems();
                    itemList.get(0).setCheck(true);
                    //设置指定的分类
                    setCategoryId(itemList.get(0).getCategory_one_id());
                    if (twoFollowList != null && twoFollowList.size() > 0) {
                        twoFollowList.get(0).setCheck(true);
                        leftFilterAdapter.setNewData(twoFollowList);
                    }
                }
                // The strip and the panel get the list even when it is empty. In that case the
                // request below runs with whatever category filter was already set.
                binding.horizonRvView.setNewData(itemList);
                binding.goodsFollowMorePanel.setData(itemList);
                viewModel.getV2SkuList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    /**
     * 商品系列
     */
    private void obserSeries() {
        // Filled after each getSeriesList, that is, at start-up and after every resetSeries.
        viewModel.seriesListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                seriesView.setData(items);
            }
        });
    }

    /**
     * 商品品牌
     */
    private void obserBrandList() {
        // Filled after each getBrandListByCate, that is, at start-up and after every category
        // change.
        viewModel.brandListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> itemList) {
                brandView.setData(itemList);
            }
        });
    }




}
