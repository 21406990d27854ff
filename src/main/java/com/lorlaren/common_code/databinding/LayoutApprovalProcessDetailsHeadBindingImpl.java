/*
 * Implements the approval details header binding by finding its thirteen views, the root plus
 * twelve id-tagged children, in one mapBindings pass. The views are passed to the base class in
 * its parameter order. Setting the view model only stores the reference. executeBindings only
 * clears the dirty flags, so binding passes never touch the views and callers drive them through
 * the public fields.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class LayoutApprovalProcessDetailsHeadBindingImpl extends LayoutApprovalProcessDetailsHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root LinearLayout, and the ids below take slots 1 to 12. That is why
        // mapBindings is asked for 13 slots.
        sViewsWithIds.put(R.id.astv_title, 1);
        sViewsWithIds.put(R.id.ll_customer_info, 2);
        sViewsWithIds.put(R.id.civ_customer_info, 3);
        sViewsWithIds.put(R.id.ll_go_detail, 4);
        sViewsWithIds.put(R.id.ll_form_edit, 5);
        sViewsWithIds.put(R.id.ll_fix_form_cell, 6);
        sViewsWithIds.put(R.id.ll_fix_form, 7);
        sViewsWithIds.put(R.id.ll_clue_follow_panel, 8);
        sViewsWithIds.put(R.id.ll_info_form_edit, 9);
        sViewsWithIds.put(R.id.ll_fix_info_form_cell, 10);
        sViewsWithIds.put(R.id.ll_fix_info_form, 11);
        sViewsWithIds.put(R.id.ll_clue_follow_panel_info, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutApprovalProcessDetailsHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutApprovalProcessDetailsHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the base constructor's parameter type in that constructor's order.
        // For example, slot 8 becomes llClueFollowPanel and slot 12 becomes llClueFollowPanelInfo.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView) bindings[1]
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty bit set here only makes the first pending-bindings check report true until
        // executeBindings clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted. Any other id returns false and leaves the stored
        // model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty flag is set and no rebind or property-change notification is sent, so giving a new
     * model has no effect on the views.
     */
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from the model. Clearing the flags is all a binding pass does, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
