/*
 * Declares the recyclerView and swipyContainer views and the view-model slot for the
 * fragment_wood_order_has_audit layout, with static factories to inflate or bind it. Each inflate
 * overload passes that layout id to ViewDataBinding.inflateInternal, while bind wraps a view that
 * is already inflated. setViewModel is left to a concrete subclass, which also performs the
 * binding. Overloads without a component argument use DataBindingUtil.getDefaultComponent.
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
import com.lorlaren.common_code.pages.scm.wood.viewmodel.WoodOrderHasAuditViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_wood_order_has_audit layout.
 */
public abstract class FragmentWoodOrderHasAuditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected WoodOrderHasAuditViewModel mViewModel;

  protected FragmentWoodOrderHasAuditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipyRefreshLayout swipyContainer) {
    // _localFieldCount sizes the base class's tracking of observable fields. The two views are
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable WoodOrderHasAuditViewModel viewModel);

  @Nullable
  public WoodOrderHasAuditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWoodOrderHasAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodOrderHasAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, its layout params apply to the inflated view. attachToRoot also adds
    // the view to root.
    return (FragmentWoodOrderHasAuditBinding)ViewDataBinding.<FragmentWoodOrderHasAuditBinding>inflateInternal(inflater, R.layout.fragment_wood_order_has_audit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWoodOrderHasAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodOrderHasAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must attach the returned root view.
    return (FragmentWoodOrderHasAuditBinding)ViewDataBinding.<FragmentWoodOrderHasAuditBinding>inflateInternal(inflater, R.layout.fragment_wood_order_has_audit, null, false, component);
  }

  public static FragmentWoodOrderHasAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoodOrderHasAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_wood_order_has_audit.
    return (FragmentWoodOrderHasAuditBinding)bind(component, view, R.layout.fragment_wood_order_has_audit);
  }
}
