/*
 * Abstract binding type for the activity_wood_order_details layout; it has no view fields and no
 * variables. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id,
 * and each bind overload ends in ViewDataBinding.bind with the same id. The shorter overloads only
 * add DataBindingUtil.getDefaultComponent() as the component.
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
 * Views and variables of the activity_wood_order_details layout.
 */
public abstract class ActivityWoodOrderDetailsBinding extends ViewDataBinding {
  /**
   * Passes the component, the root view and the count of observed local fields straight to
   * ViewDataBinding; the concrete subclass passes 0.
   */
  protected ActivityWoodOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWoodOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for this layout id, and the cast narrows it to this
    // type.
    return (ActivityWoodOrderDetailsBinding)ViewDataBinding.<ActivityWoodOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_wood_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWoodOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated tree stays detached until the
    // caller adds it somewhere.
    return (ActivityWoodOrderDetailsBinding)ViewDataBinding.<ActivityWoodOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_wood_order_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityWoodOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWoodOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWoodOrderDetailsBinding)bind(component, view, R.layout.activity_wood_order_details);
  }
}
