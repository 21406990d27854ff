/*
 * Exposes the three views of the activity_order_arrange_delivery layout as final fields, along
 * with a bindable OrderSendViewModel, and provides the static factories. Overloads without a
 * component forward to the deprecated overloads with DataBindingUtil's default component. Those
 * overloads inflate or bind R.layout.activity_order_arrange_delivery through the ViewDataBinding
 * base and cast the result.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderSendViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.widget.OrderArrangeDeliveryHead;

public abstract class ActivityOrderArrangeDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HeadView headView;

  /**
   * Typed as OrderArrangeDeliveryHead, so callers reach that widget's own API without a cast.
   */
  @NonNull
  public final OrderArrangeDeliveryHead topTab;

  /**
   * Holds whatever setViewModel last stored, and is null until then.
   */
  @Bindable
  protected OrderSendViewModel mViewModel;

  /**
   * Views arrive from the subclass in field order, and each is assigned exactly once.
   */
  protected ActivityOrderArrangeDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, HeadView headView,
      OrderArrangeDeliveryHead topTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.headView = headView;
    this.topTab = topTab;
  }

  /**
   * The subclass shown in this document only stores the value.
   */
  public abstract void setViewModel(@Nullable OrderSendViewModel viewModel);

  @Nullable
  public OrderSendViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root is returned unattached and its XML layout params are not
   * applied.
   */
  @NonNull
  public static ActivityOrderArrangeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderArrangeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    return (ActivityOrderArrangeDeliveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_arrange_delivery, null, false, bindingComponent);
  }

  /**
   * A non-null root supplies layout params; attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static ActivityOrderArrangeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderArrangeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // The cast relies on the base returning the binding subclass registered for this layout.
    return (ActivityOrderArrangeDeliveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_arrange_delivery, root, attachToRoot, bindingComponent);
  }

  /**
   * Use this for a view whose content already is this layout, rather than inflating a new one.
   */
  public static ActivityOrderArrangeDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderArrangeDeliveryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityOrderArrangeDeliveryBinding)bind(bindingComponent, view, R.layout.activity_order_arrange_delivery);
  }
}
