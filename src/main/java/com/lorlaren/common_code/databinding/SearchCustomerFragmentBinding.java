/*
 * Declares the views and the view-model variable of the search_customer_fragment layout. It also
 * provides factory methods that inflate or bind that layout. The constructor stores two radio
 * buttons, their radio group, a search bar and a ViewPager as public final fields, so callers
 * reach them directly. The view model is held in a protected @Bindable field: subclasses write it
 * through setViewModel, and getViewModel reads it back. Every factory ends in inflateInternal or
 * the base bind with R.layout.search_customer_fragment.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.SearchCustomerViewModel;
import com.lorlaren.common_code.widget.WJSearchBarView;

/**
 * Views and variables of the search_customer_fragment layout.
 */
public abstract class SearchCustomerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final WJSearchBarView searchView;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Stays null until setViewModel is called. getViewModel returns whatever was last stored here.
   */
  @Bindable
  protected SearchCustomerViewModel mViewModel;

  protected SearchCustomerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rb1, RadioButton rb2, RadioGroup rgTab,
      WJSearchBarView searchView, ViewPager vpContainer) {
    // The superclass is set up first, and then each view is assigned exactly as it was passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgTab = rgTab;
    this.searchView = searchView;
    this.vpContainer = vpContainer;
  }

  /**
   * Each subclass decides how assigning the view model affects the binding state.
   */
  public abstract void setViewModel(@Nullable SearchCustomerViewModel viewModel);

  @Nullable
  public SearchCustomerViewModel getViewModel() {
    // Returns the stored field as is, so the result can be null.
    return mViewModel;
  }

  @NonNull
  public static SearchCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes the parent and attachToRoot through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id producing a binding of this type.
    return (SearchCustomerFragmentBinding)ViewDataBinding.<SearchCustomerFragmentBinding>inflateInternal(inflater, R.layout.search_customer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it ends in the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree without attaching it.
    return (SearchCustomerFragmentBinding)ViewDataBinding.<SearchCustomerFragmentBinding>inflateInternal(inflater, R.layout.search_customer_fragment, null, false, component);
  }

  public static SearchCustomerFragmentBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCustomerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against search_customer_fragment and casts the result.
    return (SearchCustomerFragmentBinding)bind(component, view, R.layout.search_customer_fragment);
  }
}
