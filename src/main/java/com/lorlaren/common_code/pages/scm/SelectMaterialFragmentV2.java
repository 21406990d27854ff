/*
 * Lets the user browse goods and add them to an order cart. Initial settings come from the
 * fragment arguments, and all requests and results go through the view model. Search, the three
 * category tiers and the brand, series and label drop-downs each write into viewModel.productParam
 * or orderGoodsSearchParam and then reload the list from the top. The first goods load follows a
 * chain: the category data arrives, then the cart address is fetched, then its city sets the area
 * and the list is requested. Cart changes arrive over EventBus and refetch the count and order
 * list, which in turn drive the cash statistics, the total amount and the enabled state of the
 * go-order button.
 */
package com.lorlaren.common_code.pages.scm;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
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
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.OrderCarSplitBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.OrderAddEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.CartGoodsListDataEvent;
import com.lorlaren.common_code.callback.order.CartGoodsSpaceListDataEvent;
import com.lorlaren.common_code.callback.order.UpdateAddressEvent;
import com.lorlaren.common_code.databinding.FragmentSelectMaterialV2Binding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.LeftFilterAdapter;
import com.lorlaren.common_code.pages.price.order.bean.OrderCashStatisticsBean;
import com.lorlaren.common_code.pages.price.order.widget.GoodsCashList;
import com.lorlaren.common_code.pages.price.order.widget.OrderGoodsTotalInfoWidget;
import com.lorlaren.common_code.pages.price.order.widget.cashinfo.OrderGoodsCashInfoWidget;
import com.lorlaren.common_code.pages.scm.adapter.GoodsListAdapter;
import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.bean.GoodsOrderTransSubmitBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderCartTotalAmountBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderCartDataManager;
import com.lorlaren.common_code.pages.scm.new_order.AddressManagerActivity;
import com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModelV2;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.GoodsFollowView;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.dialog.WJOrderAddGoodsDialogFragment;
import com.lorlaren.common_code.widget.filter_view.FilterGridView;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Binds FragmentSelectMaterialV2Binding to GoodsStoreViewModelV2. The view model holds the request
 * parameter maps and beans that this fragment fills before each request, and the LiveData it
 * observes for results.
 */
public class SelectMaterialFragmentV2 extends AppBaseFragmentX<FragmentSelectMaterialV2Binding, GoodsStoreViewModelV2> {


    //订单详情Id
    private String orderMainId;
    /**
     * Read from the "csr_customer_id" argument. It is passed to the address manager, goods details
     * and the add-goods dialog, and stored in the space and statistics request parameters.
     */
    private String csr_customer_id;
    private String addressId;
    /**
     * Adapter for the second category tier. Its items are replaced by the category observer and
     * whenever a first-tier entry is chosen.
     */
    private LeftFilterAdapter leftFilterAdapter;
    /**
     * Main goods grid. The empty view, the footer and the price permission flag are applied to
     * this adapter only, not to searchAdapter.
     */
    private GoodsListAdapter customerAdapter;
    GoodsListAdapter searchAdapter;
    private EmptyView emptyView;
    /**
     * Stays false until the page permission callback runs. It is then forwarded to the goods
     * details screen and the add-goods dialog.
     */
    private boolean goodsPricePerm;
    /**
     * Created on first use and reused afterwards. Activity results with request code 100 are also
     * forwarded to it.
     */
    private WJOrderAddGoodsDialogFragment orderDialog;
    /**
     * Null until the address observer runs. While it is null, item clicks send no city id and the
     * add dialog receives an empty city string.
     */
    private AddressInfoBean deliverAddressDetailBean;


    /**
     * An empty string means all brands. A value is sent as a brand filter only when
     * DataUtils.geParseNumber gives a positive number for it.
     */
    private String brandId;
    /**
     * The three drop-down contents are created in initDropFilter and filled by the brand, series
     * and label observers.
     */
    FilterGridView brandView;
    FilterGridView seriesView;
    FilterGridView labelView;

    /**
     * Cleared to null whenever a brand is confirmed, because the series choices depend on the
     * brand.
     */
    private String seriesId;

    /**
     * 现金流permission
     */
    private List<PageButtonBean.ButtonListBean> cashPermButtonList = new ArrayList<>();
    /**
     * The search bar's input field, taken in initHeadView. Both list scroll listeners use its
     * window token to close the keyboard.
     */
    private EditText etSelectProject;

    /**
     * Gives odd layout positions a 7dp right offset and even positions a 7dp left offset. For
     * example, position 3 gets outRect.right and position 4 gets outRect.left.
     */
    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildLayoutPosition(view);
            if (position % 2 == 1) {
                outRect.right = DensityUtil.dp2px(mContext, 7);
            } else {
                outRect.left = DensityUtil.dp2px(mContext, 7);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_material_v2;
    }

    @Override
    protected void initView(View view) {
        // initParams runs first so the ids exist before any listener or request uses them.
        // initSwipyContainer only posts its loads, and that Runnable runs after initView returns,
        // so the adapters created later in initGoodsList and initSearchGoodsList exist when
        // callbacks such as getMoneyInfoPerm touch customerAdapter.
        initParams();
        initHeadView();
        initFilter();
        initDropFilter();
        initSwipyContainer();
        //商品列表
        initGoodsList();
        initSearchGoodsList();
        //底部面板
        initBottomPanel();
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        obserOrderList();
        obserBrandList();
        obserSeries();
        obserFollow();
        obserLabel();
        obserGoodsInfo();
        obserGoodsList();
        obserSearchGoodsList();
        obserGoodsNumber();
        obserOrderSpace();
        obserAddressInfo();
        obserCash();

    }

