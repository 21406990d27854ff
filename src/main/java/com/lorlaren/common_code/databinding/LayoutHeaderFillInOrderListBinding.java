/*
 * Declares typed view fields and a FillInViewModel variable for the
 * layout_header_fill_in_order_list layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter ones just pass
 * DataBindingUtil's default component. The object returned is the concrete subclass, which fills
 * the final view fields once through the constructor.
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
import com.lorlaren.common_code.widget.AlignTextView;

public abstract class LayoutHeaderFillInOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditContactInfo;

  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  /**
   * Unlike the other text fields, this one uses the project's AlignTextView widget.
   */
  @NonNull
  public final AlignTextView tvNamePhone;

  /**
   * Bindable, so BR carries a viewModel id for setVariable; protected so the subclass's
   * setViewModel can write it, and null until that happens.
   */
  @Bindable
  protected FillInViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arguments fill
   * the final fields once and never change afterwards.
   */
  protected LayoutHeaderFillInOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEditContactInfo, LinearLayout llContactInfo,
      TextView tvAddress, TextView tvCity, AlignTextView tvNamePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditContactInfo = ivEditContactInfo;
    this.llContactInfo = llContactInfo;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvNamePhone = tvNamePhone;
  }

  public abstract void setViewModel(@Nullable FillInViewModel viewModel);

  @Nullable
  public FillInViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent supplies layout params; attachToRoot true also adds the inflated view to it, while
   * false leaves the view detached.
   */
  @NonNull
  public static LayoutHeaderFillInOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderFillInOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderFillInOrderListBinding>inflateInternal(inflater, R.layout.layout_header_fill_in_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderFillInOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderFillInOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderFillInOrderListBinding>inflateInternal(inflater, R.layout.layout_header_fill_in_order_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutHeaderFillInOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderFillInOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHeaderFillInOrderListBinding)bind(component, view, R.layout.layout_header_fill_in_order_list);
  }
}
