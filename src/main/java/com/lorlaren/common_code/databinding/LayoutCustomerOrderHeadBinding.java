/*
 * Exposes the views of layout_customer_order_head as public final fields and adds one data
 * variable, a CustomerOrderListViewModel held in mViewModel. Inflation and binding follow the same
 * path as the other bindings here. The inflate overloads reach ViewDataBinding.inflateInternal
 * with this layout's id, bind wraps a view already inflated from it, and then a concrete subclass
 * passes the located views to the protected constructor. The view model is supplied afterwards
 * through setViewModel, which is abstract, so the subclass decides how storing it leads to a
 * rebind.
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

@SuppressWarnings("unchecked")
public abstract class LayoutCustomerOrderHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTicketIcon;

  @NonNull
  public final ImageView ivTicketSlide;

  @NonNull
  public final LinearLayout llAddOrder;

  @NonNull
  public final LinearLayout llCompleteOrder;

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
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTicketValue;

  @Bindable
  protected CustomerOrderListViewModel mViewModel;

  /**
   * Views arrive in field-name order, so a subclass must line each one up with its parameter; the
   * view model is not among them and is set afterwards.
   */
  protected LayoutCustomerOrderHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTicketIcon, ImageView ivTicketSlide, LinearLayout llAddOrder,
      LinearLayout llCompleteOrder, LinearLayout llSelectTicket, LinearLayout llTicketSelectTitle,
      TextView tvAddIndicator, TextView tvAddOrder, TextView tvCompletedIndicator,
      TextView tvCompletedOrder, TextView tvTicketName, TextView tvTicketValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTicketIcon = ivTicketIcon;
    this.ivTicketSlide = ivTicketSlide;
    this.llAddOrder = llAddOrder;
    this.llCompleteOrder = llCompleteOrder;
    this.llSelectTicket = llSelectTicket;
    this.llTicketSelectTitle = llTicketSelectTitle;
    this.tvAddIndicator = tvAddIndicator;
    this.tvAddOrder = tvAddOrder;
    this.tvCompletedIndicator = tvCompletedIndicator;
    this.tvCompletedOrder = tvCompletedOrder;
    this.tvTicketName = tvTicketName;
    this.tvTicketValue = tvTicketValue;
  }

  /**
   * Abstract, so each concrete subclass supplies the storing and any rebind request; the argument
   * may be null.
   */
  public abstract void setViewModel(@Nullable CustomerOrderListViewModel viewModel);

  @Nullable
  public CustomerOrderListViewModel getViewModel() {
    // Returns the current value as stored, without running any pending binding pass.
    return mViewModel;
  }

  @NonNull
  public static LayoutCustomerOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomerOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return ViewDataBinding.<LayoutCustomerOrderHeadBinding>inflateInternal(inflater, R.layout.layout_customer_order_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomerOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomerOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<LayoutCustomerOrderHeadBinding>inflateInternal(inflater, R.layout.layout_customer_order_head, null, false, component);
  }

  public static LayoutCustomerOrderHeadBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the view model still has to be set on the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomerOrderHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_customer_order_head.
    return (LayoutCustomerOrderHeadBinding)bind(component, view, R.layout.layout_customer_order_head);
  }
}
