/*
 * Concrete binding for the supplier agreement details layout. It finds the layout's views once,
 * passes them to the parent's fields, and binds one value, the view model's refresh command, onto
 * the SwipyRefreshLayout. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and applies the
 * command again when either bit is set. The other views are only referenced, never bound.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivitySupplierAgreementApprovalDetailsBindingImpl extends ActivitySupplierAgreementApprovalDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots for mapBindings; ids fill slots 2 to 17, while slots 0 and 1 have no
    // entry and hold the root and the refresh layout, so the array needs 18 slots.
    sViewsWithIds.put(R.id.head_view, 2);
    sViewsWithIds.put(R.id.sl_content, 3);
    sViewsWithIds.put(R.id.astv_title, 4);
    sViewsWithIds.put(R.id.ll_basic_container, 5);
    sViewsWithIds.put(R.id.ll_approval_content, 6);
    sViewsWithIds.put(R.id.ll_form_edit, 7);
    sViewsWithIds.put(R.id.ll_fix_form_cell, 8);
    sViewsWithIds.put(R.id.ll_fix_form, 9);
    sViewsWithIds.put(R.id.ll_clue_follow_panel, 10);
    sViewsWithIds.put(R.id.ll_info_form_edit, 11);
    sViewsWithIds.put(R.id.ll_fix_info_form_cell, 12);
    sViewsWithIds.put(R.id.ll_fix_info_form, 13);
    sViewsWithIds.put(R.id.ll_clue_follow_panel_info, 14);
    sViewsWithIds.put(R.id.ll_approval, 15);
    sViewsWithIds.put(R.id.approval_record, 16);
    sViewsWithIds.put(R.id.bottom_dealing_btn, 17);
  }
  /**
   * The root LinearLayout from slot 0, kept here because the parent declares no field for it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySupplierAgreementApprovalDetailsBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills all 18 slots in one walk of the view tree; the private constructor then
    // unpacks them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivitySupplierAgreementApprovalDetailsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes swipyContainer, and the other slots follow the parent's parameter order; for
    // example, slot 16 becomes approvalRecord and slot 17 becomes bottomDealingBtn.
    super(bindingComponent, root, 0
        , (com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView) bindings[16]
        , (com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView) bindings[4]
        , (com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn) bindings[17]
        , (com.raltetor.base.common.widget.HeadView) bindings[2]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags of both the root and the refresh layout are cleared after mapping; setRootTag then
    // ties this binding to the root.
    this.mboundView0.setTag(null);
    this.swipyContainer.setTag(null);
    setRootTag(root);
    // Starts the first pass, so the refresh command is bound even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidate applies the
        // refresh command again.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The initial all-ones value counts as pending until the first executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, and a model of another class makes the cast throw
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.approval.viewmodel.SupplierAgreementApprovalViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.lorlaren.common_code.pages.approval.viewmodel.SupplierAgreementApprovalViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // The bit is set under the lock so it cannot be lost to an executeBindings that is clearing
    // the flags at the same time.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the viewModel property are told of the change before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and resetting happen together under the lock, so a setViewModel that arrives after
    // this block sets its bit again and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
    // Read once into a local, so both checks below use the same model even if it is replaced in
    // the meantime.
    com.lorlaren.common_code.pages.approval.viewmodel.SupplierAgreementApprovalViewModel viewModel = mViewModel;

    // For example, after setViewModel dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the command is
    // read; with a null model it stays null and null is passed to the adapter.
    if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs on the first pass, after each setViewModel and after each invalidateAll, attaching
        // the current command to the refresh layout.
        com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count is 0, so field changes never
    // start a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
