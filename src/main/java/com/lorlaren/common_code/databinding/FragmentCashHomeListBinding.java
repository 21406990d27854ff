/*
 * Holds the views of fragment_cash_home_list and its view model, and offers the ways to create
 * that binding. Every inflate overload ends in inflateInternal with that layout, and bind wraps a
 * view already inflated from it. The variants without a component pass DataBindingUtil's default
 * component. setViewModel is left to the subclass, which stores the model and reacts to it.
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

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.viewmodel.CashHomeListViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentCashHomeListBinding extends ViewDataBinding {
  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvAddCash;

  /**
   * Marked bindable so a subclass can announce changes to it through notifyPropertyChanged with
   * the matching BR id.
   */
  @Bindable
  protected CashHomeListViewModel mViewModel;

  protected FragmentCashHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterGroupView filterGroup, HeadView headView, RecyclerView recyclerView,
      SwipyRefreshLayout swipyContainer, TextView tvAddCash) {
    // The local field count tells the base class how many observable fields the binding watches;
    // the subclass in this package passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
    this.tvAddCash = tvAddCash;
  }

  public abstract void setViewModel(@Nullable CashHomeListViewModel viewModel);

  @Nullable
  public CashHomeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters, and attachToRoot decides whether the new view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashHomeListBinding>inflateInternal(inflater, R.layout.fragment_cash_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashHomeListBinding>inflateInternal(inflater, R.layout.fragment_cash_home_list, null, false, component);
  }

  public static FragmentCashHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_cash_home_list, since the lookup is made for that layout
    // id.
    return (FragmentCashHomeListBinding)bind(component, view, R.layout.fragment_cash_home_list);
  }
}
