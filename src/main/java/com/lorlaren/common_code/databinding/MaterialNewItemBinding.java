/*
 * Abstract holder for material_new_item. It exposes seventeen views as final fields fixed at
 * construction: a ConstraintLayout, one ImageView and fifteen TextViews. It declares no bindable
 * variable, so callers push content into these views themselves. Each inflate and bind overload
 * ends in ViewDataBinding with R.layout.material_new_item. The overloads without a component
 * parameter use DataBindingUtil's default.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

/**
 * Views and variables of the material_new_item layout.
 */
public abstract class MaterialNewItemBinding extends ViewDataBinding {
  /**
   * A separate view from the root, which the subclass keeps as a LinearLayout in slot 0.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivImg;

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
   * The views are listed alphabetically. The subclass casts each array slot into the matching
   * position, so adding a view means changing both this list and the slot mapping.
   */
  protected MaterialNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivImg, TextView tvContent, TextView tvContentNum,
      TextView tvContentNumLeft, TextView tvContentNumUnit, TextView tvItemDiscount,
      TextView tvOldPriceNum, TextView tvPriceAmountNum, TextView tvPriceLeft, TextView tvPriceNum,
      TextView tvPriceUnit, TextView tvPriceUnitLeft, TextView tvSkuOrderStatus, TextView tvTitle,
      TextView tvTotalUnit, TextView tvUnsale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivImg = ivImg;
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
  public static MaterialNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that inflation has a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return (MaterialNewItemBinding)ViewDataBinding.<MaterialNewItemBinding>inflateInternal(inflater, R.layout.material_new_item, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller must add the root view.
    return (MaterialNewItemBinding)ViewDataBinding.<MaterialNewItemBinding>inflateInternal(inflater, R.layout.material_new_item, null, false, component);
  }

  public static MaterialNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from material_new_item. The layout id selects the matching
    // binding.
    return (MaterialNewItemBinding)bind(component, view, R.layout.material_new_item);
  }
}
