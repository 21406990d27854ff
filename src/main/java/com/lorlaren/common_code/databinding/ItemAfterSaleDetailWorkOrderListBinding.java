/*
 * Gives typed access to the after-sale work order list item layout: a LinearLayout and two
 * TextViews held as final fields, with static inflate and bind entry points. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call inflateInternal with this layout's resource id. bind does the same for a view that is
 * already inflated. A concrete subclass fills the fields through the protected constructor.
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

public abstract class ItemAfterSaleDetailWorkOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvWorkOrderContent;

  @NonNull
  public final TextView tvWorkOrderStatus;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the three
   * views are stored exactly as passed.
   */
  protected ItemAfterSaleDetailWorkOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, TextView tvWorkOrderContent,
      TextView tvWorkOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvWorkOrderContent = tvWorkOrderContent;
    this.tvWorkOrderStatus = tvWorkOrderStatus;
  }

  @NonNull
  public static ItemAfterSaleDetailWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterSaleDetailWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root lets the parent supply layout params without adding
    // the view, as a list adapter needs.
    return ViewDataBinding.<ItemAfterSaleDetailWorkOrderListBinding>inflateInternal(inflater, R.layout.item_after_sale_detail_work_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAfterSaleDetailWorkOrderListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterSaleDetailWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemAfterSaleDetailWorkOrderListBinding>inflateInternal(inflater, R.layout.item_after_sale_detail_work_order_list, null, false, component);
  }

  public static ItemAfterSaleDetailWorkOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterSaleDetailWorkOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from item_after_sale_detail_work_order_list; a view from
    // another layout fails it.
    return (ItemAfterSaleDetailWorkOrderListBinding)bind(component, view, R.layout.item_after_sale_detail_work_order_list);
  }
}
