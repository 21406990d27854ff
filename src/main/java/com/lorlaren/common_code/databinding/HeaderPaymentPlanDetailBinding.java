/*
 * Declares the nine views of the payment plan detail header, plus the factory methods that inflate
 * or bind the header_payment_plan_detail layout. The constructor sets each field once and nothing
 * reassigns it, so callers read views directly from the returned binding. This class declares no
 * model variable, so code that uses the binding must write values into these views itself. Every
 * factory path leads either to inflateInternal or to bind with the same layout id.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.CircleProgressView;

public abstract class HeaderPaymentPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualReceivedAmount;

  @NonNull
  public final CircleProgressView cpvCircleView;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final LinearLayout llCoverBg;

  @NonNull
  public final LinearLayout llSpaceArea;

  @NonNull
  public final TextView receivableAmount;

  @NonNull
  public final TextView tvPaymentAmountTitle;

  @NonNull
  public final TextView tvPaymentRecordsTitle;

  @NonNull
  public final TextView waitAmount;

  /**
   * The views arrive in name order. The implementing class must cast its binding slots to match,
   * or a field will hold a different view than its name says.
   */
  protected HeaderPaymentPlanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualReceivedAmount, CircleProgressView cpvCircleView,
      TextView discountAmount, LinearLayout llCoverBg, LinearLayout llSpaceArea,
      TextView receivableAmount, TextView tvPaymentAmountTitle, TextView tvPaymentRecordsTitle,
      TextView waitAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualReceivedAmount = actualReceivedAmount;
    this.cpvCircleView = cpvCircleView;
    this.discountAmount = discountAmount;
    this.llCoverBg = llCoverBg;
    this.llSpaceArea = llSpaceArea;
    this.receivableAmount = receivableAmount;
    this.tvPaymentAmountTitle = tvPaymentAmountTitle;
    this.tvPaymentRecordsTitle = tvPaymentRecordsTitle;
    this.waitAmount = waitAmount;
  }

  @NonNull
  public static HeaderPaymentPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // It supplies the component registered with DataBindingUtil as the default. When attachToRoot
    // is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPaymentPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds for the new tree.
    return ViewDataBinding.<HeaderPaymentPlanDetailBinding>inflateInternal(inflater, R.layout.header_payment_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderPaymentPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // It inflates with no parent, so the new root is not attached and gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPaymentPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderPaymentPlanDetailBinding>inflateInternal(inflater, R.layout.header_payment_plan_detail, null, false, component);
  }

  public static HeaderPaymentPlanDetailBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderPaymentPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under header_payment_plan_detail and narrows it to this
    // type.
    return (HeaderPaymentPlanDetailBinding)bind(component, view, R.layout.header_payment_plan_detail);
  }
}
