/*
 * Binds the all-order-check layout to an AllOrderCheckViewModel, and its single live binding
 * attaches the view model's onRefreshCommand to the SwipyRefreshLayout. Construction maps five
 * slots, passes the views to the parent and invalidates everything. setViewModel and invalidateAll
 * set bits under the object lock and request a rebind. executeBindings takes and clears the bits
 * and reapplies the refresh command whenever either bit is set.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentAllOrderCheckBindingImpl extends FragmentAllOrderCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id. The root (slot 0) and the refresh container (slot 1) are
        // found by their binding tags.
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.recycler_view_order_check, 3);
        sViewsWithIds.put(R.id.wj_bottom_btn, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAllOrderCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAllOrderCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, so the refresh container at slot 1 is
        // passed third.
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags of the root and the refresh container once they have been
        // mapped.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 only. Because executeBindings masks with 0x3, a full invalidate rebinds
            // even when no view model is set, passing a null command.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewModel is accepted, and other ids return false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.materialorder.viewmodel.AllOrderCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.materialorder.viewmodel.AllOrderCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the view model change, and OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Announces the bindable property change before scheduling executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.scm.materialorder.viewmodel.AllOrderCheckViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand<com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection> viewModelOnRefreshCommandGetValue = null;

        // For example, a setViewModel after the first pass leaves flags 0x1, and 0x1 & 0x3 is
        // nonzero, so the command is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the command null, and null is handed to the adapter.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommandGetValue = viewModel.onRefreshCommand;
                }


                // read ViewAdapter.onRefreshCommand(swipyContainer, viewModel.onRefreshCommand)
                com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommandGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
