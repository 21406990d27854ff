/*
 * Gives typed access to the fragment_near_site layout. It exposes the site title row, the recycler
 * view, the swipe-refresh container, the enter-site text and the site selection view as final
 * fields, and keeps a NearSiteViewModel for the layout's expressions. Static inflate and bind
 * calls pass the layout id to ViewDataBinding with the default component. A subclass stores the
 * model and keeps the views up to date.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.pages.workbench.NearSiteViewModel;
import com.lorlaren.common_code.widget.ShowSelectSiteView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentNearSiteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llViewShowSiteTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvIntoSite;

  @NonNull
  public final ShowSelectSiteView viewShowSite;

  @Bindable
  protected NearSiteViewModel mViewModel;

  /**
   * Callers pass views already found in the inflated tree; this constructor only stores them, so
   * none are checked for null here.
   */
  protected FragmentNearSiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llViewShowSiteTitle, RecyclerView recyclerView,
      SwipyRefreshLayout swipyContainer, TextView tvIntoSite, ShowSelectSiteView viewShowSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llViewShowSiteTitle = llViewShowSiteTitle;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
    this.tvIntoSite = tvIntoSite;
    this.viewShowSite = viewShowSite;
  }

  /**
   * The subclass implements this so that setting the model also flags and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NearSiteViewModel viewModel);

  @Nullable
  public NearSiteViewModel getViewModel() {
    // Returns the last model given, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentNearSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which can be null when the app has not installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree under root; false uses root only to build layout
    // parameters.
    return ViewDataBinding.<FragmentNearSiteBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_near_site, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNearSiteBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_near_site, null, false, component);
  }

  public static FragmentNearSiteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_near_site instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding class, which is why the cast to this type holds.
    return (FragmentNearSiteBinding)bind(component, view, com.lorlaren.common_code.R.layout.fragment_near_site);
  }
}
