/*
 * Declares the views and the vm variable of the search_fragment layout and provides factory
 * methods that inflate or bind it. The constructor stores a FrameLayout container, a HeadView, a
 * ConstraintLayout and a search bar as public final fields. The vm variable is held in a protected
 * @Bindable field: subclasses write it through setVm, and getVm reads it. Each factory ends in
 * inflateInternal or the base bind with R.layout.search_fragment. The shorter overloads first add
 * DataBindingUtil's default component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.SearchViewModel;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the search_fragment layout.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ConstraintLayout searchMyCustomer;

  @NonNull
  public final WJSearchBarView wjSearchBarView;

  /**
   * The variable here is named vm rather than viewModel, so it has its own setter and getter
   * names. It stays null until setVm is called.
   */
  @Bindable
  protected SearchViewModel mVm;

  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, HeadView headView, ConstraintLayout searchMyCustomer,
      WJSearchBarView wjSearchBarView) {
    // The superclass is set up first, and then the four views are assigned as they were passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headView = headView;
    this.searchMyCustomer = searchMyCustomer;
    this.wjSearchBarView = wjSearchBarView;
  }

  /**
   * Each subclass decides how storing the vm affects the binding state.
   */
  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    // Returns the stored field without a check, so the result can be null.
    return mVm;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attachToRoot through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id yielding a binding of this type.
    return (SearchFragmentBinding)ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it ends in the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree without attaching it.
    return (SearchFragmentBinding)ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the search_fragment layout id and casts the result.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
