/*
 * Gives typed access to the views of the activity_customer_price_detail layout and holds one
 * bindable slot for a CustomerPriceDetailViewModel. Each static inflate or bind method passes the
 * layout id to ViewDataBinding, which builds the concrete subclass; that subclass's constructor
 * fills every view field once. The view model lives in a protected field: the subclass's
 * setViewModel writes it and getViewModel here reads it back. Callers get a binding from one of
 * the factories, then set the view model, then read the views.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.CustomerPriceDetailViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.lorlaren.common_code.widget.DividerView;

public abstract class ActivityCustomerPriceDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final, marked non-null and assigned only in the constructor, so code
   * holding a binding can use these views directly without null checks.
   */
  @NonNull
  public final ClientInfoView civCustomerInfo;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DividerView dvDivider;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivClientFileBg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvMustField;

  @NonNull
  public final TextView tvPriceTimes;

  @NonNull
  public final View vClientFileHead;

  /**
   * Protected so the subclass's setViewModel can store into it; it stays null until a view model
   * is set.
   */
  @Bindable
  protected CustomerPriceDetailViewModel mViewModel;

  /**
   * The parent records the root view and the number of observed fields given in _localFieldCount.
   * The view arguments must arrive in this parameter order, because each one is assigned to the
   * field of the same position with no type or id check.
   */
  protected ActivityCustomerPriceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClientInfoView civCustomerInfo, FrameLayout container,
      DividerView dvDivider, HeadView headView, ImageView ivClientFileBg, LinearLayout llTitle,
      RelativeLayout rlHeader, RelativeLayout rlParent, TextView tvMustField,
      TextView tvPriceTimes, View vClientFileHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civCustomerInfo = civCustomerInfo;
    this.container = container;
    this.dvDivider = dvDivider;
    this.headView = headView;
    this.ivClientFileBg = ivClientFileBg;
    this.llTitle = llTitle;
    this.rlHeader = rlHeader;
    this.rlParent = rlParent;
    this.tvMustField = tvMustField;
    this.tvPriceTimes = tvPriceTimes;
    this.vClientFileHead = vClientFileHead;
  }

  /**
   * Left abstract so the concrete binding decides whether storing a new view model also schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable CustomerPriceDetailViewModel viewModel);

  @Nullable
  public CustomerPriceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so this is the overload callers should prefer to the
   * deprecated one below.
   */
  @NonNull
  public static ActivityCustomerPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with root null the inflated views
    // get no parent layout params.
    return ViewDataBinding.<ActivityCustomerPriceDetailBinding>inflateInternal(inflater, R.layout.activity_customer_price_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which suits an activity that later sets the
   * root as its content view.
   */
  @NonNull
  public static ActivityCustomerPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerPriceDetailBinding>inflateInternal(inflater, R.layout.activity_customer_price_detail, null, false, component);
  }

  /**
   * The view must be the root of this same layout; binding any other view tree cannot yield this
   * class.
   */
  public static ActivityCustomerPriceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerPriceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the call is keyed to this class's own layout id.
    return (ActivityCustomerPriceDetailBinding)bind(component, view, R.layout.activity_customer_price_detail);
  }
}
