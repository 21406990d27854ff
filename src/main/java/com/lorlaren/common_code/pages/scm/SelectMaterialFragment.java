/*
 * Shows a goods list for one cart (the "order_main_id" argument) and a bottom bar with the cart's
 * selected total, item count and extra-charge breakdown. initView reads the arguments, wires the
 * header, filters and list, and 500 ms later starts the cart, space, brand, address, series and
 * permission requests. The LiveData observers in initViewObservable push the results into the
 * adapter, the filter panels and the bottom bar. The search bar, the three filter panels and the
 * address observer all edit the shared viewModel.productParam and then reload the list from the
 * top with getV2OrderSkuList(TOP). Tapping an add button fetches SKU detail, and its result opens
 * the add-goods dialog; EventBus events refresh the cart and the address.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lorlaren.analyticslib.AnalyzeAgent;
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
import com.lorlaren.common_code.databinding.FragmentSelectMaterialBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.price.order.bean.OrderCashStatisticsBean;
import com.lorlaren.common_code.pages.price.order.widget.GoodsCashList;
import com.lorlaren.common_code.pages.price.order.widget.OrderGoodsTotalInfoWidget;
import com.lorlaren.common_code.pages.price.order.widget.cashinfo.OrderGoodsCashInfoWidget;
import com.lorlaren.common_code.pages.price.order.widget.cashinfo.WJOrderGoodsCashInfoFragment;
import com.lorlaren.common_code.pages.price.order.widget.cashinfo.WJOrderGoodsTotalInfoFragment;
import com.lorlaren.common_code.pages.scm.adapter.SelectMaterialAdapter;
import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.bean.GoodsOrderTransSubmitBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderCartTotalAmountBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderCartDataManager;
import com.lorlaren.common_code.pages.scm.new_order.AddressManagerActivity;
import com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModel;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.dialog.WJOrderAddGoodsDialogFragment;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterMaterialSortsView;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterSkuBrandSeriesView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.lorlaren.common_code.widget.filter_view.OnClickFilterViewListener;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择材料
 */
public class SelectMaterialFragment extends AppBaseFragmentX<FragmentSelectMaterialBinding, GoodsStoreViewModel> {

    /**
     * The three header filter bars. initFilter gives each one expanded panel: category for
     * followFilter, sort for labelFilter, and brand plus series for brandFilter.
     */
    private FilterView followFilter;
    private FilterView labelFilter;
    private FilterView brandFilter;

    /**
     * Panel contents that belong to the bars above. onBackPressed checks their isShown() to decide
     * whether a back press only closes a panel.
     */
    private FilterContentViewSingleSelect priceSortView;
    private FilterSkuBrandSeriesView brandView;
    private FilterMaterialSortsView followView;

    // 请求商品的参数
    private String cate_one_id;
    /**
     * Category ids from the last single-item category confirm. The deepest non-empty one of the
     * three becomes the only category_ids entry and the cate_id for the brand and series requests.
     */
    private String cate_two_id;
    private String cate_three_id;
    /**
     * Brand and series ids as Strings. Each is sent to the view model only when
     * DataUtils.geParseNumber gives more than 0; an empty or null value clears that filter
     * instead.
     */
    private String brandId;
    private String seriesId;
    /**
     * Label the brand bar falls back to when the series choice is 全部系列 or empty. Brand confirm
     * replaces it with the chosen brand's name.
     */
    private String brandName = "全部品牌";
    /**
     * Sort code from the last single-item sort confirm. 0 sorts by updateDate, 1 by retailPrice
     * with is_desc "0", and 2 by retailPrice with is_desc "1". A confirm with zero or several
     * items keeps the previous code.
     */
    private int order = 0;
    /**
     * The adapter's empty view. The viewActionEvent observer switches it between network-error,
     * API-error and empty-data content.
     */
    private EmptyView emptyView;

    /**
     * orderDialog is created on first use and then reused. showOrderDialog skips showing it again
     * while it is still added.
     */
    private SelectMaterialAdapter customerAdapter;
    private WJOrderAddGoodsDialogFragment orderDialog;

    /**
     * 待填单 购物车主单号
     */
    private String orderMainId;
    private String addressId;
    /**
     * Customer id from the arguments. It is sent with the space list and statistics requests and
     * passed to the address manager, the goods detail page, the add-goods dialog and the
     * fill-in-order list.
     */
    private String csr_customer_id;

    /**
     * 暂存 配送地址，其中的市id用于商品接口
     */
    private AddressInfoBean deliverAddressDetailBean;
    /**
     * The search bar's EditText, fetched in initHeadView. The scroll listener also uses its window
     * token to hide the keyboard.
     */
    private EditText etSelectProject;


    private WJOrderGoodsTotalInfoFragment totalInfoFragment;
    private WJOrderGoodsCashInfoFragment cashInfoFragment;

    /**
     * 提价明细权限
     */
    private List<PageButtonBean.ButtonListBean> cashPermButtonList = new ArrayList<>();


