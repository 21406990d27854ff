/*
 * Declares the abstract binding for fragment_wood_order_wait_audit. It exposes recyclerView and
 * swipyContainer, holds a bindable WoodOrderWaitAuditViewModel, and leaves setViewModel to a
 * subclass. Callers obtain instances only through the static inflate and bind overloads. Each
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id, then casts the
 * result. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.lorlaren.common_code.pages.scm.wood.viewmodel.WoodOrderWaitAuditViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_wood_order_wait_audit layout.
 */
public abstract class FragmentWoodOrderWaitAuditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected WoodOrderWaitAuditViewModel mViewModel;

  protected FragmentWoodOrderWaitAuditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipyRefreshLayout swipyContainer) {
    // _localFieldCount is the number of observable fields the subclass tracks. The view references
    // are kept final, so they are fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable WoodOrderWaitAuditViewModel viewModel);

  @Nullable
  public WoodOrderWaitAuditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWoodOrderWaitAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodOrderWaitAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The cast assumes this
    // layout id yields a subclass of this type.
    return (FragmentWoodOrderWaitAuditBinding)ViewDataBinding.<FragmentWoodOrderWaitAuditBinding>inflateInternal(inflater, R.layout.fragment_wood_order_wait_audit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWoodOrderWaitAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodOrderWaitAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached. LayoutInflater also
    // ignores the root's XML layout params when it has no parent.
    return (FragmentWoodOrderWaitAuditBinding)ViewDataBinding.<FragmentWoodOrderWaitAuditBinding>inflateInternal(inflater, R.layout.fragment_wood_order_wait_audit, null, false, component);
  }

  public static FragmentWoodOrderWaitAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoodOrderWaitAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The view is expected
    // to come from this layout id.
    return (FragmentWoodOrderWaitAuditBinding)bind(component, view, R.layout.fragment_wood_order_wait_audit);
  }
}
