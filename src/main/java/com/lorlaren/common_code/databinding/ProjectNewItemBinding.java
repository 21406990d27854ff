/*
 * Typed holder for the project_new_item layout: a parent ConstraintLayout and twelve text views
 * for a title, an order status, content, a content count and price figures. The static factories
 * inflate the layout or bind an existing tree through the ViewDataBinding helpers, and the
 * overloads without a component use DataBindingUtil's default. The constructor receives the views
 * already cast by the concrete subclass, in the parameter order below, and keeps them in final
 * fields. Nothing in the class changes the views; callers set text on them after a factory
 * returns.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public abstract class ProjectNewItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvContentNumLeft;

  @NonNull
  public final TextView tvContentNumUnit;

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

  /**
   * Parameters are in alphabetical order of field name, not view order in the layout, so a
   * subclass must pass each view to the matching position.
   */
  protected ProjectNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, TextView tvContent, TextView tvContentNum,
      TextView tvContentNumLeft, TextView tvContentNumUnit, TextView tvPriceAmountNum,
      TextView tvPriceLeft, TextView tvPriceNum, TextView tvPriceUnit, TextView tvPriceUnitLeft,
      TextView tvSkuOrderStatus, TextView tvTitle, TextView tvTotalUnit) {
    // The base class records the component, the root and the count of observed fields before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.tvContent = tvContent;
    this.tvContentNum = tvContentNum;
    this.tvContentNumLeft = tvContentNumLeft;
    this.tvContentNumUnit = tvContentNumUnit;
    this.tvPriceAmountNum = tvPriceAmountNum;
    this.tvPriceLeft = tvPriceLeft;
    this.tvPriceNum = tvPriceNum;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceUnitLeft = tvPriceUnitLeft;
    this.tvSkuOrderStatus = tvSkuOrderStatus;
    this.tvTitle = tvTitle;
    this.tvTotalUnit = tvTotalUnit;
  }

  @NonNull
  public static ProjectNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new tree is added to
    // root or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed by R.layout.project_new_item, and the helper returns whichever concrete
    // binding is registered for that layout.
    return ViewDataBinding.<ProjectNewItemBinding>inflateInternal(inflater, R.layout.project_new_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ProjectNewItemBinding>inflateInternal(inflater, R.layout.project_new_item, null, false, component);
  }

  public static ProjectNewItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from project_new_item.
    return (ProjectNewItemBinding)bind(component, view, R.layout.project_new_item);
  }
}
