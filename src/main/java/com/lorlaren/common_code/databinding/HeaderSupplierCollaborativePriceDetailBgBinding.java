/*
 * Declares the abstract binding for header_supplier_collaborative_price_detail_bg, a layout with
 * no exposed views or variables. The protected constructor only forwards to ViewDataBinding.
 * Callers get instances from the static inflate and bind overloads. These pass this layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result, and overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

/**
 * Views and variables of the header_supplier_collaborative_price_detail_bg layout.
 */
public abstract class HeaderSupplierCollaborativePriceDetailBgBinding extends ViewDataBinding {
  protected HeaderSupplierCollaborativePriceDetailBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No fields are stored, and the subclass chooses _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderSupplierCollaborativePriceDetailBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSupplierCollaborativePriceDetailBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true, then casts the binding to this type.
    return (HeaderSupplierCollaborativePriceDetailBgBinding)ViewDataBinding.<HeaderSupplierCollaborativePriceDetailBgBinding>inflateInternal(inflater, R.layout.header_supplier_collaborative_price_detail_bg, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSupplierCollaborativePriceDetailBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSupplierCollaborativePriceDetailBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so the caller adds the root view.
    return (HeaderSupplierCollaborativePriceDetailBgBinding)ViewDataBinding.<HeaderSupplierCollaborativePriceDetailBgBinding>inflateInternal(inflater, R.layout.header_supplier_collaborative_price_detail_bg, null, false, component);
  }

  public static HeaderSupplierCollaborativePriceDetailBgBinding bind(@NonNull View view) {
    // Uses the default component, so a caller's custom component applies only through the
    // two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSupplierCollaborativePriceDetailBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view rather than inflating one. The view is expected to come from
    // this layout.
    return (HeaderSupplierCollaborativePriceDetailBgBinding)bind(component, view, R.layout.header_supplier_collaborative_price_detail_bg);
  }
}
