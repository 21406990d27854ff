/*
 * Declares the typed view holder for the customer life-cycle screen: one final field per view in
 * activity_customer_all_life_cycle, plus a slot for its view model. Instances come only from the
 * static inflate and bind methods. Those methods hand the layout resource to the data-binding
 * library, which creates the concrete subclass. That subclass's constructor fills every field in
 * one pass. Callers then reach views through the fields and attach a CustomerAllLifeCycleViewModel
 * with setViewModel, which the subclass implements.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Abstract so that the view-model setter and the rebinding logic live in a subclass, while this
 * class keeps only the view references and the factory methods.
 */
public abstract class ActivityCustomerAllLifeCycleBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so a reference read from it stays
   * the same view for the whole life of this binding.
   */
  @NonNull
  public final RecyclerView cashRecycler;

  @NonNull
  public final ClientInfoView civCustomerInfo;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivClientFileBg;

  @NonNull
  public final ImageView ivFlowChartImage1;

  @NonNull
  public final ImageView ivFlowChartImage2;

  @NonNull
  public final ImageView ivFlowChartImage3;

  @NonNull
  public final LinearLayout llButtonList;

  @NonNull
  public final LinearLayout llCashButtonList;

  @NonNull
  public final LinearLayout llCashLayout;

  @NonNull
  public final LinearLayout llCommonButtonList;

  @NonNull
  public final LinearLayout llCrmButtonList;

  @NonNull
  public final LinearLayout llCustomerFlowChart;

  @NonNull
  public final LinearLayout llOrderButtonList;

  /**
   * Unlike its neighbours with the ll prefix, this field is a FrameLayout, so code that adds
   * children to it must build FrameLayout layout parameters, not LinearLayout ones.
   */
  @NonNull
  public final FrameLayout llProcessContainer;

  @NonNull
  public final LinearLayout llSaleAfterButtonList;

  @NonNull
  public final LinearLayout llSaleButtonList;

  @NonNull
  public final LinearLayout llSiteButtonList;

  @NonNull
  public final LinearLayout llSiteStopReson;

  @NonNull
  public final LinearLayout llSiteStopTime;

  @NonNull
  public final LinearLayout llSiteTotalLayout;

  @NonNull
  public final LinearLayout llWoodOrderButtonList;

  @NonNull
  public final RecyclerView rvCashList;

  @NonNull
  public final RecyclerView rvCommonList;

  @NonNull
  public final RecyclerView rvCrmList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNodeList;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final RecyclerView rvSaleAfterList;

  @NonNull
  public final RecyclerView rvSaleList;

  @NonNull
  public final RecyclerView rvSiteList;

  @NonNull
  public final RecyclerView rvWoodOrderList;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final SwipyRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvFlowChartTitle1;

  @NonNull
  public final TextView tvFlowChartTitle2;

  @NonNull
  public final TextView tvFlowChartTitle3;

  @NonNull
  public final TextView tvGdjd;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvSiteStatus;

  @NonNull
  public final TextView tvSiteStopReson;

  @NonNull
  public final TextView tvSiteStopTime;

  @Bindable
  protected CustomerAllLifeCycleViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the fields and are stored one to one. A caller that
   * swaps two views of the same type, such as two TextViews, still compiles but wires the wrong
   * view to a field. _localFieldCount goes to the base class untouched.
   */
  protected ActivityCustomerAllLifeCycleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cashRecycler, ClientInfoView civCustomerInfo,
      HeadView headView, ImageView ivClientFileBg, ImageView ivFlowChartImage1,
      ImageView ivFlowChartImage2, ImageView ivFlowChartImage3, LinearLayout llButtonList,
      LinearLayout llCashButtonList, LinearLayout llCashLayout, LinearLayout llCommonButtonList,
      LinearLayout llCrmButtonList, LinearLayout llCustomerFlowChart,
      LinearLayout llOrderButtonList, FrameLayout llProcessContainer,
      LinearLayout llSaleAfterButtonList, LinearLayout llSaleButtonList,
      LinearLayout llSiteButtonList, LinearLayout llSiteStopReson, LinearLayout llSiteStopTime,
      LinearLayout llSiteTotalLayout, LinearLayout llWoodOrderButtonList,
      RecyclerView rvCashList, RecyclerView rvCommonList, RecyclerView rvCrmList,
      RecyclerView rvList, RecyclerView rvNodeList, RecyclerView rvOrderList,
      RecyclerView rvSaleAfterList, RecyclerView rvSaleList, RecyclerView rvSiteList,
      RecyclerView rvWoodOrderList, NestedScrollView scrollLayout,
      SwipyRefreshLayout swipeContainer, TextView tvFlowChartTitle1, TextView tvFlowChartTitle2,
      TextView tvFlowChartTitle3, TextView tvGdjd, TextView tvLine, TextView tvLine2,
      TextView tvSiteStatus, TextView tvSiteStopReson, TextView tvSiteStopTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashRecycler = cashRecycler;
    this.civCustomerInfo = civCustomerInfo;
    this.headView = headView;
    this.ivClientFileBg = ivClientFileBg;
    this.ivFlowChartImage1 = ivFlowChartImage1;
    this.ivFlowChartImage2 = ivFlowChartImage2;
    this.ivFlowChartImage3 = ivFlowChartImage3;
    this.llButtonList = llButtonList;
    this.llCashButtonList = llCashButtonList;
    this.llCashLayout = llCashLayout;
    this.llCommonButtonList = llCommonButtonList;
    this.llCrmButtonList = llCrmButtonList;
    this.llCustomerFlowChart = llCustomerFlowChart;
    this.llOrderButtonList = llOrderButtonList;
    this.llProcessContainer = llProcessContainer;
    this.llSaleAfterButtonList = llSaleAfterButtonList;
    this.llSaleButtonList = llSaleButtonList;
    this.llSiteButtonList = llSiteButtonList;
    this.llSiteStopReson = llSiteStopReson;
    this.llSiteStopTime = llSiteStopTime;
    this.llSiteTotalLayout = llSiteTotalLayout;
    this.llWoodOrderButtonList = llWoodOrderButtonList;
    this.rvCashList = rvCashList;
    this.rvCommonList = rvCommonList;
    this.rvCrmList = rvCrmList;
    this.rvList = rvList;
    this.rvNodeList = rvNodeList;
    this.rvOrderList = rvOrderList;
    this.rvSaleAfterList = rvSaleAfterList;
    this.rvSaleList = rvSaleList;
    this.rvSiteList = rvSiteList;
    this.rvWoodOrderList = rvWoodOrderList;
    this.scrollLayout = scrollLayout;
    this.swipeContainer = swipeContainer;
    this.tvFlowChartTitle1 = tvFlowChartTitle1;
    this.tvFlowChartTitle2 = tvFlowChartTitle2;
    this.tvFlowChartTitle3 = tvFlowChartTitle3;
    this.tvGdjd = tvGdjd;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
    this.tvSiteStatus = tvSiteStatus;
    this.tvSiteStopReson = tvSiteStopReson;
    this.tvSiteStopTime = tvSiteStopTime;
  }

  /**
   * Accepts null; the concrete subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CustomerAllLifeCycleViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public CustomerAllLifeCycleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and then inflates into root. With attachToRoot false, root
   * only supplies layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityCustomerAllLifeCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate variants end in this overload or in the two-argument one below, so every path
   * reaches inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerAllLifeCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerAllLifeCycleBinding>inflateInternal(inflater, R.layout.activity_customer_all_life_cycle, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: it forwards a null root and attachToRoot false, so the new view has
   * no layout parameters from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCustomerAllLifeCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerAllLifeCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerAllLifeCycleBinding>inflateInternal(inflater, R.layout.activity_customer_all_life_cycle, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one; the view should be the
   * root of activity_customer_all_life_cycle, because the lookup uses that layout id.
   */
  public static ActivityCustomerAllLifeCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerAllLifeCycleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is not checked at compile time and throws ClassCastException if the library returns
    // a binding of another class.
    return (ActivityCustomerAllLifeCycleBinding)bind(component, view, R.layout.activity_customer_all_life_cycle);
  }
}
