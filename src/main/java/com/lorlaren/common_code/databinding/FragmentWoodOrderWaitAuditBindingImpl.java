/*
 * Connects a pull-to-refresh container to the bound view model's refresh command and exposes the
 * list inside it. The constructor maps the two views and marks everything dirty. setViewModel sets
 * bit 0 and asks for a rebind. The next executeBindings reads and clears the bits under the object
 * lock, then passes the view model's onRefreshCommand to the refresh-layout adapter. mDirtyFlags
 * is the only state shared by these calls, and every access to it is synchronized.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentWoodOrderWaitAuditBindingImpl extends FragmentWoodOrderWaitAuditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the list has an id entry; the refresh container is the layout root at slot 0, so
        // mapBindings needs a two-slot array.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentWoodOrderWaitAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWoodOrderWaitAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[0]
            );
        // Clears the binding tag on the root container now that the view has been mapped into the
        // array.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flags go from all ones to 0x2; that bit
        // alone lets the first executeBindings call the refresh adapter, even before any view
        // model is set.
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
        // Only the viewModel id is accepted; any other id returns false, and an object of the
        // wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.wood.viewmodel.WoodOrderWaitAuditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.wood.viewmodel.WoodOrderWaitAuditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 records a view-model change; ORing keeps a pending 0x2 from invalidateAll, so
            // after construction this yields 0x3.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits set by a concurrent setViewModel after this
            // point survive for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.scm.wood.viewmodel.WoodOrderWaitAuditViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommandGetViewModelOnRefreshCommand = null;

        // The 0x3 mask covers both bits; with a null view model the command stays null and the
        // adapter is still called with null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommandGetViewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommandGetViewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
