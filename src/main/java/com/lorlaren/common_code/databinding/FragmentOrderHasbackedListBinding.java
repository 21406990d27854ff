/*
 * Declares the typed binding of the fragment_order_hasbacked_list layout. rvList and
 * swipyContainer are supplied once by the subclass constructor, and mViewModel keeps the bound
 * view model, which only the subclass's setViewModel writes. Each static inflate and bind overload
 * ends in ViewDataBinding with this layout's resource id, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderHasBackedListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_order_hasbacked_list layout.
 */
public abstract class FragmentOrderHasbackedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Null until a view model is bound; getViewModel returns this field unchanged.
   */
  @Bindable
  protected OrderHasBackedListViewModel mViewModel;

  /**
   * Gets views already located in the inflated tree; the final fields keep them for the binding's
   * lifetime.
   */
  protected FragmentOrderHasbackedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * Abstract so the implementation can store the value and also flag the binding dirty and request
   * a rebind.
   */
  public abstract void setViewModel(@Nullable OrderHasBackedListViewModel viewModel);

  @Nullable
  public OrderHasBackedListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderHasbackedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHasbackedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding class tied to this layout id, so the cast holds; with
    // attachToRoot true the views are also added to root.
    return (FragmentOrderHasbackedListBinding)ViewDataBinding.<FragmentOrderHasbackedListBinding>inflateInternal(inflater, R.layout.fragment_order_hasbacked_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderHasbackedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHasbackedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so placing getRoot() in a container is up to the caller.
    return (FragmentOrderHasbackedListBinding)ViewDataBinding.<FragmentOrderHasbackedListBinding>inflateInternal(inflater, R.layout.fragment_order_hasbacked_list, null, false, component);
  }

  public static FragmentOrderHasbackedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHasbackedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id, not by the view, so the view should be this
    // layout's root.
    return (FragmentOrderHasbackedListBinding)bind(component, view, R.layout.fragment_order_hasbacked_list);
  }
}
