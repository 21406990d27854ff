/*
 * Finds the near-site views once and keeps a two-bit dirty mask: 0x1 is set by a new view model
 * and 0x2 by a full invalidation. On each pass, executeBindings reads the view model's
 * onRefreshCommand and gives it to the refresh-layout adapter for swipyContainer, or gives null
 * when no model is set. The mask is read and changed only while holding the instance lock, because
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

public class FragmentNearSiteBindingImpl extends FragmentNearSiteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_view_show_site_title, 2);
    sViewsWithIds.put(R.id.tv_into_site, 3);
    sViewsWithIds.put(R.id.view_show_site, 4);
    // Slots 2 to 5 are found by these ids; slot 1, the refresh container, is found by its binding
    // tag, and slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.recycler_view, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentNearSiteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover the root, the tagged container and the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentNearSiteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.lorlaren.common_code.widget.ShowSelectSiteView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Once the views are held, the tags used to find them are removed.
    this.swipyContainer.setTag(null);
    // Tags the root so the binding can later be looked up from that view.
    setRootTag(root);
    // Makes the first pass set the refresh command even if setViewModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the mask to 0x2, dropping any pending 0x1; 0x2 still passes the 0x3 check, so the
        // command is set again.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work while any bit remains; no child bindings are checked.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; for any other id nothing changes and false is returned.
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.workbench.NearSiteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorlaren.common_code.pages.workbench.NearSiteViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: starting from 0x2 this gives 0x3, and starting from 0 it gives 0x1; either is
      // nonzero under the 0x3 mask, so the new command is read.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Listeners are notified first, then a later executeBindings pass is scheduled.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields, no change is ever handled here.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking a snapshot and clearing it under the lock lets flags set during this pass start a
        // new one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.lorlaren.common_code.callback.binding.command.BindingCommand onRefreshCommandViewModel = null;
    com.lorlaren.common_code.pages.workbench.NearSiteViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the command null, and that null is passed to the adapter.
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
