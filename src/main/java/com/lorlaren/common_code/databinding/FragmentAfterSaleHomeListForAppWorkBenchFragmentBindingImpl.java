/*
 * Maps the after-sale home list layout into three slots and sets the header's title on each full
 * invalidate. Construction passes the header (slot 1) and the add button (slot 2) to the parent,
 * keeps the RelativeLayout root and calls invalidateAll. executeBindings then applies the fixed
 * title string to the header.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public class FragmentAfterSaleHomeListForAppWorkBenchFragmentBindingImpl extends FragmentAfterSaleHomeListForAppWorkBenchFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the add button is found by id. The root (slot 0) and the header (slot 1) are found
        // by their tags.
        sViewsWithIds.put(R.id.tv_add_btn, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAfterSaleHomeListForAppWorkBenchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAfterSaleHomeListForAppWorkBenchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags of the header and the root after they have been mapped.
        this.headView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, and it triggers the title binding.
            mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything, so an unknown variable looks the
        // same as one that was set.
        boolean variableSet = true;
            return variableSet;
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
            mDirtyFlags = 0;
        }
        // With no variables, only the constructor's call or a later invalidateAll sets this bit,
        // so the title is written again after each full invalidate.
        if ((dirtyFlags & 0x1L) != 0) {

                // read "售后管理"
                java.lang.String stringValueCommon = "售后管理";

            // Passes the fixed literal above to the shared helper as the header title.
            com.lorlaren.common_code.pages.support.Binding.setTitleDefaultColorReturn(this.headView, stringValueCommon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
