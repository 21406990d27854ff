/*
 * Declares the typed binding of the fragment_order_has_audit layout, exposing recyclerView and
 * swipyContainer as final fields set once by the subclass constructor. mViewModel holds the bound
 * view model and is written only by the subclass's setViewModel. All static inflate and bind
 * overloads go through ViewDataBinding with this layout's resource id, and those without a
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderHasAuditViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_order_has_audit layout.
 */
public abstract class FragmentOrderHasAuditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Null until a view model is bound; getViewModel returns this field directly.
   */
  @Bindable
  protected OrderHasAuditViewModel mViewModel;

  /**
   * The views come in already found in the inflated tree and, being final, stay fixed afterwards.
   */
  protected FragmentOrderHasAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
  }

  /**
   * Abstract so the implementation can both store the value and mark the binding for a rebind.
   */
  public abstract void setViewModel(@Nullable OrderHasAuditViewModel viewModel);

  @Nullable
  public OrderHasAuditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderHasAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHasAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the binding class that inflateInternal creates, so the cast holds;
    // with attachToRoot true the views are added to root as well.
    return (FragmentOrderHasAuditBinding)ViewDataBinding.<FragmentOrderHasAuditBinding>inflateInternal(inflater, R.layout.fragment_order_has_audit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderHasAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHasAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add getRoot() to a container.
    return (FragmentOrderHasAuditBinding)ViewDataBinding.<FragmentOrderHasAuditBinding>inflateInternal(inflater, R.layout.fragment_order_has_audit, null, false, component);
  }

  public static FragmentOrderHasAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHasAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the given view is expected to be the root of
    // this layout.
    return (FragmentOrderHasAuditBinding)bind(component, view, R.layout.fragment_order_has_audit);
  }
}
