/*
 * Implements the evaluation-detail binding by placing the layout's views into the base-class
 * fields and keeping the swipe container's refresh command in step with the view model.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits and passes viewModel.onRefreshCommand
 * to the SwipyRefreshLayout through the refreshLayout ViewAdapter.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.workbench.visit.ProjectEvaluateDetailViewModel;

public class FragmentProjectEvaluateDetailBindingImpl extends FragmentProjectEvaluateDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to their slots in the bindings array. Slot 0 is the root LinearLayout, and
    // slot 1, the swipe container, is not listed because mapBindings finds it by its binding tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.head_view, 2);
    sViewsWithIds.put(R.id.user_header_view, 3);
    sViewsWithIds.put(R.id.cv_client_info, 4);
    sViewsWithIds.put(R.id.rv_project_evaluate_list, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentProjectEvaluateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the root, the swipe container and the four id-mapped views; sIncludes is
    // null because no included bound layout has to be mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentProjectEvaluateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is watched, so onFieldChange can return false.
    super(bindingComponent, root, 0
        , (com.lorlaren.common_code.widget.ClientInfoView) bindings[4]
        , (com.raltetor.base.common.widget.HeadView) bindings[2]
        , (RecyclerView) bindings[5]
        , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
        , (com.lorlaren.common_code.widget.WJUserHeadImage) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swipyContainer.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies the refresh command even before
    // a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: flag 1 (0x2) stands for invalidate-all and replaces
        // any partial state.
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
    // Only the viewModel variable is known here. Any other id returns false, and a value of the
    // wrong type fails the cast.
    if (BR.viewModel == variableId) {
          setViewModel((ProjectEvaluateDetailViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  public void setViewModel(@Nullable ProjectEvaluateDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORs in flag 0 so a pending invalidate-all bit survives.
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
        // Flags are read and cleared in one locked step, so a setViewModel that races with this
        // call either lands in this pass or leaves a bit for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
         com.lorlaren.common_code.callback.binding.command.BindingCommand mViewModelOnRefreshCommand = null;
        com.lorlaren.common_code.pages.workbench.visit.ProjectEvaluateDetailViewModel mViewModel = this.mViewModel;

        // Example: after setViewModel with clean flags, dirtyFlags is 0x1 and 0x1 & 0x3 is
        // nonzero, so the command is read. With a null view model it stays null, and null is what
        // gets passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mViewModel != null) {
                    // read viewModel.onRefreshCommand
                    mViewModelOnRefreshCommand = mViewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, mViewModelOnRefreshCommand);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