    /**
     * A null bundle leaves orderMainId, addressId and csr_customer_id null, and those nulls are
     * later written into the request maps. The role-type values are set on both the product and
     * the search parameters so that the browsing and search requests use the same setting.
     */
    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderMainId = bundle.getString("order_main_id");
            addressId = bundle.getString("address");
            csr_customer_id = bundle.getString("csr_customer_id");
        }
        viewModel.productParam.setCate_role_type("1");
        viewModel.orderGoodsSearchParam.setCate_role_type("1");
        viewModel.filterParams.put("cate_type", "1");
        viewModel.filterParams.put("cate_role_type", "1");
        viewModel.filterParams.put("is_role_cate", "1");
    }

    private void obserLabel() {
        viewModel.getSkuLabel().observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {

                // labelView is the only multi-select drop-down. Each refresh of the label list
                // replaces its options.
                labelView.setData(items);
            }
        });
    }


    private void initHeadView() {
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });


        etSelectProject = binding.wjSearchBarView.getEtSelectProject();
        binding.wjSearchBarView.setCancelVisibility(false);
        binding.wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // A blank keyword is sent as null rather than an empty string, so the search
                // request carries no keyword filter. The keyboard is hidden after the request is
                // started.
                String keyword = etSelectProject.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    viewModel.orderGoodsSearchParam.setKeyword(keyword);
                } else {
                    viewModel.orderGoodsSearchParam.setKeyword(null);
                }
                viewModel.getOrderSkuListSearch(SwipyRefreshLayoutDirection.TOP);
                InputMethodUtils.hide(mContext);
            }
        });

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keyword = etSelectProject.getText().toString().trim();
                // For the IME search action an empty keyword only shows a toast and consumes the
                // event. A non-empty keyword runs the search from the top. Every other path
                // returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(keyword)) {
                        ToastView.showAutoDismiss(mContext, "搜索内容不能为空");
                        return true;
                    }
                    // 隐藏软键盘
                    InputMethodUtils.hide(mContext);
                    viewModel.orderGoodsSearchParam.setKeyword(keyword);
                    viewModel.getOrderSkuListSearch(SwipyRefreshLayoutDirection.TOP);
                }
                return false;
            }
        });

        binding.wjSearchBarView.setOnClickClearImgListener(new WJSearchBarView.OnClickClearImgListener() {
            @Override
            public void clickClearImg() {
                etSelectProject.setText("");
                etSelectProject.requestFocus();
                InputMethodUtils.hide(mContext);
                viewModel.orderGoodsSearchParam.setKeyword(null);
                viewModel.getOrderSkuListSearch(SwipyRefreshLayoutDirection.TOP);
            }
        });

        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    viewModel.orderGoodsSearchParam.setKeyword(null);
                } else {
                    viewModel.orderGoodsSearchParam.setKeyword(etSelectProject.getText().toString().trim());
                }
                viewModel.getOrderSkuListSearch(SwipyRefreshLayoutDirection.TOP);
            }
        });
        binding.wjSearchBarView.setOnClickCancelListener(new WJSearchBarView.OnClickCancelListener() {
            @Override
            public void clickCancel() {
                // 按了取消
                // 隐藏软键盘
                InputMethodUtils.hide(mContext);
                // The keyword is cleared and the overlay hidden before the search reloads, so the
                // search list is left holding unfiltered results for the next time it opens.
                viewModel.orderGoodsSearchParam.setKeyword(null);
                binding.wjSearchBarView.getEtSelectProject().setText("");
                binding.wjSearchBarView.requestFocus();
                binding.llSearchView.setVisibility(View.GONE);
                viewModel.getOrderSkuListSearch(SwipyRefreshLayoutDirection.TOP);
            }
        });

        etSelectProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llSearchView.setVisibility(View.VISIBLE);
            }
        });

        binding.wjSearchBarView.getEtSelectProject().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focus alone controls the overlay and the cancel button: gaining focus shows both
                // and losing focus hides both. The click listener above re-shows the overlay when
                // the field is tapped while it already has focus.
                if (hasFocus) {
                    binding.llSearchView.setVisibility(View.VISIBLE);
                    binding.wjSearchBarView.setCancelVisibility(true);
                } else {
                    binding.llSearchView.setVisibility(View.GONE);
                    binding.wjSearchBarView.setCancelVisibility(false);
                }
            }
        });

        binding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address manager for this cart and customer. The address shown here is
                // reloaded when an UpdateAddressEvent arrives.
                AddressManagerActivity.startActivity(mContext, orderMainId, csr_customer_id);
            }
        });
    }


    /**
     * 底部面板
     */
    private void initBottomPanel() {
        // The bottom container starts hidden and is raised above its siblings. obserOrderList
        // makes it visible once the first order list arrives. hideDialog raises it again each time
        // a panel closes.
        binding.llFillInContainer.bringToFront();
        binding.llFillInContainer.setVisibility(View.GONE);
        binding.llCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCashInfoDialog();
            }
        });

        binding.gclCash.setThisOnItemClick(new GoodsCashList.ItemClick() {
            @Override
            public void onThisItemClick() {
                showCashInfoDialog();
            }
        });
        binding.llGoodsCostDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping toggles the totals panel. If it is open, it closes and nothing else
                // happens. Otherwise the cash panel is closed if open, and the totals panel opens.
                // A null amount bean ignores the tap, and showTotalInfoDialog also declines when
                // there are no cash permissions.
                OrderCartTotalAmountBean mAmountBean = OrderCartDataManager.getAmountInfo(viewModel.orderListLiveData.getValue());
                if (mAmountBean != null) {
                    if (binding.ogtiwTotalInfo.getVisibility() == View.VISIBLE) {
                        hideDialog(binding.ogtiwTotalInfo);
                        return;
                    }
                    if (binding.ogciwCashInfo.getVisibility() == View.VISIBLE) {
                        hideDialog(binding.ogciwCashInfo);
                    }
                    showTotalInfoDialog(mAmountBean);
                }
            }
        });

        binding.llAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as llGoodsCostDetails, so both the cost-details row and the amount
                // row open or close the same totals panel.
                OrderCartTotalAmountBean mAmountBean = OrderCartDataManager.getAmountInfo(viewModel.orderListLiveData.getValue());
                if (mAmountBean != null) {
                    if (binding.ogtiwTotalInfo.getVisibility() == View.VISIBLE) {
                        hideDialog(binding.ogtiwTotalInfo);
                        return;
                    }
                    if (binding.ogciwCashInfo.getVisibility() == View.VISIBLE) {
                        hideDialog(binding.ogciwCashInfo);
                    }
                    showTotalInfoDialog(mAmountBean);
                }
            }
        });
        //点击去下单
        binding.rlMaterialGoOrderPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current space list value. It is null if the space request has not
                // delivered yet.
                FillInOrderListActivity.startActivity(getActivity(), orderMainId, csr_customer_id, viewModel.orderSpaceLiveData.getValue());
            }
        });
        binding.flBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The backdrop closes one panel per tap, checking the totals panel before the cash
                // panel.
                if (binding.ogtiwTotalInfo.getVisibility() == View.VISIBLE) {
                    hideDialog(binding.ogtiwTotalInfo);
                } else if (binding.ogciwCashInfo.getVisibility() == View.VISIBLE) {
                    hideDialog(binding.ogciwCashInfo);
                }
            }
        });
    }

    private void initGoodsList() {
        customerAdapter = new GoodsListAdapter(mContext, 2, false);
        binding.recyclerView.setAdapter(customerAdapter);
        emptyView = new EmptyView(mContext);
        // setHeaderAndEmpty(true) lets the empty view show together with a header. emptyView's
        // text and image are replaced later by the viewActionEvent observer.
        customerAdapter.setEmptyView(emptyView);
        customerAdapter.setHeaderAndEmpty(true);
        customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击
                InputMethodUtils.hide(mContext);
                // Builds the hand-off bean for goods details from this cart's ids. The city id is
                // set only once the address has loaded. The company id is read from the login
                // store on each click.
                String skuId = customerAdapter.getData().get(position).getId();
                GoodsOrderTransSubmitBean bean = new GoodsOrderTransSubmitBean();
                bean.setCreateOrder(true);
                bean.setOrderMainId(orderMainId);
                if (deliverAddressDetailBean != null) {
                    bean.setCityId(deliverAddressDetailBean.getCity_id());
                }
                bean.setCsrCustomerId(csr_customer_id);
                GoodsDetailsActivity.startActivity(mContext, false, skuId, goodsPricePerm, LoginUtil.getCompanyInfo(mContext).getCompanyId(), "", "", bean);
            }
        });
        customerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //加号点击
                if (view.getId() == R.id.iv_material_item_add) {
                    InputMethodUtils.hide(mContext);
                    viewModel.getPrdSKuDetail(customerAdapter.getData().get(position).getId());
                }
                if (view.getId() == R.id.cl_add_material_container) {
                    InputMethodUtils.hide(mContext);
                    viewModel.getPrdSKuDetail(customerAdapter.getData().get(position).getId());

                }
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolling toward later items (dy > 0) closes the keyboard. Scrolling back
                // up leaves it open.
                if (dy > 0) {
                    //滑动的时候，键盘消失
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });
    }

    private void initSearchGoodsList() {
        // Mirrors the main grid's click handling, but this adapter has no empty view and never
        // receives the price permission flag.
        searchAdapter = new GoodsListAdapter(mContext, 2, false);
        binding.recyclerSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击
                InputMethodUtils.hide(mContext);
                String skuId = searchAdapter.getData().get(position).getId();
                GoodsOrderTransSubmitBean bean = new GoodsOrderTransSubmitBean();
                bean.setCreateOrder(true);
                bean.setOrderMainId(orderMainId);
                if (deliverAddressDetailBean != null) {
                    bean.setCityId(deliverAddressDetailBean.getCity_id());
                }
                bean.setCsrCustomerId(csr_customer_id);
                GoodsDetailsActivity.startActivity(mContext, false, skuId, goodsPricePerm, LoginUtil.getCompanyInfo(mContext).getCompanyId(), "", "", bean);
            }
        });
        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //加号点击
                if (view.getId() == R.id.iv_material_item_add) {
                    InputMethodUtils.hide(mContext);
                    viewModel.getPrdSKuDetail(searchAdapter.getData().get(position).getId());
                }
                if (view.getId() == R.id.cl_add_material_container) {
                    InputMethodUtils.hide(mContext);
                    viewModel.getPrdSKuDetail(searchAdapter.getData().get(position).getId());

                }
            }
        });

        binding.recyclerSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //滑动的时候，键盘消失
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });
    }


    private void initSwipyContainer() {
        //颜色
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Deferred with post so it runs after the view setup finishes. Each request reads its
        // parameter map, so every put happens before the matching call, for example cart_id before
        // getOrderNumber and getOrderList. The csr_customer_id statistics parameter is set here
        // but used later, when the order list observer calls getStatistics.
        binding.swipyContainer.post(new Runnable() {
            @Override
            public void run() {
                // getFilterData is the request whose result feeds followLiveData. obserFollow then
                // fetches the address, and the address observer issues the first goods list load.
                viewModel.getFilterData();
                viewModel.orderMainIdParam.put("cart_id", orderMainId);
                viewModel.getOrderNumber();
                viewModel.spaceParam.put("id", csr_customer_id);
                viewModel.spaceParam.put("order_id", orderMainId);
                viewModel.getOrderSpaceList();
                //初始化已选择商品
                viewModel.orderListParam.put("cart_id", orderMainId);
                viewModel.getOrderList();
                //初始化品牌系列
                viewModel.skuSeriesRequestParams.setRole_permission(true);
                viewModel.getSeriesList();
                viewModel.getBrandListByCate();
                viewModel.requestSkuLabelList();
                viewModel.statisticsParam.put("csr_customer_id", csr_customer_id);
                //权限
                getMoneyInfoPerm();
            }
        });
    }


    /**
     * 初始化下拉筛选
     * 品牌、系列、标签
     */
    private void initDropFilter() {
        //设置高度
        int expandedHeight = (int) (AppUtils.getScreenHeight(mContext) * .5);
        binding.brandFilter.setExpandedViewHeight(expandedHeight);
        binding.seriesFilter.setExpandedViewHeight(expandedHeight);
        binding.labelFilter.setExpandedViewHeight(expandedHeight);
        brandView = new FilterGridView(mContext);
        seriesView = new FilterGridView(mContext);
        labelView = new FilterGridView(mContext);
        labelView.setMulti(true);
        int expandedWidth = (int) (AppUtils.getScreenWidth(mContext) * .8);
        binding.brandFilter.setExpandedViewWithWidth(brandView, expandedWidth);
        binding.seriesFilter.setExpandedViewWithWidth(seriesView, expandedWidth);
        binding.labelFilter.setExpandedViewWithWidth(labelView, expandedWidth);
        setFilterListener();
    }

    private void setFilterListener() {

        brandView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> paramEntity) {

            }

            @Override
            public void confirm(List<Item> paramEntity) {

                // One pick with a positive id, say "12", marks the filter selected, shows its
                // name, sets brandId "12" and sends brand_ids ["12"]. One pick whose id is not
                // positive shows its name but stays unselected and sends no brand filter. Several
                // picks show the all-brands text, clear brandId and leave the selected state as it
                // was.
                if (paramEntity != null && paramEntity.size() > 0) {
                    if (paramEntity.size() == 1) {
                        Item it = paramEntity.get(0);
                        if (DataUtils.geParseNumber(it.getId()) > 0) {
                            binding.brandFilter.setSelected(true);
                        } else {
                            binding.brandFilter.setSelected(false);
                        }
                        binding.brandFilter.setTxtName(it.getName());
                        brandId = it.getId();
                    } else {
                        binding.brandFilter.setTxtName("全部品牌");
                        brandId = "";
                    }
                } else {
                    // With an empty selection brandId is cleared along with the label and
                    // selected state.
                    binding.brandFilter.setTxtName("全部品牌");
                    binding.brandFilter.setSelected(false);
                    brandId = "";
                }

                binding.brandFilter.close();
                // brand_ids and the series request's brand_id follow the same positive-id rule, so
                // the goods list and the series choices stay scoped to the same brand.
                if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
                    List<String> brandIds = new ArrayList<>();
                    brandIds.add(brandId);
                    viewModel.productParam.setBrand_ids(brandIds);
                } else {
                    viewModel.productParam.setBrand_ids(null);
                }
                //修改系列的搜索条件
                if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
                    viewModel.skuSeriesRequestParams.setBrand_id(brandId);
                } else {
                    viewModel.skuSeriesRequestParams.setBrand_id(null);
                }
                //重置系列
                viewModel.productParam.setSeries_id(null);
                seriesId = null;
                binding.seriesFilter.setTxtName("全部系列");
                binding.seriesFilter.setSelected(false);
                seriesView.setClean();
                viewModel.getSeriesList();
                //刷新商品列表
                viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void reset() {

            }
        });

        seriesView.setOnSelectListener(new FilterSelectListener() {

            @Override
            public void select(List<Item> paramEntity) {

            }

            @Override
            public void confirm(List<Item> paramEntity) {

                // Same rules as brand: one positive id selects, and several picks fall back to
                // "all". An empty pick clears seriesId.
                if (paramEntity != null && paramEntity.size() > 0) {
                    if (paramEntity.size() == 1) {
                        Item it = paramEntity.get(0);
                        if (DataUtils.geParseNumber(it.getId()) > 0) {
                            binding.seriesFilter.setSelected(true);
                        } else {
                            binding.seriesFilter.setSelected(false);
                        }
                        binding.seriesFilter.setTxtName(it.getName());
                        seriesId = it.getId();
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
                // A non-positive or empty seriesId sends null, so the list falls back to all
                // series while the label may still show the picked item's name.
                if (!TextUtils.isEmpty(seriesId) && DataUtils.geParseNumber(seriesId) > 0) {
                    viewModel.productParam.setSeries_id(seriesId);
                } else {
                    viewModel.productParam.setSeries_id(null);
                }
                viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void reset() {

            }
        });


        labelView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> paramEntity) {

            }

            @Override
            public void confirm(List<Item> paramEntity) {
                // Tags come from each picked item's value, not its id. An empty pick still sends
                // an empty list, not null. One pick shows its name, and several show the
                // all-labels text while staying selected.
                List<String> tags = new ArrayList<>();
                if (paramEntity != null && paramEntity.size() > 0) {
                    binding.labelFilter.setSelected(true);
                    for (Item it : paramEntity) {
                        tags.add(it.getValue());

                    }
                    if (paramEntity.size() == 1) {
                        binding.labelFilter.setTxtName(paramEntity.get(0).getName());
                    } else {
                        binding.labelFilter.setTxtName("全部标签");
                    }
                } else {
                    binding.labelFilter.setTxtName("全部标签");
                    binding.labelFilter.setSelected(false);
                }
                binding.labelFilter.close();
                viewModel.productParam.setTags(tags);
                viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void reset() {

            }
        });

    }

    /**
     * ===================================================一级分类
     */
    private void initFilter() {
        binding.tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drop-downs are closed before the full first-tier panel opens, so only one
                // overlay is showing at a time.
                closeAllFilter();
                binding.goodsFollowMorePanel.setVisibility(View.VISIBLE);
            }
        });
        binding.goodsFollowMorePanel.setOnSelectListener(new GoodsFollowView.FollowSelectListener() {
            @Override
            public void onSure(Item item) {
                setSelectFirstFollow(item);
                binding.goodsFollowMorePanel.setVisibility(View.GONE);
            }

            @Override
            public void onClose() {
                binding.goodsFollowMorePanel.setVisibility(View.GONE);
            }
        });
        //第一个菜单项选择
        binding.horizonRvView.setTag(7);
        binding.horizonRvView.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                setSelectFirstFollow(item);
            }
        });
        leftFilterAdapter = new LeftFilterAdapter();
        binding.rvCategory2.setAdapter(leftFilterAdapter);
        //第二个菜单项
        leftFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The list is filtered by the second-tier id. If the item has third-tier children,
                // that row is shown with its first child checked, but the category filter stays at
                // the second-tier id until a third-tier entry is clicked.
                Item item = leftFilterAdapter.getData().get(position);
                String categoryId = item.getCategory_two_id();
                setCategoryId(categoryId);
                List<Item> secondList = leftFilterAdapter.getData();
                // Checks are cleared across the whole second tier before the clicked item is
                // checked, so exactly one entry is marked. notifyDataSetChanged below redraws
                // them.
                resetSelectState(secondList);
                item.setCheck(true);
                //更新品牌 系列
                resetBrand(categoryId);
                resetSeries();
                //关闭品牌 系列刷新列表
                closeAllFilter();

                if (item.getItems() != null && item.getItems().size() > 0) {
                    binding.horizonRvViewFollow3.setVisibility(View.VISIBLE);
                    binding.horizonRvViewFollow3.setNewData(item.getItems());
                    resetSelectState(item.getItems());
                    item.getItems().get(0).setCheck(true);
                } else {
                    binding.horizonRvViewFollow3.setVisibility(View.GONE);
                }
                leftFilterAdapter.notifyDataSetChanged();
                viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        binding.horizonRvViewFollow3.setTag(8);

        binding.horizonRvViewFollow3.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                // A third-tier click narrows the category to the third-tier id and resets brand
                // and series the same way as the other tiers before reloading.
                String categoryId = item.getCategory_three_id();
                setCategoryId(categoryId);
                //更新品牌 系列
                resetBrand(categoryId);
                resetSeries();
                //关闭品牌 系列刷新列表
                closeAllFilter();
                viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    //更改一级菜单项并且更新第二级数据
    private void setSelectFirstFollow(Item Item) {
        // Applies the first-tier id, resets brand and series, and reloads before updating the tier
        // views. When the chosen item has children, the second tier is replaced with them and the
        // first child is checked.
        String categoryId = Item.getCategory_one_id();
        setCategoryId(categoryId);
        //更新品牌 系列
        resetBrand(categoryId);
        resetSeries();
        //关闭品牌 系列刷新列表
        closeAllFilter();
        //更新列表数据
        viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
        //第二级更新
        List<Item> secondList = Item.getItems();
        int realSelectPostition = 0;
        if (secondList != null && secondList.size() > 0) {
            resetSelectState(secondList);
            secondList.get(0).setCheck(true);
            leftFilterAdapter.setNewData(secondList);
        }
        //第一级更新
        for (int i = 0; i < binding.horizonRvView.getData().size(); i++) {
            binding.horizonRvView.getData().get(i).setCheck(false);
            if (binding.horizonRvView.getData().get(i).getCategory_one_id().equals(Item.getCategory_one_id())) {
                binding.horizonRvView.getData().get(i).setCheck(true);
                realSelectPostition = i;
            }
        }
        binding.goodsFollowMorePanel.notifyDataSetChanged();
        binding.horizonRvView.setPosition(realSelectPostition);
        //第三级不显示
        binding.horizonRvViewFollow3.setVisibility(View.GONE);
    }


    //隐藏三个下拉框
    private void closeAllFilter() {
        binding.brandFilter.close();
        binding.seriesFilter.close();
        binding.labelFilter.close();
    }


    //按分类筛选
    private void setCategoryId(String categoryId) {
        // An empty id clears the category filter. Otherwise the filter becomes a single-element
        // list, for example "34" becomes ["34"].
        if (!TextUtils.isEmpty(categoryId)) {
            List<String> list = new ArrayList<>();
            list.add(categoryId);
            viewModel.productParam.setCategory_ids(list);
        } else {
            viewModel.productParam.setCategory_ids(null);
        }
    }


    private void resetSeries() {
        // It is called right after resetBrand, which has already set brandId to "". In that flow
        // the series request always drops its brand filter and lists series for the new category
        // only.
        if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
            viewModel.skuSeriesRequestParams.setBrand_id(brandId);
        } else {
            viewModel.skuSeriesRequestParams.setBrand_id(null);
        }
        viewModel.getSeriesList();
    }

    private void resetBrand(String categoryId) {
        // Clears the brand state, scopes the brand and series requests to the category (or removes
        // that scope for an empty id), reloads the brand choices and removes brand_ids from the
        // goods request.
        binding.brandFilter.setSelected(false);
        binding.brandFilter.setTxtName("全部品牌");
        brandId = "";
        if (!TextUtils.isEmpty(categoryId)) {
            viewModel.brandParams.put("cate_id", categoryId);
            viewModel.skuSeriesRequestParams.setCate_id(categoryId);
        } else {
            viewModel.brandParams.remove("cate_id");
            viewModel.skuSeriesRequestParams.setCate_id(null);
        }
        viewModel.getBrandListByCate();
        viewModel.productParam.setBrand_ids(null);
    }


    private void resetSelectState(List<Item> secondList) {
        // Mutates the shared Item objects in place. Adapters holding the same list show the change
        // on their next redraw.
        for (Item item : secondList) {
            item.setCheck(false);
        }
    }


    private void showCashInfoDialog() {

        // The panel is made visible with the backdrop, filled from the cash list widget's current
        // data, then slid up from its own height to 0 over 300ms. Its dismiss action routes
        // through hideDialog.
        binding.ogciwCashInfo.setVisibility(View.VISIBLE);
        binding.flBg.setVisibility(View.VISIBLE);
        binding.ogciwCashInfo.setData(binding.gclCash.getData()).flushData();
        binding.ogciwCashInfo.setOnActionListener(new OrderGoodsCashInfoWidget.ActionListener() {
            @Override
            public void onDismiss() {
                hideDialog(binding.ogciwCashInfo);
            }
        });
        ObjectAnimator translationY = ObjectAnimator.ofFloat(binding.ogciwCashInfo, "translationY", binding.ogciwCashInfo.getHeight(), 0);
        translationY.setDuration(300);
        translationY.start();
    }

    private void hideDialog(View view) {
        // The bottom container is raised first so it stays above the sliding panel. The panel
        // slides down by its height over 200ms. Only when the animation ends are the panel and the
        // backdrop set to GONE, so both stay visible while it moves.
        binding.llFillInContainer.bringToFront();
        final ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0, view.getHeight());
        translationY.setDuration(200);
        translationY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                binding.flBg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translationY.start();
    }

    private void showTotalInfoDialog(OrderCartTotalAmountBean mAmountBean) {
        // Without any cash permission buttons the totals panel never opens. This includes the
        // empty initial list and the case where the permission request failed.
        if (cashPermButtonList == null || cashPermButtonList.size() == 0) {
            return;
        }
        binding.flBg.setVisibility(View.VISIBLE);
        binding.ogtiwTotalInfo.setVisibility(View.VISIBLE);
        // The permission list is applied before the amount data, and flushData renders both. The
        // backdrop is made visible again when the slide-in ends.
        binding.ogtiwTotalInfo.setPermData(cashPermButtonList).setData(mAmountBean).flushData();
        binding.ogtiwTotalInfo.setOnActionListener(new OrderGoodsTotalInfoWidget.ActionListener() {
            @Override
            public void onDismiss() {
                hideDialog(binding.ogtiwTotalInfo);
            }
        });
        ObjectAnimator translationY = ObjectAnimator.ofFloat(binding.ogtiwTotalInfo, "translationY", binding.ogtiwTotalInfo.getHeight(), 0);
        translationY.setDuration(300);
        translationY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.flBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translationY.start();
    }

    private void getMoneyInfoPerm() {
        // Asks for this page's permission buttons. On success it stores them for the totals panel,
        // derives goodsPricePerm from the order-amount button, pushes the flag to the main grid
        // and shows or hides the amount row. A failure leaves the empty list and false flag in
        // place.
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {

            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                cashPermButtonList = buttonList;
                goodsPricePerm = OrderCartDataManager.hasPerm(buttonList, "app_btn_view_order_amount");
                customerAdapter.setGoodsPerm(goodsPricePerm);
                binding.llAmount.setVisibility(goodsPricePerm ? View.VISIBLE : View.GONE);
            }

            @Override
            public void buttonFailed(String fail) {

            }
        });
    }


    private void obserCash() {
        viewModel.cashStatisticsData.observe(this, new Observer<OrderCashStatisticsBean>() {
            @Override
            public void onChanged(OrderCashStatisticsBean orderCashStatisticsBean) {
                // Only a bean with a non-null item list fills the cash list and shows the row. A
                // null bean or a null item list hides it.
                setStatisticsData(orderCashStatisticsBean);
            }
        });
    }

    private void obserAddressInfo() {
        viewModel.addressInfoBeanLiveData.observe(this, new Observer<AddressInfoBean>() {
            @Override
            public void onChanged(AddressInfoBean addressInfoBean) {
                // Stores the address for later item clicks and the add dialog, puts its city id on
                // both the goods and the search parameters, and reloads the main list with that
                // area.
                deliverAddressDetailBean = addressInfoBean;
                binding.tvCityName.setText(deliverAddressDetailBean.getCity_name());
                viewModel.productParam.setArea(deliverAddressDetailBean.getCity_id());
                viewModel.orderGoodsSearchParam.setArea(deliverAddressDetailBean.getCity_id());
                viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    private void obserOrderSpace() {
        viewModel.orderSpaceLiveData.observe(this, new Observer<List<CsrSpaceBean>>() {
            @Override
            public void onChanged(List<CsrSpaceBean> csrSpaceBeans) {
                // Rebroadcasts every space list on EventBus, so subscribers to
                // CartGoodsSpaceListDataEvent get the same list this fragment later passes to the
                // go-order screen.
                EventBus.getDefault().post(new CartGoodsSpaceListDataEvent(csrSpaceBeans));
            }
        });
    }

    private void obserGoodsNumber() {
        viewModel.orderNumberLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A count of "3" shows a line with 3 in it. Any count that does not parse to a
                // positive number hides the line.
                if (DataUtils.geParseNumber(s) > 0) {
                    binding.tvGoodsCount.setVisibility(View.VISIBLE);
                    binding.tvGoodsCount.setText("共计" + s + "件商品");
                } else {
                    binding.tvGoodsCount.setVisibility(View.GONE);
                }
            }
        });

    }


    private void obserCommonEvent() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });
        viewModel.directionSearchLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipySearch.setDirection(swipyRefreshLayoutDirection);
            }
        });
        viewModel.addFooterViewLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true value attaches the spacer footer to the main grid only. A false value
                // leaves any footer already set in place.
                if (aBoolean) {
                    //添加底部View
                    LinearLayout mFooterView = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_footer_70_trans, null);
                    customerAdapter.setFooterView(mFooterView);
                }
            }
        });

        viewModel.scrollFirstItem.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }
        });


        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Both refresh layouts are driven together because the view model reports one
                // refresh state for the main and the search lists. Empty-data and error states
                // only change the main grid's empty view.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        //开始
                        binding.swipyContainer.setRefreshing(true);
                        binding.swipySearch.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        //结束
                        binding.swipyContainer.setRefreshing(false);
                        binding.swipySearch.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        //空页面的提醒
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        //网络出错
                        binding.swipyContainer.setRefreshing(false);
                        binding.swipySearch.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        //API错误
                        binding.swipyContainer.setRefreshing(false);
                        binding.swipySearch.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });


        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Drives a blocking loading dialog, separate from the pull-to-refresh spinners.
                // Errors dismiss it and show a toast, using the throwable's message for network
                // errors and the event message for API errors.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        //开始
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        //结束
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.NET_ERROR:
                        //网络出错
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        //API错误
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());

                        break;
                }
            }
        });
    }


    private void obserGoodsList() {
        viewModel.productLiveData.observe(this, new Observer<List<GoodsSkuBean>>() {
            @Override
            public void onChanged(List<GoodsSkuBean> products) {
                // The main list is also posted as CartGoodsListDataEvent, so other subscribers see
                // the same goods this grid shows.
                customerAdapter.setNewData(products);
                EventBus.getDefault().post(new CartGoodsListDataEvent(products));
            }
        });
    }

    private void obserSearchGoodsList() {
        viewModel.productSearchLiveData.observe(this, new Observer<List<GoodsSkuBean>>() {
            @Override
            public void onChanged(List<GoodsSkuBean> products) {
                searchAdapter.setNewData(products);
            }
        });
    }

    private void obserGoodsInfo() {

        viewModel.productOriginalInfoLiveData.observe(this, new Observer<GoodsSkuBean>() {
            @Override
            public void onChanged(GoodsSkuBean productOriginalInfo) {
                // showOrderDialog ignores null details and does nothing while the dialog is
                // already added.
                showOrderDialog(productOriginalInfo);
            }
        });
    }

    private void obserFollow() {
        viewModel.followLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> itemList) {
                // The first first-tier entry is checked and becomes the category filter, and its
                // children fill the second tier with the first child checked. The address request
                // at the end starts the first goods list load through the address observer.
                if (itemList != null && itemList.size() > 0) {
                    List<Item> secondList = itemList.get(0).getItems();
                    itemList.get(0).setCheck(true);
                    setCategoryId(itemList.get(0).getCategory_one_id());
                    if (secondList != null && secondList.size() > 0) {
                        secondList.get(0).setCheck(true);
                        leftFilterAdapter.setNewData(secondList);
                    }

                }
                binding.horizonRvView.setNewData(itemList);
                binding.goodsFollowMorePanel.setData(itemList);
                viewModel.getAddressByCartId(orderMainId);
            }
        });
    }

    private void obserSeries() {
        viewModel.seriesListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                seriesView.setData(items);
            }
        });
    }

    private void obserBrandList() {
        viewModel.brandListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> itemList) {
                brandView.setData(itemList);
            }
        });
    }


    private void obserOrderList() {
        viewModel.orderListLiveData.observe(this, new Observer<List<OrderCarSplitBean>>() {
            @Override
            public void onChanged(List<OrderCarSplitBean> supplierOrderBeans) {
                // Non-empty amount type ids trigger a statistics request whose result fills the
                // cash row. With no ids the cash row is hidden straight away. The total amount is
                // always recalculated, and the go-order and total rows are enabled only when the
                // list has entries.
                String amount_type_ids = getAmountTypeIds(supplierOrderBeans);
                if (!TextUtils.isEmpty(amount_type_ids)) {
                    viewModel.statisticsParam.put("amount_type_ids", amount_type_ids);
                    viewModel.getStatistics();
                } else {
                    binding.llCash.setVisibility(View.GONE);
                }
                binding.llFillInContainer.setVisibility(View.VISIBLE);

                setAmountPrice(supplierOrderBeans);

                if (supplierOrderBeans != null && supplierOrderBeans.size() > 0) {
                    binding.rlMaterialGoOrderPanel.setEnabled(true);
                    binding.rlGoodsTotal.setEnabled(true);
                } else {
                    binding.rlMaterialGoOrderPanel.setEnabled(false);
                    binding.rlGoodsTotal.setEnabled(false);

                }
            }
        });

    }

    private void setStatisticsData(OrderCashStatisticsBean obj) {
        //设置已经选择的金额
        if (obj != null && obj.getItems() != null) {
            // Called with the statistics bean and the current order list before the bean's items
            // are handed to the cash list widget.
            OrderCartDataManager.getThisAmount(obj, viewModel.orderListLiveData.getValue());
            binding.gclCash.setData(obj.getItems());
            binding.llCash.setVisibility(View.VISIBLE);

        } else {
            binding.llCash.setVisibility(View.GONE);
        }
    }

    private String getAmountTypeIds(List<OrderCarSplitBean> supplierOrderBeans) {
        StringBuilder builder = new StringBuilder();
        // Collects distinct non-empty amount type ids in first-seen order across every group's
        // item list. For example, groups holding "3","5" and "3","7" give "3,5,7". A null or empty
        // list returns "".
        if (supplierOrderBeans != null && supplierOrderBeans.size() > 0) {
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < supplierOrderBeans.size(); i++) {
                OrderCarSplitBean orderSplitBean = supplierOrderBeans.get(i);
                if (orderSplitBean.getItem_list() != null && orderSplitBean.getItem_list().size() > 0) {
                    List<OrderCarSplitBean.ItemListBean> data = orderSplitBean.getItem_list();
                    for (int j = 0; j < data.size(); j++) {
                        OrderCarSplitBean.ItemListBean item = data.get(j);
                        if (!TextUtils.isEmpty(item.getAmount_type_id()) && !ids.contains(item.getAmount_type_id())) {
                            ids.add(item.getAmount_type_id());
                        }
                    }
                }
            }
            for (int i = 0; i < ids.size(); i++) {
                // Since ids are appended whole and never end in a comma, this adds a comma before
                // every id except the first.
                if (!TextUtils.isEmpty(builder.toString()) && !builder.toString().endsWith(",")) {
                    builder.append(",");
                }
                builder.append(ids.get(i));
            }
        }
        return builder.toString();
    }

    private void showOrderDialog(final GoodsSkuBean productSpuBean) {
        if (productSpuBean == null) {
            return;
        }
        // Only one dialog instance is kept. The isAdded check stops a second show while it is
        // already attached, since adding the same fragment twice would throw.
        if (orderDialog == null) {
            orderDialog = new WJOrderAddGoodsDialogFragment();
        }
        if (orderDialog.isAdded()) {
            return;
        }
        // deliverAddressDetailBean is set by the address observer; until then an empty city id is
        // passed.
        orderDialog.setData(orderMainId, deliverAddressDetailBean != null ? deliverAddressDetailBean.getCity_id() + "" : "", productSpuBean, csr_customer_id);
        orderDialog.setGoodsPricePerm(goodsPricePerm);
        orderDialog.setNumber("1");
        orderDialog.show(getFragmentManager(), "orderDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is tied to onCreate and onDestroy, so the two subscriber methods below
        // receive events for the fragment's whole life, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //订单更新
    @Subscribe
    public void orderAddEvent(OrderAddEvent msg) {
        // cart_id is written again before refetching, so the count and order list requests target
        // this cart. The new order list then recomputes the statistics and the total amount
        // through obserOrderList.
        viewModel.orderMainIdParam.put("cart_id", orderMainId);
        viewModel.getOrderNumber();
        viewModel.getOrderList();
    }

    //地址更新
    @Subscribe
    public void updateOrderAddressEvent(UpdateAddressEvent msg) {
        // Reloads the cart address. Its observer then updates the city and area and reloads the
        // goods list.
        viewModel.getAddressByCartId(orderMainId);
    }

    public boolean onBackPressed() {
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            switch (requestCode) {
                case 100:
                    // Results with request code 100 are forwarded to orderDialog when it exists.
                    // The space list is reloaded afterwards. A null intent is
                    // ignored entirely.
                    if (orderDialog != null) {
                        orderDialog.onActivityResult(requestCode, resultCode, data);
                    }
                    viewModel.getOrderSpaceList();
                    break;
            }
        }
    }

    private void setAmountPrice(List<OrderCarSplitBean> orderSplitBeans) {
        // Sums only groups that are both selected and enabled, and within them every item whose
        // is_sellable is not "0". Each item adds retail price divided by 100, times the basic unit
        // number. For example, "1250" with 3 units gives 12.5 times 3 = 37.5. Dividing by 100
        // always terminates, so the exact BigDecimal divide cannot throw.
        if (orderSplitBeans != null && orderSplitBeans.size() != 0) {
            BigDecimal total = new BigDecimal("0.00");

            for (OrderCarSplitBean orderSplitBean : orderSplitBeans) {

                BigDecimal validDecimal = new BigDecimal("0.00");
                if (orderSplitBean.isSelect() && orderSplitBean.isEnable()) {
                    for (OrderCarSplitBean.ItemListBean itemBean : orderSplitBean.getItem_list()) {
                        if (!"0".equals(itemBean.getIs_sellable())) {
                            BigDecimal itemDecimal = BigDecimalUtils.getDecimalByStr(itemBean.getUnit_price_correlation().getRetail_price()).divide(new BigDecimal("100")).multiply(new BigDecimal(itemBean.getUnit_price_correlation().getBasic_unit_number()));
                            validDecimal = validDecimal.add(itemDecimal);
                        }
                    }
                }
                total = total.add(validDecimal);
            }
            String priceString = "¥" + Util.getMoneyFormatStringNotZero(total);
            Spannable span = new SpannableString(priceString);
            // Only the first character, the currency sign, is sized: 13dp here and 12dp for the
            // empty case, because the boolean argument makes the size density-independent.
            span.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvAmount.setText(span);

        } else {
            Spannable span = new SpannableString("¥0");
            span.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvAmount.setText(span);
        }
    }

}
