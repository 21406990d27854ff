/*
 * Gives callers typed access to the activity_back_order_crash layout through static factories,
 * with no view fields or variables of its own. The inflate and bind forms that take no component
 * pass DataBindingUtil's default component to their @Deprecated overloads. Those overloads inflate
 * or bind the fixed layout resource through ViewDataBinding and cast the result to this type.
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
 * Views and variables of the activity_back_order_crash layout.
 */
public abstract class ActivityBackOrderCrashBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass passes 0.
   */
  protected ActivityBackOrderCrashBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBackOrderCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackOrderCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; otherwise root only lends its layout
    // params.
    return (ActivityBackOrderCrashBinding)ViewDataBinding.<ActivityBackOrderCrashBinding>inflateInternal(inflater, R.layout.activity_back_order_crash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackOrderCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackOrderCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return (ActivityBackOrderCrashBinding)ViewDataBinding.<ActivityBackOrderCrashBinding>inflateInternal(inflater, R.layout.activity_back_order_crash, null, false, component);
  }

  public static ActivityBackOrderCrashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackOrderCrashBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_back_order_crash, since the binding found for it is
    // cast to this type.
    return (ActivityBackOrderCrashBinding)bind(component, view, R.layout.activity_back_order_crash);
  }
}
