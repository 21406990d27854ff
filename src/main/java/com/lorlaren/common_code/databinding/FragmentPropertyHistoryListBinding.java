/*
 * Gives typed access to the three views of fragment_property_history_list (a head bar, a list
 * RecyclerView and a SwipyRefreshLayout) along with the bound PropertyHistoryListViewModel. The
 * inflate and bind factories pass that layout id to ViewDataBinding and return the result typed as
 * this class, using DataBindingUtil.getDefaultComponent() when no component is given. The abstract
 * setViewModel is left to a subclass, while the base holds the field that getViewModel returns.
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
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyHistoryListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentPropertyHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected PropertyHistoryListViewModel mViewModel;

  /**
   * Views come in positional order, already found in the inflated tree, and are stored unchanged.
   */
  protected FragmentPropertyHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView rvList,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable PropertyHistoryListViewModel viewModel);

  @Nullable
  public PropertyHistoryListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPropertyHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyHistoryListBinding>inflateInternal(inflater, R.layout.fragment_property_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached.
    return ViewDataBinding.<FragmentPropertyHistoryListBinding>inflateInternal(inflater, R.layout.fragment_property_history_list, null, false, component);
  }

  public static FragmentPropertyHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_property_history_list tree for the cast to this type
    // to hold.
    return (FragmentPropertyHistoryListBinding)bind(component, view, R.layout.fragment_property_history_list);
  }
}
