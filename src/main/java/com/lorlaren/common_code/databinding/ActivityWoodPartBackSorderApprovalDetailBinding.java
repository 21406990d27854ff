/*
 * Abstract binding for the activity_wood_part_back_sorder_approval_detail layout. It exposes the
 * approval record, status title, bottom operate button, header, LinearLayout panels,
 * NestedScrollView and SwipyRefreshLayout as public final fields, plus a bindable view model. A
 * concrete subclass resolves the views and passes them to the protected constructor, which only
 * stores them. setViewModel is abstract, so that subclass decides how a new view model reaches the
 * views. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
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

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn;
import com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView;
import com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderApprovalDetailViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the activity_wood_part_back_sorder_approval_detail layout.
 */
public abstract class ActivityWoodPartBackSorderApprovalDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so it refers to the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final CommonApprovalRecordView approvalRecord;

  @NonNull
  public final ApprovalStatusTitleView astvTitle;

  @NonNull
  public final ApprovalDetailsOperateBtn bottomDealingBtn;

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

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected WoodPartBackSOrderApprovalDetailViewModel mViewModel;

  /**
   * Many parameters share the LinearLayout type, so two swapped arguments still compile but attach
   * the wrong panel to a field.
   */
  protected ActivityWoodPartBackSorderApprovalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonApprovalRecordView approvalRecord,
      ApprovalStatusTitleView astvTitle, ApprovalDetailsOperateBtn bottomDealingBtn,
      HeadView headView, LinearLayout llApproval, LinearLayout llClueFollowPanel,
      LinearLayout llClueFollowPanelInfo, LinearLayout llFixForm, LinearLayout llFixFormCell,
      LinearLayout llFixInfoForm, LinearLayout llFixInfoFormCell, LinearLayout llFormEdit,
      LinearLayout llGoDetail, LinearLayout llInfoFormEdit, LinearLayout llOrderDetails,
      NestedScrollView slContent, SwipyRefreshLayout swipyContainer) {
    // The super call must come first; the view fields are assigned only after the base class has
    // taken the component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalRecord = approvalRecord;
    this.astvTitle = astvTitle;
    this.bottomDealingBtn = bottomDealingBtn;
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
   * Abstract, so the concrete binding decides whether setting a view model marks bindings dirty
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WoodPartBackSOrderApprovalDetailViewModel viewModel);

  @Nullable
  public WoodPartBackSOrderApprovalDetailViewModel getViewModel() {
    // Returns the stored reference without starting any binding pass.
    return mViewModel;
  }

  @NonNull
  public static ActivityWoodPartBackSorderApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodPartBackSorderApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts the binding that inflateInternal creates for it.
    return (ActivityWoodPartBackSorderApprovalDetailBinding)ViewDataBinding.<ActivityWoodPartBackSorderApprovalDetailBinding>inflateInternal(inflater, R.layout.activity_wood_part_back_sorder_approval_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWoodPartBackSorderApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodPartBackSorderApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached, so the caller must add it, for example
    // through setContentView(binding.getRoot()).
    return (ActivityWoodPartBackSorderApprovalDetailBinding)ViewDataBinding.<ActivityWoodPartBackSorderApprovalDetailBinding>inflateInternal(inflater, R.layout.activity_wood_part_back_sorder_approval_detail, null, false, component);
  }

  public static ActivityWoodPartBackSorderApprovalDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWoodPartBackSorderApprovalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind so the binding matching this layout is chosen
    // for the view.
    return (ActivityWoodPartBackSorderApprovalDetailBinding)bind(component, view, R.layout.activity_wood_part_back_sorder_approval_detail);
  }
}
