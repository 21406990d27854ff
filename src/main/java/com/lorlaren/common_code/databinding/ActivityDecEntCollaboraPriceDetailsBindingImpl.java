/*
 * Maps the views of the collaborative price details layout, including one included header layout
 * whose binding becomes headerView. Its one binding expression takes viewModel.onRefreshCommand
 * and hands it to the refresh-layout ViewAdapter for swipyContainer. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to headerView
 * too, so the header stays in step with this binding. A header change arrives through
 * onFieldChange as local field 0. It sets flag 0x1, but flag 0x1 alone does not rerun the
 * refresh-command binding.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityDecEntCollaboraPriceDetailsBindingImpl extends ActivityDecEntCollaboraPriceDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the same 10 slots as the bindings array. The entry says that the view in slot 1,
    // the collapsing toolbar, holds the include whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"header_supplier_collaborative_price_detail_bg"},
            new int[] {2},
            new int[] {com.lorlaren.common_code.R.layout.header_supplier_collaborative_price_detail_bg});
    // The ids start at slot 3 because slot 0 is the root, slot 1 is the include's parent and slot
    // 2 is the included binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_content, 3);
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.head_view, 6);
    sViewsWithIds.put(R.id.rl_content, 7);
    sViewsWithIds.put(R.id.rv_goods, 8);
    sViewsWithIds.put(R.id.bottombtn, 9);
  }
  /**
   * The collapsing toolbar that holds the include; it has no id, so it is kept privately.
   */
  @NonNull
  private final CollapsingToolbarLayout mboundView1;

  public ActivityDecEntCollaboraPriceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root, the include's parent, the included binding and seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityDecEntCollaboraPriceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Sets one observed field, which is the header binding as local field 0 and matches case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (com.lorlaren.common_code.pages.scm.collaborative.widget.SupplierCollaboratDetailsBottomBtn) bindings[9]
        , (com.raltetor.base.common.widget.HeadView) bindings[6]
        , (com.lorlaren.common_code.databinding.HeaderSupplierCollaborativePriceDetailBgBinding) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
    // Registers the header binding as a child, so its changes reach onFieldChange and its rebinds
    // run through this binding.
    setContainedBinding(this.headerView);
    this.mboundView1 = (CollapsingToolbarLayout) bindings[1];
    this.mboundView1.setTag(null);
    // swipyContainer is the root (slot 0), so clearing its tag clears the root's layout tag.
    this.swipyContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation flag; with it set, the viewModel test in executeBindings
        // passes even if no view model was set.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so one call repaints the whole tree.
    headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending also covers the child, so this returns true even when this binding's own flags are
    // clear.
    if (headerView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Flag 0x2 makes the next executeBindings read the refresh command again.
        mDirtyFlags |= 0x2L;
    }
    // Tells listeners on this binding that the viewModel property changed; the requested rebind
    // then applies the change.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the header so that both bindings follow one lifecycle.
    headerView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderView((com.lorlaren.common_code.databinding.HeaderSupplierCollaborativePriceDetailBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderView(HeaderSupplierCollaborativePriceDetailBgBinding HeaderView, int fieldId) {
    // Only a whole-object change (BR._all) marks the header dirty; any other field id returns
    // false and changes no flag.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes a snapshot of the flags and clears them under the lock. A change during this pass
        // sets new flags and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
    com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceDetailsViewModel viewModel = mViewModel;

    // 0x6 is viewModel (0x2) or full invalidation (0x4). After only setViewModel, 0x2 & 0x6 = 0x2
    // and the command is read; after only a header change, 0x1 & 0x6 = 0 and this is skipped.
    if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the command null, and null is what gets passed on.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Passes the command, which may be null, to the refresh-layout adapter for the root
        // SwipyRefreshLayout.
        com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
    }
    // Runs the header's pending bindings after this binding's own on every pass, whatever flags
    // were set.
    executeBindingsOn(headerView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerView
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
