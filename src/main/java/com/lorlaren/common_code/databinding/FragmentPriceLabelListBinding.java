/*
 * Defines the typed handle for the fragment_price_label_list layout, which has no view fields and
 * no variables. The static inflate and bind factories pass this layout's resource id to
 * ViewDataBinding's inflateInternal or bind. The overloads without a component fill in
 * DataBindingUtil's default component. Callers mostly need only getRoot().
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
 * Views and variables of the fragment_price_label_list layout.
 */
public abstract class FragmentPriceLabelListBinding extends ViewDataBinding {
  protected FragmentPriceLabelListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The constructor only forwards to the base class, since no views are exposed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPriceLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true. The cast narrows the
    // base-class result to this type.
    return (FragmentPriceLabelListBinding)ViewDataBinding.<FragmentPriceLabelListBinding>inflateInternal(inflater, R.layout.fragment_price_label_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attach, so the caller must add getRoot() to a parent.
    return (FragmentPriceLabelListBinding)ViewDataBinding.<FragmentPriceLabelListBinding>inflateInternal(inflater, R.layout.fragment_price_label_list, null, false, component);
  }

  public static FragmentPriceLabelListBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_price_label_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceLabelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call uses this layout's resource id to create the matching binding.
    return (FragmentPriceLabelListBinding)bind(component, view, R.layout.fragment_price_label_list);
  }
}
