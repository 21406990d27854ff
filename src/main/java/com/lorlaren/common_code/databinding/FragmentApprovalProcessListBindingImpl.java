/*
 * Concrete binding for the approval-process-list layout. It finds its views, fills the base fields
 * and keeps the SwipyRefreshLayout's refresh command in step with the view model. setViewModel
 * sets dirty flag 0 and requests a rebind. executeBindings later snapshots and clears the flags
 * under the lock. If either bit was set, it hands viewModel.onRefreshCommand, or null when there
 * is no view model, to the refresh-layout ViewAdapter. invalidateAll sets flag 1, so the
 * constructor's call makes the first pass run that same adapter call.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentApprovalProcessListBindingImpl extends FragmentApprovalProcessListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 are found by id. Slot 0, the root LinearLayout, and slot 1, the
        // swipyContainer, have no entry in this map.
        sViewsWithIds.put(R.id.filter_group, 2);
        sViewsWithIds.put(R.id.filter_state, 3);
        sViewsWithIds.put(R.id.filter_urgency, 4);
        sViewsWithIds.put(R.id.filter_type, 5);
        sViewsWithIds.put(R.id.filter_more, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentApprovalProcessListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array: the root, swipyContainer and the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentApprovalProcessListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from the map above, not the parameter order: filterMore is slot 6 and
        // filterUrgency slot 4 although they sit elsewhere in the list.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[2]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[6]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[3]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[5]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // swipyContainer's tag is cleared along with the root's, since it is the one child located
        // without an id entry.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, replacing the all-ones start value, so the
                // next pass treats every binding as stale.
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
            setViewModel((com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit already pending: setViewModel right after invalidateAll leaves 0x3,
            // and both are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.viewModel listeners first, then requestRebind schedules executeBindings
        // instead of running it here.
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
            // Copying and zeroing under the lock means a setViewModel that arrives while the views
            // are being updated sets its bit again, so the next pass handles it and the change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works with a single view model even if another
        // one is set meanwhile.
        com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessListViewModel viewModel = mViewModel;
        // Mask 0x3 covers both bits. After invalidateAll, 0x2 & 0x3 = 2; after setViewModel(null),
        // 0x1 & 0x3 = 1. Both cases run the adapter, the second with a null command.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModel != null ? viewModel.onRefreshCommand : null);
        }
    }
    /**
     * Starts as all ones so hasPendingBindings reports work before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