    /**
     * Stays false until the permission callback in getMoneyInfoPerm runs. The same value is given
     * to the adapter, the goods detail page and the add-goods dialog.
     */
    private boolean goodsPricePerm; // 商品价格查看权限

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_material;
    }

    /**
     * Gives the cells alternating inner insets: odd layout positions get 7 dp on the right and
     * even ones 7 dp on the left. For example, position 3 gets a right inset and position 4 a left
     * one. Positions are adapter layout positions, so a header item, if present, shifts the
     * parity.
     */
    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (parent.getChildLayoutPosition(view) % 2 == 1) {
                outRect.right = DensityUtil.dp2px(mContext, 7);
            } else {
                outRect.left = DensityUtil.dp2px(mContext, 7);
            }
        }
    };

    /**
     * 初始化传入参数
     */
    private void initParams() {
        // getArguments() can be null; the three ids then stay null and the later requests send
        // null ids. Cate_role_type is set either way.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // 订单购物车主单号(待填单)
            orderMainId = bundle.getString("order_main_id");
            // 地址
            addressId = bundle.getString("address");
            // 客户ID
            csr_customer_id = bundle.getString("csr_customer_id");
        }
        // 固定传1
        viewModel.productParam.setCate_role_type("1");
    }

    /**
     * Wires the header: back button, search bar submit, IME search, clear and cancel, live text
     * filtering, the magnifier that swaps the address row for the search bar, and the address
     * picker.
     */
    private void initHeadView() {

        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });

        etSelectProject = binding.wjSearchBarView.getEtSelectProject();
        binding.wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // An empty trimmed keyword clears the keyword filter instead of sending an empty
                // string, then the list reloads from the top.
                String keyword = etSelectProject.getText().toString().trim();

                if (!TextUtils.isEmpty(keyword)) {
                    viewModel.productParam.setKeyword(keyword);
                } else {
                    viewModel.productParam.setKeyword(null);
                }
                // 刷新商品列表
                viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);

                InputMethodUtils.hide(mContext);
            }
        });
        // For IME_ACTION_SEARCH, empty text only shows a toast and returns true so the action is
        // consumed. Otherwise the keyword is applied and the list reloaded. Returning false lets
        // the editor run its default handling for every other action.
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keyword = etSelectProject.getText().toString().trim();

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(keyword)) {
                        ToastView.showAutoDismiss(mContext, "搜索内容不能为空");
                        return true;
                    }
                    InputMethodUtils.hide(mContext);
                    viewModel.productParam.setKeyword(keyword);

                    // 刷新商品列表
                    viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
                }
                return false;
            }
        });

        binding.wjSearchBarView.setOnClickClearImgListener(new WJSearchBarView.OnClickClearImgListener() {
            @Override
            public void clickClearImg() {
                // setText("") also fires the TextWatcher below, which clears the keyword and
                // issues its own reload in addition to the one here.
                etSelectProject.setText("");
                etSelectProject.requestFocus();
                InputMethodUtils.hide(mContext);
                viewModel.productParam.setKeyword(null);
                viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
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
                    viewModel.productParam.setKeyword(null);
                } else {
                    viewModel.productParam.setKeyword(etSelectProject.getText().toString().trim());
                }
                viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        // 点击放大镜，显示搜索框
        binding.ivSearchProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening search shows the keyboard on the search field and hides the address row
                // and the magnifier. clickCancel reverses all three.
                InputMethodUtils.show(mContext, binding.wjSearchBarView.getEtSelectProject());
                binding.flAddress.setVisibility(View.GONE);
                binding.ivSearchProduct.setVisibility(View.GONE);
                binding.wjSearchBarView.setVisibility(View.VISIBLE);
            }
        });
        binding.wjSearchBarView.setOnClickCancelListener(new WJSearchBarView.OnClickCancelListener() {
            @Override
            public void clickCancel() {
                InputMethodUtils.hide(mContext);
                binding.flAddress.setVisibility(View.VISIBLE);
                binding.ivSearchProduct.setVisibility(View.VISIBLE);
                binding.wjSearchBarView.setVisibility(View.GONE);

                //清除搜索关键字 重新搜索商品
                viewModel.productParam.setKeyword(null);
                // Clearing the field also triggers the TextWatcher, which sends one more top
                // reload after the one below.
                binding.wjSearchBarView.getEtSelectProject().setText("");
                viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);

            }
        });

        // 点击定位，设置地址
        binding.flAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address manager for this cart and customer.
                AddressManagerActivity.startActivity(mContext, orderMainId, csr_customer_id);
            }
        });
    }


    @Override
    protected void initView(View view) {
        // initParams must run first because the header listeners and the delayed requests read
        // orderMainId and csr_customer_id. initFilter also starts the filter data request.
        initParams();
        initHeadView();
        initFilter();
        // The bottom order bar is raised above sibling views and stays hidden until the cart list
        // observer first fires.
        binding.llFillInContainer.bringToFront();
        binding.llFillInContainer.setVisibility(View.GONE);
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Cart-dependent requests run 500 ms later on the refresh layout's queue.
        // orderMainIdParam, spaceParam and orderListParam are each filled just before the get call
        // that reads them.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.orderMainIdParam.put("cart_id", orderMainId);
                // 商品的购物车获取的本页面的数量
                viewModel.getOrderNumber();
                // 获取选择空间
                viewModel.spaceParam.put("id", csr_customer_id);
                viewModel.spaceParam.put("order_id", orderMainId);
                // 选择空间列表
                viewModel.getOrderSpaceList();
                // 通过分类获取品牌数据
                viewModel.getBrandListByCate();
                viewModel.getAddressByCartId(orderMainId);

                viewModel.orderListParam.put("cart_id", orderMainId);

                // 获取购物车中的信息
                viewModel.getOrderList();
                // 获取系列
                viewModel.skuSeriesRequestParams.setRole_permission(true);
                // Series are requested with role permission enabled. Later category and brand
                // changes only modify cate_id and brand_id in these same request params.
                viewModel.getSeriesList();
                // 统计参数
                viewModel.statisticsParam.put("csr_customer_id", csr_customer_id);

                // The price permission result arrives asynchronously. Until then the adapter and
                // the total panel work without price permission.
                getMoneyInfoPerm();
            }
        }, 500);

        // The goods list adapter. The empty view and header settings below make the empty view
        // appear together with any header.
        customerAdapter = new SelectMaterialAdapter(mContext, 2, false);
        // 商品列表适配器
        binding.recyclerView.setAdapter(customerAdapter);
        emptyView = new EmptyView(mContext);
        customerAdapter.setEmptyView(emptyView);
        // 空布局时也显示头部
        customerAdapter.setHeaderAndEmpty(true);
        // Builds the context the detail page needs to add goods to this cart: create-order flag,
        // cart id, customer id and, once the address observer has run, the delivery city id.
        customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InputMethodUtils.hide(mContext);
                GoodsSkuBean productSpuBean = customerAdapter.getData().get(position);
                String sku_id = productSpuBean.getId();
                GoodsOrderTransSubmitBean orderData = new GoodsOrderTransSubmitBean();
                orderData.setCreateOrder(true);

                orderData.setOrderMainId(orderMainId);
                if (deliverAddressDetailBean != null) {
                    orderData.setCityId(deliverAddressDetailBean.getCity_id());
                }
                orderData.setCsrCustomerId(csr_customer_id);
                GoodsDetailsActivity.startActivity(mContext, false, sku_id, goodsPricePerm, LoginUtil.getCompanyInfo(mContext).getCompanyId(), "", "", orderData);
            }
        });

        // The add icon and the whole add container do the same thing. They request SKU detail, and
        // productOriginalInfoLiveData then opens showOrderDialog with the result.
        customerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 加购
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
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy > 0 means the list scrolled toward later items. The keyboard is hidden then,
                // but not when scrolling back.
                if (dy > 0) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });


        binding.recyclerView.addItemDecoration(itemDecoration);


        // The cash row and any item in the cash list both open the same cash breakdown panel.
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

                // The amount summary is derived from the current cart list. A null result, for
                // example before the cart loads, makes the tap do nothing.
                OrderCartTotalAmountBean mAmountBean = OrderCartDataManager.getAmountInfo(viewModel.orderListLiveData.getValue());

                if (mAmountBean != null) {

                    // Works as a toggle. If the total panel is open, the tap only closes it.
                    // Otherwise an open cash panel is closed and the total panel is shown, so at
                    // most one panel is left open.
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

        // Same toggle as the cost-details row. llAmount is hidden when the user lacks price
        // permission.
        binding.llAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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


        // 前往下单
        binding.rlGoodsTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FillInOrderListActivity.startActivity(getActivity(), orderMainId, csr_customer_id, viewModel.orderSpaceLiveData.getValue());
            }
        });
        binding.rlMaterialGoOrderPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FillInOrderListActivity.startActivity(getActivity(), orderMainId, csr_customer_id, viewModel.orderSpaceLiveData.getValue());
            }
        });


        // Tapping the dimmed backdrop closes whichever panel is open, checking the total panel
        // first.
        binding.flBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.ogtiwTotalInfo.getVisibility() == View.VISIBLE) {
                    hideDialog(binding.ogtiwTotalInfo);
                } else if (binding.ogciwCashInfo.getVisibility() == View.VISIBLE) {
                    hideDialog(binding.ogciwCashInfo);
                }
            }
        });
    }

    /**
     * 显示提价明细列表
     */
    private void showCashInfoDialog() {


        // Shows the backdrop and the cash panel, fills the panel from gclCash's current items, and
        // slides it up from its own height to 0 over 300 ms.
        binding.ogciwCashInfo.setVisibility(View.VISIBLE);
        binding.flBg.setVisibility(View.VISIBLE);

        binding.ogciwCashInfo.setData(binding.gclCash.getData()).flushData();

        // The dismiss listener is set again on every show. It routes the panel's own dismiss
        // through hideDialog so the backdrop is hidden too.
        binding.ogciwCashInfo.setOnActionListener(new OrderGoodsCashInfoWidget.ActionListener() {
            @Override
            public void onDismiss() {
                hideDialog(binding.ogciwCashInfo);
            }
        });

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.ogciwCashInfo, "translationY", binding.ogciwCashInfo.getHeight(), 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();

    }


    /**
     * Slides the view down by its height over 200 ms. Only when the animation ends are the view
     * and the backdrop set to GONE. The bottom bar is raised first so it stays drawn above the
     * closing panel.
     */
    private void hideDialog(View view) {
        binding.llFillInContainer.bringToFront();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, view.getHeight());
        objectAnimator.setDuration(200);
        objectAnimator.addListener(new Animator.AnimatorListener() {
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
        objectAnimator.start();
    }


    /**
     * 显示金额汇总明细
     */
    private void showTotalInfoDialog(OrderCartTotalAmountBean mAmountBean) {
        // Nothing is shown while the permission list is empty. This covers the time before
        // getMoneyInfoPerm's callback and a failed permission request, which leaves the initial
        // empty list.
        if (cashPermButtonList == null || cashPermButtonList.size() == 0) {
            return;
        }
        binding.flBg.setVisibility(View.VISIBLE);
        binding.ogtiwTotalInfo.setVisibility(View.VISIBLE);
        // Permission buttons are passed before the amount data, and flushData renders both into
        // the panel.
        binding.ogtiwTotalInfo.setPermData(cashPermButtonList).setData(mAmountBean).flushData();

        binding.ogtiwTotalInfo.setOnActionListener(new OrderGoodsTotalInfoWidget.ActionListener() {
            @Override
            public void onDismiss() {
                hideDialog(binding.ogtiwTotalInfo);
            }
        });

        // Slides the panel up from its height over 300 ms. When the animation ends the backdrop is
        // made visible again.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.ogtiwTotalInfo, "translationY", binding.ogtiwTotalInfo.getHeight(), 0);
        objectAnimator.setDuration(300);
        objectAnimator.addListener(new Animator.AnimatorListener() {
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
        objectAnimator.start();


    }


    /**
     * 获取查看商品价格权限
     */
    private void getMoneyInfoPerm() {

        // Loads the button permissions for the order-cart page. The callback keeps the full list
        // for the total panel and derives the price-view permission from it.
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {

                cashPermButtonList = list;
                // 判断有没有查看商品价格权限
                goodsPricePerm = OrderCartDataManager.hasPerm(list, "app_btn_view_order_amount");

                // The adapter and the amount row follow the permission. Without it the amount row
                // is GONE, so its toggle cannot be reached.
                customerAdapter.setGoodsPerm(goodsPricePerm);

                //无价格权限时隐藏金额

                binding.llAmount.setVisibility(goodsPricePerm ? View.VISIBLE : View.GONE);


            }


            // On failure nothing changes, so goodsPricePerm stays false and cashPermButtonList
            // stays empty.
            @Override
            public void buttonFailed(String s) {

            }
        });


    }

    /**
     * 初始化筛选的控件
     */
    private void initFilter() {
        // The filter data request returns through followLiveData and priceSortLiveData. Each panel
        // opens to half the screen height, truncated to int; for example 1921 px gives 960.
        viewModel.getFilterData();
        followFilter = binding.followFilter;
        labelFilter = binding.labelFilter;
        brandFilter = binding.brandFilter;
        int screenHeight = (int) (AppUtils.getScreenHeight(mContext) * 0.5);
        followFilter.setExpandedViewHeight(screenHeight);
        labelFilter.setExpandedViewHeight(screenHeight);
        // Only the category panel also gets a minimum height of the same half-screen value.
        followFilter.setExpandedViewMinHeight(screenHeight);
        brandFilter.setExpandedViewHeight(screenHeight);

        // 商品分类选择控件
        followView = new FilterMaterialSortsView(mContext);
        // 价格选择排序控件
        priceSortView = new FilterContentViewSingleSelect(mContext);
        // 品牌及系列选择控件
        brandView = new FilterSkuBrandSeriesView(mContext);
        // 添加到筛选控件中
        followFilter.setExpandedView(followView);
        labelFilter.setExpandedView(priceSortView);
        brandFilter.setExpandedView(brandView);
        // 设置筛选控件的点击事件
        setFilterListener();
    }

    /**
     * 设置筛选控件的点击之后的事件
     */
    private void setFilterListener() {
        // 商品分类控件点击事件
        followView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> datas) {
            }

            @Override
            public void reset() {

            }

            // Category confirm. For one item with category_one_id "5", two "12" and three "", the
            // labels show its name and id becomes "12". With several items the label resets but
            // the cate ids keep their earlier values.
            @Override
            public void confirm(List<Item> datas) {
                if (datas != null && datas.size() > 0) {
                    // Any first item whose id parses above 0 marks the bar selected. The
                    // single-item branch below can still unmark it when category_one_id is empty.
                    if (DataUtils.geParseNumber(datas.get(0).getId()) > 0) {
                        followFilter.setSelected(true);
                    }
                    if (datas.size() == 1) {
                        Item mItem = datas.get(0);
                        if (!TextUtils.isEmpty(mItem.getCategory_one_id())) {
                            followFilter.setSelected(true);
                        } else {
                            followFilter.setSelected(false);
                        }
                        followFilter.setTxtName(mItem.getName());
                        cate_one_id = mItem.getCategory_one_id();
                        cate_two_id = mItem.getCategory_two_id();
                        cate_three_id = mItem.getCategory_three_id();
                    } else {
                        followFilter.setTxtName("商品分类");
                    }
                } else {
                    followFilter.setTxtName("商品分类");
                    followFilter.setSelected(false);
                }
                followFilter.close();
                String id = "";
                // The deepest non-empty level wins because each later check overwrites id. No id
                // clears the category filter.
                if (!TextUtils.isEmpty(cate_one_id)) {
                    id = cate_one_id;
                }
                if (!TextUtils.isEmpty(cate_two_id)) {
                    id = cate_two_id;
                }
                if (!TextUtils.isEmpty(cate_three_id)) {
                    id = cate_three_id;
                }
                if (!TextUtils.isEmpty(id)) {
                    List<String> list = new ArrayList<>();
                    list.add(id);
                    viewModel.productParam.setCategory_ids(list);
                } else {
                    viewModel.productParam.setCategory_ids(null);
                }


                // A category change resets the brand choice. brandId, the brand label, brand_ids
                // and the series brand are cleared, and both the brand and series lists are
                // reloaded for the new category.
                brandFilter.setSelected(false);
                brandFilter.setTxtName("全部品牌");
                brandId = "";
                if (!TextUtils.isEmpty(id)) {
                    viewModel.brandParams.put("cate_id", id);
                    viewModel.skuSeriesRequestParams.setCate_id(id);
                } else {
                    viewModel.brandParams.remove("cate_id");
                    viewModel.skuSeriesRequestParams.setCate_id(null);
                }
                viewModel.getBrandListByCate();
                viewModel.productParam.setBrand_ids(null);
                // brandId was set to "" just above, so this always takes the else branch and
                // series are requested without a brand.
                if (!TextUtils.isEmpty(brandId) && DataUtils.geParseNumber(brandId) > 0) {
                    viewModel.skuSeriesRequestParams.setBrand_id(brandId);
                } else {
                    viewModel.skuSeriesRequestParams.setBrand_id(null);
                }

                viewModel.getSeriesList();
                // The list reloads from the top with the new category and no brand. The analytics
                // page-end call follows each filter change.
                viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }
        });
        /*
         * 按品牌筛选
         */
        brandFilter.setOnClickFilterViewListener(new OnClickFilterViewListener() {
            @Override
            public void clickFilterView() {
                // Opening the brand bar re-requests brands only when the current brand list is
                // empty.
                if (viewModel.brandListLiveData.getValue().size() == 0) {
                    viewModel.getBrandListByCate();
                }
            }
        });
        // select handles the series choice and confirm handles the brand choice inside the same
        // brand panel.
        brandView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void reset() {
            }

            @Override
            public void select(List<Item> datas) {
                if (datas != null && datas.size() > 0) {
                    if (datas.size() == 1) {
                        Item mItem = datas.get(0);
                        if (DataUtils.geParseNumber(mItem.getId()) > 0) {
                            brandFilter.setSelected(true);
                        } else {
                            brandFilter.setSelected(false);
                        }
                        // 全部系列 shows the brand name. The bar stays highlighted only if a specific
                        // brand, not 全部品牌, is active. Any other series name is shown and marks the
                        // bar selected.
                        if ("全部系列".equals(mItem.getName())) {
                            brandFilter.setTxtName(brandName);
                            if (!"全部品牌".equals(brandName)) {
                                brandFilter.setSelected(true);
                            }
                        } else {
                            brandFilter.setTxtName(mItem.getName());
                            brandFilter.setSelected(true);
                        }
                        seriesId = mItem.getId();
                    } else {
                        brandFilter.setTxtName(brandName);
                        seriesId = "";
                    }
                } else {
                    brandFilter.setTxtName(brandName);
                    brandFilter.setSelected(false);
                }
                // 按系列筛选
                brandFilter.close();
                // Only a series id parsing above 0 filters the list. 全部系列 or an empty choice
                // clears series_id before the reload.
                if (!TextUtils.isEmpty(seriesId) && DataUtils.geParseNumber(seriesId) > 0) {
                    viewModel.productParam.setSeries_id(seriesId);
                } else {
                    viewModel.productParam.setSeries_id(null);
                }
                viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }

            @Override
            public void confirm(List<Item> datas) {
                // Brand confirm stores the name and id. Zero or several items fall back to 全部品牌
                // with an empty id, which clears the brand filter below.
                if (datas != null && datas.size() > 0) {
                    if (datas.size() == 1) {
                        Item mItem = datas.get(0);
                        if (DataUtils.geParseNumber(mItem.getId()) > 0) {
                            brandFilter.setSelected(true);
                        } else {
                            brandFilter.setSelected(false);
                        }
                        brandName = mItem.getName();
                        brandId = mItem.getId();
                    } else {
                        brandName = "全部品牌";
                        brandId = "";
                    }
                } else {
                    // When nothing is confirmed, the name resets and brandId is cleared.
                    brandName = "全部品牌";
                    brandId = "";
                }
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

                // A new brand drops any series choice. The list itself is not reloaded here, so
                // brand_ids takes effect on the next getV2OrderSkuList call.
                viewModel.productParam.setSeries_id(null);
                seriesId = null;
                // This loading dialog is dismissed by the seriesListLiveData observer when the
                // series list arrives.
                ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                viewModel.getSeriesList();
            }
        });
        /*
         * 按价格筛选/综合排序/排序
         */
        priceSortView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> datas) {

            }

            @Override
            public void reset() {
                // Reset clears both sort fields, restores the 排序 label and reloads the list in
                // server default order.
                labelFilter.setTxtName("排序");
                labelFilter.close();
                labelFilter.setSelected(false);
                viewModel.productParam.setSort_fields(null);
                viewModel.productParam.setIs_desc(null);
                viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }

            @Override
            public void confirm(List<Item> datas) {
                if (datas != null && datas.size() > 0) {
                    if (datas.size() == 1) {
                        Item mItem = datas.get(0);
                        if (DataUtils.geParseNumber(mItem.getId()) > 0) {
                            labelFilter.setSelected(true);
                        } else {
                            labelFilter.setSelected(false);
                        }
                        labelFilter.setTxtName(mItem.getName());
                        order = DataUtils.geParseNumber(mItem.getId());
                    } else {
                        labelFilter.setTxtName("排序");
                    }
                } else {
                    labelFilter.setTxtName("排序");
                    labelFilter.setSelected(false);
                }
                labelFilter.close();
                // Maps the sort code to request fields. For example, id "2" gives retailPrice with
                // is_desc "1". Codes other than 0 to 2 leave the previous sort fields in place.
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
                viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // 底部导航，前往下单显示信息
        viewModel.orderListLiveData.observe(this, new Observer<List<OrderCarSplitBean>>() {
            @Override
            public void onChanged(List<OrderCarSplitBean> orderCarSplitBeans) {

                //统计
                String amount_type_ids = getAmountTypeIds(orderCarSplitBeans);
                if (!TextUtils.isEmpty(amount_type_ids)) {
                    viewModel.statisticsParam.put("amount_type_ids", amount_type_ids);
                    viewModel.getStatistics();
                } else {
                    binding.llCash.setVisibility(View.GONE);
                }

                //显示订单列表入口
                binding.llFillInContainer.setVisibility(View.VISIBLE);
                //设置价格
                setAmountPrice(orderCarSplitBeans);

                if (orderCarSplitBeans != null && orderCarSplitBeans.size() > 0) {
                    // 有商品时允许前往下单
                    binding.rlMaterialGoOrderPanel.setEnabled(true);
                    binding.rlGoodsTotal.setEnabled(true);
                } else {
                    binding.rlMaterialGoOrderPanel.setEnabled(false);
                    binding.rlGoodsTotal.setEnabled(false);
                }
            }
        });
        // 品牌列表
        viewModel.brandListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                // Brand data and series data go into the same brand panel through separate
                // setters.
                brandView.setData(items);
            }
        });
        // 系列列表
        viewModel.seriesListLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                brandView.setSeriesData(items);
                // 在请求系列数据之前显示的loading，这里结束loading显示
                ProgressDialogUtil.dismissLoadingDialog();
            }
        });
        // 商品分类
        viewModel.followLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                // Each new category list resets the panel's default check to the first entry on
                // every level.
                followView.setData(items);
                followView.setDefaultCheck(0, 0, 0);
            }
        });
        // 价格排序
        viewModel.priceSortLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                priceSortView.setData(items);
            }
        });

        viewModel.productOriginalInfoLiveData.observe(this, new Observer<GoodsSkuBean>() {
            @Override
            public void onChanged(GoodsSkuBean productSpuBean) {
                // Fed by getPrdSKuDetail from the add buttons. A null result is ignored by
                // showOrderDialog.
                showOrderDialog(productSpuBean);
            }
        });

        // 商品列表数据
        viewModel.productLiveData.observe(this, new Observer<List<GoodsSkuBean>>() {
            @Override
            public void onChanged(List<GoodsSkuBean> products) {
                // The new product list replaces the adapter data and is broadcast on EventBus as a
                // CartGoodsListDataEvent.
                customerAdapter.setNewData(products);
                EventBus.getDefault().post(new CartGoodsListDataEvent(products));
            }
        });
        // 刷新情况的改变会影响到上拉加载和下拉刷新
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        // 数据加载完后添加底部视图
        viewModel.addFooterViewLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                // Every true value sets the 70 dp transparent footer on the adapter again.
                if (bool) {
                    LinearLayout footerView = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_footer_70_trans, null);
                    customerAdapter.setFooterView(footerView);
                }
            }
        });
        // 当数据进行改变的时候recyclerview是否先滚到顶部
        viewModel.scrollFirstItem.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                if (bool) {
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Drives the swipe layout spinner and the empty view content. EMPTY_DATA changes
                // only the empty view and leaves the refresh state as it is.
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
        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Uses a blocking loading dialog instead of the swipe spinner. On error the dialog
                // is dismissed and a toast shows the throwable's message or the API message.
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
        //  订单商品数量显示
        viewModel.orderNumberLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String number) {
                // The badge shows the count text only when it parses above 0; otherwise it is
                // hidden.
                if (DataUtils.geParseNumber(number) > 0) {
                    binding.tvGoodsCount.setVisibility(View.VISIBLE);
                    binding.tvGoodsCount.setText(number);
                } else {
                    binding.tvGoodsCount.setVisibility(View.GONE);
                }
            }
        });
        // 获取空间，数据传给待填单列表使用
        viewModel.orderSpaceLiveData.observe(this, new Observer<List<CsrSpaceBean>>() {
            @Override
            public void onChanged(List<CsrSpaceBean> csrSpaceBeans) {
                // The space list is broadcast on EventBus as a CartGoodsSpaceListDataEvent. The
                // same LiveData value is later passed to FillInOrderListActivity.
                EventBus.getDefault().post(new CartGoodsSpaceListDataEvent(csrSpaceBeans));
            }
        });
        // 获取地址
        viewModel.addressInfoBeanLiveData.observe(this, new Observer<AddressInfoBean>() {
            @Override
            public void onChanged(AddressInfoBean addressInfoBean) {
                // The stored address supplies the city id for the detail page and the add-goods
                // dialog. That city also becomes the product list's area filter, so every address
                // load reloads the list.
                deliverAddressDetailBean = addressInfoBean;
                binding.tvAddress.setText("配送至：" + deliverAddressDetailBean.getReceive_address_detail());

                viewModel.productParam.setArea(deliverAddressDetailBean.getCity_id());
                viewModel.getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        //提价明细统计数据
        viewModel.cashStatisticsData.observe(this, new Observer<OrderCashStatisticsBean>() {
            @Override
            public void onChanged(OrderCashStatisticsBean orderCashStatisticsBean) {

                setStatisticsData(orderCashStatisticsBean);


            }
        });
    }

    private void setStatisticsData(OrderCashStatisticsBean orderCashStatisticsBean) {

        // Statistics without items hide the cash row. Otherwise the statistics and the current
        // cart list are passed to OrderCartDataManager.getThisAmount before the items go to
        // gclCash.
        if (orderCashStatisticsBean != null && orderCashStatisticsBean.getItems() != null) {
            OrderCartDataManager.getThisAmount(orderCashStatisticsBean, viewModel.orderListLiveData.getValue());
            binding.gclCash.setData(orderCashStatisticsBean.getItems());
            binding.llCash.setVisibility(View.VISIBLE);
        } else {
            binding.llCash.setVisibility(View.GONE);
        }
    }

    /**
     * 统计使用的单类型ID组合
     *
     * @param mGoodBean
     */
    private String getAmountTypeIds(List<OrderCarSplitBean> mGoodBean) {

        // Collects the distinct, non-empty amount type ids across all groups in first-seen order,
        // joined with commas. For example, groups with items {A, B} and {A, C} give "A,B,C". A
        // null or empty list gives "".
        StringBuilder amountTypeIds = new StringBuilder();
        if (mGoodBean != null && mGoodBean.size() > 0) {

            List<String> amountList = new ArrayList<>();

            for (int i = 0; i < mGoodBean.size(); i++) {

                OrderCarSplitBean mOrderCarSplitBean = mGoodBean.get(i);
                if (mOrderCarSplitBean.getItem_list() != null && mOrderCarSplitBean.getItem_list().size() > 0) {

                    List<OrderCarSplitBean.ItemListBean> mItemListBeans = mOrderCarSplitBean.getItem_list();

                    for (int j = 0; j < mItemListBeans.size(); j++) {
                        OrderCarSplitBean.ItemListBean mItemListBean = mItemListBeans.get(j);

                        if (!TextUtils.isEmpty(mItemListBean.getAmount_type_id()) && !amountList.contains(mItemListBean.getAmount_type_id())) {

                            amountList.add(mItemListBean.getAmount_type_id());

                        }
                    }

                }

            }

            for (int i = 0; i < amountList.size(); i++) {

                // A comma is added before every id except the first, so there is no leading or
                // trailing separator.
                if (!TextUtils.isEmpty(amountTypeIds.toString()) && !amountTypeIds.toString().endsWith(",")) {
                    amountTypeIds.append(",");
                }

                amountTypeIds.append(amountList.get(i));


            }
        }


        return amountTypeIds.toString();

    }


    private void showOrderDialog(GoodsSkuBean data) {
        // Returns if there is no SKU data, or if the reused dialog is still added, so the dialog
        // is never shown twice at once.
        if (data == null) {
            return;
        }
        if (orderDialog == null) {
            orderDialog = new WJOrderAddGoodsDialogFragment();
        }
        if (orderDialog.isAdded()) {
            return;
        }

        // deliverAddressDetailBean is set by the address observer; until then an empty city id is
        // passed. Appending "" turns the city id into a String for setData.
        orderDialog.setData(orderMainId, deliverAddressDetailBean != null ? deliverAddressDetailBean.getCity_id() + "" : "", data, csr_customer_id);
        orderDialog.setGoodsPricePerm(goodsPricePerm);

        // The dialog is shown through getFragmentManager, which is the fragment's own manager.
        orderDialog.show(getFragmentManager(), "orderDialog");
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus registration lives from onCreate to onDestroy, so the subscribers below also
        // run while the fragment is in the back stack.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void orderAddEvent(OrderAddEvent event) {
        // After goods are added elsewhere, the cart id is written again and the badge count and
        // cart list are reloaded. The cart list reload also updates the totals and statistics.
        viewModel.orderMainIdParam.put("cart_id", orderMainId);
        viewModel.getOrderNumber();
        viewModel.getOrderList();
    }

    @Subscribe
    public void updateOrderAddressEvent(UpdateAddressEvent event) {
        // Reloads the cart's address. Its observer then updates the label and the city filter and
        // reloads the list.
        viewModel.getAddressByCartId(orderMainId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with request code 100 are passed to the add-goods dialog when it exists, and
        // then the space list is reloaded.
        if (data != null) {
            if (requestCode == 100) {
                if (orderDialog != null) {
                    orderDialog.onActivityResult(requestCode, resultCode, data);
                }
                // 重新获取空间
                viewModel.getOrderSpaceList();
            }
        }
    }

    public boolean onBackPressed() {
        // Closes every open filter panel. It returns true only when none was open, meaning the
        // back press was not consumed here.
        boolean isNotBackPressed = true;
        if (followFilter != null && followView.isShown()) {
            followFilter.close();
            isNotBackPressed = false;
        }
        if (brandFilter != null && brandView.isShown()) {
            brandFilter.close();
            isNotBackPressed = false;
        }
        if (labelFilter != null && priceSortView.isShown()) {
            labelFilter.close();
            isNotBackPressed = false;
        }

        return isNotBackPressed;
    }


    private void setAmountPrice(List<OrderCarSplitBean> datas) {
        // An empty or null cart shows "¥0", with the currency sign sized to 12 dp.
        if (datas == null || datas.size() == 0) {
            Spannable spannable = new SpannableString("¥0");
            spannable.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvAmount.setText(spannable);
            return;
        } else {
            BigDecimal amount = new BigDecimal("0.00");
            for (OrderCarSplitBean mBean : datas) {
                BigDecimal groupAmount = new BigDecimal("0.00");
                // Only groups that are both selected and enabled count, and inside them only items
                // whose is_sellable is not "0". Each item adds retail_price / 100 ×
                // basic_unit_number; for example, "1250" with 3 units adds 37.5. Dividing by 100
                // always ends in a finite decimal, so divide without a scale does not throw.
                if (mBean.isSelect() && mBean.isEnable()) {
                    for (OrderCarSplitBean.ItemListBean item : mBean.getItem_list()) {
                        if (!"0".equals(item.getIs_sellable())) {
                            groupAmount = groupAmount.add(BigDecimalUtils.getDecimalByStr(item.getUnit_price_correlation().getRetail_price())
                                    .divide(new BigDecimal("100")).multiply(new BigDecimal(item.getUnit_price_correlation().getBasic_unit_number())));
                        }
                    }
                }
                amount = amount.add(groupAmount);
            }
            // The total is formatted with Util.getMoneyFormatStringNotZero, and the leading ¥ is
            // sized to 13 dp.
            String orderAmount = "¥" + Util.getMoneyFormatStringNotZero(amount);
            Spannable spannable = new SpannableString(orderAmount);
            spannable.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvAmount.setText(spannable);
        }

    }
}
