/*
 * Gives typed access to the llLoadingFailed container and the tvConnectNet and tvFailContent text
 * views of the layout_pricestore_failed_loading layout. It has no variables to bind; the static
 * overloads either inflate that layout or bind an inflated view, using DataBindingUtil's default
 * component when none is passed.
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

public abstract class LayoutPricestoreFailedLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoadingFailed;

  @NonNull
  public final TextView tvConnectNet;

  @NonNull
  public final TextView tvFailContent;

  /**
   * Both TextView parameters share a type, so callers must keep the order tvConnectNet then
   * tvFailContent.
   */
  protected LayoutPricestoreFailedLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLoadingFailed, TextView tvConnectNet,
      TextView tvFailContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoadingFailed = llLoadingFailed;
    this.tvConnectNet = tvConnectNet;
    this.tvFailContent = tvFailContent;
  }

  /**
   * root may be null, in which case no layout params come from a parent and attachToRoot has no
   * effect.
   */
  @NonNull
  public static LayoutPricestoreFailedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPricestoreFailedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPricestoreFailedLoadingBinding>inflateInternal(inflater, R.layout.layout_pricestore_failed_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPricestoreFailedLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like inflating with a null root and attachToRoot false, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static LayoutPricestoreFailedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPricestoreFailedLoadingBinding>inflateInternal(inflater, R.layout.layout_pricestore_failed_loading, null, false, component);
  }

  /**
   * The view must come from layout_pricestore_failed_loading for the library to return this
   * binding type.
   */
  public static LayoutPricestoreFailedLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPricestoreFailedLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPricestoreFailedLoadingBinding)bind(component, view, R.layout.layout_pricestore_failed_loading);
  }
}
