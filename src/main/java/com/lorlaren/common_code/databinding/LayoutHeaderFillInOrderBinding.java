/*
 * Declares the typed binding for layout_header_fill_in_order, exposing contact views, two divider
 * views and a FillInViewModel slot. This is the same view model type as the CSR order list header.
 * Here the name-phone field is a plain TextView and there are two extra dividers. All inflate
 * overloads funnel into inflateInternal with this layout id, using DataBindingUtil's default
 * component when none is given. A subclass supplies the seven views through the constructor and
 * implements setViewModel.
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
import com.lorlaren.common_code.pages.scm.FillInViewModel;

public abstract class LayoutHeaderFillInOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditContactInfo;

  @NonNull
  public final LinearLayout llContactInfo;

  /**
   * Typed as View, so only generic View operations are available without a cast. viewDivider is
   * the same.
   */
  @NonNull
  public final View orderDivider;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final View viewDivider;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel. It is null until
   * set.
   */
  @Bindable
  protected FillInViewModel mViewModel;

  /**
   * Takes seven views in fixed order. tvAddress, tvCity and tvNamePhone are all TextView, and
   * orderDivider and viewDivider are both View, so misordered arguments would still compile while
   * binding fields to the wrong views.
   */
  protected LayoutHeaderFillInOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEditContactInfo, LinearLayout llContactInfo,
      View orderDivider, TextView tvAddress, TextView tvCity, TextView tvNamePhone,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditContactInfo = ivEditContactInfo;
    this.llContactInfo = llContactInfo;
    this.orderDivider = orderDivider;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvNamePhone = tvNamePhone;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass decides whether setting the view model does anything beyond storing it.
   */
  public abstract void setViewModel(@Nullable FillInViewModel viewModel);

  @Nullable
  public FillInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHeaderFillInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderFillInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here or in the detached variant below.
    return ViewDataBinding.<LayoutHeaderFillInOrderBinding>inflateInternal(inflater, R.layout.layout_header_fill_in_order, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderFillInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderFillInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the root view.
    return ViewDataBinding.<LayoutHeaderFillInOrderBinding>inflateInternal(inflater, R.layout.layout_header_fill_in_order, null, false, component);
  }

  public static LayoutHeaderFillInOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderFillInOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for a view inflated from layout_header_fill_in_order.
    return (LayoutHeaderFillInOrderBinding)bind(component, view, R.layout.layout_header_fill_in_order);
  }
}
