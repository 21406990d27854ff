/*
 * Holds typed references to the return-order list layout, a list and the swipe container around
 * it, plus the CompleteReturnOrderListViewModel bound to that layout. Each inflate and bind
 * overload ends in a ViewDataBinding call with the fixed layout
 * fragment_complete_return_order_list. The overloads without a component substitute
 * DataBindingUtil's default component. A subclass must implement setViewModel, which is also
 * reached through setVariable.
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

import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnOrderListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentCompleteReturnOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Bindable, so notifications under BR.viewModel refer to this field; returned by getViewModel.
   */
  @Bindable
  protected CompleteReturnOrderListViewModel mViewModel;

  /**
   * Both views must already be located inside _root, and they are kept for the binding's lifetime.
   */
  protected FragmentCompleteReturnOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable CompleteReturnOrderListViewModel viewModel);

  /**
   * Null until a model has been set.
   */
  @Nullable
  public CompleteReturnOrderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root, while false leaves it detached and only
   * borrows root's layout parameters.
   */
  @NonNull
  public static FragmentCompleteReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteReturnOrderListBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_complete_return_order_list, root, attachToRoot, component);
  }

  /**
   * No parent, no attaching: the caller places the returned root view.
   */
  @NonNull
  public static FragmentCompleteReturnOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteReturnOrderListBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_complete_return_order_list, null, false, component);
  }

  /**
   * Requires a view inflated from fragment_complete_return_order_list, since the layout-keyed
   * result is cast to this type.
   */
  public static FragmentCompleteReturnOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteReturnOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCompleteReturnOrderListBinding)bind(component, view, com.lorlaren.common_code.R.layout.fragment_complete_return_order_list);
  }
}
