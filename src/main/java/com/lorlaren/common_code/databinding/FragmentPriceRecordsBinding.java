/*
 * Declares the two views of fragment_price_records that callers can use: the RecyclerView for the
 * price list and the SwipyRefreshLayout around it. It also holds a bindable PriceRecordsViewModel.
 * The subclass constructor fills the view fields, and the subclass implements setViewModel, which
 * getViewModel reads back. Every static inflate or bind path ends at
 * R.layout.fragment_price_records. The overloads without a component use the default one from
 * DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.common.PriceRecordsViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_price_records layout.
 */
public abstract class FragmentPriceRecordsBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the bindings array, which is the view with id rv_price_list.
   */
  @NonNull
  public final RecyclerView rvPriceList;

  /**
   * Taken from slot 1 of the bindings array, which is the view with id swipy_container.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected PriceRecordsViewModel mViewModel;

  /**
   * Both views are final, so they are set exactly once, here.
   */
  protected FragmentPriceRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPriceList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPriceList = rvPriceList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * Reached both directly and through setVariable with BR.viewModel.
   */
  public abstract void setViewModel(@Nullable PriceRecordsViewModel viewModel);

  @Nullable
  public PriceRecordsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPriceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return (FragmentPriceRecordsBinding)ViewDataBinding.<FragmentPriceRecordsBinding>inflateInternal(inflater, R.layout.fragment_price_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must place the returned root itself.
    return (FragmentPriceRecordsBinding)ViewDataBinding.<FragmentPriceRecordsBinding>inflateInternal(inflater, R.layout.fragment_price_records, null, false, component);
  }

  public static FragmentPriceRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view.
    return (FragmentPriceRecordsBinding)bind(component, view, R.layout.fragment_price_records);
  }
}
