/*
 * Declares the fifteen views of the price detail header, plus a slot for a PriceDetailViewModel.
 * The constructor sets each view field once and nothing reassigns it. inflate builds a new tree
 * from header_price_detail, and bind wraps a tree that is already inflated. Both return a subclass
 * that implements setViewModel, and the model stored there is read back through getViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.PriceDetailViewModel;

public abstract class HeaderPriceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConfAddition;

  @NonNull
  public final ImageView ivEditSpace;

  @NonNull
  public final LinearLayout llCsrInfo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSpaceArea;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvBillStateName;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDctSumMoney;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMustField;

  @NonNull
  public final TextView tvNameTop;

  @NonNull
  public final TextView tvPriceStatus;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvTotalPrice;

  @Bindable
  protected PriceDetailViewModel mViewModel;

  /**
   * The view arguments are positional and in name order. A subclass must cast its binding slots to
   * these types in this exact order, or a field will hold a different view than its name says.
   */
  protected HeaderPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConfAddition, ImageView ivEditSpace, LinearLayout llCsrInfo, LinearLayout llMain,
      LinearLayout llSpaceArea, LinearLayout llType, TextView tvBillStateName,
      TextView tvCustomerName, TextView tvDctSumMoney, TextView tvHistory, TextView tvMustField,
      TextView tvNameTop, TextView tvPriceStatus, TextView tvPriceType, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConfAddition = ivConfAddition;
    this.ivEditSpace = ivEditSpace;
    this.llCsrInfo = llCsrInfo;
    this.llMain = llMain;
    this.llSpaceArea = llSpaceArea;
    this.llType = llType;
    this.tvBillStateName = tvBillStateName;
    this.tvCustomerName = tvCustomerName;
    this.tvDctSumMoney = tvDctSumMoney;
    this.tvHistory = tvHistory;
    this.tvMustField = tvMustField;
    this.tvNameTop = tvNameTop;
    this.tvPriceStatus = tvPriceStatus;
    this.tvPriceType = tvPriceType;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Each implementation decides whether storing a model also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable PriceDetailViewModel viewModel);

  @Nullable
  public PriceDetailViewModel getViewModel() {
    // This returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static HeaderPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // It passes the default component from DataBindingUtil. When attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates for the new tree.
    return ViewDataBinding.<HeaderPriceDetailBinding>inflateInternal(inflater, R.layout.header_price_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // It inflates with no parent and without attaching the new tree to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderPriceDetailBinding>inflateInternal(inflater, R.layout.header_price_detail, null, false, component);
  }

  public static HeaderPriceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under header_price_detail and narrows it to this type.
    return (HeaderPriceDetailBinding)bind(component, view, R.layout.header_price_detail);
  }
}
