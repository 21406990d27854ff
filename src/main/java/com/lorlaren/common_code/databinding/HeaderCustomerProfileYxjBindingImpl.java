/*
 * Connects the customer-profile header layout to a CustomerProfileYXJViewModel holder. The public
 * constructor gathers the layout's views with mapBindings, and the private constructor passes them
 * to the superclass in its parameter order. mDirtyFlags, guarded by synchronizing on this, records
 * pending work: invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * without writing to any view.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcustomer.CustomerProfileYXJViewModel;

public class HeaderCustomerProfileYxjBindingImpl extends HeaderCustomerProfileYxjBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets a slot in the array that mapBindings returns. Slot 0 is kept for the root
        // view, which has no entry here, so ids 1 to 9 need the array size of 10 passed below.
        sViewsWithIds.put(R.id.iv_client_file_bg, 1);
        sViewsWithIds.put(R.id.ll_process_container, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.iv_addr_sour, 5);
        sViewsWithIds.put(R.id.tv_addr_sour, 6);
        sViewsWithIds.put(R.id.flow_tag_layout, 7);
        sViewsWithIds.put(R.id.view_card_line, 8);
        sViewsWithIds.put(R.id.iv_phone, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Every bit is set at first, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public HeaderCustomerProfileYxjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeaderCustomerProfileYxjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.tagflow.FlowTagLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After mapping, the root view's tag is cleared, and setRootTag then links root back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any non-zero value counts as pending work, and only executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A non-null object of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CustomerProfileYXJViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomerProfileYXJViewModel ViewModel) {
        // This only stores the reference: it sets no dirty bit and requests no rebind, so the call
        // leaves the views unchanged.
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
