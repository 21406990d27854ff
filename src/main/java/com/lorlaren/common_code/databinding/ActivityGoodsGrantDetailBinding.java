/*
 * Gives typed access to the views of the goods-grant detail screen and holds a bindable
 * GoodsGrantDetailViewModel slot. Each view is a final field, filled once by the constructor from
 * the subclass, which locates the views in the inflated layout. The static factories either
 * inflate R.layout.activity_goods_grant_detail or attach to a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorlaren.common_code.pages.approval.goods.GoodsGrantDetailViewModel;
import com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn;
import com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView;
import com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView;

/**
 * Abstract, so a caller only gets an instance through inflate or bind, which return the concrete
 * subclass registered for this layout id.
 */
public abstract class ActivityGoodsGrantDetailBinding extends ViewDataBinding {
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
  public final LinearLayout llGoodsDetails;

  @NonNull
  public final LinearLayout llInfoFormEdit;

  @NonNull
  public final LinearLayout llSubmitApproval;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final TextView tvAddUserName;

  @NonNull
  public final TextView tvApprovalTxt;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvRes;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GoodsGrantDetailViewModel mViewModel;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so the subclass must cast each
   * slot of its bindings array to the matching parameter position.
   */
  protected ActivityGoodsGrantDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonApprovalRecordView approvalRecord,
      ApprovalStatusTitleView astvTitle, ApprovalDetailsOperateBtn bottomDealingBtn,
      HeadView headView, LinearLayout llApproval, LinearLayout llClueFollowPanel,
      LinearLayout llClueFollowPanelInfo, LinearLayout llFixForm, LinearLayout llFixFormCell,
      LinearLayout llFixInfoForm, LinearLayout llFixInfoFormCell, LinearLayout llFormEdit,
      LinearLayout llGoodsDetails, LinearLayout llInfoFormEdit, LinearLayout llSubmitApproval,
      RecyclerView rvAttachment, TextView tvAddUserName, TextView tvApprovalTxt, TextView tvDes,
      TextView tvGoodsType, TextView tvRes, TextView tvTitle) {
    // _localFieldCount is how many observable fields this binding watches; the subclass passes 0.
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
    this.llGoodsDetails = llGoodsDetails;
    this.llInfoFormEdit = llInfoFormEdit;
    this.llSubmitApproval = llSubmitApproval;
    this.rvAttachment = rvAttachment;
    this.tvAddUserName = tvAddUserName;
    this.tvApprovalTxt = tvApprovalTxt;
    this.tvDes = tvDes;
    this.tvGoodsType = tvGoodsType;
    this.tvRes = tvRes;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also serves the generic setVariable path for BR.viewModel.
   */
  public abstract void setViewModel(@Nullable GoodsGrantDetailViewModel viewModel);

  @Nullable
  public GoodsGrantDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGoodsGrantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add
    // binding.getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsGrantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All layout-inflating paths end here, so the layout id is the only link between this class
    // and its XML.
    return ViewDataBinding.<ActivityGoodsGrantDetailBinding>inflateInternal(inflater, R.layout.activity_goods_grant_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsGrantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsGrantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityGoodsGrantDetailBinding>inflateInternal(inflater, R.layout.activity_goods_grant_detail, null, false, component);
  }

  public static ActivityGoodsGrantDetailBinding bind(@NonNull View view) {
    // Use this when the view came from setContentView or another inflater, so the view tree
    // already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsGrantDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_goods_grant_detail; a view from
    // another layout yields a different binding type and a ClassCastException here.
    return (ActivityGoodsGrantDetailBinding)bind(component, view, R.layout.activity_goods_grant_detail);
  }
}
