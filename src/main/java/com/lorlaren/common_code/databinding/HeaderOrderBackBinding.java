/*
 * Holds the order-back header's cover container and OrderListItem as public final fields, along
 * with a MyOrderDetailsViewModel reference. The inflate overloads create
 * R.layout.header_order_back, and the bind overloads wrap a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.MyOrderDetailsViewModel;
import com.lorlaren.common_code.widget.OrderListItem;

public abstract class HeaderOrderBackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCoverBg;

  @NonNull
  public final OrderListItem oliItem;

  /**
   * It is assigned only by the subclass's setViewModel and read by getViewModel, and it stays null
   * until a view model is set.
   */
  @Bindable
  protected MyOrderDetailsViewModel mViewModel;

  /**
   * A subclass passes llCoverBg and then oliItem. In the subclass in this package, these are slots
   * 1 and 2 of its view array.
   */
  protected HeaderOrderBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCoverBg, OrderListItem oliItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoverBg = llCoverBg;
    this.oliItem = oliItem;
  }

  public abstract void setViewModel(@Nullable MyOrderDetailsViewModel viewModel);

  @Nullable
  public MyOrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout params for the new hierarchy, and attachToRoot true also adds that
   * hierarchy to root.
   */
  @NonNull
  public static HeaderOrderBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOrderBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderOrderBackBinding>inflateInternal(inflater, R.layout.header_order_back, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderOrderBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOrderBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached.
    return ViewDataBinding.<HeaderOrderBackBinding>inflateInternal(inflater, R.layout.header_order_back, null, false, component);
  }

  @NonNull
  public static HeaderOrderBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOrderBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding built for R.layout.header_order_back is this type.
    return (HeaderOrderBackBinding)bind(component, view, R.layout.header_order_back);
  }
}
