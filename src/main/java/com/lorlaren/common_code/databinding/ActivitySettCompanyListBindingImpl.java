/*
 * Implements the company list binding. The constructor maps the inflated tree into a four-slot
 * array, passes header, list and refresh container to the parent and marks everything dirty.
 * setViewModel sets bit 0x1, notifies listeners and schedules a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock, then hands the model's
 * onRefreshCommand to the refresh container through the refreshLayout ViewAdapter.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivitySettCompanyListBindingImpl extends ActivitySettCompanyListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // head_view takes slot 2 and rv_list slot 3. Slot 0 is the root and slot 1 is absent, so the
    // refresh container is located by its binding tag.
    sViewsWithIds.put(R.id.head_view, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySettCompanyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 4 covers slots 0 through 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivitySettCompanyListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched; a wrong view type in any
    // slot makes its cast throw.
    super(bindingComponent, root, 0
        , (com.raltetor.base.common.widget.HeadView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping markers on the two tagged views; setRootTag then ties the root view to
    // this binding.
    this.mboundView0.setTag(null);
    this.swipyContainer.setTag(null);
    setRootTag(root);
    // The all-ones field initializer has already run, so this sets the flags to exactly 0x2 and
    // schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits; executeBindings' 0x3 mask rebinds the same way for either
        // bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a change is still waiting for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than viewModel yields false and is ignored.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.supplier.settlement.SettCompanyListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.lorlaren.common_code.pages.supplier.settlement.SettCompanyListViewModel ViewModel) {
    // A null model is allowed and leads to a null command on the next bind.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so a change made during the bind sets a
      // new bit and gets another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorlaren.common_code.callback.binding.command.BindingCommand onRefreshCommand = null;
    com.lorlaren.common_code.pages.supplier.settlement.SettCompanyListViewModel viewModel = mViewModel;

    // Example: flags 0x1 from setViewModel or 0x2 from invalidateAll each give a nonzero result
    // with 0x3, so either one triggers the read.
    if ((dirtyFlags & 0x3L) != 0) {





        // With no model, the command stays null.
        if (viewModel != null) {
          // read viewModel.onRefreshCommand
          onRefreshCommand = viewModel.onRefreshCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Called even when the command is null, so the container always receives the current value.
      com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, onRefreshCommand);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
