/*
 * Declares the view handles and view-model slot for the fragment_add_quota layout: a filter group,
 * two filters, a product list and a refresh container. Its model type is AddGoodsViewModel, the
 * same type FragmentAddProductBinding uses. The static inflate and bind methods supply
 * DataBindingUtil's default component when none is given, then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_add_quota. A
 * concrete subclass must implement setViewModel and pass the cast views to the constructor.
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
import com.lorlaren.common_code.pages.price.AddGoodsViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentAddQuotaBinding extends ViewDataBinding {
  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final FilterView followFilter;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final FilterView typeFilter;

  @Bindable
  protected AddGoodsViewModel mViewModel;

  /**
   * Expects the views already cast by the subclass, in this parameter order.
   */
  protected FragmentAddQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterGroupView filterGroup, FilterView followFilter, RecyclerView rvProductList,
      SwipyRefreshLayout swipyContainer, FilterView typeFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.followFilter = followFilter;
    this.rvProductList = rvProductList;
    this.swipyContainer = swipyContainer;
    this.typeFilter = typeFilter;
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AddGoodsViewModel viewModel);

  @Nullable
  public AddGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<FragmentAddQuotaBinding>inflateInternal(inflater, R.layout.fragment_add_quota, null, false, component);
  }

  @NonNull
  public static FragmentAddQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<FragmentAddQuotaBinding>inflateInternal(inflater, R.layout.fragment_add_quota, root, attachToRoot, component);
  }

  public static FragmentAddQuotaBinding bind(@NonNull View view) {
    // Binds an existing view inflated from fragment_add_quota.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddQuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind method's ViewDataBinding result to this type.
    return (FragmentAddQuotaBinding)bind(component, view, R.layout.fragment_add_quota);
  }
}
