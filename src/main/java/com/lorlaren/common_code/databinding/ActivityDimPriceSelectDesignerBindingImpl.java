/*
 * Binds the designer-selection layout by placing its root and three id-bearing views into a 4-slot
 * array, then casting slots 1–3 into the superclass fields. The layout has no binding expressions.
 * The dirty flags only mark a pending pass, and executeBindings just clears them. setVariable
 * accepts only the viewModel id and passes it to setViewModel, which keeps the reference without
 * requesting a rebind.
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

public class ActivityDimPriceSelectDesignerBindingImpl extends ActivityDimPriceSelectDesignerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the header, slot 2 the list and slot 3 the button. Slot 0 is the root.
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set: everything is pending until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDimPriceSelectDesignerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers the root plus the three indices in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDimPriceSelectDesignerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is button (slot 3), header (slot 1), list (slot 2), matching the superclass
        // parameters rather than the slots. 0 observable fields.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[3]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so bind(view) finds this instance, then schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, leaving the binding pending until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.select.form.SelectFormUserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.select.form.SelectFormUserListViewModel ViewModel) {
        // Stores the reference only; no dirty bit and no notification.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (count 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
