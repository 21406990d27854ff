/*
 * Declares the typed view holder for the activity_approval_detail_common_form layout and the
 * static entry points that build it. The inflate methods inflate that layout, and bind(View) wraps
 * one already inflated; each ends in ViewDataBinding, which returns a concrete subclass whose
 * constructor sets the final view fields once. The view model sits in a protected field that only
 * subclasses write, through the abstract setViewModel, and getViewModel reads back.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Abstract so callers use the fields and factories here, while a subclass supplies setViewModel
 * and the pass that pushes model values into views.
 */
public abstract class ActivityApprovalDetailCommonFormBinding extends ViewDataBinding {
  @NonNull
  public final com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView approvalRecord;

  @NonNull
  public final com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView astvTitle;

  @NonNull
  public final com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn bottomDealingBtn;

  @NonNull
  public final com.lorlaren.common_code.widget.ClientInfoView civCustomerInfo;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llApproval;

  @NonNull
  public final LinearLayout llClueFollowPanel;

  @NonNull
  public final LinearLayout llClueFollowPanelInfo;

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
  public final LinearLayout llGoDetail;

  @NonNull
  public final LinearLayout llInfoFormEdit;

  @NonNull
  public final LinearLayout llOrderDetails;

  @NonNull
  public final NestedScrollView slContent;

  /**
   * ActivityApprovalDetailCommonFormBindingImpl wires this view's refresh callback to
   * viewModel.onRefreshCommand; the other fields are plain view references.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Model last stored by setViewModel, null until then; the subclass reads it at each binding
   * pass.
   */
  @Bindable
  protected com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderApprovalDetailViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name; a subclass must cast its looked-up views in
   * this same order, since two swapped LinearLayouts would still compile.
   */
  protected ActivityApprovalDetailCommonFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView approvalRecord,
      com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView astvTitle,
      com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn bottomDealingBtn,
      com.lorlaren.common_code.widget.ClientInfoView civCustomerInfo, HeadView headView,
      LinearLayout llApproval, LinearLayout llClueFollowPanel, LinearLayout llClueFollowPanelInfo,
      LinearLayout llFixForm, LinearLayout llFixFormCell, LinearLayout llFixInfoForm,
      LinearLayout llFixInfoFormCell, LinearLayout llFormEdit, LinearLayout llGoDetail,
      LinearLayout llInfoFormEdit, LinearLayout llOrderDetails, NestedScrollView slContent,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalRecord = approvalRecord;
    this.astvTitle = astvTitle;
    this.bottomDealingBtn = bottomDealingBtn;
    this.civCustomerInfo = civCustomerInfo;
    this.headView = headView;
    this.llApproval = llApproval;
    this.llClueFollowPanel = llClueFollowPanel;
    this.llClueFollowPanelInfo = llClueFollowPanelInfo;
    this.llFixForm = llFixForm;
    this.llFixFormCell = llFixFormCell;
    this.llFixInfoForm = llFixInfoForm;
    this.llFixInfoFormCell = llFixInfoFormCell;
    this.llFormEdit = llFormEdit;
    this.llGoDetail = llGoDetail;
    this.llInfoFormEdit = llInfoFormEdit;
    this.llOrderDetails = llOrderDetails;
    this.slContent = slContent;
    this.swipyContainer = swipyContainer;
  }

  /**
   * Abstract; the subclass stores the model and decides how a rebind is scheduled.
   */
  public abstract void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderApprovalDetailViewModel viewModel);

  /**
   * Returns the last model stored, or null if none was set or null was set.
   */
  @Nullable
  public com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderApprovalDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the new view is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityApprovalDetailCommonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component as Object and passes it, with the layout
   * id, to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityApprovalDetailCommonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovalDetailCommonFormBinding>inflateInternal(inflater, R.layout.activity_approval_detail_common_form, root, attachToRoot, component);
  }

  /**
   * No parent: root is null and attachToRoot false, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityApprovalDetailCommonFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalDetailCommonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovalDetailCommonFormBinding>inflateInternal(inflater, R.layout.activity_approval_detail_common_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityApprovalDetailCommonFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by layout id through the base class and casts it to this type.
   */
  @Deprecated
  public static ActivityApprovalDetailCommonFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApprovalDetailCommonFormBinding)bind(component, view, R.layout.activity_approval_detail_common_form);
  }
}
