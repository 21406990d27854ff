/*
 * Exposes the head view, HorizonOrderTab and ViewPager of fragment_my_all_order_list together with
 * an OrderListViewModel variable. Static factories inflate that layout or bind to an existing
 * root. All of them go through inflateInternal or bind with the layout id, and the concrete
 * subclass returned there implements setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderListViewModel;
import com.lorlaren.common_code.widget.HorizonOrderTab;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_my_all_order_list layout.
 */
public abstract class FragmentMyAllOrderListBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonOrderTab horizonRvView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until setViewModel is called; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected OrderListViewModel mViewModel;

  /**
   * The subclass locates the three view references before calling this constructor;
   * localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentMyAllOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, HorizonOrderTab horizonRvView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  @Nullable
  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only lends layout parameters.
   */
  @NonNull
  public static FragmentMyAllOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes a component; the non-deprecated overloads call it with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentMyAllOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyAllOrderListBinding)ViewDataBinding.<FragmentMyAllOrderListBinding>inflateInternal(inflater, R.layout.fragment_my_all_order_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentMyAllOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAllOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyAllOrderListBinding)ViewDataBinding.<FragmentMyAllOrderListBinding>inflateInternal(inflater, R.layout.fragment_my_all_order_list, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_my_all_order_list.
   */
  public static FragmentMyAllOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAllOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyAllOrderListBinding)bind(component, view, R.layout.fragment_my_all_order_list);
  }
}
