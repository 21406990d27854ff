/*
 * Looks up the fragment_case_new views, fills the parent fields and keeps the swipe container's
 * refresh command in step with the CaseViewModel. A dirty mask under synchronized(this) records
 * what changed: 0x1 for a new view model, 0x2 for a full invalidation. setViewModel and
 * invalidateAll set a bit and request a rebind. executeBindings then takes and clears the mask
 * and, if 0x1 or 0x2 was set, hands viewModel.onRefreshCommand, or null when there is no model, to
 * the refresh-layout ViewAdapter.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentCaseNewBindingImpl extends FragmentCaseNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indexes for views found by id. The root LinearLayout (slot 0) and the refresh container
     * (slot 1) are found through binding tags instead, which the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.horizon_rv_view, 4);
        sViewsWithIds.put(R.id.filter_group, 5);
        sViewsWithIds.put(R.id.house_type_filter, 6);
        sViewsWithIds.put(R.id.area_filter, 7);
        sViewsWithIds.put(R.id.price_filter, 8);
        sViewsWithIds.put(R.id.rv_case_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCaseNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, 0 to 9, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCaseNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, as onFieldChange confirms. Arguments follow the
        // parent's parameter order, not slot order: for example, areaFilter comes from slot 7 and
        // houseTypeFilter from slot 6.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[7]
            , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[5]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (com.lorlaren.common_code.widget.HorizonRecyclerView) bindings[4]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[6]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 set, so the container gets a refresh command even
        // before a model is assigned; it is null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment may drop a pending 0x1, but 0x2 also passes the 0x3 test, so
                // the model is still bound.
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
        // Any id other than BR.viewModel returns false. A wrongly typed value throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.yxj.jcase.CaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.yxj.jcase.CaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost to a concurrent snapshot in
            // executeBindings.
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
            // Clearing inside the lock means a change that arrives afterwards sets a fresh bit and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.yxj.jcase.CaseViewModel viewModel = mViewModel;
        // Example: a mask of 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2, so the adapter runs; a
        // mask of 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipeContainer, ((viewModel != null) ? viewModel.onRefreshCommand : null));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
