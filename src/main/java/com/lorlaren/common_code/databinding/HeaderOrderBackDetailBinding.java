/*
 * Holds the order-back detail header's status icon, cover container and two status text views as
 * public final fields, along with an OrderBackDetailsViewModel reference. The inflate overloads
 * create R.layout.header_order_back_detail, and the bind overloads wrap a view already inflated
 * from it. The overloads without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that take one.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderBackDetailsViewModel;

public abstract class HeaderOrderBackDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llCoverBg;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusTime;

  /**
   * It is assigned only through a subclass's setViewModel and returned by getViewModel, and it is
   * null until a view model is set.
   */
  @Bindable
  protected OrderBackDetailsViewModel mViewModel;

  /**
   * A subclass must pass the views in this order: ivStatus, llCoverBg, tvOrderStatus,
   * tvOrderStatusTime. The two TextViews share a type, so swapping them would still compile.
   */
  protected HeaderOrderBackDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, LinearLayout llCoverBg, TextView tvOrderStatus,
      TextView tvOrderStatusTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.llCoverBg = llCoverBg;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusTime = tvOrderStatusTime;
  }

  /**
   * Subclasses decide whether assigning the view model marks anything dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrderBackDetailsViewModel viewModel);

  @Nullable
  public OrderBackDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout params for the new hierarchy, and attachToRoot true also adds that
   * hierarchy to root.
   */
  @NonNull
  public static HeaderOrderBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOrderBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderOrderBackDetailBinding>inflateInternal(inflater, R.layout.header_order_back_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderOrderBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOrderBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<HeaderOrderBackDetailBinding>inflateInternal(inflater, R.layout.header_order_back_detail, null, false, component);
  }

  @NonNull
  public static HeaderOrderBackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOrderBackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, and the cast relies on that id
    // mapping to this type.
    return (HeaderOrderBackDetailBinding)bind(component, view, R.layout.header_order_back_detail);
  }
}
