/*
 * Binds the fragment_site_order_list layout to a SiteOrderListViewModel through the AndroidX data
 * binding library. Every inflate and bind overload passes R.layout.fragment_site_order_list to
 * ViewDataBinding.inflateInternal or bind, and the library builds the concrete subclass. Callers
 * then use rvList and swipyContainer directly and hand the view model to setViewModel, which the
 * subclass implements. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.lorlaren.common_code.pages.scm.siteorder.viewmodel.SiteOrderListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentSiteOrderListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected SiteOrderListViewModel mViewModel;

  /**
   * Only the concrete binding calls this, with views already located in the inflated tree.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected FragmentSiteOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable SiteOrderListViewModel viewModel);

  @Nullable
  public SiteOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSiteOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument is given explicitly because inflateInternal is generic. The instance
    // returned is whichever binding class the library maps to this layout id.
    return ViewDataBinding.<FragmentSiteOrderListBinding>inflateInternal(inflater, R.layout.fragment_site_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteOrderListBinding>inflateInternal(inflater, R.layout.fragment_site_order_list, null, false, component);
  }

  public static FragmentSiteOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding looked up by layout id, so the cast holds only when
    // view was inflated from fragment_site_order_list.
    return (FragmentSiteOrderListBinding)bind(component, view, R.layout.fragment_site_order_list);
  }
}
