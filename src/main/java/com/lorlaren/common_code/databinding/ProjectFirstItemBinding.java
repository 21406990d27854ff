/*
 * Gives typed access to the icon and the seven text views of the project_first_item layout: a
 * title, three views about an amount and three about a content count. The static factories either
 * inflate that layout or wrap a view tree that already exists. The ones without a component
 * forward the default component from DataBindingUtil, and both paths go through the
 * ViewDataBinding helpers keyed by R.layout.project_first_item. Every view field is final and
 * non-null once construction finishes.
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

public abstract class ProjectFirstItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmountNum;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvContentCountLeft;

  @NonNull
  public final TextView tvContentCountRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base constructor runs first, then each view is stored once; the fields are final, so a
   * binding keeps the same views for its whole life.
   */
  protected ProjectFirstItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvAmountNum, TextView tvAmountTitle, TextView tvAmountUnit,
      TextView tvContentCount, TextView tvContentCountLeft, TextView tvContentCountRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAmountNum = tvAmountNum;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvContentCount = tvContentCount;
    this.tvContentCountLeft = tvContentCountLeft;
    this.tvContentCountRight = tvContentCountRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ProjectFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters, which suits adapter
    // item views that the list attaches itself.
    return ViewDataBinding.<ProjectFirstItemBinding>inflateInternal(inflater, R.layout.project_first_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ProjectFirstItemBinding>inflateInternal(inflater, R.layout.project_first_item, null, false, component);
  }

  public static ProjectFirstItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectFirstItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view's tree came from
    // project_first_item.
    return (ProjectFirstItemBinding)bind(component, view, R.layout.project_first_item);
  }
}
