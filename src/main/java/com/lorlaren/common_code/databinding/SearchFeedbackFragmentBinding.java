/*
 * Declares the views and view-model variable of the search_feedback_fragment layout, along with
 * the factories that create or attach its binding. The constructor stores the result list, a
 * SwipyRefreshLayout and a search bar as public final fields. The view model lives in a protected
 * @Bindable field that subclasses set through setViewModel and callers read through getViewModel.
 * Each factory ends in inflateInternal or the base bind with R.layout.search_feedback_fragment.
 * The short overloads delegate after adding DataBindingUtil's default component.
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
import com.lorlaren.common_code.pages.aftersale.homelist.search.ui.SearchFeedbackViewModel;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the search_feedback_fragment layout.
 */
public abstract class SearchFeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvSearchResult;

  @NonNull
  public final SwipyRefreshLayout refreshLayout;

  @NonNull
  public final WJSearchBarView wjSearchBarView;

  /**
   * Null until a subclass's setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected SearchFeedbackViewModel mViewModel;

  protected SearchFeedbackFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvSearchResult, SwipyRefreshLayout refreshLayout,
      WJSearchBarView wjSearchBarView) {
    // The superclass is set up before the views are assigned. The views are stored exactly as
    // passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvSearchResult = rcvSearchResult;
    this.refreshLayout = refreshLayout;
    this.wjSearchBarView = wjSearchBarView;
  }

  /**
   * Each subclass decides whether assigning the view model marks anything dirty.
   */
  public abstract void setViewModel(@Nullable SearchFeedbackViewModel viewModel);

  @Nullable
  public SearchFeedbackViewModel getViewModel() {
    // Returns the stored reference directly, with no null check.
    return mViewModel;
  }

  @NonNull
  public static SearchFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the parent and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id yields a binding of this type.
    return (SearchFeedbackFragmentBinding)ViewDataBinding.<SearchFeedbackFragmentBinding>inflateInternal(inflater, R.layout.search_feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this ends in the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree without attaching it.
    return (SearchFeedbackFragmentBinding)ViewDataBinding.<SearchFeedbackFragmentBinding>inflateInternal(inflater, R.layout.search_feedback_fragment, null, false, component);
  }

  public static SearchFeedbackFragmentBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing view using the search_feedback_fragment id and casts the
    // result.
    return (SearchFeedbackFragmentBinding)bind(component, view, R.layout.search_feedback_fragment);
  }
}
