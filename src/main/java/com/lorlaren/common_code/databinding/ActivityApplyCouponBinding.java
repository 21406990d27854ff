/*
 * Declares the typed view holder for the activity_apply_coupon layout. Each public final field
 * refers to one view with an id in that layout, and mViewModel holds the ApplyCouponViewModel
 * bound to it. The static inflate and bind methods hand the layout resource id to ViewDataBinding,
 * which builds the concrete subclass and passes the found views into the protected constructor in
 * parameter order. Callers read views through the fields and set the model through setViewModel,
 * which the subclass implements; getViewModel returns whatever was last stored.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashLineTextView;
import com.lorlaren.common_code.pages.coupon.ApplyCouponViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJEditRowView;

/**
 * Instances come from the static factories below, which return the concrete subclass typed as this
 * class.
 */
public abstract class ActivityApplyCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardViewAmountInfo;

  @NonNull
  public final CashLineTextView cltvMaxApplyAmount;

  @NonNull
  public final CashLineTextView cltvMaxDiscountAmount;

  @NonNull
  public final TextView ervAlreadyApplyAmount;

  @NonNull
  public final WJEditRowView ervHint;

  @NonNull
  public final ClientInfoView ervSelectCustomer;

  @NonNull
  public final EditText etDisOrAmountValue;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivAddFile;

  @NonNull
  public final ImageView ivAmountType;

  @NonNull
  public final LinearLayout llAlreadyApplyAmountInfo;

  @NonNull
  public final LinearLayout llDiscountInfo;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llPicPath;

  @NonNull
  public final LinearLayout llSelectCoupon;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final WJBlueButton sureBtn;

  @NonNull
  public final TextView tvApplyTypeTxt;

  @NonNull
  public final TextView tvCouponExplain;

  @NonNull
  public final TextView tvCouponTag;

  @NonNull
  public final TextView tvForcastValue;

  @NonNull
  public final TextView tvMoneyPre;

  @NonNull
  public final TextView tvSelectCoupon;

  /**
   * Protected so the subclass's setViewModel can write it directly; it stays null until a model is
   * first set.
   */
  @Bindable
  protected ApplyCouponViewModel mViewModel;

  /**
   * Takes the views in a fixed order that subclasses must match argument by argument, since
   * several share a type and a swap would still compile but wire the wrong fields.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityApplyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardViewAmountInfo, CashLineTextView cltvMaxApplyAmount,
      CashLineTextView cltvMaxDiscountAmount, TextView ervAlreadyApplyAmount,
      WJEditRowView ervHint, ClientInfoView ervSelectCustomer, EditText etDisOrAmountValue,
      EditText etRemark, HeadView headView, ImageView ivAddFile, ImageView ivAmountType,
      LinearLayout llAlreadyApplyAmountInfo, LinearLayout llDiscountInfo, LinearLayout llInput,
      LinearLayout llPicPath, LinearLayout llSelectCoupon, RecyclerView rvFileList,
      WJBlueButton sureBtn, TextView tvApplyTypeTxt, TextView tvCouponExplain,
      TextView tvCouponTag, TextView tvForcastValue, TextView tvMoneyPre,
      TextView tvSelectCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAmountInfo = cardViewAmountInfo;
    this.cltvMaxApplyAmount = cltvMaxApplyAmount;
    this.cltvMaxDiscountAmount = cltvMaxDiscountAmount;
    this.ervAlreadyApplyAmount = ervAlreadyApplyAmount;
    this.ervHint = ervHint;
    this.ervSelectCustomer = ervSelectCustomer;
    this.etDisOrAmountValue = etDisOrAmountValue;
    this.etRemark = etRemark;
    this.headView = headView;
    this.ivAddFile = ivAddFile;
    this.ivAmountType = ivAmountType;
    this.llAlreadyApplyAmountInfo = llAlreadyApplyAmountInfo;
    this.llDiscountInfo = llDiscountInfo;
    this.llInput = llInput;
    this.llPicPath = llPicPath;
    this.llSelectCoupon = llSelectCoupon;
    this.rvFileList = rvFileList;
    this.sureBtn = sureBtn;
    this.tvApplyTypeTxt = tvApplyTypeTxt;
    this.tvCouponExplain = tvCouponExplain;
    this.tvCouponTag = tvCouponTag;
    this.tvForcastValue = tvForcastValue;
    this.tvMoneyPre = tvMoneyPre;
    this.tvSelectCoupon = tvSelectCoupon;
  }

  /**
   * Left abstract so the subclass decides what happens, besides storing the model, when it
   * changes.
   */
  public abstract void setViewModel(@Nullable ApplyCouponViewModel viewModel);

  @Nullable
  public ApplyCouponViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one was registered
   * with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_apply_coupon into root; with attachToRoot false, root only supplies
   * layout parameters and the returned root view is not yet attached.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyCouponBinding>inflateInternal(inflater, R.layout.activity_apply_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyCouponBinding>inflateInternal(inflater, R.layout.activity_apply_coupon, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityApplyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the base class can pick the binding class for that layout, then casts
   * the result back to this type.
   */
  @Deprecated
  public static ActivityApplyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyCouponBinding)bind(component, view, R.layout.activity_apply_coupon);
  }
}
