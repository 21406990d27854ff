/*
 * Provides typed inflation and binding for the activity_complete_return_order_refuse layout, which
 * has no view fields or variables here. Every factory ends in ViewDataBinding, with
 * inflateInternal for a new view tree or bind for an existing one, always with that single layout
 * resource. Forms without a component argument fill in DataBindingUtil's default component first.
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
 * Views and variables of the activity_complete_return_order_refuse layout.
 */
public abstract class ActivityCompleteReturnOrderRefuseBinding extends ViewDataBinding {
  /**
   * Forwards the subclass's observable-field count, 0 in the subclass, to ViewDataBinding.
   */
  protected ActivityCompleteReturnOrderRefuseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCompleteReturnOrderRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteReturnOrderRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; the binding is returned in both cases.
    return (ActivityCompleteReturnOrderRefuseBinding)ViewDataBinding.<ActivityCompleteReturnOrderRefuseBinding>inflateInternal(inflater, R.layout.activity_complete_return_order_refuse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteReturnOrderRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteReturnOrderRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to the view tree.
    return (ActivityCompleteReturnOrderRefuseBinding)ViewDataBinding.<ActivityCompleteReturnOrderRefuseBinding>inflateInternal(inflater, R.layout.activity_complete_return_order_refuse, null, false, component);
  }

  public static ActivityCompleteReturnOrderRefuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteReturnOrderRefuseBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of this layout, since the binding found for it is cast to this type.
    return (ActivityCompleteReturnOrderRefuseBinding)bind(component, view, R.layout.activity_complete_return_order_refuse);
  }
}
