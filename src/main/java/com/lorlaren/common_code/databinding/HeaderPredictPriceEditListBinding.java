/*
 * Declares the five views of the predict-price edit list header, plus the factory methods that
 * inflate or bind the header_predict_price_edit_list layout. The fields are set once in the
 * constructor. This class declares no model variable, so the caller fills the views after
 * inflating or binding. Each overload without a component argument passes the default component
 * from DataBindingUtil to the overload that takes one.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public abstract class HeaderPredictPriceEditListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvSelectLabel;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The parameters are positional and in name order. The implementing class has to cast its
   * binding slots to these types in this order.
   */
  protected HeaderPredictPriceEditListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAllSelect, TextView tvAllSelect, TextView tvSelectLabel,
      TextView tvTotalNum, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllSelect = ivAllSelect;
    this.tvAllSelect = tvAllSelect;
    this.tvSelectLabel = tvSelectLabel;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static HeaderPredictPriceEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the new tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPredictPriceEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderPredictPriceEditListBinding>inflateInternal(inflater, R.layout.header_predict_price_edit_list, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderPredictPriceEditListBinding inflate(@NonNull LayoutInflater inflater) {
    // It inflates with no parent and without attaching the new tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPredictPriceEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderPredictPriceEditListBinding>inflateInternal(inflater, R.layout.header_predict_price_edit_list, null, false, component);
  }

  public static HeaderPredictPriceEditListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderPredictPriceEditListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and narrows it to this type.
    return (HeaderPredictPriceEditListBinding)bind(component, view, R.layout.header_predict_price_edit_list);
  }
}
