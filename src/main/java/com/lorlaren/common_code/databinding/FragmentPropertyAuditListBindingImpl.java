/*
 * Implements the property-audit-list binding by mapping the layout's views into the base fields
 * and binding the swipe container's refresh command to the view model. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits in one step. If either bit is set, it passes
 * viewModel.onRefreshCommand (null without a view model) to the refreshLayout ViewAdapter for
 * swipyContainer.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyAuditListViewModel;

public class FragmentPropertyAuditListBindingImpl extends FragmentPropertyAuditListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
      @Nullable
      private static final android.util.SparseIntArray sViewsWithIds;
      static {
          // Id-mapped views take slots 2 to 6. Slot 0 is the root LinearLayout and slot 1 is the
          // swipe container, found by its binding tag, which gives the seven slots passed to
          // mapBindings.
          sViewsWithIds = new android.util.SparseIntArray();
                    sViewsWithIds.put(R.id.head_view, 2);
                    sViewsWithIds.put(R.id.filter_group, 3);
                    sViewsWithIds.put(R.id.filter_view1, 4);
                    sViewsWithIds.put(R.id.filter_view2, 5);
                    sViewsWithIds.put(R.id.rv_list, 6);
              }
  // views
      @NonNull
        private final android.widget.LinearLayout mboundView0;

      public FragmentPropertyAuditListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
          this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
      }
  private FragmentPropertyAuditListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Bindings indices must match sViewsWithIds: filterView1 is slot 4 and filterView2 is slot
      // 5, so swapping either entry would hand the wrong filter to each field.
      super(bindingComponent, root, 0
                        , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[3]
                        , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[4]
                        , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[5]
                        , (HeadView) bindings[2]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                        , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tag-located views have their tags cleared after mapping.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
          // Flag 1 (0x2) means everything; assigning it rather than OR-ing resets any partial
          // state to a full rebind.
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
          // Only BR.viewModel is accepted, and the cast fails for an object of another type.
          if (BR.viewModel == variableId) {
              setViewModel((PropertyAuditListViewModel) variable);
          }
              else {
                          variableSet = false;
              }
                  return variableSet;
    }

    public void setViewModel(@Nullable PropertyAuditListViewModel ViewModel) {
          this.mViewModel = ViewModel;
          synchronized(this) {
              // ORs in flag 0 (0x1) so a pending invalidate-all bit is kept; the rebind that
              // follows then reapplies the command.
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
                // Snapshot and clear happen under the lock, so a setViewModel that arrives during
                // this pass leaves its bit for the next pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
                 com.lorlaren.common_code.callback.binding.command.BindingCommand mViewModelOnRefreshCommand = null;
                    com.lorlaren.common_code.pages.site.propertyInfo.PropertyAuditListViewModel mViewModel = this.mViewModel;
        
                // Mask 0x3 covers both flags. For example, the 0x2 left by construction gives 0x2
                // & 0x3 = 2, so the adapter is called even though no view model has been set, and
                // it receives null.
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
