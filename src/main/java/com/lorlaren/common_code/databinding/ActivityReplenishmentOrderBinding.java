/*
 * Holds typed references to the views of the activity_replenishment_order layout, from the header,
 * radio group and order list to the cash, total and discount widgets and the submit button, plus
 * the bindable ReplenishmentOrderListViewModel. The static inflate and bind factories resolve
 * through ViewDataBinding with the activity_replenishment_order id, so callers receive an
 * ActivityReplenishmentOrderBindingImpl that fills every field positionally from its constructor.
 * setViewModel is left abstract; in that subclass it only stores the model.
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
import com.lorlaren.common_code.pages.price.order.widget.GoodsCashList;
import com.lorlaren.common_code.pages.price.order.widget.OrderGoodsTotalInfoWidget;
import com.lorlaren.common_code.pages.price.order.widget.cashinfo.OrderGoodsCashInfoWidget;
import com.lorlaren.common_code.pages.scm.ReplenishmentOrderListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityReplenishmentOrderBinding extends ViewDataBinding {
  /**
   * Kept only for getViewModel: the subclass's executeBindings reads nothing from it, so changing
   * it updates no view.
   */
  @Bindable
  protected ReplenishmentOrderListViewModel mViewModel;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final GoodsCashList gclCash;

  @NonNull
  public final HeadView headView;

  public final ImageView ivCashArrow;

  public final ImageView ivGoodsCostTriangle;

  public final LinearLayout llAmount;

  public final LinearLayout llCash;

  public final LinearLayout llFillInContainer;

  public final LinearLayout llGoodsCostDetails;

  public final LinearLayout llGoodsTotalPrice;

  public final LinearLayout llHaveSure;

  public final OrderGoodsCashInfoWidget ogciwCashInfo;

  public final OrderGoodsTotalInfoWidget ogtiwTotalInfo;

  public final RadioButton rb1;

  public final RadioButton rb2;

  public final RadioGroup rgContanier;

  @NonNull
  public final RecyclerView rvOrderList;

  /**
   * Named swipeContainer after the swipe_container id, unlike swipyContainer in the
   * replace-product binding; renaming the id renames this field.
   */
  @NonNull
  public final SwipyRefreshLayout swipeContainer;

  public final TextView tvAmount;

  public final TextView tvDiscountTotal;

  public final WJBlueButton wjSubmitOrder;

  /**
   * The view parameters are in alphabetical order of field name, from flBg to wjSubmitOrder, and
   * the subclass passes them positionally with casts; a new view must be inserted at the matching
   * position in both places, or a field gets the wrong view or a cast fails.
   */
  protected ActivityReplenishmentOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBg, GoodsCashList gclCash, HeadView headView,
      ImageView ivCashArrow, ImageView ivGoodsCostTriangle, LinearLayout llAmount, LinearLayout llCash,
      LinearLayout llFillInContainer, LinearLayout llGoodsCostDetails, LinearLayout llGoodsTotalPrice,
      LinearLayout llHaveSure, OrderGoodsCashInfoWidget ogciwCashInfo,
      OrderGoodsTotalInfoWidget ogtiwTotalInfo, RadioButton rb1, RadioButton rb2,
      RadioGroup rgContanier, RecyclerView rvOrderList, SwipyRefreshLayout swipeContainer,
      TextView tvAmount, TextView tvDiscountTotal, WJBlueButton wjSubmitOrder) {
    // _localFieldCount sizes the base class's table of watched observables; the subclass passes 0.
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

  /**
   * The subclass only stores the model here, so calling this schedules no rebind and notifies no
   * observer.
   */
  public abstract void setViewModel(@Nullable ReplenishmentOrderListViewModel viewModel);

  @Nullable
  public ReplenishmentOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReplenishmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil.setDefaultComponent, which is null when
    // none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplenishmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the layout is added to root, and either
    // way root supplies the layout params.
    return ViewDataBinding.<ActivityReplenishmentOrderBinding>inflateInternal(inflater, R.layout.activity_replenishment_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplenishmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplenishmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the result is detached; the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityReplenishmentOrderBinding>inflateInternal(inflater, R.layout.activity_replenishment_order, null, false, component);
  }

  public static ActivityReplenishmentOrderBinding bind(@NonNull View view) {
    // For a view already inflated from activity_replenishment_order, for example by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplenishmentOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from activity_replenishment_order, since the lookup
    // is keyed by that layout id.
    return (ActivityReplenishmentOrderBinding)bind(component, view, R.layout.activity_replenishment_order);
  }
}
