/*
 * Exposes three views of fragment_link_site_myorder_list and the OrderLinkSiteListViewModel
 * assigned to them. A subclass passes the views in once through the protected constructor and
 * implements setViewModel, and getViewModel reads back mViewModel. The static inflate and bind
 * methods build the binding, supplying DataBindingUtil's default component when none is given. The
 * deprecated overloads call inflateInternal or bind with the layout id.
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderLinkSiteListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_link_site_myorder_list layout.
 */
public abstract class FragmentLinkSiteMyorderListBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton btnBlue;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected OrderLinkSiteListViewModel mViewModel;

  protected FragmentLinkSiteMyorderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WJBlueButton btnBlue, RecyclerView rvList,
      SwipyRefreshLayout swipyContainer) {
    // The three views are stored once and never reassigned. The subclass must pass them in this
    // order: button, list, refresh container.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlue = btnBlue;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * The subclass stores the model and, for this layout, marks the binding dirty so the refresh
   * command is applied on the next pass.
   */
  public abstract void setViewModel(@Nullable OrderLinkSiteListViewModel viewModel);

  @Nullable
  public OrderLinkSiteListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLinkSiteMyorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkSiteMyorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLinkSiteMyorderListBinding)ViewDataBinding.<FragmentLinkSiteMyorderListBinding>inflateInternal(inflater, R.layout.fragment_link_site_myorder_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkSiteMyorderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkSiteMyorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so parent layout params are ignored and the
    // caller places getRoot().
    return (FragmentLinkSiteMyorderListBinding)ViewDataBinding.<FragmentLinkSiteMyorderListBinding>inflateInternal(inflater, R.layout.fragment_link_site_myorder_list, null, false, component);
  }

  public static FragmentLinkSiteMyorderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkSiteMyorderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was inflated from
    // fragment_link_site_myorder_list.
    return (FragmentLinkSiteMyorderListBinding)bind(component, view, R.layout.fragment_link_site_myorder_list);
  }
}
