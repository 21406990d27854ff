/*
 * Abstract holder for material_second_item. It exposes one ImageView and three TextViews as final
 * fields, set once in the constructor. No bindable variable exists, so callers fill these views
 * directly. Every inflate and bind overload resolves R.layout.material_second_item through
 * ViewDataBinding, and the shorter ones pass DataBindingUtil's default component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

/**
 * Views and variables of the material_second_item layout.
 */
public abstract class MaterialSecondItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvAmountNum;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are alphabetical. The subclass must cast each array slot into the matching
   * position.
   */
  protected MaterialSecondItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDown, TextView tvAmountNum, TextView tvAmountUnit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.tvAmountNum = tvAmountNum;
    this.tvAmountUnit = tvAmountUnit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MaterialSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return (MaterialSecondItemBinding)ViewDataBinding.<MaterialSecondItemBinding>inflateInternal(inflater, R.layout.material_second_item, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must add the root view.
    return (MaterialSecondItemBinding)ViewDataBinding.<MaterialSecondItemBinding>inflateInternal(inflater, R.layout.material_second_item, null, false, component);
  }

  public static MaterialSecondItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialSecondItemBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from material_second_item. The layout id picks the matching
    // binding.
    return (MaterialSecondItemBinding)bind(component, view, R.layout.material_second_item);
  }
}
