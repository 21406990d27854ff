/*
 * Holds typed references to the views of the activity_customer_discount_info_detail layout and a
 * bindable CustomerDiscountInfoDetailViewModel, and offers static factories that either inflate
 * that layout or attach to one already inflated. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so the object
 * returned is the concrete subclass that fills these fields. The view fields are final and set
 * once in the constructor, so callers read them directly after inflation. The view model changes
 * only through the abstract setter.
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
import com.lorlaren.common_code.pages.price.CustomerDiscountInfoDetailViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityCustomerDiscountInfoDetailBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView itemMoreImg;

  @NonNull
  public final LinearLayout itemMoreLayout;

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
  public final FrameLayout loadingView;

  @NonNull
  public final RecyclerView recyceItem;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvApprovalTxt;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDesc;

  @Bindable
  protected CustomerDiscountInfoDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive already cast from the mapped binding array, in the same order as the fields they fill.
   */
  protected ActivityCustomerDiscountInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonApprovalRecordView approvalRecord,
      ApprovalStatusTitleView astvTitle, ApprovalDetailsOperateBtn bottomDealingBtn,
      ClientInfoView civCustomerInfo, HeadView headView, ImageView itemMoreImg,
      LinearLayout itemMoreLayout, LinearLayout llApproval, LinearLayout llClueFollowPanel,
      LinearLayout llClueFollowPanelInfo, LinearLayout llFixForm, LinearLayout llFixFormCell,
      LinearLayout llFixInfoForm, LinearLayout llFixInfoFormCell, LinearLayout llFormEdit,
      LinearLayout llInfoFormEdit, FrameLayout loadingView, RecyclerView recyceItem,
      SwipyRefreshLayout swipyContainer, TextView tvApprovalTxt, TextView tvCompanyName,
      TextView tvDesc, TextView txtCompanyName, TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalRecord = approvalRecord;
    this.astvTitle = astvTitle;
    this.bottomDealingBtn = bottomDealingBtn;
    this.civCustomerInfo = civCustomerInfo;
    this.headView = headView;
    this.itemMoreImg = itemMoreImg;
    this.itemMoreLayout = itemMoreLayout;
    this.llApproval = llApproval;
    this.llClueFollowPanel = llClueFollowPanel;
    this.llClueFollowPanelInfo = llClueFollowPanelInfo;
    this.llFixForm = llFixForm;
    this.llFixFormCell = llFixFormCell;
    this.llFixInfoForm = llFixInfoForm;
    this.llFixInfoFormCell = llFixInfoFormCell;
    this.llFormEdit = llFormEdit;
    this.llInfoFormEdit = llInfoFormEdit;
    this.loadingView = loadingView;
    this.recyceItem = recyceItem;
    this.swipyContainer = swipyContainer;
    this.tvApprovalTxt = tvApprovalTxt;
    this.tvCompanyName = tvCompanyName;
    this.tvDesc = tvDesc;
    this.txtCompanyName = txtCompanyName;
    this.txtDesc = txtDesc;
  }

  /**
   * Abstract, so the concrete binding decides what storing a view model triggers; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable CustomerDiscountInfoDetailViewModel viewModel);

  /**
   * Returns whatever was last stored, or null if no view model was ever set.
   */
  @Nullable
  public CustomerDiscountInfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was installed for the whole
   * app. With attachToRoot false, root only supplies layout params for the inflated view.
   */
  @NonNull
  public static ActivityCustomerDiscountInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant. The layout resource id is
   * fixed, so no other layout can be inflated into this type.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerDiscountInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerDiscountInfoDetailBinding>inflateInternal(inflater, R.layout.activity_customer_discount_info_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until it is added
   * somewhere, for example by setContentView.
   */
  @NonNull
  public static ActivityCustomerDiscountInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerDiscountInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerDiscountInfoDetailBinding>inflateInternal(inflater, R.layout.activity_customer_discount_info_detail, null, false, component);
  }

  /**
   * Binds to a view tree that was inflated without data binding; view is expected to be the root
   * of this same layout.
   */
  public static ActivityCustomerDiscountInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is cast to this type, so the cast depends on view having come from this
   * layout id.
   */
  @Deprecated
  public static ActivityCustomerDiscountInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerDiscountInfoDetailBinding)bind(component, view, R.layout.activity_customer_discount_info_detail);
  }
}
