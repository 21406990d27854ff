/*
 * Defines the typed handle for the fragment_originate_assign_list layout. It holds the
 * RecyclerView and SwipyRefreshLayout found in the inflated tree, plus an
 * AssignListOriginateViewModel variable. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout's resource id, so the data binding runtime decides
 * which concrete subclass it returns. The overloads without a component pass DataBindingUtil's
 * default component. Subclasses write mViewModel through setViewModel, and getViewModel reads the
 * same field.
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
import com.lorlaren.common_code.pages.crm.assign.AssignListOriginateViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_originate_assign_list layout.
 */
public abstract class FragmentOriginateAssignListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel returns it unchanged, null
   * until a view model is set.
   */
  @Bindable
  protected AssignListOriginateViewModel mViewModel;

  protected FragmentOriginateAssignListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipyRefreshLayout swipyContainer) {
    // The super call must come first in Java; _localFieldCount is the number of observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable AssignListOriginateViewModel viewModel);

  @Nullable
  public AssignListOriginateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOriginateAssignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOriginateAssignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout params. The cast narrows the base-class result to this type.
    return (FragmentOriginateAssignListBinding)ViewDataBinding.<FragmentOriginateAssignListBinding>inflateInternal(inflater, R.layout.fragment_originate_assign_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOriginateAssignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOriginateAssignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is inflated detached and the caller must add
    // getRoot() to a parent itself.
    return (FragmentOriginateAssignListBinding)ViewDataBinding.<FragmentOriginateAssignListBinding>inflateInternal(inflater, R.layout.fragment_originate_assign_list, null, false, component);
  }

  public static FragmentOriginateAssignListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOriginateAssignListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_originate_assign_list instead of inflating a new
    // one.
    return (FragmentOriginateAssignListBinding)bind(component, view, R.layout.fragment_originate_assign_list);
  }
}
