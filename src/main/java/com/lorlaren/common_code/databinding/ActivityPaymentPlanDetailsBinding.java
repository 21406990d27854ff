/*
 * Provides a typed holder for the payment plan details layout. Each final field exposes one view
 * from that layout, and mViewModel holds the PaymentPlanDetailViewModel bound to it. Every static
 * inflate and bind method reaches a ViewDataBinding helper keyed by
 * R.layout.activity_payment_plan_details, and the result is returned as this type. Callers hand
 * over the model through the abstract setViewModel, whose subclass implementation stores it and
 * schedules a rebind; getViewModel only reads the stored value back.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.crm.client.PaymentPlanDetailViewModel;
import com.lorlaren.common_code.widget.CircleProgressView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Abstract because the subclass supplies setViewModel and the actual binding work, while this type
 * keeps only the view references and the factory methods.
 */
public abstract class ActivityPaymentPlanDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualReceivedAmount;

  @NonNull
  public final CircleProgressView cpvCircleView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llCoverBg;

  @NonNull
  public final LinearLayout llSpaceArea;

  @NonNull
  public final TextView receivableAmount;

  @NonNull
  public final RecyclerView rvPaymentPlan;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvFinishCash;

  @NonNull
  public final TextView tvGotoAddCash;

  @NonNull
  public final TextView tvPaymentAmountTitle;

  @NonNull
  public final TextView tvPaymentRecordsTitle;

  @NonNull
  public final TextView waitAmount;

  /**
   * Marked bindable so that a change of model can be announced by property change notification. It
   * stays null until setViewModel runs, which is why getViewModel is nullable.
   */
  @Bindable
  protected PaymentPlanDetailViewModel mViewModel;

  /**
   * The subclass finds every view and passes each one in already cast. _localFieldCount tells the
   * base class how many observable fields it has to track; the subclass passes 0.
   */
  protected ActivityPaymentPlanDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualReceivedAmount, CircleProgressView cpvCircleView,
      HeadView headView, LinearLayout llCoverBg, LinearLayout llSpaceArea,
      TextView receivableAmount, RecyclerView rvPaymentPlan, SwipyRefreshLayout swipyContainer,
      TextView tvFinishCash, TextView tvGotoAddCash, TextView tvPaymentAmountTitle,
      TextView tvPaymentRecordsTitle, TextView waitAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualReceivedAmount = actualReceivedAmount;
    this.cpvCircleView = cpvCircleView;
    this.headView = headView;
    this.llCoverBg = llCoverBg;
    this.llSpaceArea = llSpaceArea;
    this.receivableAmount = receivableAmount;
    this.rvPaymentPlan = rvPaymentPlan;
    this.swipyContainer = swipyContainer;
    this.tvFinishCash = tvFinishCash;
    this.tvGotoAddCash = tvGotoAddCash;
    this.tvPaymentAmountTitle = tvPaymentAmountTitle;
    this.tvPaymentRecordsTitle = tvPaymentRecordsTitle;
    this.waitAmount = waitAmount;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind; null is accepted and
   * leaves the views bound to no model.
   */
  public abstract void setViewModel(@Nullable PaymentPlanDetailViewModel viewModel);

  @Nullable
  public PaymentPlanDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this is the four-argument form with that
    // component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it.
    return ViewDataBinding.<ActivityPaymentPlanDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_plan_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityPaymentPlanDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_plan_details, null, false, component);
  }

  public static ActivityPaymentPlanDetailsBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentPlanDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that was already inflated from this layout. The cast relies on
    // the view really coming from activity_payment_plan_details.
    return (ActivityPaymentPlanDetailsBinding)bind(component, view, R.layout.activity_payment_plan_details);
  }
}
