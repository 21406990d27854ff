/*
 * Binds the order-update-process layout, which has no binding expressions to apply. The
 * constructor maps the root layout and three id-matched views into the parent's fields;
 * setViewModel only stores the model, and executeBindings merely clears the dirty bits that
 * invalidateAll sets, so no view is updated from the model.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderUpdateProcessViewModel;

public class ActivityOrderUpdateProcessBindingImpl extends ActivityOrderUpdateProcessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Here ids start at slot 1: only the root, slot 0, is found by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.markerfile, 2);
        sViewsWithIds.put(R.id.bottombtn, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderUpdateProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 head view, 2 marker file, 3 bottom button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityOrderUpdateProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lorlaren.common_code.widget.OrderDetailsBottomButton) bindings[3]
                , (com.raltetor.base.common.widget.HeadView) bindings[1]
                , (com.lorlaren.common_code.widget.OrderDetailsMarkerFileView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches BR.ViewModel; any other id returns false.
        if (BR.ViewModel == variableId) {
            setViewModel((OrderUpdateProcessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so hasPendingBindings is unaffected.
     */
    @Override
    public void setViewModel(@Nullable OrderUpdateProcessViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observed fields, so changes are never reported as handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass: the only effect is that hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
