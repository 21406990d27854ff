/*
 * Binds the cash discount approval details layout to a CashDiscountApprovalDetailsViewModel, and
 * the view model's refresh command is its only bound value. Construction runs mapBindings over 35
 * slots, passes typed views to the parent constructor by slot, clears the binding tags, registers
 * the binding on the root and marks everything dirty. Two bits in mDirtyFlags record what changed:
 * bit 0 for viewModel and bit 1 for full invalidation. Setters raise them under the instance lock,
 * and executeBindings uses them up in a single pass that reads onRefreshCommand and passes it to
 * the refresh layout adapter.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCashDiscountApprovalDetailsBindingImpl extends ActivityCashDiscountApprovalDetailsBinding {

    /**
     * No layouts are included, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id to its slot in the bindings array. The root (slot 0) and the refresh container
     * (slot 1) are found by their tags, so they have no entries here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.sl_content, 3);
        // For example, astv_title goes to slot 4, which the private constructor casts to
        // ApprovalStatusTitleView and passes as astvTitle.
        sViewsWithIds.put(R.id.astv_title, 4);
        sViewsWithIds.put(R.id.civ_customer_info, 5);
        sViewsWithIds.put(R.id.ll_pay_details_btn, 6);
        sViewsWithIds.put(R.id.rtv_title, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.ctv_dis_status, 9);
        sViewsWithIds.put(R.id.ctv_biz_item_name, 10);
        sViewsWithIds.put(R.id.cltv_contract_money, 11);
        sViewsWithIds.put(R.id.ctv_dis_method, 12);
        sViewsWithIds.put(R.id.ctv_max_discount_amount, 13);
        sViewsWithIds.put(R.id.ctv_has_dis, 14);
        sViewsWithIds.put(R.id.ctv_add_user_name, 15);
        sViewsWithIds.put(R.id.ctv_add_date, 16);
        sViewsWithIds.put(R.id.ctv_remark, 17);
        sViewsWithIds.put(R.id.ll_files, 18);
        sViewsWithIds.put(R.id.iv_file, 19);
        sViewsWithIds.put(R.id.tv_file_name, 20);
        sViewsWithIds.put(R.id.ll_use, 21);
        sViewsWithIds.put(R.id.recycler_use_event, 22);
        sViewsWithIds.put(R.id.ll_form_edit, 23);
        sViewsWithIds.put(R.id.ll_fix_form_cell, 24);
        sViewsWithIds.put(R.id.ll_fix_form, 25);
        sViewsWithIds.put(R.id.ll_clue_follow_panel, 26);
        sViewsWithIds.put(R.id.ll_info_form_edit, 27);
        sViewsWithIds.put(R.id.ll_fix_info_form_cell, 28);
        sViewsWithIds.put(R.id.ll_fix_info_form, 29);
        sViewsWithIds.put(R.id.ll_clue_follow_panel_info, 30);
        sViewsWithIds.put(R.id.ll_approval, 31);
        sViewsWithIds.put(R.id.tv_approval_txt, 32);
        sViewsWithIds.put(R.id.approval_record, 33);
        sViewsWithIds.put(R.id.bottom_dealing_btn, 34);
    }
    /**
     * Root LinearLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCashDiscountApprovalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the top slot (34, bottom_dealing_btn) plus one, so it must grow with any new
        // higher slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityCashDiscountApprovalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type declared at the matching parameter of the parent
        // constructor; a mismatch fails here with ClassCastException. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView) bindings[33]
            , (com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView) bindings[4]
            , (com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn) bindings[34]
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[5]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[11]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[16]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[15]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[10]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[12]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[9]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[14]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[13]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[17]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used during mapping so the views' tags are free for other code.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Overwrites the all-ones initializer with 0x2 and schedules the first pass, so the
        // adapter receives a null command if no model is set before that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because bit 1 alone satisfies the 0x3 test and
                // executeBindings always reads the current mViewModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; a value of the wrong type throws at the cast, and any
        // other id reports false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.approval.viewmodel.CashDiscountApprovalDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.approval.viewmodel.CashDiscountApprovalDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing preserves a pending invalidate-all: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered; changes inside the view model
        // need a new setViewModel or invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means bits raised during this pass schedule a further
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.lorlaren.common_code.pages.approval.viewmodel.CashDiscountApprovalDetailsViewModel viewModel = mViewModel;

        // Either bit triggers a read: 0x2 after invalidateAll and 0x1 after setViewModel both give
        // a nonzero value against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model set, the command stays null.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passed even when null, so replacing the model with null hands null to the adapter
            // for swipyContainer.
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
