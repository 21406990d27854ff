/*
 * Declares the typed handle for the activity_olca_approval_details layout. It holds a final
 * reference for each of its 22 named views and a nullable view model slot. The views are custom
 * widgets, LinearLayout panels, a NestedScrollView, a SwipyRefreshLayout and TextViews. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component when none is
 * passed. A subclass supplies the views through the protected constructor and implements
 * setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lorlaren.common_code.pages.approval.viewmodel.OlcaApprovalDetailsViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityOlcaApprovalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CommonApprovalRecordView approvalRecord;

  @NonNull
  public final ApprovalStatusTitleView astvTitle;

  @NonNull
  public final ApprovalDetailsOperateBtn bottomDealingBtn;

  @NonNull
  public final ClientInfoView civCustomerInfo;

  @NonNull
  public final HeadView headView;

  /**
   * Nothing in this class fills or shows the LinearLayout panels; that is left to code holding the
   * binding.
   */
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
  public final LinearLayout llInfoFormEdit;

  @NonNull
  public final LinearLayout llLookOlcaDetails;

  @NonNull
  public final LinearLayout llSignEndDate;

  @NonNull
  public final NestedScrollView slContent;

  /**
   * Referenced separately from slContent, so the refresh container and the scrolling content can
   * each be reached directly.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvOlcaCode;

  @NonNull
  public final TextView tvOlcaType;

  @NonNull
  public final TextView tvSignEndDate;

  @NonNull
  public final TextView tvSignType;

  @Bindable
  protected OlcaApprovalDetailsViewModel mViewModel;

  /**
   * Arguments are positional, and the subclass passes its casts in this exact order. Adding,
   * removing or reordering a parameter needs the same change in that call, or views land in the
   * wrong fields or a ClassCastException is thrown.
   */
  protected ActivityOlcaApprovalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonApprovalRecordView approvalRecord,
      ApprovalStatusTitleView astvTitle, ApprovalDetailsOperateBtn bottomDealingBtn,
      ClientInfoView civCustomerInfo, HeadView headView, LinearLayout llApproval,
      LinearLayout llClueFollowPanel, LinearLayout llClueFollowPanelInfo, LinearLayout llFixForm,
      LinearLayout llFixFormCell, LinearLayout llFixInfoForm, LinearLayout llFixInfoFormCell,
      LinearLayout llFormEdit, LinearLayout llInfoFormEdit, LinearLayout llLookOlcaDetails,
      LinearLayout llSignEndDate, NestedScrollView slContent, SwipyRefreshLayout swipyContainer,
      TextView tvOlcaCode, TextView tvOlcaType, TextView tvSignEndDate, TextView tvSignType) {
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
    this.llInfoFormEdit = llInfoFormEdit;
    this.llLookOlcaDetails = llLookOlcaDetails;
    this.llSignEndDate = llSignEndDate;
    this.slContent = slContent;
    this.swipyContainer = swipyContainer;
    this.tvOlcaCode = tvOlcaCode;
    this.tvOlcaType = tvOlcaType;
    this.tvSignEndDate = tvSignEndDate;
    this.tvSignType = tvSignType;
  }

  /**
   * The subclass decides whether setting the model has any effect on the views.
   */
  public abstract void setViewModel(@Nullable OlcaApprovalDetailsViewModel viewModel);

  @Nullable
  public OlcaApprovalDetailsViewModel getViewModel() {
    // Returns the last model set, or null if none has been.
    return mViewModel;
  }

  @NonNull
  public static ActivityOlcaApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOlcaApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not added to it.
    return (ActivityOlcaApprovalDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_olca_approval_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOlcaApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOlcaApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return (ActivityOlcaApprovalDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_olca_approval_details, null, false, component);
  }

  public static ActivityOlcaApprovalDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_olca_approval_details tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOlcaApprovalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one, checking it against this layout
    // id.
    return (ActivityOlcaApprovalDetailsBinding)bind(component, view, R.layout.activity_olca_approval_details);
  }
}
