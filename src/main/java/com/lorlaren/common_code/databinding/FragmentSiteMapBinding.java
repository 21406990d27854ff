/*
 * Gives typed access to the map view, the current-location ImageView, the close and list
 * containers, the RecyclerView and a ShowSelectSiteView of the site map layout, plus a bindable
 * NearSiteViewModel slot. Static inflate and bind overloads route to a ViewDataBinding helper with
 * R.layout.fragment_site_map and cast its result to this type. The view fields are final and set
 * once in the constructor, while mViewModel is read through getViewModel and written by the
 * subclass's setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.workbench.NearSiteViewModel;
import com.lorlaren.common_code.widget.ShowSelectSiteView;

/**
 * Views and variables of the fragment_site_map layout.
 */
public abstract class FragmentSiteMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llRecyclerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShowSelectSiteView viewShowSite;

  @Bindable
  protected NearSiteViewModel mViewModel;

  protected FragmentSiteMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ImageView ivCurrentLocation, LinearLayout llClose,
      LinearLayout llRecyclerContainer, RecyclerView recyclerView,
      ShowSelectSiteView viewShowSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.ivCurrentLocation = ivCurrentLocation;
    this.llClose = llClose;
    this.llRecyclerContainer = llRecyclerContainer;
    this.recyclerView = recyclerView;
    this.viewShowSite = viewShowSite;
  }

  /**
   * Implemented by the subclass, which only stores the value and schedules no binding pass.
   */
  public abstract void setViewModel(@Nullable NearSiteViewModel viewModel);

  @Nullable
  public NearSiteViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSiteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the global source of binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit component variant; it selects the adapters for this inflation only.
    return (FragmentSiteMapBinding)ViewDataBinding.<FragmentSiteMapBinding>inflateInternal(inflater, R.layout.fragment_site_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return (FragmentSiteMapBinding)ViewDataBinding.<FragmentSiteMapBinding>inflateInternal(inflater, R.layout.fragment_site_map, null, false, component);
  }

  public static FragmentSiteMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_site_map.
    return (FragmentSiteMapBinding)bind(component, view, R.layout.fragment_site_map);
  }
}
