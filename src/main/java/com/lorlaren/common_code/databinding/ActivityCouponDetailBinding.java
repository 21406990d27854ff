/*
 * Holds typed references to the views of the activity_coupon_detail layout and to its
 * CouponDetailViewModel variable. A concrete subclass finds the views and passes them to the
 * constructor, which stores each one once in a final public field. The inflate overloads create a
 * new view tree from R.layout.activity_coupon_detail through ViewDataBinding.inflateInternal. The
 * bind overloads wrap an existing tree. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). setViewModel is left to the
 * subclass, and getViewModel returns whatever it stored.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView;
import com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView;
import com.lorlaren.common_code.pages.cash.CashLineTextView;
import com.lorlaren.common_code.pages.coupon.CouponDetailViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;

/**
 * Abstract, so instances come only from the inflate and bind factories, which return this layout's
 * concrete subclass.
 */
public abstract class ActivityCouponDetailBinding extends ViewDataBinding {
  /**
   * Each view field below is non-null and final, assigned once from the constructor argument of
   * the same name.
   */
  @NonNull
  public final CommonApprovalRecordView approvalRecord;

  @NonNull
  public final ApprovalStatusTitleView astvTitle;

  @NonNull
  public final ClientInfoView civCustomerInfo;

  @NonNull
  public final CashLineTextView ctvCouponName;

  @NonNull
  public final CashLineTextView ctvCouponStatus;

  @NonNull
  public final CashLineTextView ctvCouponType;

  @NonNull
  public final CashLineTextView ctvMaxCouponPrice;

  @NonNull
  public final CashLineTextView ctvPayable;

  @NonNull
  public final CashLineTextView ctvRemark;

  @NonNull
  public final View emptyView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivFileMore;

  @NonNull
  public final LinearLayout llApproval;

  @NonNull
  public final LinearLayout llCancelCoupon;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llFileMore;

  @NonNull
  public final LinearLayout llSubmitApproval;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView tvApprovalTxt;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvFileMore;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewEmptyDivide;

  /**
   * The single layout variable. It is null until setViewModel runs.
   */
  @Bindable
  protected CouponDetailViewModel mViewModel;

  /**
   * The view arguments are matched by position, so a subclass must keep this exact order.
   * _localFieldCount is the number of observable local fields the subclass watches.
   */
  protected ActivityCouponDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonApprovalRecordView approvalRecord,
      ApprovalStatusTitleView astvTitle, ClientInfoView civCustomerInfo,
      CashLineTextView ctvCouponName, CashLineTextView ctvCouponStatus,
      CashLineTextView ctvCouponType, CashLineTextView ctvMaxCouponPrice,
      CashLineTextView ctvPayable, CashLineTextView ctvRemark, View emptyView, HeadView headView,
      ImageView ivFileMore, LinearLayout llApproval, LinearLayout llCancelCoupon,
      LinearLayout llFile, LinearLayout llFileMore, LinearLayout llSubmitApproval,
      FrameLayout loadingView, RecyclerView rvFileList, TextView tvApprovalTxt,
      TextView tvCouponTitle, TextView tvFileMore, TextView tvTotalPrice, View viewEmptyDivide) {
    // The base binding must be initialized before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalRecord = approvalRecord;
    this.astvTitle = astvTitle;
    this.civCustomerInfo = civCustomerInfo;
    this.ctvCouponName = ctvCouponName;
    this.ctvCouponStatus = ctvCouponStatus;
    this.ctvCouponType = ctvCouponType;
    this.ctvMaxCouponPrice = ctvMaxCouponPrice;
    this.ctvPayable = ctvPayable;
    this.ctvRemark = ctvRemark;
    this.emptyView = emptyView;
    this.headView = headView;
    this.ivFileMore = ivFileMore;
    this.llApproval = llApproval;
    this.llCancelCoupon = llCancelCoupon;
    this.llFile = llFile;
    this.llFileMore = llFileMore;
    this.llSubmitApproval = llSubmitApproval;
    this.loadingView = loadingView;
    this.rvFileList = rvFileList;
    this.tvApprovalTxt = tvApprovalTxt;
    this.tvCouponTitle = tvCouponTitle;
    this.tvFileMore = tvFileMore;
    this.tvTotalPrice = tvTotalPrice;
    this.viewEmptyDivide = viewEmptyDivide;
  }

  /**
   * The subclass decides whether setting the view model schedules a rebind.
   */
  public abstract void setViewModel(CouponDetailViewModel viewModel);

  /**
   * Returns null before any setViewModel call.
   */
  public CouponDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * If attachToRoot is false, root only provides layout parameters. If root is null, none are
   * applied.
   */
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the inflated result as this binding class for
    // activity_coupon_detail.
    return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree that has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_coupon_detail rather than inflating a new one.
   */
  public static ActivityCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result and holds only for a view from this layout.
    return (ActivityCouponDetailBinding)bind(component, view, R.layout.activity_coupon_detail);
  }
}
