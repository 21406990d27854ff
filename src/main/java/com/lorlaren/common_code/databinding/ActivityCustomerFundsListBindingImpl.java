/*
 * Connects the funds list view model's refresh command to the pull-to-refresh container. State
 * lives in a two-bit mask guarded by synchronized(this): setViewModel ORs in 0x1, and
 * invalidateAll sets 0x2. Both request a rebind from the base class. When executeBindings runs, it
 * copies and zeroes the mask inside the lock. If either bit was set, it hands the current command
 * to refreshLayout.ViewAdapter.onRefreshCommand with the swipy container.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCustomerFundsListBindingImpl extends ActivityCustomerFundsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to array slots: head_view to 2 and rv_customer_funds_list to 3. Slot 0 holds
        // the root and slot 1 the refresh container, so mapBindings allocates 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.rv_customer_funds_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomerFundsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerFundsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once their slots are read, the root and refresh container have their tags cleared,
        // removing the binding markers from them.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Ensures the first pass pushes a command, null if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask; executeBindings checks 0x3, so a pending 0x1
                // and a fresh 0x2 lead to the same single pass.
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
        // Returns true only for BR.viewModel, which lets a caller detect that the variable is not
        // declared here; an argument of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.crm.client.CustomerFundsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.crm.client.CustomerFundsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property notification precedes the rebind request, so observers learn of the new
        // model first.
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
        // Copying and zeroing under one lock lets a setter that runs during this bind leave its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand<com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection> viewModelOnRefreshCommand = null;
        com.lorlaren.common_code.pages.crm.client.CustomerFundsListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the command null, yet the adapter below is still
                // called, with null.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        // Worked case: setViewModel leaves 0x1, and 0x1 & 0x3 = 1, so the call runs; after
        // invalidateAll, 0x2 & 0x3 = 2, so it runs too.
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
