/*
 * Implements the address-manager binding. Five views are collected into slots and passed to the
 * parent class, and the only live binding sends the view model's onRefreshCommand to the
 * SwipyRefreshLayout. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings consumes those bits and reapplies the command when either bit is set.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityAddressManagerBindingImpl extends ActivityAddressManagerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The head view, list and button fill slots 2 to 4. The refresh layout in slot 1 has no id
    // entry but is still cast and has its tag cleared by the constructor.
    sViewsWithIds.put(R.id.head_view, 2);
    sViewsWithIds.put(R.id.rv_product_list, 3);
    sViewsWithIds.put(R.id.add_btn, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityAddressManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the refresh layout and the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAddressManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lorlaren.common_code.widget.WJBlueButton) bindings[4]
        , (com.raltetor.base.common.widget.HeadView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.swipyContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment to 0x2, so any earlier bits are dropped. 0x2 alone still passes the 0x3
        // mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true while any bit remains, including the all-ones start value before the first
        // pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves state unchanged. A value of the wrong type fails at
    // the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.scm.new_order.AddressManagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.new_order.AddressManagerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners on BR.viewModel are told before the rebind is queued.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and zeroed together, so both checks below test the same value.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        com.lorlaren.common_code.pages.scm.new_order.AddressManagerViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;

    // Worked case: the constructor leaves 0x2, and 0x2 & 0x3 = 0x2, so the command is read (or
    // stays null) and handed to the adapter.
    if ((dirtyFlags & 0x3L) != 0) {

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
