/*
 * Concrete binding for the supplier agreement content layout. It locates the layout's views once,
 * hands them to the abstract parent's fields, and binds no expressions. A static table maps view
 * ids to slots in an array that mapBindings fills from the root, and the constructor then reads
 * fixed slots out of that array. The view model is only stored, so setting it never schedules a
 * rebind, and executeBindings only clears the dirty flags set initially and by invalidateAll.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivitySupplierAgreementApprovalContentBindingImpl extends ActivitySupplierAgreementApprovalContentBinding {

  /**
   * Null because the layout declares no included sub-layouts that need bindings of their own.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot index; slot 0 is kept for the root, so indices run from 1 to
    // 30 and mapBindings is asked for 31 slots. For example, R.id.ll_after_sale_container goes to
    // slot 12, which the constructor casts and passes as llAfterSaleContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_view, 1);
    sViewsWithIds.put(R.id.tv_order_rule_title, 2);
    sViewsWithIds.put(R.id.ll_order_rule_container, 3);
    sViewsWithIds.put(R.id.view_send_receive_peroid_divider, 4);
    sViewsWithIds.put(R.id.tv_send_receive_peroid_title, 5);
    sViewsWithIds.put(R.id.ll_send_receive_peroid_container, 6);
    sViewsWithIds.put(R.id.view_install_service_divider, 7);
    sViewsWithIds.put(R.id.tv_install_service_title, 8);
    sViewsWithIds.put(R.id.ll_install_service_container, 9);
    sViewsWithIds.put(R.id.view_after_sale_divider, 10);
    sViewsWithIds.put(R.id.tv_after_sale_title, 11);
    sViewsWithIds.put(R.id.ll_after_sale_container, 12);
    sViewsWithIds.put(R.id.view_invoice_tasation_divider, 13);
    sViewsWithIds.put(R.id.tv_invoice_tasation_title, 14);
    sViewsWithIds.put(R.id.ll_invoice_tasation_container, 15);
    sViewsWithIds.put(R.id.view_pay_peroid_divider, 16);
    sViewsWithIds.put(R.id.tv_pay_peroid_title, 17);
    sViewsWithIds.put(R.id.ll_pay_peroid_container, 18);
    sViewsWithIds.put(R.id.view_relention_money_divider, 19);
    sViewsWithIds.put(R.id.tv_relention_money_title, 20);
    sViewsWithIds.put(R.id.ll_relention_money_container, 21);
    sViewsWithIds.put(R.id.view_cooperative_brand_divider, 22);
    sViewsWithIds.put(R.id.tv_cooperative_brand_title, 23);
    sViewsWithIds.put(R.id.ll_cooperative_brand_container, 24);
    sViewsWithIds.put(R.id.view_file_information_divider, 25);
    sViewsWithIds.put(R.id.tv_gross_margin_rate_title, 26);
    sViewsWithIds.put(R.id.ll_gross_margin_rate_container, 27);
    sViewsWithIds.put(R.id.view_gross_margin_rate_divider, 28);
    sViewsWithIds.put(R.id.tv_file_information_title, 29);
    sViewsWithIds.put(R.id.ll_file_information_container, 30);
  }

  public ActivitySupplierAgreementApprovalContentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree once and returns the array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private ActivitySupplierAgreementApprovalContentBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not slot order, and slot 0
    // becomes llContent. If a view's type changes in the layout, its cast here must change with
    // it. The 0 is the count of observed local fields.
    super(bindingComponent, root, 0
        , (com.raltetor.base.common.widget.HeadView) bindings[1]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[4]
        );
    // Clears the tag on the root that mapping relies on; setRootTag then stores this binding on
    // the root so it can be found again from the view.
    this.llContent.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only flag 1 requests a full rebind regardless of which variable changed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags starts with every bit set, so this reports pending work until the first
      // executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only variable known here; any other id returns false so the caller can tell
    // it was not applied, and a model of another class makes the cast throw ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.approval.viewmodel.SupplierAgreementApprovalContentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.lorlaren.common_code.pages.approval.viewmodel.SupplierAgreementApprovalContentViewModel ViewModel) {
    // Only stores the reference; no dirty flag, notification or rebind follows, and
    // executeBindings reads nothing from the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, and resetting the flags is what ends the pending state reported
      // by hasPendingBindings.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can require a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
