/*
 * Abstract holder for the material_first_item layout. One LinearLayout and five TextViews are
 * exposed as final fields, set once in the constructor. No bindable variable is declared, so
 * callers write content directly into these views. The inflate and bind overloads resolve
 * R.layout.material_first_item through ViewDataBinding, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

/**
 * Views and variables of the material_first_item layout.
 */
public abstract class MaterialFirstItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDiscountTotal;

  @NonNull
  public final TextView tvAmountNum;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvDiscountTotal;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical order, not layout order. The subclass must match each array
   * slot to its position here.
   */
  protected MaterialFirstItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDiscountTotal, TextView tvAmountNum, TextView tvAmountUnit,
      TextView tvContentCount, TextView tvDiscountTotal, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiscountTotal = llDiscountTotal;
    this.tvAmountNum = tvAmountNum;
    this.tvAmountUnit = tvAmountUnit;
    this.tvContentCount = tvContentCount;
    this.tvDiscountTotal = tvDiscountTotal;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MaterialFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False only uses root for layout parameters.
    return (MaterialFirstItemBinding)ViewDataBinding.<MaterialFirstItemBinding>inflateInternal(inflater, R.layout.material_first_item, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return (MaterialFirstItemBinding)ViewDataBinding.<MaterialFirstItemBinding>inflateInternal(inflater, R.layout.material_first_item, null, false, component);
  }

  public static MaterialFirstItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialFirstItemBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from material_first_item. The layout id lets the base class
    // choose the matching binding.
    return (MaterialFirstItemBinding)bind(component, view, R.layout.material_first_item);
  }
}
