/*
 * Declares the typed binding of the fragment_order_business_record_crux layout. rvList and
 * swipyContainer are handed in once by the subclass constructor, and mViewModel holds the bound
 * view model, which only the subclass's setViewModel writes. Every static inflate and bind
 * overload ends in ViewDataBinding with this layout's resource id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderBusinessRecordCruxViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_order_business_record_crux layout.
 */
public abstract class FragmentOrderBusinessRecordCruxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Null until a view model is bound; getViewModel hands back this field unchanged.
   */
  @Bindable
  protected OrderBusinessRecordCruxViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree, so these final fields never change after
   * construction.
   */
  protected FragmentOrderBusinessRecordCruxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * Abstract so the implementation can also flag the binding dirty and queue a rebind, not only
   * store the value.
   */
  public abstract void setViewModel(@Nullable OrderBusinessRecordCruxViewModel viewModel);

  @Nullable
  public OrderBusinessRecordCruxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderBusinessRecordCruxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBusinessRecordCruxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id selects which binding class inflateInternal builds;
    // with attachToRoot true the inflated views are also added to root.
    return (FragmentOrderBusinessRecordCruxBinding)ViewDataBinding.<FragmentOrderBusinessRecordCruxBinding>inflateInternal(inflater, R.layout.fragment_order_business_record_crux, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBusinessRecordCruxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBusinessRecordCruxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container itself.
    return (FragmentOrderBusinessRecordCruxBinding)ViewDataBinding.<FragmentOrderBusinessRecordCruxBinding>inflateInternal(inflater, R.layout.fragment_order_business_record_crux, null, false, component);
  }

  public static FragmentOrderBusinessRecordCruxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBusinessRecordCruxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks the binding class, so the view is expected to be the root
    // of this layout.
    return (FragmentOrderBusinessRecordCruxBinding)bind(component, view, R.layout.fragment_order_business_record_crux);
  }
}
