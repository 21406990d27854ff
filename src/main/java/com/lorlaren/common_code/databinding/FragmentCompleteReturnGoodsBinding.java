/*
 * Holds typed references to the views of the complete-return-goods fragment layout: a blue button,
 * a list and a swipe refresh container. It also holds the view model bound to that layout. Every
 * static inflate and bind overload ends in a ViewDataBinding call with the fixed layout resource
 * fragment_complete_return_goods, so callers never pass a layout id. A concrete subclass supplies
 * setViewModel and the binding logic, and this class only stores what it is handed.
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

import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnGoodsViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentCompleteReturnGoodsBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton bottombtn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Marked bindable so a change announced under BR.viewModel reaches observers of this binding;
   * getViewModel reads it back.
   */
  @Bindable
  protected CompleteReturnGoodsViewModel mViewModel;

  /**
   * The three views must already exist inside _root and are kept for the binding's lifetime;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentCompleteReturnGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WJBlueButton bottombtn, RecyclerView rvList,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottombtn = bottombtn;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable CompleteReturnGoodsViewModel viewModel);

  /**
   * Returns the value last passed to setViewModel, or null before any call.
   */
  @Nullable
  public CompleteReturnGoodsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCompleteReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteReturnGoodsBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_complete_return_goods, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated views are left unattached and get no parent layout parameters.
   */
  @NonNull
  public static FragmentCompleteReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteReturnGoodsBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_complete_return_goods, null, false, component);
  }

  /**
   * The view must come from fragment_complete_return_goods, since the lookup is keyed by that
   * layout id and its result is cast to this type.
   */
  public static FragmentCompleteReturnGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteReturnGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCompleteReturnGoodsBinding)bind(component, view, com.lorlaren.common_code.R.layout.fragment_complete_return_goods);
  }
}
