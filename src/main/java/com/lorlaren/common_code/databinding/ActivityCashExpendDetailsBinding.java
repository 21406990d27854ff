/*
 * Holds typed references to the views of the cash expense details layout. Unlike the discount
 * binding it declares no view model, so callers fill these views directly through its fields.
 * inflate and bind create an instance through ViewDataBinding for
 * R.layout.activity_cash_expend_details, and the constructor stores each view once in a public
 * final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashLineTextView;
import com.lorlaren.common_code.widget.ClientInfoView;

/**
 * Abstract so that the subclass for this layout supplies the rebind bookkeeping; it exposes no
 * setter or getter for any variable.
 */
public abstract class ActivityCashExpendDetailsBinding extends ViewDataBinding {
  /**
   * All fields are non-null and final, each set once by the constructor from a view found in the
   * inflated layout.
   */
  @NonNull
  public final ClientInfoView civCustomerInfo;

  @NonNull
  public final CashLineTextView ctvAddUser;

  @NonNull
  public final CashLineTextView ctvOrderBillNo;

  @NonNull
  public final CashLineTextView ctvProjectAuditRemark;

  @NonNull
  public final CashLineTextView ctvProjectCost;

  @NonNull
  public final CashLineTextView ctvProjectModel;

  @NonNull
  public final CashLineTextView ctvProjectOffsetRemark;

  @NonNull
  public final CashLineTextView ctvProjectTime;

  @NonNull
  public final CashLineTextView ctvRemark;

  @NonNull
  public final CashLineTextView ctvStatus;

  @NonNull
  public final CashLineTextView ctvUpdateUser;

  @NonNull
  public final CashLineTextView ctvUseType;

  @NonNull
  public final CashLineTextView ctvUseWay;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llAudit;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llOrderBillNo;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvWriteOffFlag;

  protected ActivityCashExpendDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClientInfoView civCustomerInfo, CashLineTextView ctvAddUser,
      CashLineTextView ctvOrderBillNo, CashLineTextView ctvProjectAuditRemark,
      CashLineTextView ctvProjectCost, CashLineTextView ctvProjectModel,
      CashLineTextView ctvProjectOffsetRemark, CashLineTextView ctvProjectTime,
      CashLineTextView ctvRemark, CashLineTextView ctvStatus, CashLineTextView ctvUpdateUser,
      CashLineTextView ctvUseType, CashLineTextView ctvUseWay, HeadView headView,
      LinearLayout llAgree, LinearLayout llAudit, LinearLayout llBottomBtn,
      LinearLayout llOrderBillNo, LinearLayout llRefuse, RecyclerView rvFileList,
      NestedScrollView slContent, TextView tvAmount, TextView tvPhotoTitle,
      TextView tvWriteOffFlag) {
    // The shown subclass passes 0 here, so the base class watches no observable fields for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.civCustomerInfo = civCustomerInfo;
    this.ctvAddUser = ctvAddUser;
    this.ctvOrderBillNo = ctvOrderBillNo;
    this.ctvProjectAuditRemark = ctvProjectAuditRemark;
    this.ctvProjectCost = ctvProjectCost;
    this.ctvProjectModel = ctvProjectModel;
    this.ctvProjectOffsetRemark = ctvProjectOffsetRemark;
    this.ctvProjectTime = ctvProjectTime;
    this.ctvRemark = ctvRemark;
    this.ctvStatus = ctvStatus;
    this.ctvUpdateUser = ctvUpdateUser;
    this.ctvUseType = ctvUseType;
    this.ctvUseWay = ctvUseWay;
    this.headView = headView;
    this.llAgree = llAgree;
    this.llAudit = llAudit;
    this.llBottomBtn = llBottomBtn;
    this.llOrderBillNo = llOrderBillNo;
    this.llRefuse = llRefuse;
    this.rvFileList = rvFileList;
    this.slContent = slContent;
    this.tvAmount = tvAmount;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvWriteOffFlag = tvWriteOffFlag;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added to
   * root or whether root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCashExpendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashExpendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityCashExpendDetailsBinding>inflateInternal(inflater, R.layout.activity_cash_expend_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityCashExpendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashExpendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashExpendDetailsBinding>inflateInternal(inflater, R.layout.activity_cash_expend_details, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout rather than inflating a new one.
   */
  public static ActivityCashExpendDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashExpendDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding returned for this view and layout id is of this type.
    return (ActivityCashExpendDetailsBinding)bind(component, view, R.layout.activity_cash_expend_details);
  }
}
