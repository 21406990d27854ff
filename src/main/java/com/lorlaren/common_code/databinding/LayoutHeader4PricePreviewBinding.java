/*
 * Declares the typed binding for layout_header_4_price_preview, exposing only the TextView
 * tvSubTotal and no bindable variable. Each inflate overload reaches inflateInternal with that
 * layout id, and the component-less ones use DataBindingUtil's default. bind casts the binding of
 * an already inflated view.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public abstract class LayoutHeader4PricePreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubTotal;

  /**
   * Stores the tvSubTotal view located by the subclass. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LayoutHeader4PricePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSubTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTotal = tvSubTotal;
  }

  @NonNull
  public static LayoutHeader4PricePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeader4PricePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeader4PricePreviewBinding>inflateInternal(inflater, R.layout.layout_header_4_price_preview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeader4PricePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeader4PricePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<LayoutHeader4PricePreviewBinding>inflateInternal(inflater, R.layout.layout_header_4_price_preview, null, false, component);
  }

  public static LayoutHeader4PricePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeader4PricePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for view. It expects view to come from
    // layout_header_4_price_preview.
    return (LayoutHeader4PricePreviewBinding)bind(component, view, R.layout.layout_header_4_price_preview);
  }
}
