/*
 * Finds the order-list views once, then uses a two-bit dirty mask that setViewModel and
 * invalidateAll set and executeBindings clears. Its only expression passes the view model's
 * onRefreshCommand to the refresh-layout adapter for swipyContainer, so a pull on that container
 * can reach the command. Every read and write of the mask holds the instance lock, because the
 * setters and the rebind pass share it.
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

public class FragmentMyorderListBindingImpl extends FragmentMyorderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 are found by id; slot 1, the refresh container, is found by its binding tag,
    // and slot 0 is the root.
    sViewsWithIds.put(R.id.rv_list, 2);
    sViewsWithIds.put(R.id.btn_blue, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * mapBindings fills a four-slot array from the view tree using the indices above.
   */
  public FragmentMyorderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMyorderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lorlaren.common_code.widget.WJBlueButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags were needed only to find these views; they are cleared once the views are held.
    this.mboundView0.setTag(null);
    this.swipyContainer.setTag(null);
    setRootTag(root);
    // The first pass then sets the command even if no model is ever given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes the 0x3
        // test and everything is reapplied.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set; there are no included layouts to check.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // True only for BR.viewModel; any other id is left alone and reported as false.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: the mask is 0x2 after construction; setting a model makes it 0x3, and 0x3 & 0x3
      // is nonzero, so the next pass reads the new command.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every callback returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing in one locked step means flags set during the pass trigger another
        // pass and are not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.lorlaren.common_code.callback.binding.command.BindingCommand onRefreshCommandViewModel = null;
    com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderListViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the adapter receives a null command.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    onRefreshCommandViewModel = viewModel.onRefreshCommand;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, onRefreshCommandViewModel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
