/*
 * Connects the activity_olca_approval_details layout to its binding fields without binding any
 * data. The static id table and mapBindings locate 23 views. The private constructor casts them
 * into the fields and keeps the root LinearLayout privately. The view model is only stored:
 * setViewModel sets no flag and requests no rebind, and executeBindings just clears mDirtyFlags,
 * so no view is written from the model. The dirty flags serve only to report pending work between
 * invalidateAll and the next pass.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityOlcaApprovalDetailsBindingImpl extends ActivityOlcaApprovalDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Slots 1 to 22 are found by id. Slot 0 is the root, held as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.swipy_container, 2);
        sViewsWithIds.put(R.id.sl_content, 3);
        sViewsWithIds.put(R.id.astv_title, 4);
        sViewsWithIds.put(R.id.civ_customer_info, 5);
        sViewsWithIds.put(R.id.tv_olca_code, 6);
        sViewsWithIds.put(R.id.tv_olca_type, 7);
        sViewsWithIds.put(R.id.tv_sign_type, 8);
        sViewsWithIds.put(R.id.ll_sign_end_date, 9);
        sViewsWithIds.put(R.id.tv_sign_end_date, 10);
        sViewsWithIds.put(R.id.ll_look_olca_details, 11);
        sViewsWithIds.put(R.id.ll_form_edit, 12);
        sViewsWithIds.put(R.id.ll_fix_form_cell, 13);
        sViewsWithIds.put(R.id.ll_fix_form, 14);
        sViewsWithIds.put(R.id.ll_clue_follow_panel, 15);
        sViewsWithIds.put(R.id.ll_info_form_edit, 16);
        sViewsWithIds.put(R.id.ll_fix_info_form_cell, 17);
        sViewsWithIds.put(R.id.ll_fix_info_form, 18);
        sViewsWithIds.put(R.id.ll_clue_follow_panel_info, 19);
        sViewsWithIds.put(R.id.ll_approval, 20);
        sViewsWithIds.put(R.id.approval_record, 21);
        sViewsWithIds.put(R.id.bottom_dealing_btn, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOlcaApprovalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityOlcaApprovalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing is registered for change callbacks, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView) bindings[21]
            , (com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView) bindings[4]
            , (com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn) bindings[22]
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[5]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, now that the reference is held.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Sets flag 0x2, so hasPendingBindings is true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value only marks work as pending; executeBindings does not look at
                // which bit is set.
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
        // There are no included bindings to consult, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.approval.viewmodel.OlcaApprovalDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.approval.viewmodel.OlcaApprovalDetailsViewModel ViewModel) {
        // Only stores the reference: no flag, notification or rebind follows. getViewModel returns
        // it, but the views are untouched.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no local fields are observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state. Nothing else is applied in the pass.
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
