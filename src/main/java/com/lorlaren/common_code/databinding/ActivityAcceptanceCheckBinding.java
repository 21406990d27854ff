/*
 * Typed binding for the activity_acceptance_check layout: it exposes the header, the product
 * RecyclerView and the refresh container as final fields, and holds an AcceptanceCheckViewModel
 * for binding expressions. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The forms without a component
 * argument fill in DataBindingUtil's default component. The concrete subclass supplies
 * setViewModel.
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

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.new_order.AcceptanceCheckViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityAcceptanceCheckBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Set only through setViewModel in the subclass; getViewModel returns null until then.
   */
  @Bindable
  protected AcceptanceCheckViewModel mViewModel;

  /**
   * The three view references are filled in once by the subclass from the mapped view array and
   * are never reassigned.
   */
  protected ActivityAcceptanceCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, RecyclerView rvProductList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvProductList = rvProductList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable AcceptanceCheckViewModel viewModel);

  @Nullable
  public AcceptanceCheckViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static ActivityAcceptanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAcceptanceCheckBinding)ViewDataBinding.<ActivityAcceptanceCheckBinding>inflateInternal(inflater, R.layout.activity_acceptance_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcceptanceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout parameters from a parent are
    // applied.
    return (ActivityAcceptanceCheckBinding)ViewDataBinding.<ActivityAcceptanceCheckBinding>inflateInternal(inflater, R.layout.activity_acceptance_check, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout rather than creating a new one.
   */
  public static ActivityAcceptanceCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcceptanceCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAcceptanceCheckBinding)bind(component, view, R.layout.activity_acceptance_check);
  }
}
