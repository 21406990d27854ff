/*
 * Exposes typed references to the widgets of activity_customer_discount_item_goods_detail, mostly
 * CashLineTextView rows paired with plain View lines and dividers, together with a bindable
 * CustomerDiscountItemGoodsDetailViewModel. The static inflate and bind methods all route through
 * ViewDataBinding with that one layout id and return the concrete subclass, which supplies every
 * view to the constructor. Fields are final and fixed at construction. Only the view model can
 * change, and only through the abstract setter.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashLineTextView;
import com.lorlaren.common_code.pages.price.CustomerDiscountItemGoodsDetailViewModel;

public abstract class ActivityCustomerDiscountItemGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final CashLineTextView ltvAfterDisTotal;

  @NonNull
  public final CashLineTextView ltvCalcuPrice;

  /**
   * Typed as plain View, so only general View methods such as setVisibility are available without
   * a cast.
   */
  @NonNull
  public final View ltvCalcuPriceLine;

  @NonNull
  public final CashLineTextView ltvCalcuTotal;

  @NonNull
  public final CashLineTextView ltvCount;

  @NonNull
  public final CashLineTextView ltvDisPrice;

  @NonNull
  public final CashLineTextView ltvDisTotal;

  @NonNull
  public final CashLineTextView ltvDiscount;

  @NonNull
  public final View ltvDiscountLine;

  @NonNull
  public final CashLineTextView ltvPrice;

  @NonNull
  public final CashLineTextView ltvProfit;

  @NonNull
  public final View ltvProfitLine;

  @NonNull
  public final CashLineTextView ltvSaleProfit;

  @NonNull
  public final CashLineTextView ltvSupplierCompany;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final View viewAfterDisTotalDivider;

  @NonNull
  public final View viewCalcuTotalDivider;

  @NonNull
  public final View viewCountDivider;

  @NonNull
  public final View viewDisTotalDivider;

  @NonNull
  public final View viewSaleProfitDivider;

  @Bindable
  protected CustomerDiscountItemGoodsDetailViewModel mViewModel;

  /**
   * The parameter order must match the assignments below. The subclass passes each view from its
   * mapped array slot, and _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ActivityCustomerDiscountItemGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, FrameLayout loadingView,
      CashLineTextView ltvAfterDisTotal, CashLineTextView ltvCalcuPrice, View ltvCalcuPriceLine,
      CashLineTextView ltvCalcuTotal, CashLineTextView ltvCount, CashLineTextView ltvDisPrice,
      CashLineTextView ltvDisTotal, CashLineTextView ltvDiscount, View ltvDiscountLine,
      CashLineTextView ltvPrice, CashLineTextView ltvProfit, View ltvProfitLine,
      CashLineTextView ltvSaleProfit, CashLineTextView ltvSupplierCompany, TextView tvGoodsName,
      View viewAfterDisTotalDivider, View viewCalcuTotalDivider, View viewCountDivider,
      View viewDisTotalDivider, View viewSaleProfitDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.loadingView = loadingView;
    this.ltvAfterDisTotal = ltvAfterDisTotal;
    this.ltvCalcuPrice = ltvCalcuPrice;
    this.ltvCalcuPriceLine = ltvCalcuPriceLine;
    this.ltvCalcuTotal = ltvCalcuTotal;
    this.ltvCount = ltvCount;
    this.ltvDisPrice = ltvDisPrice;
    this.ltvDisTotal = ltvDisTotal;
    this.ltvDiscount = ltvDiscount;
    this.ltvDiscountLine = ltvDiscountLine;
    this.ltvPrice = ltvPrice;
    this.ltvProfit = ltvProfit;
    this.ltvProfitLine = ltvProfitLine;
    this.ltvSaleProfit = ltvSaleProfit;
    this.ltvSupplierCompany = ltvSupplierCompany;
    this.tvGoodsName = tvGoodsName;
    this.viewAfterDisTotalDivider = viewAfterDisTotalDivider;
    this.viewCalcuTotalDivider = viewCalcuTotalDivider;
    this.viewCountDivider = viewCountDivider;
    this.viewDisTotalDivider = viewDisTotalDivider;
    this.viewSaleProfitDivider = viewSaleProfitDivider;
  }

  /**
   * Abstract, so the subclass controls what a store does; a null view model is allowed.
   */
  public abstract void setViewModel(@Nullable CustomerDiscountItemGoodsDetailViewModel viewModel);

  /**
   * Returns the last stored view model, or null.
   */
  @Nullable
  public CustomerDiscountItemGoodsDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless set for the whole
   * app. When attachToRoot is true, the inflated root is added to root.
   */
  @NonNull
  public static ActivityCustomerDiscountItemGoodsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every inflate path produces the same view tree for this
   * binding.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerDiscountItemGoodsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerDiscountItemGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_customer_discount_item_goods_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityCustomerDiscountItemGoodsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the parent-taking form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerDiscountItemGoodsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerDiscountItemGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_customer_discount_item_goods_detail, null, false, component);
  }

  /**
   * Binds to views already inflated from this layout, using the default component.
   */
  public static ActivityCustomerDiscountItemGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, so view must come from this same layout for the cast to hold.
   */
  @Deprecated
  public static ActivityCustomerDiscountItemGoodsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerDiscountItemGoodsDetailBinding)bind(component, view, R.layout.activity_customer_discount_item_goods_detail);
  }
}
