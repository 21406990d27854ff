/*
 * Implements the designer-list binding, whose one bound expression sets a fixed title on the
 * header view. The constructor takes the views from a five-slot array filled by mapBindings, with
 * the root ConstraintLayout at slot 0 and the header at slot 1. invalidateAll then sets flag 0x1,
 * so the first executeBindings applies the title. There are no variables to observe, so the flags
 * change only through invalidateAll.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public class ActivityDesignerListBindingImpl extends ActivityDesignerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 2, 3 and 4. The header and the root sit at slots 1 and 0 and are
        // not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.swrl_designer_list, 3);
        sViewsWithIds.put(R.id.rcv_designer_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDesignerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, covering the indices 0 to 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDesignerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.EmptyViewNoData) bindings[2]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[3]
            );
        // The header's tag is reset to null once the view is captured, and the root's tag is reset
        // just below.
        this.headView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, and the method returns true for every id without
        // storing the value.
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
        // Only invalidateAll sets 0x1, so the title is written on the first pass and again after
        // each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

                // Passes the header view and a fixed literal title to the shared Binding helper.
                com.lorlaren.common_code.pages.support.Binding.setTitleDefaultColorReturn(this.headView, "设计师列表");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
