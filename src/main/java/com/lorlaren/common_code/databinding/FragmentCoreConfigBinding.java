/*
 * Presents the two RecyclerView lists and the refresh container of fragment_core_config, together
 * with the ConfigExplainViewModel bound to that layout. Inflate and bind create the binding for
 * R.layout.fragment_core_config, and the overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass locates the views and implements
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

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcase.ConfigExplainViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_core_config layout.
 */
public abstract class FragmentCoreConfigBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCoreConfigList;

  @NonNull
  public final RecyclerView rvPriceSpaceList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected ConfigExplainViewModel mViewModel;

  /**
   * rvCoreConfigList and rvPriceSpaceList share a type, so the subclass must pass them in this
   * order or each field would hold the other list.
   */
  protected FragmentCoreConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCoreConfigList, RecyclerView rvPriceSpaceList,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCoreConfigList = rvCoreConfigList;
    this.rvPriceSpaceList = rvPriceSpaceList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable ConfigExplainViewModel viewModel);

  @Nullable
  public ConfigExplainViewModel getViewModel() {
    // Null until setViewModel runs, or after it is given null.
    return mViewModel;
  }

  @NonNull
  public static FragmentCoreConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflate path ends in inflateInternal for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoreConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; otherwise root only lends layout
    // parameters.
    return (FragmentCoreConfigBinding)ViewDataBinding.<FragmentCoreConfigBinding>inflateInternal(inflater, R.layout.fragment_core_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoreConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoreConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are taken from a container.
    return (FragmentCoreConfigBinding)ViewDataBinding.<FragmentCoreConfigBinding>inflateInternal(inflater, R.layout.fragment_core_config, null, false, component);
  }

  public static FragmentCoreConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoreConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around existing views rather than inflating new ones.
    return (FragmentCoreConfigBinding)bind(component, view, R.layout.fragment_core_config);
  }
}
