/*
 * Declares the typed view holder for the customer coupon detail layout: seven view fields, the
 * view-model slot and the static inflate and bind factories. The factories pass
 * activity_customer_coupon_detail to the data-binding library, which creates the concrete subclass
 * and fills every field through the protected constructor. The subclass implements setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.coupon.CustomerCouponDetailViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityCustomerCouponDetailBinding extends ViewDataBinding {
  /**
   * Final fields are assigned once by the constructor and never change afterwards.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvRemainingSum;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTypeTxt;

  @NonNull
  public final TextView tvUsedAmount;

  /**
   * Null until setViewModel is called; the subclass reads it during rebinding to get the refresh
   * command for swipyContainer.
   */
  @Bindable
  protected CustomerCouponDetailViewModel mViewModel;

  /**
   * Follows the same positional contract as the field list. The four TextView parameters sit side
   * by side, so swapping two of them compiles but puts the amounts in the wrong views.
   */
  protected ActivityCustomerCouponDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView recyclerview,
      SwipyRefreshLayout swipyContainer, TextView tvRemainingSum, TextView tvTotalAmount,
      TextView tvTypeTxt, TextView tvUsedAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.recyclerview = recyclerview;
    this.swipyContainer = swipyContainer;
    this.tvRemainingSum = tvRemainingSum;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTypeTxt = tvTypeTxt;
    this.tvUsedAmount = tvUsedAmount;
  }

  public abstract void setViewModel(@Nullable CustomerCouponDetailViewModel viewModel);

  @Nullable
  public CustomerCouponDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityCustomerCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityCustomerCouponDetailBinding>inflateInternal(inflater, R.layout.activity_customer_coupon_detail, root, attachToRoot, component);
  }

  /**
   * Forwards a null root and attachToRoot false, so the inflated view has no parent afterwards.
   */
  @NonNull
  public static ActivityCustomerCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityCustomerCouponDetailBinding>inflateInternal(inflater, R.layout.activity_customer_coupon_detail, null, false, component);
  }

  /**
   * The view should be the root of activity_customer_coupon_detail; the result is looked up by
   * that layout id and then cast to this type.
   */
  public static ActivityCustomerCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerCouponDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerCouponDetailBinding)bind(component, view, R.layout.activity_customer_coupon_detail);
  }
}
