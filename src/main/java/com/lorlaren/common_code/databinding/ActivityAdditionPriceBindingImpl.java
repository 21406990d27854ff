/*
 * Drives the add-on price screen's binding. The constructor collects seven views into slots, and
 * setViewModel marks the view model dirty and requests a rebind. executeBindings then reads the
 * view model's onRefreshCommand and gives it to the refresh layout through
 * ViewAdapter.onRefreshCommand. Dirty flags are read and cleared under the object's lock, so a
 * change made during a pass is kept for the next one.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityAdditionPriceBindingImpl extends ActivityAdditionPriceBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 to 6 come from these ids. Slot 1, the SwipyRefreshLayout, has no entry here, yet the
    // constructor still casts it and clears its tag.
    sViewsWithIds.put(R.id.v_client_file_head, 2);
    sViewsWithIds.put(R.id.head_view, 3);
    sViewsWithIds.put(R.id.rv_addition_list, 4);
    sViewsWithIds.put(R.id.price_total, 5);
    sViewsWithIds.put(R.id.add_fee, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityAdditionPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0, the refresh layout at 1 and the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAdditionPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (com.raltetor.base.common.widget.HeadView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.swipyContainer.setTag(null);
    setRootTag(root);
    // invalidateAll sets flag 0x2, so the first executeBindings pass clears the 0x3 mask and
    // installs the refresh command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.price.AdditionPriceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.AdditionPriceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // ORs in bit 0x1 instead of assigning, so a pending 0x2 from invalidateAll is not lost.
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
        // Copies and then zeroes the flags under the lock, so a setViewModel call arriving during
        // this pass leaves a fresh bit for a later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        com.lorlaren.common_code.pages.price.AdditionPriceViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;

    // Either bit reruns the read. For example, flags of 0x1 after setViewModel give 0x1 & 0x3 =
    // 0x1, which is not zero.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, the command stays null and null is still passed to the
                // adapter below.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
