/*
 * Binds the edu list header layout to a StudyColumnListViewModel slot. The public constructor maps
 * the root into a two-slot array: slot 0 is the root LinearLayout and slot 1 is tv_order, which
 * becomes tvOrder. mDirtyFlags, guarded by this object's lock, is set by invalidateAll and cleared
 * by executeBindings; hasPendingBindings reads it. A view model passed in is only stored and is
 * never written to the views.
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

public class LayoutEduListHeaderBindingImpl extends LayoutEduListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_order maps to slot 1, which the private constructor casts and passes as tvOrder.
        sViewsWithIds.put(R.id.tv_order, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 has every bit set, so the binding reports pending work from construction onward.
     */
    private long mDirtyFlags = -1;

    public LayoutEduListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 for the root and index 1 for tv_order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutEduListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root carried during mapping, before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the binding dirty. requestRebind schedules executeBindings, which
                // resets it to 0.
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
            setViewModel((com.lorlaren.common_code.pages.yxj.jstudy.StudyColumnListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.yxj.jstudy.StudyColumnListViewModel ViewModel) {
        // Keeps the reference only. No dirty bit or rebind follows, so tvOrder is left as it is.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
