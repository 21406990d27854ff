/*
 * Declares the typed view holder for the activity_apply_wood_part_back_s_order layout and the
 * static entry points that build it. The inflate methods inflate that layout, and bind(View) wraps
 * one already inflated; each ends in ViewDataBinding, which returns a concrete subclass whose
 * constructor sets the final view fields once. The view model sits in a protected field that only
 * subclasses write, through the abstract setViewModel, and getViewModel reads back.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashLineTextView;
import com.lorlaren.common_code.widget.DrawableCenterTextView;

/**
 * Abstract so callers depend only on the view fields and factories here, while a subclass supplies
 * setViewModel and the binding pass.
 */
public abstract class ActivityApplyWoodPartBackSOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cslvCustomer;

  @NonNull
  public final CashLineTextView ctvAOrderCode;

  @NonNull
  public final CashLineTextView ctvCouponAmount;

  @NonNull
  public final CashLineTextView ctvCouponBackAmountAll;

  @NonNull
  public final CashLineTextView ctvSAmount;

  @NonNull
  public final CashLineTextView ctvSBackAmountAll;

  @NonNull
  public final CashLineTextView ctvSOrderCode;

  @NonNull
  public final CashLineTextView ctvXsdl;

  @NonNull
  public final CashLineTextView ctvXszl;

  @NonNull
  public final EditText etCouponMoneyAmount;

  @NonNull
  public final EditText etMoneyAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivChangeOrder;

  @NonNull
  public final LinearLayout llOrderDetails;

  @NonNull
  public final LinearLayout llPartBack;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RelativeLayout rlFirstChoose;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final TextView tvClueNum;

  @NonNull
  public final DrawableCenterTextView tvConfirm;

  @NonNull
  public final TextView tvCouponMoneyFlag;

  @NonNull
  public final TextView tvMaxReturnCouponAmountHint;

  @NonNull
  public final TextView tvMaxReturnPriceHint;

  @NonNull
  public final TextView tvMoneyFlag;

  @NonNull
  public final TextView tvNameBuildNum;

  @NonNull
  public final TextView tvProjectNum;

  @Bindable
  protected com.lorlaren.common_code.pages.scm.woodbcaksorder.ApplyWoodPartBackSOrderViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so a subclass must pass
   * its looked-up views in exactly this order; swapping two views of the same type would still
   * compile but bind the wrong view.
   */
  protected ActivityApplyWoodPartBackSOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cslvCustomer, CashLineTextView ctvAOrderCode,
      CashLineTextView ctvCouponAmount, CashLineTextView ctvCouponBackAmountAll,
      CashLineTextView ctvSAmount, CashLineTextView ctvSBackAmountAll,
      CashLineTextView ctvSOrderCode, CashLineTextView ctvXsdl, CashLineTextView ctvXszl,
      EditText etCouponMoneyAmount, EditText etMoneyAmount, EditText etRemark, HeadView headView,
      ImageView ivChangeOrder, LinearLayout llOrderDetails, LinearLayout llPartBack,
      LinearLayout llRemark, RelativeLayout rlFirstChoose, NestedScrollView slContent,
      TextView tvClueNum, DrawableCenterTextView tvConfirm, TextView tvCouponMoneyFlag,
      TextView tvMaxReturnCouponAmountHint, TextView tvMaxReturnPriceHint, TextView tvMoneyFlag,
      TextView tvNameBuildNum, TextView tvProjectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslvCustomer = cslvCustomer;
    this.ctvAOrderCode = ctvAOrderCode;
    this.ctvCouponAmount = ctvCouponAmount;
    this.ctvCouponBackAmountAll = ctvCouponBackAmountAll;
    this.ctvSAmount = ctvSAmount;
    this.ctvSBackAmountAll = ctvSBackAmountAll;
    this.ctvSOrderCode = ctvSOrderCode;
    this.ctvXsdl = ctvXsdl;
    this.ctvXszl = ctvXszl;
    this.etCouponMoneyAmount = etCouponMoneyAmount;
    this.etMoneyAmount = etMoneyAmount;
    this.etRemark = etRemark;
    this.headView = headView;
    this.ivChangeOrder = ivChangeOrder;
    this.llOrderDetails = llOrderDetails;
    this.llPartBack = llPartBack;
    this.llRemark = llRemark;
    this.rlFirstChoose = rlFirstChoose;
    this.slContent = slContent;
    this.tvClueNum = tvClueNum;
    this.tvConfirm = tvConfirm;
    this.tvCouponMoneyFlag = tvCouponMoneyFlag;
    this.tvMaxReturnCouponAmountHint = tvMaxReturnCouponAmountHint;
    this.tvMaxReturnPriceHint = tvMaxReturnPriceHint;
    this.tvMoneyFlag = tvMoneyFlag;
    this.tvNameBuildNum = tvNameBuildNum;
    this.tvProjectNum = tvProjectNum;
  }

  /**
   * Abstract; each subclass decides whether storing a model also marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.woodbcaksorder.ApplyWoodPartBackSOrderViewModel viewModel);

  /**
   * Returns what setViewModel last stored, or null if it was never called or was called with null.
   */
  @Nullable
  public com.lorlaren.common_code.pages.scm.woodbcaksorder.ApplyWoodPartBackSOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityApplyWoodPartBackSOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component as Object and hands it, with the layout
   * id, to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyWoodPartBackSOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyWoodPartBackSOrderBinding>inflateInternal(inflater, R.layout.activity_apply_wood_part_back_s_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, null root and attachToRoot false, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivityApplyWoodPartBackSOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyWoodPartBackSOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyWoodPartBackSOrderBinding>inflateInternal(inflater, R.layout.activity_apply_wood_part_back_s_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityApplyWoodPartBackSOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by layout id through the base class and casts it to this type.
   */
  @Deprecated
  public static ActivityApplyWoodPartBackSOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyWoodPartBackSOrderBinding)bind(component, view, R.layout.activity_apply_wood_part_back_s_order);
  }
}
