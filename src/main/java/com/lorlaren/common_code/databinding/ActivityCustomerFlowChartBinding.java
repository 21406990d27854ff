/*
 * Exposes the header, list and pull-to-refresh container of the customer flow chart layout as
 * final fields, and holds the view model bound to that layout. All six static inflate and bind
 * methods end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_customer_flow_chart. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass looks the views up, hands them to
 * the protected constructor, and decides in setViewModel how a new view model reaches the views.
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
import com.lorlaren.common_code.pages.client.CustomerFlowChartViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityCustomerFlowChartBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected CustomerFlowChartViewModel mViewModel;

  /**
   * Takes views the subclass has already resolved, so each field is set once here and stays fixed;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityCustomerFlowChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView recyclerview,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.recyclerview = recyclerview;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable CustomerFlowChartViewModel viewModel);

  @Nullable
  public CustomerFlowChartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomerFlowChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerFlowChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerFlowChartBinding>inflateInternal(inflater, R.layout.activity_customer_flow_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerFlowChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, because the overload below calls inflateInternal with a null parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerFlowChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerFlowChartBinding>inflateInternal(inflater, R.layout.activity_customer_flow_chart, null, false, component);
  }

  public static ActivityCustomerFlowChartBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_customer_flow_chart instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerFlowChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerFlowChartBinding)bind(component, view, R.layout.activity_customer_flow_chart);
  }
}
