/*
 * Builds the concrete binding for the activity_approval_detail_common_form layout and keeps one
 * link live, the refresh callback of swipyContainer, which follows the model's onRefreshCommand.
 * The constructor fills 19 slots through mapBindings, hands them to the base class and schedules a
 * first pass. setViewModel and invalidateAll set bits in a shared dirty mask under
 * synchronized(this) and request a rebind; executeBindings takes and clears that mask, then
 * rebinds the command when bit 0x1 or 0x2 is set.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityApprovalDetailCommonFormBindingImpl extends ActivityApprovalDetailCommonFormBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot for slots 2 to 18; slot 1 has no id entry, yet the constructor takes
     * swipyContainer from it and clears its tag, as it does for the root at slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.sl_content, 3);
        sViewsWithIds.put(R.id.astv_title, 4);
        sViewsWithIds.put(R.id.ll_order_details, 5);
        sViewsWithIds.put(R.id.civ_customer_info, 6);
        sViewsWithIds.put(R.id.ll_go_detail, 7);
        sViewsWithIds.put(R.id.ll_form_edit, 8);
        sViewsWithIds.put(R.id.ll_fix_form_cell, 9);
        sViewsWithIds.put(R.id.ll_fix_form, 10);
        sViewsWithIds.put(R.id.ll_clue_follow_panel, 11);
        sViewsWithIds.put(R.id.ll_info_form_edit, 12);
        sViewsWithIds.put(R.id.ll_fix_info_form_cell, 13);
        sViewsWithIds.put(R.id.ll_fix_info_form, 14);
        sViewsWithIds.put(R.id.ll_clue_follow_panel_info, 15);
        sViewsWithIds.put(R.id.ll_approval, 16);
        sViewsWithIds.put(R.id.approval_record, 17);
        sViewsWithIds.put(R.id.bottom_dealing_btn, 18);
    }
    /**
     * Root view from slot 0, held here and not passed to the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 19 slots: the root at 0, swipyContainer at 1 and the 17 id entries at 2 to 18.
     */
    public ActivityApprovalDetailCommonFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityApprovalDetailCommonFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the model is not observed for field changes, so only setViewModel
        // or invalidateAll start a pass.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView) bindings[17]
            , (com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView) bindings[4]
            , (com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn) bindings[18]
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[6]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears swipyContainer's tag, like the root's, before setRootTag records this binding on
        // the root.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial mask to 0x2 and schedules the first pass, which binds the
        // command even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR also drops a pending 0x1, and executeBindings treats
                // either bit the same way.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderApprovalDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 under the lock, reports the change under BR.viewModel and
     * asks for a rebind; null is accepted and later binds a null command.
     */
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderApprovalDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        // Reads the field once so the whole pass uses one model.
        com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderApprovalDetailViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            }
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
