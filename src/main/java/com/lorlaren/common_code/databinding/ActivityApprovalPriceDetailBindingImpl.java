/*
 * Concrete binding for activity_approval_price_detail. mapBindings gathers 24 views into one
 * array, and the private constructor casts each slot to the type its parent field expects. One
 * dirty-flag word records whether a rebind is pending. executeBindings evaluates no expressions
 * and only clears that word, and setViewModel only stores the reference, so the view model does
 * not update any widget here. The public constructor hands off to the private one because the
 * mapped array must exist before super is called.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

/**
 * DataBinder impl
 */
public class ActivityApprovalPriceDetailBindingImpl extends ActivityApprovalPriceDetailBinding {

    /**
     * No included layouts with their own bindings are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 23. Slot 0 is the root and slot 1 is loadingView, which is
        // located without an entry here. For example, R.id.approval_record maps to 22, and
        // bindings[22] is cast to CommonApprovalRecordView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.swipy_container, 3);
        sViewsWithIds.put(R.id.astv_title, 4);
        sViewsWithIds.put(R.id.civ_customer_info, 5);
        sViewsWithIds.put(R.id.tv_designer_name, 6);
        sViewsWithIds.put(R.id.tv_dept_name, 7);
        sViewsWithIds.put(R.id.tv_csr_name, 8);
        sViewsWithIds.put(R.id.txt_price, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_bill, 11);
        sViewsWithIds.put(R.id.ll_form_edit, 12);
        sViewsWithIds.put(R.id.ll_fix_form_cell, 13);
        sViewsWithIds.put(R.id.ll_fix_form, 14);
        sViewsWithIds.put(R.id.ll_clue_follow_panel, 15);
        sViewsWithIds.put(R.id.ll_info_form_edit, 16);
        sViewsWithIds.put(R.id.ll_fix_info_form_cell, 17);
        sViewsWithIds.put(R.id.ll_fix_info_form, 18);
        sViewsWithIds.put(R.id.ll_clue_follow_panel_info, 19);
        sViewsWithIds.put(R.id.ll_approval, 20);
        sViewsWithIds.put(R.id.tv_approval_txt, 21);
        sViewsWithIds.put(R.id.approval_record, 22);
        sViewsWithIds.put(R.id.bottom_dealing_btn, 23);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityApprovalPriceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root, loadingView, and the 22 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityApprovalPriceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the slots appear out of sequence,
        // such as 22, 4, 23.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView) bindings[22]
            , (com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView) bindings[4]
            , (com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn) bindings[23]
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[5]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // loadingView shares the root's handling: its tag is cleared once the view has been
        // mapped.
        this.loadingView.setTag(null);
        // Slot 0 is the root LinearLayout. setRootTag links the root view back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Holding the lock keeps this write from interleaving with the clear in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run, because the flags
            // start at 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.approval.viewmodel.ApprovalPriceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.approval.viewmodel.ApprovalPriceDetailViewModel ViewModel) {
        // Stores the model without marking anything dirty.
        mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so no rebind follows a field
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole binding pass; no widget is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
