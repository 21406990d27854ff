/*
 * Holds the same five view references as the section head binding (arrow image, amount number and
 * unit, title, divider) but for the project_second_item layout. Its static factories inflate that
 * layout or bind an existing view through the ViewDataBinding helpers, using DataBindingUtil's
 * default component when none is given. The constructor fills the final fields once from views the
 * concrete subclass supplies.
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

public abstract class ProjectSecondItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvAmountNum;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers can change visibility or background but need a cast for
   * anything more specific.
   */
  @NonNull
  public final View vDivider;

  /**
   * Parameter order is alphabetical by field name, and a subclass must follow it when passing
   * views.
   */
  protected ProjectSecondItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDown, TextView tvAmountNum, TextView tvAmountUnit, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.tvAmountNum = tvAmountNum;
    this.tvAmountUnit = tvAmountUnit;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ProjectSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the caller, such as an adapter, attaches the item view itself.
    return ViewDataBinding.<ProjectSecondItemBinding>inflateInternal(inflater, R.layout.project_second_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent layout parameters.
    return ViewDataBinding.<ProjectSecondItemBinding>inflateInternal(inflater, R.layout.project_second_item, null, false, component);
  }

  public static ProjectSecondItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectSecondItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from project_second_item.
    return (ProjectSecondItemBinding)bind(component, view, R.layout.project_second_item);
  }
}
