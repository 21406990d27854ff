/*
 * Holds typed references to the views with ids in the activity_supplier_agreement_approval_details
 * layout, plus the bindable SupplierAgreementApprovalViewModel. The static inflate and bind
 * methods create an instance for that layout resource or attach one to an existing view tree. The
 * subclass supplies the views through the protected constructor and implements setViewModel. The
 * views include a SwipyRefreshLayout, a NestedScrollView, a status title, an approval record view,
 * an operate button and several LinearLayout form containers. In the subclass, the refresh layout
 * is the only view that receives a value from the model.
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
import com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn;
import com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView;
import com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView;
import com.lorlaren.common_code.pages.approval.viewmodel.SupplierAgreementApprovalViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Every view field is final and non-null, set once by the constructor and never reassigned.
 */
public abstract class ActivitySupplierAgreementApprovalDetailsBinding extends ViewDataBinding {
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
  public final LinearLayout llApprovalContent;

  @NonNull
  public final LinearLayout llBasicContainer;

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
  public final LinearLayout llInfoFormEdit;

  @NonNull
  public final NestedScrollView slContent;

  /**
   * When bindings run, the subclass gives this refresh layout the view model's onRefreshCommand.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected SupplierAgreementApprovalViewModel mViewModel;

  /**
   * Views arrive already cast, in the order the fields are declared, which the subclass must
   * follow when unpacking its view array.
   */
  protected ActivitySupplierAgreementApprovalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonApprovalRecordView approvalRecord,
      ApprovalStatusTitleView astvTitle, ApprovalDetailsOperateBtn bottomDealingBtn,
      HeadView headView, LinearLayout llApproval, LinearLayout llApprovalContent,
      LinearLayout llBasicContainer, LinearLayout llClueFollowPanel,
      LinearLayout llClueFollowPanelInfo, LinearLayout llFixForm, LinearLayout llFixFormCell,
      LinearLayout llFixInfoForm, LinearLayout llFixInfoFormCell, LinearLayout llFormEdit,
      LinearLayout llInfoFormEdit, NestedScrollView slContent, SwipyRefreshLayout swipyContainer) {
    // Records the root view and binding component; the subclass passes 0 for the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalRecord = approvalRecord;
    this.astvTitle = astvTitle;
    this.bottomDealingBtn = bottomDealingBtn;
    this.headView = headView;
    this.llApproval = llApproval;
    this.llApprovalContent = llApprovalContent;
    this.llBasicContainer = llBasicContainer;
    this.llClueFollowPanel = llClueFollowPanel;
    this.llClueFollowPanelInfo = llClueFollowPanelInfo;
    this.llFixForm = llFixForm;
    this.llFixFormCell = llFixFormCell;
    this.llFixInfoForm = llFixInfoForm;
    this.llFixInfoFormCell = llFixInfoFormCell;
    this.llFormEdit = llFormEdit;
    this.llInfoFormEdit = llInfoFormEdit;
    this.slContent = slContent;
    this.swipyContainer = swipyContainer;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind so the refresh command
   * is applied again.
   */
  public abstract void setViewModel(@Nullable SupplierAgreementApprovalViewModel viewModel);

  @Nullable
  public SupplierAgreementApprovalViewModel getViewModel() {
    // Null until a model is set, or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ActivitySupplierAgreementApprovalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierAgreementApprovalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the details layout and returns the binding registered for it, typed as this class.
    return ViewDataBinding.<ActivitySupplierAgreementApprovalDetailsBinding>inflateInternal(inflater, R.layout.activity_supplier_agreement_approval_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplierAgreementApprovalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierAgreementApprovalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierAgreementApprovalDetailsBinding>inflateInternal(inflater, R.layout.activity_supplier_agreement_approval_details, null, false, component);
  }

  public static ActivitySupplierAgreementApprovalDetailsBinding bind(@NonNull View view) {
    // Meant for a view tree from this layout; the layout id is passed with the view so the
    // matching binding is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierAgreementApprovalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (ActivitySupplierAgreementApprovalDetailsBinding)bind(component, view, R.layout.activity_supplier_agreement_approval_details);
  }
}
