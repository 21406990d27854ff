/*
 * Fills the add-address binding from a mapped eight-slot view array. No view in this layout
 * carries an expression, so the binding's work is only bookkeeping. setViewModel stores the
 * reference without setting flags or requesting a rebind, and executeBindings only clears
 * mDirtyFlags. The view model is therefore held just for getViewModel and its callers.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 1 to 7; slot 0 is the root, which the mapping fills separately.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.row_consignee, 2);
        sViewsWithIds.put(R.id.row_phone, 3);
        sViewsWithIds.put(R.id.row_build, 4);
        sViewsWithIds.put(R.id.row_address_des, 5);
        sViewsWithIds.put(R.id.row_house_number, 6);
        sViewsWithIds.put(R.id.add_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots means the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[7]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[5]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[4]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[2]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[6]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag once it has been captured in its slot.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag tied to no variable, and any nonzero value keeps
                // hasPendingBindings true until the next executeBindings.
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
        // Only BR.viewModel is accepted, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.new_order.AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.new_order.AddAddressViewModel ViewModel) {
        // Stores the reference only. No flag is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a bind pass does, which makes hasPendingBindings false
            // afterwards.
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
