/*
 * Declares the fifteen views of the order detail header, plus the entry points that inflate or
 * bind its layout. The constructor fills each public field with one view from the
 * header_order_detail layout, and nothing reassigns it later. Callers get an instance from
 * inflate, which builds a new tree, or from bind, which wraps a tree that is already inflated.
 * Both paths return a subclass that implements setViewModel. The model is held in mViewModel and
 * read back through getViewModel.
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.MyOrderDetailsViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;

public abstract class HeaderOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ClientInfoView civCustomerInfo;

  @NonNull
  public final ImageView ivCallReceiver;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llCoverBg;

  @NonNull
  public final LinearLayout llHeadSendInfo;

  @NonNull
  public final LinearLayout llSpaceArea;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvNoticeBtn;

  @NonNull
  public final TextView tvNoticeSupplier;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusTime;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvSendDate;

  @NonNull
  public final TextView tvSendDateTitle;

  @Bindable
  protected MyOrderDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * arguments are positional and in name order, so a subclass has to cast its binding slots in
   * exactly this order or the fields will hold the wrong views.
   */
  protected HeaderOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClientInfoView civCustomerInfo, ImageView ivCallReceiver, ImageView ivStatus,
      LinearLayout llCoverBg, LinearLayout llHeadSendInfo, LinearLayout llSpaceArea,
      TextView tvAddress, TextView tvNamePhone, TextView tvNoticeBtn, TextView tvNoticeSupplier,
      TextView tvOrderStatus, TextView tvOrderStatusTime, TextView tvOvertime, TextView tvSendDate,
      TextView tvSendDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civCustomerInfo = civCustomerInfo;
    this.ivCallReceiver = ivCallReceiver;
    this.ivStatus = ivStatus;
    this.llCoverBg = llCoverBg;
    this.llHeadSendInfo = llHeadSendInfo;
    this.llSpaceArea = llSpaceArea;
    this.tvAddress = tvAddress;
    this.tvNamePhone = tvNamePhone;
    this.tvNoticeBtn = tvNoticeBtn;
    this.tvNoticeSupplier = tvNoticeSupplier;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusTime = tvOrderStatusTime;
    this.tvOvertime = tvOvertime;
    this.tvSendDate = tvSendDate;
    this.tvSendDateTitle = tvSendDateTitle;
  }

  /**
   * An implementation decides whether storing a new model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MyOrderDetailsViewModel viewModel);

  @Nullable
  public MyOrderDetailsViewModel getViewModel() {
    // This returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // It uses the component registered with DataBindingUtil as the default. When attachToRoot is
    // true the new tree is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates, and the result is typed
    // as this class.
    return ViewDataBinding.<HeaderOrderDetailBinding>inflateInternal(inflater, R.layout.header_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // It inflates with no parent, so the new root is not attached anywhere and gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderOrderDetailBinding>inflateInternal(inflater, R.layout.header_order_detail, null, false, component);
  }

  public static HeaderOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under header_order_detail and narrows it to this type.
    return (HeaderOrderDetailBinding)bind(component, view, R.layout.header_order_detail);
  }
}
