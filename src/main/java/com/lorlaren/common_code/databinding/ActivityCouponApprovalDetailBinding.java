/*
 * Holds typed references to the views of the activity_coupon_approval_detail layout and to the
 * CouponApprovalDetailViewModel variable declared for it. A concrete subclass finds the views and
 * passes them to the constructor, which stores each one once in a final public field. The static
 * inflate overloads build a new view tree from R.layout.activity_coupon_approval_detail through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that is already inflated.
 * The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Callers attach the view model through setViewModel, which
 * the subclass implements, and read it back with getViewModel.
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
import com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn;
import com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView;
import com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView;
import com.lorlaren.common_code.pages.approval.viewmodel.CouponApprovalDetailViewModel;
import com.lorlaren.common_code.pages.cash.CashLineTextView;
import com.lorlaren.common_code.widget.ClientInfoView;

/**
 * Declared abstract, so callers get instances only from the inflate and bind factories, which
 * return the concrete subclass for this layout.
 */
public abstract class ActivityCouponApprovalDetailBinding extends ViewDataBinding {
  /**
   * Every view field from here on is non-null and final, and is assigned exactly once from the
   * constructor argument of the same name.
   */
  @NonNull
  public final CommonApprovalRecordView approvalRecord;

  @NonNull
  public final ApprovalStatusTitleView astvTitle;

  @NonNull
  public final ApprovalDetailsOperateBtn bottomDealingBtn;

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
  public final LinearLayout llClueFollowPanel;

  @NonNull
  public final LinearLayout llClueFollowPanelInfo;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llFileMore;

  @NonNull
  public final LinearLayout llFixForm;

  @NonNull
  public final LinearLayout llFixFormCell;

  @NonNull
  public final LinearLayout llFixInfoForm;

  @NonNull
  public final LinearLayout llFixInfoFormCell;

  @NonNull
  public final LinearLayout llFormEdit;

  @NonNull
  public final LinearLayout llInfoFormEdit;

  @NonNull
  public final LinearLayout llPayDetailsBtn;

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
   * The single layout variable. It stays null until setViewModel is called, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected CouponApprovalDetailViewModel mViewModel;

  /**
   * The view arguments are positional, so a subclass must pass them in exactly this order or a
   * view would land in the wrong field. _localFieldCount tells ViewDataBinding how many observable
   * local fields the subclass watches.
   */
  protected ActivityCouponApprovalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonApprovalRecordView approvalRecord,
      ApprovalStatusTitleView astvTitle, ApprovalDetailsOperateBtn bottomDealingBtn,
      ClientInfoView civCustomerInfo, CashLineTextView ctvCouponName,
      CashLineTextView ctvCouponStatus, CashLineTextView ctvCouponType,
      CashLineTextView ctvMaxCouponPrice, CashLineTextView ctvPayable, CashLineTextView ctvRemark,
      View emptyView, HeadView headView, ImageView ivFileMore, LinearLayout llApproval,
      LinearLayout llClueFollowPanel, LinearLayout llClueFollowPanelInfo, LinearLayout llFile,
      LinearLayout llFileMore, LinearLayout llFixForm, LinearLayout llFixFormCell,
      LinearLayout llFixInfoForm, LinearLayout llFixInfoFormCell, LinearLayout llFormEdit,
      LinearLayout llInfoFormEdit, LinearLayout llPayDetailsBtn, FrameLayout loadingView,
      RecyclerView rvFileList, TextView tvApprovalTxt, TextView tvCouponTitle, TextView tvFileMore,
      TextView tvTotalPrice, View viewEmptyDivide) {
    // Java requires the base binding to be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalRecord = approvalRecord;
    this.astvTitle = astvTitle;
    this.bottomDealingBtn = bottomDealingBtn;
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
    this.llClueFollowPanel = llClueFollowPanel;
    this.llClueFollowPanelInfo = llClueFollowPanelInfo;
    this.llFile = llFile;
    this.llFileMore = llFileMore;
    this.llFixForm = llFixForm;
    this.llFixFormCell = llFixFormCell;
    this.llFixInfoForm = llFixInfoForm;
    this.llFixInfoFormCell = llFixInfoFormCell;
    this.llFormEdit = llFormEdit;
    this.llInfoFormEdit = llInfoFormEdit;
    this.llPayDetailsBtn = llPayDetailsBtn;
    this.loadingView = loadingView;
    this.rvFileList = rvFileList;
    this.tvApprovalTxt = tvApprovalTxt;
    this.tvCouponTitle = tvCouponTitle;
    this.tvFileMore = tvFileMore;
    this.tvTotalPrice = tvTotalPrice;
    this.viewEmptyDivide = viewEmptyDivide;
  }

  /**
   * The subclass decides whether setting the view model also schedules a rebind.
   */
  public abstract void setViewModel(CouponApprovalDetailViewModel viewModel);

  /**
   * Returns null if no view model has been set yet.
   */
  public CouponApprovalDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new tree is not added
   * to it. When root is null, no parent layout parameters are applied.
   */
  @NonNull
  public static ActivityCouponApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null if none was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The result is typed to this binding class through
    // the explicit type argument.
    return ViewDataBinding.<ActivityCouponApprovalDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_approval_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot mean the returned tree is detached.
    return ViewDataBinding.<ActivityCouponApprovalDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_approval_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_coupon_approval_detail instead of inflating a new
   * one.
   */
  public static ActivityCouponApprovalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponApprovalDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast is needed. It only holds if the
    // view came from this layout.
    return (ActivityCouponApprovalDetailBinding)bind(component, view, R.layout.activity_coupon_approval_detail);
  }
}
