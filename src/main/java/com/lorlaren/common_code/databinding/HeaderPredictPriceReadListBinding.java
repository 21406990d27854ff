/*
 * Exposes the single tagged view of the predict-price read list header, tvSpaceTotalStrike, and
 * provides the factory methods that inflate or bind the header_predict_price_read_list layout. The
 * constructor sets the field once and nothing reassigns it. No model variable is declared, so the
 * caller writes the text itself.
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

public abstract class HeaderPredictPriceReadListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSpaceTotalStrike;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The one view
   * argument becomes the only public field.
   */
  protected HeaderPredictPriceReadListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSpaceTotalStrike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpaceTotalStrike = tvSpaceTotalStrike;
  }

  @NonNull
  public static HeaderPredictPriceReadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // It uses the default component. When attachToRoot is true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPredictPriceReadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderPredictPriceReadListBinding>inflateInternal(inflater, R.layout.header_predict_price_read_list, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderPredictPriceReadListBinding inflate(@NonNull LayoutInflater inflater) {
    // It inflates with no parent, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPredictPriceReadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderPredictPriceReadListBinding>inflateInternal(inflater, R.layout.header_predict_price_read_list, null, false, component);
  }

  public static HeaderPredictPriceReadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderPredictPriceReadListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and narrows it to this type.
    return (HeaderPredictPriceReadListBinding)bind(component, view, R.layout.header_predict_price_read_list);
  }
}
