/*
 * Holds typed references to every view in the activity_supplier_agreement_approval_content layout
 * that has an id, plus the bindable content view model, so callers can reach the views directly
 * without looking them up. The static inflate and bind methods build an instance from the layout
 * resource or from an existing view tree. The concrete subclass supplies the views through the
 * protected constructor and implements setViewModel. The layout has ten titled sections, each with
 * a title TextView and a LinearLayout container, and every section except the order rule one also
 * has a divider View; llContent is the root that holds them.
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

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.viewmodel.SupplierAgreementApprovalContentViewModel;

/**
 * Abstract so that the views and the behaviour of setViewModel come from the subclass; every view
 * field is final and set once in the constructor, so it stays valid for the binding's whole life.
 */
public abstract class ActivitySupplierAgreementApprovalContentBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llAfterSaleContainer;

  /**
   * The subclass fills this from slot 0 of its mapped views, which is the layout root rather than
   * a view found by id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCooperativeBrandContainer;

  @NonNull
  public final LinearLayout llFileInformationContainer;

  @NonNull
  public final LinearLayout llGrossMarginRateContainer;

  @NonNull
  public final LinearLayout llInstallServiceContainer;

  @NonNull
  public final LinearLayout llInvoiceTasationContainer;

  @NonNull
  public final LinearLayout llOrderRuleContainer;

  @NonNull
  public final LinearLayout llPayPeroidContainer;

  @NonNull
  public final LinearLayout llRelentionMoneyContainer;

  @NonNull
  public final LinearLayout llSendReceivePeroidContainer;

  @NonNull
  public final TextView tvAfterSaleTitle;

  @NonNull
  public final TextView tvCooperativeBrandTitle;

  @NonNull
  public final TextView tvFileInformationTitle;

  @NonNull
  public final TextView tvGrossMarginRateTitle;

  @NonNull
  public final TextView tvInstallServiceTitle;

  @NonNull
  public final TextView tvInvoiceTasationTitle;

  @NonNull
  public final TextView tvOrderRuleTitle;

  @NonNull
  public final TextView tvPayPeroidTitle;

  @NonNull
  public final TextView tvRelentionMoneyTitle;

  @NonNull
  public final TextView tvSendReceivePeroidTitle;

  @NonNull
  public final View viewAfterSaleDivider;

  @NonNull
  public final View viewCooperativeBrandDivider;

  @NonNull
  public final View viewFileInformationDivider;

  @NonNull
  public final View viewGrossMarginRateDivider;

  @NonNull
  public final View viewInstallServiceDivider;

  @NonNull
  public final View viewInvoiceTasationDivider;

  @NonNull
  public final View viewPayPeroidDivider;

  @NonNull
  public final View viewRelentionMoneyDivider;

  @NonNull
  public final View viewSendReceivePeroidDivider;

  @Bindable
  protected SupplierAgreementApprovalContentViewModel mViewModel;

  /**
   * Each view arrives already cast to its type, in the order the fields are declared rather than
   * layout order; _localFieldCount is the number of observable fields tracked, which the subclass
   * passes as 0.
   */
  protected ActivitySupplierAgreementApprovalContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, LinearLayout llAfterSaleContainer,
      LinearLayout llContent, LinearLayout llCooperativeBrandContainer,
      LinearLayout llFileInformationContainer, LinearLayout llGrossMarginRateContainer,
      LinearLayout llInstallServiceContainer, LinearLayout llInvoiceTasationContainer,
      LinearLayout llOrderRuleContainer, LinearLayout llPayPeroidContainer,
      LinearLayout llRelentionMoneyContainer, LinearLayout llSendReceivePeroidContainer,
      TextView tvAfterSaleTitle, TextView tvCooperativeBrandTitle, TextView tvFileInformationTitle,
      TextView tvGrossMarginRateTitle, TextView tvInstallServiceTitle,
      TextView tvInvoiceTasationTitle, TextView tvOrderRuleTitle, TextView tvPayPeroidTitle,
      TextView tvRelentionMoneyTitle, TextView tvSendReceivePeroidTitle,
      View viewAfterSaleDivider, View viewCooperativeBrandDivider,
      View viewFileInformationDivider, View viewGrossMarginRateDivider,
      View viewInstallServiceDivider, View viewInvoiceTasationDivider, View viewPayPeroidDivider,
      View viewRelentionMoneyDivider, View viewSendReceivePeroidDivider) {
    // Java requires the superclass call first; it records the root view and binding component that
    // later rebinds use.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.llAfterSaleContainer = llAfterSaleContainer;
    this.llContent = llContent;
    this.llCooperativeBrandContainer = llCooperativeBrandContainer;
    this.llFileInformationContainer = llFileInformationContainer;
    this.llGrossMarginRateContainer = llGrossMarginRateContainer;
    this.llInstallServiceContainer = llInstallServiceContainer;
    this.llInvoiceTasationContainer = llInvoiceTasationContainer;
    this.llOrderRuleContainer = llOrderRuleContainer;
    this.llPayPeroidContainer = llPayPeroidContainer;
    this.llRelentionMoneyContainer = llRelentionMoneyContainer;
    this.llSendReceivePeroidContainer = llSendReceivePeroidContainer;
    this.tvAfterSaleTitle = tvAfterSaleTitle;
    this.tvCooperativeBrandTitle = tvCooperativeBrandTitle;
    this.tvFileInformationTitle = tvFileInformationTitle;
    this.tvGrossMarginRateTitle = tvGrossMarginRateTitle;
    this.tvInstallServiceTitle = tvInstallServiceTitle;
    this.tvInvoiceTasationTitle = tvInvoiceTasationTitle;
    this.tvOrderRuleTitle = tvOrderRuleTitle;
    this.tvPayPeroidTitle = tvPayPeroidTitle;
    this.tvRelentionMoneyTitle = tvRelentionMoneyTitle;
    this.tvSendReceivePeroidTitle = tvSendReceivePeroidTitle;
    this.viewAfterSaleDivider = viewAfterSaleDivider;
    this.viewCooperativeBrandDivider = viewCooperativeBrandDivider;
    this.viewFileInformationDivider = viewFileInformationDivider;
    this.viewGrossMarginRateDivider = viewGrossMarginRateDivider;
    this.viewInstallServiceDivider = viewInstallServiceDivider;
    this.viewInvoiceTasationDivider = viewInvoiceTasationDivider;
    this.viewPayPeroidDivider = viewPayPeroidDivider;
    this.viewRelentionMoneyDivider = viewRelentionMoneyDivider;
    this.viewSendReceivePeroidDivider = viewSendReceivePeroidDivider;
  }

  /**
   * The subclass decides whether setting the model schedules a rebind; the content subclass only
   * stores it.
   */
  public abstract void setViewModel(@Nullable SupplierAgreementApprovalContentViewModel viewModel);

  @Nullable
  public SupplierAgreementApprovalContentViewModel getViewModel() {
    // Null until setViewModel is called with a model, or again after it is called with null.
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the app-wide default binding component; root and
   * attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivitySupplierAgreementApprovalContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierAgreementApprovalContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding registered for it,
    // typed as this class.
    return ViewDataBinding.<ActivitySupplierAgreementApprovalContentBinding>inflateInternal(inflater, R.layout.activity_supplier_agreement_approval_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument form below.
   */
  @NonNull
  public static ActivitySupplierAgreementApprovalContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierAgreementApprovalContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActivitySupplierAgreementApprovalContentBinding>inflateInternal(inflater, R.layout.activity_supplier_agreement_approval_content, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout, because the layout id is passed along with
   * it to pick the binding.
   */
  public static ActivitySupplierAgreementApprovalContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierAgreementApprovalContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (ActivitySupplierAgreementApprovalContentBinding)bind(component, view, R.layout.activity_supplier_agreement_approval_content);
  }
}
