/*
 * Abstract binding type for the activity_xy_price_quotation_detail layout, with no view fields and
 * no variables. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout's
 * id, and each bind overload reaches ViewDataBinding.bind with the same id. The overloads without
 * a component argument add DataBindingUtil.getDefaultComponent() and forward to the ones that take
 * it.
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
 * Views and variables of the activity_xy_price_quotation_detail layout.
 */
public abstract class ActivityXyPriceQuotationDetailBinding extends ViewDataBinding {
  /**
   * Hands the component, root and observed field count to ViewDataBinding unchanged; the concrete
   * subclass passes 0.
   */
  protected ActivityXyPriceQuotationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityXyPriceQuotationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXyPriceQuotationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (ActivityXyPriceQuotationDetailBinding)ViewDataBinding.<ActivityXyPriceQuotationDetailBinding>inflateInternal(inflater, R.layout.activity_xy_price_quotation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXyPriceQuotationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXyPriceQuotationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached, so the caller must attach it.
    return (ActivityXyPriceQuotationDetailBinding)ViewDataBinding.<ActivityXyPriceQuotationDetailBinding>inflateInternal(inflater, R.layout.activity_xy_price_quotation_detail, null, false, component);
  }

  public static ActivityXyPriceQuotationDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXyPriceQuotationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXyPriceQuotationDetailBinding)bind(component, view, R.layout.activity_xy_price_quotation_detail);
  }
}
