/*
 * Declares typed handles for the five id-bearing views of activity_search_customer_price_manage, a
 * bindable view model slot and the static factories for that layout. The constructor only stores
 * views that a subclass has already looked up and cast. setViewModel is left to the subclass,
 * while getViewModel reads the protected field the subclass writes. Factories without a component
 * argument use DataBindingUtil's default component and delegate to deprecated overloads that pass
 * the fixed layout id to ViewDataBinding.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.SearchCustomerPriceManageModel;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the activity_search_customer_price_manage layout.
 */
public abstract class ActivitySearchCustomerPriceManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Pull-to-refresh container; the subclass binds the view model's refresh command to it.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final WJSearchBarView wjSearchBarView;

  @Bindable
  protected SearchCustomerPriceManageModel mViewModel;

  /**
   * Views arrive in the alphabetical order of these fields, not in their binding slot order, so a
   * subclass must match this parameter list exactly.
   */
  protected ActivitySearchCustomerPriceManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSearchLayout, RelativeLayout rlBack, RecyclerView rvList,
      SwipyRefreshLayout swipyContainer, WJSearchBarView wjSearchBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchLayout = llSearchLayout;
    this.rlBack = rlBack;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
    this.wjSearchBarView = wjSearchBarView;
  }

  /**
   * Abstract so the subclass decides how setting the model marks flags and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SearchCustomerPriceManageModel viewModel);

  @Nullable
  public SearchCustomerPriceManageModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchCustomerPriceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCustomerPriceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant, and both use the same fixed
    // layout id that the cast relies on.
    return (ActivitySearchCustomerPriceManageBinding)ViewDataBinding.<ActivitySearchCustomerPriceManageBinding>inflateInternal(inflater, R.layout.activity_search_customer_price_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchCustomerPriceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCustomerPriceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the tree detached, so layout params from a parent
    // are not applied.
    return (ActivitySearchCustomerPriceManageBinding)ViewDataBinding.<ActivitySearchCustomerPriceManageBinding>inflateInternal(inflater, R.layout.activity_search_customer_price_manage, null, false, component);
  }

  public static ActivitySearchCustomerPriceManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchCustomerPriceManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root of this layout rather than inflating a new one.
    return (ActivitySearchCustomerPriceManageBinding)bind(component, view, R.layout.activity_search_customer_price_manage);
  }
}
