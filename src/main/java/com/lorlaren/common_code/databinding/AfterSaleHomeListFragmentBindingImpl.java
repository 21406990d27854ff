/*
 * Concrete binding for the after-sale home list layout, whose views carry no binding expressions.
 * The constructor fills the typed view fields from mapBindings and calls invalidateAll, but
 * executeBindings only takes and clears mDirtyFlags, so a rebind leaves every view unchanged.
 * setViewModel just stores the model for getViewModel, and with no observed fields onFieldChange
 * never reports a change.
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

public class AfterSaleHomeListFragmentBindingImpl extends AfterSaleHomeListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View IDs map to slots 1 to 9; slot 0 is the root ConstraintLayout, which mapBindings
        // finds through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_group, 1);
        sViewsWithIds.put(R.id.filter_type, 2);
        sViewsWithIds.put(R.id.filter_progress, 3);
        sViewsWithIds.put(R.id.tv_select_date, 4);
        sViewsWithIds.put(R.id.swipy_refresh_layout, 5);
        sViewsWithIds.put(R.id.activity_after_sales_service_rcv_brief_list, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AfterSaleHomeListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine views with IDs listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AfterSaleHomeListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[1]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[3]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks full invalidation; only hasPendingBindings reads it before
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits.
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
            setViewModel((com.lorlaren.common_code.pages.aftersale.homelist.ui.basic.AfterSaleHomeListViewModel) variable);
        }
        else {
            // Any ID other than BR.viewModel returns false, telling the caller the variable was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.aftersale.homelist.ui.basic.AfterSaleHomeListViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so hasPendingBindings does not change and no
        // view is updated.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no localFieldId can match and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so hasPendingBindings returns false after each pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
