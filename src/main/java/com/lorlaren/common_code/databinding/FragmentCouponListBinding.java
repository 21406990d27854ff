/*
 * Declares the view references and the view-model variable for the fragment_coupon_list layout,
 * plus static factories that inflate or bind that layout. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_coupon_list and casts the result to this type.
 * FragmentCouponListBindingImpl, the subclass in this document, fills the five final view fields
 * through this constructor. The view model lives in mViewModel: the subclass's setViewModel writes
 * it and getViewModel reads it.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.coupon.CouponListViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_coupon_list layout.
 */
public abstract class FragmentCouponListBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor; FragmentCouponListBindingImpl fills
   * swipyContainer from bindings slot 1, headView from 2, filterGroup from 3, tvFloatAddBtn from 4
   * and rvList from 5.
   */
  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvFloatAddBtn;

  /**
   * Null until setViewModel is called; only the subclass writes it, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected CouponListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * FragmentCouponListBindingImpl passes 0.
   */
  protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterGroupView filterGroup, HeadView headView, RecyclerView rvList,
      SwipyRefreshLayout swipyContainer, TextView tvFloatAddBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.headView = headView;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
    this.tvFloatAddBtn = tvFloatAddBtn;
  }

  public abstract void setViewModel(@Nullable CouponListViewModel viewModel);

  @Nullable
  public CouponListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (FragmentCouponListBinding)ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (FragmentCouponListBinding)ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, component);
  }

  public static FragmentCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding, so view must be the root of an inflated
    // fragment_coupon_list layout.
    return (FragmentCouponListBinding)bind(component, view, R.layout.fragment_coupon_list);
  }
}
