/*
 * Declares typed fields for fourteen views of the layout_replenishment_order_head layout (two
 * image views, five linear layouts and seven text views) plus a bindable
 * CustomerOrderListViewModel. The concrete subclass supplies every view through the constructor
 * and implements setViewModel. Every inflate and bind overload goes through ViewDataBinding with
 * that layout id, using DataBindingUtil's default component unless one is passed.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.order.CustomerOrderListViewModel;

public abstract class LayoutReplenishmentOrderHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTicketIcon;

  @NonNull
  public final ImageView ivTicketSlide;

  @NonNull
  public final LinearLayout llAddOrder;

  @NonNull
  public final LinearLayout llCompleteOrder;

  @NonNull
  public final LinearLayout llDeliveryDate;

  @NonNull
  public final LinearLayout llSelectTicket;

  @NonNull
  public final LinearLayout llTicketSelectTitle;

  @NonNull
  public final TextView tvAddIndicator;

  @NonNull
  public final TextView tvAddOrder;

  @NonNull
  public final TextView tvCompletedIndicator;

  @NonNull
  public final TextView tvCompletedOrder;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTicketValue;

  /**
   * Bindable, so BR carries a viewModel id; the subclass writes it in setViewModel, and
   * getViewModel returns null until then.
   */
  @Bindable
  protected CustomerOrderListViewModel mViewModel;

  /**
   * The five LinearLayout and seven TextView arguments sit next to each other, so a caller that
   * swaps two of the same type still compiles but wires the wrong view to the field.
   */
  protected LayoutReplenishmentOrderHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTicketIcon, ImageView ivTicketSlide,
      LinearLayout llAddOrder, LinearLayout llCompleteOrder, LinearLayout llDeliveryDate,
      LinearLayout llSelectTicket, LinearLayout llTicketSelectTitle, TextView tvAddIndicator,
      TextView tvAddOrder, TextView tvCompletedIndicator, TextView tvCompletedOrder,
      TextView tvDeliveryDate, TextView tvTicketName, TextView tvTicketValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTicketIcon = ivTicketIcon;
    this.ivTicketSlide = ivTicketSlide;
    this.llAddOrder = llAddOrder;
    this.llCompleteOrder = llCompleteOrder;
    this.llDeliveryDate = llDeliveryDate;
    this.llSelectTicket = llSelectTicket;
    this.llTicketSelectTitle = llTicketSelectTitle;
    this.tvAddIndicator = tvAddIndicator;
    this.tvAddOrder = tvAddOrder;
    this.tvCompletedIndicator = tvCompletedIndicator;
    this.tvCompletedOrder = tvCompletedOrder;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvTicketName = tvTicketName;
    this.tvTicketValue = tvTicketValue;
  }

  /**
   * Abstract, so the subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CustomerOrderListViewModel viewModel);

  @Nullable
  public CustomerOrderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot only has an effect when root is non-null.
   */
  @NonNull
  public static LayoutReplenishmentOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReplenishmentOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReplenishmentOrderHeadBinding>inflateInternal(inflater, R.layout.layout_replenishment_order_head, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached and without a container's layout params.
   */
  @NonNull
  public static LayoutReplenishmentOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReplenishmentOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReplenishmentOrderHeadBinding>inflateInternal(inflater, R.layout.layout_replenishment_order_head, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_replenishment_order_head instead of inflating it
   * again.
   */
  public static LayoutReplenishmentOrderHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReplenishmentOrderHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result, relying on this layout id mapping to this binding type.
    return (LayoutReplenishmentOrderHeadBinding)bind(component, view, R.layout.layout_replenishment_order_head);
  }
}
