/*
 * Holds typed references to the views of the cash discount details layout, together with the view
 * model the layout displays. The static inflate and bind methods create an instance through
 * ViewDataBinding for R.layout.activity_cash_discount_details. The constructor then stores each
 * view once in a public final field. Callers inflate or bind first and then call setViewModel,
 * whose subclass implementation records the model and schedules a refresh of the views;
 * getViewModel returns whatever was stored last.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView;
import com.lorlaren.common_code.pages.cash.CashLineTextView;
import com.lorlaren.common_code.pages.cash.viewmodel.CashDiscountDetailsViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Abstract so that a subclass such as ActivityCashDiscountDetailsBindingImpl supplies setViewModel
 * and the rebind logic, while callers keep this type and reach the views through its fields.
 */
public abstract class ActivityCashDiscountDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final: the constructor assigns it once from the view found in
   * the inflated layout, so the reference stays the same for the binding's lifetime.
   */
  @NonNull
  public final CommonApprovalRecordView approvalRecord;

  @NonNull
  public final ClientInfoView civCustomerInfo;

  @NonNull
  public final CashLineTextView cltvContractMoney;

  @NonNull
  public final CashLineTextView ctvAddDate;

  @NonNull
  public final CashLineTextView ctvAddUserName;

  @NonNull
  public final CashLineTextView ctvBizItemName;

  @NonNull
  public final CashLineTextView ctvDisMethod;

  @NonNull
  public final CashLineTextView ctvDisStatus;

  @NonNull
  public final CashLineTextView ctvHasDis;

  @NonNull
  public final CashLineTextView ctvMaxDiscountAmount;

  @NonNull
  public final CashLineTextView ctvRemark;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llApproval;

  @NonNull
  public final LinearLayout llApprovalDetail;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llFiles;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final LinearLayout llSubmitApproval;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final RecyclerView recyclerUseEvent;

  @NonNull
  public final TextView rtvTitle;

  @NonNull
  public final NestedScrollView slContent;

  /**
   * In the shown subclass this container is the only view that takes a value from the view model,
   * namely the model's refresh command.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFileName;

  @Bindable
  protected CashDiscountDetailsViewModel mViewModel;

  protected ActivityCashDiscountDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonApprovalRecordView approvalRecord, ClientInfoView civCustomerInfo,
      CashLineTextView cltvContractMoney, CashLineTextView ctvAddDate,
      CashLineTextView ctvAddUserName, CashLineTextView ctvBizItemName,
      CashLineTextView ctvDisMethod, CashLineTextView ctvDisStatus, CashLineTextView ctvHasDis,
      CashLineTextView ctvMaxDiscountAmount, CashLineTextView ctvRemark, HeadView headView,
      ImageView ivFile, LinearLayout llAgree, LinearLayout llApproval,
      LinearLayout llApprovalDetail, LinearLayout llBottomBtn, LinearLayout llFiles,
      LinearLayout llRefuse, LinearLayout llSubmitApproval, LinearLayout llUse,
      RecyclerView recyclerUseEvent, TextView rtvTitle, NestedScrollView slContent,
      SwipyRefreshLayout swipyContainer, TextView tvAmount, TextView tvFileName) {
    // The local field count tells the base class how many observable fields to watch; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalRecord = approvalRecord;
    this.civCustomerInfo = civCustomerInfo;
    this.cltvContractMoney = cltvContractMoney;
    this.ctvAddDate = ctvAddDate;
    this.ctvAddUserName = ctvAddUserName;
    this.ctvBizItemName = ctvBizItemName;
    this.ctvDisMethod = ctvDisMethod;
    this.ctvDisStatus = ctvDisStatus;
    this.ctvHasDis = ctvHasDis;
    this.ctvMaxDiscountAmount = ctvMaxDiscountAmount;
    this.ctvRemark = ctvRemark;
    this.headView = headView;
    this.ivFile = ivFile;
    this.llAgree = llAgree;
    this.llApproval = llApproval;
    this.llApprovalDetail = llApprovalDetail;
    this.llBottomBtn = llBottomBtn;
    this.llFiles = llFiles;
    this.llRefuse = llRefuse;
    this.llSubmitApproval = llSubmitApproval;
    this.llUse = llUse;
    this.recyclerUseEvent = recyclerUseEvent;
    this.rtvTitle = rtvTitle;
    this.slContent = slContent;
    this.swipyContainer = swipyContainer;
    this.tvAmount = tvAmount;
    this.tvFileName = tvFileName;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; passing null makes the
   * next rebind hand null values to the bound views.
   */
  public abstract void setViewModel(@Nullable CashDiscountDetailsViewModel viewModel);

  @Nullable
  public CashDiscountDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCashDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityCashDiscountDetailsBinding>inflateInternal(inflater, R.layout.activity_cash_discount_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ActivityCashDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashDiscountDetailsBinding>inflateInternal(inflater, R.layout.activity_cash_discount_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static ActivityCashDiscountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashDiscountDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding returned for this view and layout id is of this type.
    return (ActivityCashDiscountDetailsBinding)bind(component, view, R.layout.activity_cash_discount_details);
  }
}
