/*
 * Gives typed entry points for creating or attaching a binding for the
 * activity_search_complete_return_goods layout, which exposes no views or variables here. Each
 * inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and delegates to its deprecated twin. That twin passes the fixed layout id to
 * ViewDataBinding's inflateInternal or bind and casts the result to this type.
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
 * Views and variables of the activity_search_complete_return_goods layout.
 */
public abstract class ActivitySearchCompleteReturnGoodsBinding extends ViewDataBinding {
  /**
   * Only subclasses construct this; _localFieldCount is the number of observable fields to track,
   * and the Impl passes 0.
   */
  protected ActivitySearchCompleteReturnGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySearchCompleteReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCompleteReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type relies on the layout id fixed here.
    return (ActivitySearchCompleteReturnGoodsBinding)ViewDataBinding.<ActivitySearchCompleteReturnGoodsBinding>inflateInternal(inflater, R.layout.activity_search_complete_return_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchCompleteReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCompleteReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached, so its root layout
    // params are not resolved against a parent.
    return (ActivitySearchCompleteReturnGoodsBinding)ViewDataBinding.<ActivitySearchCompleteReturnGoodsBinding>inflateInternal(inflater, R.layout.activity_search_complete_return_goods, null, false, component);
  }

  public static ActivitySearchCompleteReturnGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchCompleteReturnGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (ActivitySearchCompleteReturnGoodsBinding)bind(component, view, R.layout.activity_search_complete_return_goods);
  }
}
