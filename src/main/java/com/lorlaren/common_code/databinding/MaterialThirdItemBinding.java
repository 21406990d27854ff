/*
 * Holds typed references to the views of the material_third_item layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.material_third_item, and each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is given, so the subclass decides which located view goes
 * into which field. No bindable variable is declared, so callers read and write the views
 * directly.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

/**
 * Abstract because the subclass supplies the dirty-flag and rebinding logic; every view field is
 * public final and fixed once the constructor returns.
 */
public abstract class MaterialThirdItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLoadMoreIcon;

  @NonNull
  public final RelativeLayout rlLoadMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvContentNumLeft;

  @NonNull
  public final TextView tvContentNumUnit;

  @NonNull
  public final TextView tvItemDiscount;

  @NonNull
  public final TextView tvOldPriceNum;

  @NonNull
  public final TextView tvPriceAmountNum;

  @NonNull
  public final TextView tvPriceLeft;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceUnitLeft;

  @NonNull
  public final TextView tvSkuOrderStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalUnit;

  @NonNull
  public final TextView tvUnsale;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Most parameters share the TextView type, so
   * swapping two of them would still compile but point a field at the wrong view.
   */
  protected MaterialThirdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, CardView cvImg, ImageView ivImg, ImageView ivLoadMoreIcon,
      RelativeLayout rlLoadMore, TextView tvContent, TextView tvContentNum,
      TextView tvContentNumLeft, TextView tvContentNumUnit, TextView tvItemDiscount,
      TextView tvOldPriceNum, TextView tvPriceAmountNum, TextView tvPriceLeft, TextView tvPriceNum,
      TextView tvPriceUnit, TextView tvPriceUnitLeft, TextView tvSkuOrderStatus, TextView tvTitle,
      TextView tvTotalUnit, TextView tvUnsale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.cvImg = cvImg;
    this.ivImg = ivImg;
    this.ivLoadMoreIcon = ivLoadMoreIcon;
    this.rlLoadMore = rlLoadMore;
    this.tvContent = tvContent;
    this.tvContentNum = tvContentNum;
    this.tvContentNumLeft = tvContentNumLeft;
    this.tvContentNumUnit = tvContentNumUnit;
    this.tvItemDiscount = tvItemDiscount;
    this.tvOldPriceNum = tvOldPriceNum;
    this.tvPriceAmountNum = tvPriceAmountNum;
    this.tvPriceLeft = tvPriceLeft;
    this.tvPriceNum = tvPriceNum;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceUnitLeft = tvPriceUnitLeft;
    this.tvSkuOrderStatus = tvSkuOrderStatus;
    this.tvTitle = tvTitle;
    this.tvTotalUnit = tvTotalUnit;
    this.tvUnsale = tvUnsale;
  }

  @NonNull
  public static MaterialThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; root may be null, and then no
    // parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.material_third_item and returns the binding tied to the
    // new root view.
    return ViewDataBinding.<MaterialThirdItemBinding>inflateInternal(inflater, R.layout.material_third_item, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialThirdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<MaterialThirdItemBinding>inflateInternal(inflater, R.layout.material_third_item, null, false, component);
  }

  public static MaterialThirdItemBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialThirdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here mapping to this class.
    return (MaterialThirdItemBinding)bind(component, view, R.layout.material_third_item);
  }
}
