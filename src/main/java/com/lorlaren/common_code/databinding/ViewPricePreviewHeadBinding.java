/*
 * Declares the six views of the price preview header as final public fields: a pie chart, a share
 * container, a type list and three text labels. The layout has no variable, so there is no view
 * model field or setter. Every inflate overload ends in inflateInternal with
 * R.layout.view_price_preview_head, using DataBindingUtil.getDefaultComponent() when no component
 * is given. The bind methods wrap a view that was already inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.PieChartViewForAmount;

/**
 * Views and variables of the view_price_preview_head layout.
 */
public abstract class ViewPricePreviewHeadBinding extends ViewDataBinding {
  @NonNull
  public final PieChartViewForAmount cluePieChart;

  @NonNull
  public final LinearLayout llShareView;

  @NonNull
  public final RecyclerView recyclerTopType;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvUserName;

  protected ViewPricePreviewHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChartViewForAmount cluePieChart, LinearLayout llShareView, RecyclerView recyclerTopType,
      TextView tvPriceName, TextView tvTotalAmount, TextView tvUserName) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned exactly as passed, so the subclass must give each view in the
    // parameter order.
    this.cluePieChart = cluePieChart;
    this.llShareView = llShareView;
    this.recyclerTopType = recyclerTopType;
    this.tvPriceName = tvPriceName;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ViewPricePreviewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPricePreviewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPricePreviewHeadBinding)ViewDataBinding.<ViewPricePreviewHeadBinding>inflateInternal(inflater, R.layout.view_price_preview_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPricePreviewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no layout params come from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPricePreviewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewPricePreviewHeadBinding)ViewDataBinding.<ViewPricePreviewHeadBinding>inflateInternal(inflater, R.layout.view_price_preview_head, null, false, component);
  }

  public static ViewPricePreviewHeadBinding bind(@NonNull View view) {
    // view must be the root of a view_price_preview_head tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPricePreviewHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the layout id is cast to this class.
    return (ViewPricePreviewHeadBinding)bind(component, view, R.layout.view_price_preview_head);
  }
}
