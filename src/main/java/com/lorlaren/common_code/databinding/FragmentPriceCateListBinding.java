/*
 * Defines the typed handle for the fragment_price_cate_list layout, which has no view fields and
 * no variables. Every static factory ends in ViewDataBinding's inflateInternal or bind with this
 * layout's resource id. The overloads without a component pass DataBindingUtil's default
 * component. Callers use the returned binding mainly for getRoot().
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
 * Views and variables of the fragment_price_cate_list layout.
 */
public abstract class FragmentPriceCateListBinding extends ViewDataBinding {
  protected FragmentPriceCateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The constructor only forwards to the base class, since this layout exposes no views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPriceCateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceCateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true. The cast narrows the
    // base-class result to this type.
    return (FragmentPriceCateListBinding)ViewDataBinding.<FragmentPriceCateListBinding>inflateInternal(inflater, R.layout.fragment_price_cate_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceCateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceCateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attach, so the caller must add getRoot() to a parent.
    return (FragmentPriceCateListBinding)ViewDataBinding.<FragmentPriceCateListBinding>inflateInternal(inflater, R.layout.fragment_price_cate_list, null, false, component);
  }

  public static FragmentPriceCateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceCateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_price_cate_list.
    return (FragmentPriceCateListBinding)bind(component, view, R.layout.fragment_price_cate_list);
  }
}
