/*
 * Connects an OrderAuditDetailsViewModel to the LinearLayout-rooted audit details layout and
 * passes its refresh command to the SwipyRefreshLayout in slot 1. The constructor maps eight
 * slots, hands the casts to the abstract parent and calls invalidateAll so the first pass binds.
 * setViewModel and invalidateAll only record dirty bits under the instance lock and request a
 * rebind. executeBindings copies and clears those bits and reapplies the command when either bit
 * is set. No observable fields are tracked, so only those two calls cause new work.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityOrderAuditDetailsBindingImpl extends ActivityOrderAuditDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 7 come from ids; the root in slot 0 and the refresh layout in slot 1 are not
    // listed, and their tags are cleared once they are mapped.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_view, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.tv_delay_audit_date, 4);
    sViewsWithIds.put(R.id.ll_delay_audit_record, 5);
    sViewsWithIds.put(R.id.tv_delay_audit, 6);
    sViewsWithIds.put(R.id.tv_audit_pass, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityOrderAuditDetailsBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root, the refresh layout and the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityOrderAuditDetailsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot assigned in sViewsWithIds, e.g. slot 5 is
    // ll_delay_audit_record, a LinearLayout; a mismatch fails with ClassCastException at
    // construction.
    super(bindingComponent, root, 0
        , (com.raltetor.base.common.widget.HeadView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swipyContainer.setTag(null);
    setRootTag(root);
    // Without this call, the refresh command would not be applied until setViewModel runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the catch-all bit; the 0x3 mask in executeBindings covers it, so this one bit is
      // enough.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false and leaves the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderAuditDetailsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderAuditDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x1 records a view model change; it is ORed in so that a pending invalidateAll bit
      // survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked, so notifications never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the bits in one locked step means a change arriving mid-pass sets a new
      // bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderAuditDetailsViewModel viewModel = mViewModel;
    com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;

    // E.g. right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the command is
    // applied even with no view model; in that case null is passed.
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.onRefreshCommand
        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(
          this.swipyContainer, viewModelOnRefreshCommand);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
