/*
 * Holds typed references to the twenty-one id-bearing views of the customer order layout and the
 * CustomerOrderListViewModel bound to it. These include a header, radio buttons in a group, a
 * refresh container around the order list, totals text views, cash and total info widgets, and a
 * submit button. The static inflate overloads converge on ViewDataBinding.inflateInternal with
 * R.layout.activity_customer_order, and the bind overloads on the base bind with the same layout.
 * Any overload missing a component passes DataBindingUtil.getDefaultComponent(). The subclass
 * looks up every view and passes them to the protected constructor in one fixed order.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.order.CustomerOrderListViewModel;
import com.lorlaren.common_code.pages.price.order.widget.GoodsCashList;
import com.lorlaren.common_code.pages.price.order.widget.OrderGoodsTotalInfoWidget;
import com.lorlaren.common_code.pages.price.order.widget.cashinfo.OrderGoodsCashInfoWidget;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityCustomerOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final GoodsCashList gclCash;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivCashArrow;

  @NonNull
  public final ImageView ivGoodsCostTriangle;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llFillInContainer;

  @NonNull
  public final LinearLayout llGoodsCostDetails;

  @NonNull
  public final LinearLayout llGoodsTotalPrice;

  @NonNull
  public final LinearLayout llHaveSure;

  @NonNull
  public final OrderGoodsCashInfoWidget ogciwCashInfo;

  @NonNull
  public final OrderGoodsTotalInfoWidget ogtiwTotalInfo;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgContanier;

  @NonNull
  public final RecyclerView rvOrderList;

  /**
   * Unlike the other list screens, this refresh container is named swipeContainer, after its
   * swipe_container id.
   */
  @NonNull
  public final SwipyRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiscountTotal;

  @NonNull
  public final WJBlueButton wjSubmitOrder;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel. The subclass's
   * executeBindings does not read it, so the views take no values from it.
   */
  @Bindable
  protected CustomerOrderListViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. A caller must therefore match arguments by position here: the header is the third
   * argument, though it sits in slot 1 of the subclass's binding array.
   */
  protected ActivityCustomerOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBg, GoodsCashList gclCash, HeadView headView,
      ImageView ivCashArrow, ImageView ivGoodsCostTriangle, LinearLayout llAmount,
      LinearLayout llCash, LinearLayout llFillInContainer, LinearLayout llGoodsCostDetails,
      LinearLayout llGoodsTotalPrice, LinearLayout llHaveSure, OrderGoodsCashInfoWidget ogciwCashInfo,
      OrderGoodsTotalInfoWidget ogtiwTotalInfo, RadioButton rb1, RadioButton rb2,
      RadioGroup rgContanier, RecyclerView rvOrderList, SwipyRefreshLayout swipeContainer,
      TextView tvAmount, TextView tvDiscountTotal, WJBlueButton wjSubmitOrder) {
    // The base class receives only the component, root and observable-field count; the views are
    // stored locally.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBg = flBg;
    this.gclCash = gclCash;
    this.headView = headView;
    this.ivCashArrow = ivCashArrow;
    this.ivGoodsCostTriangle = ivGoodsCostTriangle;
    this.llAmount = llAmount;
    this.llCash = llCash;
    this.llFillInContainer = llFillInContainer;
    this.llGoodsCostDetails = llGoodsCostDetails;
    this.llGoodsTotalPrice = llGoodsTotalPrice;
    this.llHaveSure = llHaveSure;
    this.ogciwCashInfo = ogciwCashInfo;
    this.ogtiwTotalInfo = ogtiwTotalInfo;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgContanier = rgContanier;
    this.rvOrderList = rvOrderList;
    this.swipeContainer = swipeContainer;
    this.tvAmount = tvAmount;
    this.tvDiscountTotal = tvDiscountTotal;
    this.wjSubmitOrder = wjSubmitOrder;
  }

  public abstract void setViewModel(@Nullable CustomerOrderListViewModel viewModel);

  @Nullable
  public CustomerOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerOrderBinding>inflateInternal(inflater, R.layout.activity_customer_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree, as the overload below gives inflateInternal a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both component-taking inflate overloads resolve the same layout resource, so they differ
    // only in how the parent and attachment are chosen.
    return ViewDataBinding.<ActivityCustomerOrderBinding>inflateInternal(inflater, R.layout.activity_customer_order, null, false, component);
  }

  public static ActivityCustomerOrderBinding bind(@NonNull View view) {
    // Binds to an already inflated activity_customer_order view with the default component instead
    // of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's result to this type; the view must come from activity_customer_order.
    return (ActivityCustomerOrderBinding)bind(component, view, R.layout.activity_customer_order);
  }
}
