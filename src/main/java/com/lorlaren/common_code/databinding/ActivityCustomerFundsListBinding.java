/*
 * Gives typed access to the header, the funds RecyclerView and the pull-to-refresh container of
 * the customer funds list layout, and keeps the CustomerFundsListViewModel bound to it. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_customer_funds_list, and both bind overloads reach the base bind with the same
 * layout. Any overload lacking a component argument supplies
 * DataBindingUtil.getDefaultComponent(). The subclass resolves the views, passes them to the
 * protected constructor, and implements setViewModel.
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
import com.lorlaren.common_code.pages.crm.client.CustomerFundsListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityCustomerFundsListBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvCustomerFundsList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Only the subclass's setViewModel assigns this; getViewModel hands back the last value, which
   * may be null.
   */
  @Bindable
  protected CustomerFundsListViewModel mViewModel;

  /**
   * The three views come in already cast by the subclass and are stored once in final fields;
   * _localFieldCount is the number of observable fields the base class will track.
   */
  protected ActivityCustomerFundsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView rvCustomerFundsList,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvCustomerFundsList = rvCustomerFundsList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable CustomerFundsListViewModel viewModel);

  @Nullable
  public CustomerFundsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomerFundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerFundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerFundsListBinding>inflateInternal(inflater, R.layout.activity_customer_funds_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerFundsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting tree has no parent, since the overload below passes a null root and
    // attachToRoot false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerFundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerFundsListBinding>inflateInternal(inflater, R.layout.activity_customer_funds_list, null, false, component);
  }

  public static ActivityCustomerFundsListBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from activity_customer_funds_list rather than
    // inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerFundsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerFundsListBinding)bind(component, view, R.layout.activity_customer_funds_list);
  }
}
