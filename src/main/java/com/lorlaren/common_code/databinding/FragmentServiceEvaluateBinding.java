/*
 * Holds references to the views of the fragment_service_evaluate layout: a HeadView, a
 * FilterGroupView with two FilterViews, a RecyclerView and a SwipyRefreshLayout. It also holds the
 * ServiceEvaluateViewModel bound to that layout. The non-deprecated inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated ones, which inflate or wrap the
 * layout and cast the result to this type. Views are fixed in the constructor, and the model lives
 * in mViewModel for the subclass to set and getViewModel to read.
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
import com.lorlaren.common_code.pages.workbench.visit.ServiceEvaluateViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Abstract so the subclass can push model changes into the views, such as the refresh command on
 * swipyContainer.
 */
public abstract class FragmentServiceEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final FilterView filterDate;

  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final FilterView filterSatisfaction;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvProjectEvaluateList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected ServiceEvaluateViewModel mViewModel;

  /**
   * The view arguments must come in this order, because each one is assigned to the same-named
   * field. _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentServiceEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterView filterDate, FilterGroupView filterGroup,
      FilterView filterSatisfaction, HeadView headView, RecyclerView rvProjectEvaluateList,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterDate = filterDate;
    this.filterGroup = filterGroup;
    this.filterSatisfaction = filterSatisfaction;
    this.headView = headView;
    this.rvProjectEvaluateList = rvProjectEvaluateList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * The Impl marks bindings dirty, notifies listeners and schedules a rebind when this is called.
   */
  public abstract void setViewModel(@Nullable ServiceEvaluateViewModel viewModel);

  /**
   * Null until a model is set; the subclass's executeBindings copes with null by passing a null
   * command.
   */
  @Nullable
  public ServiceEvaluateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Returns a detached tree with no parent, which the caller must attach.
   */
  @NonNull
  public static FragmentServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding class.
    return (FragmentServiceEvaluateBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_service_evaluate, null, false, component);
  }

  /**
   * Pass a parent here so the root's layout params are resolved against it, and optionally attach
   * the tree.
   */
  @NonNull
  public static FragmentServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentServiceEvaluateBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_service_evaluate, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a fragment_service_evaluate layout, or the cast to this type
   * fails.
   */
  public static FragmentServiceEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id, so the right binding class is built for the
    // view.
    return (FragmentServiceEvaluateBinding)bind(component, view, R.layout.fragment_service_evaluate);
  }
}
