/*
 * Concrete binding for the cash-back approval details layout. A static table gives each identified
 * view a slot, the public constructor has mapBindings walk the inflated tree into 46 slots, and
 * the private constructor passes them to the superclass fields in parameter order. Setting the
 * view model sets flag 0 and schedules a rebind. executeBindings then takes and clears the flags
 * under the lock and, when flag 0 or 1 is set, hands the model's onRefreshCommand to the refresh
 * container; no other view is written.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter;
import com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn;
import com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView;
import com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView;
import com.lorlaren.common_code.pages.cash.CashLineTextView;
import com.lorlaren.common_code.pages.cash.viewmodel.CashDetailsViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ActivityCashBackApprovalDetailsBindingImpl extends ActivityCashBackApprovalDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout IDs map to slot indices. Slot 0 is the root and slot 1 is swipyContainer, which
        // has no entry here, so the IDs start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.sl_content, 3);
        sViewsWithIds.put(R.id.astv_title, 4);
        sViewsWithIds.put(R.id.civ_customer_info, 5);
        sViewsWithIds.put(R.id.ll_pay_details_btn, 6);
        sViewsWithIds.put(R.id.rtv_title, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.ll_discount_amount, 9);
        sViewsWithIds.put(R.id.tv_discount_amount, 10);
        sViewsWithIds.put(R.id.ctv_project_status, 11);
        sViewsWithIds.put(R.id.ctv_project_model, 12);
        sViewsWithIds.put(R.id.ctv_discount_pay_receivalbe, 13);
        sViewsWithIds.put(R.id.ctv_discount_pay_received, 14);
        sViewsWithIds.put(R.id.ctv_expend_amount, 15);
        sViewsWithIds.put(R.id.ctv_refund_balance_amount, 16);
        sViewsWithIds.put(R.id.ctv_turn_out, 17);
        sViewsWithIds.put(R.id.ctv_turn_in, 18);
        sViewsWithIds.put(R.id.tv_dash_line, 19);
        sViewsWithIds.put(R.id.ctv_project_method, 20);
        sViewsWithIds.put(R.id.ctv_project_time, 21);
        sViewsWithIds.put(R.id.ctv_add_user, 22);
        sViewsWithIds.put(R.id.ctv_update_user, 23);
        sViewsWithIds.put(R.id.ctv_project_reject_reason, 24);
        sViewsWithIds.put(R.id.ctv_project_remark, 25);
        sViewsWithIds.put(R.id.tv_photo_title, 26);
        sViewsWithIds.put(R.id.rv_file_list, 27);
        sViewsWithIds.put(R.id.ll_bottom_btn, 28);
        sViewsWithIds.put(R.id.ll_refuse, 29);
        sViewsWithIds.put(R.id.ll_agree, 30);
        sViewsWithIds.put(R.id.ll_against, 31);
        sViewsWithIds.put(R.id.ll_cancel_approval, 32);
        sViewsWithIds.put(R.id.ll_submit_approval, 33);
        sViewsWithIds.put(R.id.ll_approval_detail, 34);
        sViewsWithIds.put(R.id.ll_form_edit, 35);
        sViewsWithIds.put(R.id.ll_fix_form_cell, 36);
        sViewsWithIds.put(R.id.ll_fix_form, 37);
        sViewsWithIds.put(R.id.ll_clue_follow_panel, 38);
        sViewsWithIds.put(R.id.ll_info_form_edit, 39);
        sViewsWithIds.put(R.id.ll_fix_info_form_cell, 40);
        sViewsWithIds.put(R.id.ll_fix_info_form, 41);
        sViewsWithIds.put(R.id.ll_clue_follow_panel_info, 42);
        sViewsWithIds.put(R.id.ll_approval, 43);
        sViewsWithIds.put(R.id.approval_record, 44);
        sViewsWithIds.put(R.id.bottom_dealing_btn, 45);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCashBackApprovalDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 slots: the root, swipyContainer, and the 44 IDs in slots 2 to 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityCashBackApprovalDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in superclass parameter order, so the slot numbers jump around; for
        // example, approvalRecord comes first but sits in slot 44. If a view's type in the layout
        // differs from its cast, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (CommonApprovalRecordView) bindings[44]
            , (ApprovalStatusTitleView) bindings[4]
            , (ApprovalDetailsOperateBtn) bindings[45]
            , (ClientInfoView) bindings[5]
            , (CashLineTextView) bindings[22]
            , (CashLineTextView) bindings[13]
            , (CashLineTextView) bindings[14]
            , (CashLineTextView) bindings[15]
            , (CashLineTextView) bindings[20]
            , (CashLineTextView) bindings[12]
            , (CashLineTextView) bindings[24]
            , (CashLineTextView) bindings[25]
            , (CashLineTextView) bindings[11]
            , (CashLineTextView) bindings[21]
            , (CashLineTextView) bindings[16]
            , (CashLineTextView) bindings[18]
            , (CashLineTextView) bindings[17]
            , (CashLineTextView) bindings[23]
            , (HeadView) bindings[2]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[33]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[27]
            , (NestedScrollView) bindings[3]
            , (SwipyRefreshLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[26]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the tag of swipyContainer, as was done for the root layout above, before the root
        // is tagged with this binding.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 forces a full pass; executeBindings tests the mask 0x3, so this flag
                // alone is enough to apply the refresh command.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any ID other than BR.viewModel, so the caller can tell this layout has
        // no such variable; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CashDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CashDetailsViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks the model as changed; OR keeps any pending full invalidation in flag 1.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding, and requestRebind then
        // schedules executeBindings to apply the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable is registered (local field count 0), so no field
        // change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setViewModel that runs during
            // the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel replaces it meanwhile.
        CashDetailsViewModel viewModel = mViewModel;
        BindingCommand viewModelOnRefreshCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the command null, and null is still passed on below; for
                // example, flags 0x2 with no model send a null command.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a new model or a full pass: dirtyFlags 0x1 gives 0x1 & 0x3 = 0x1, and 0x2
            // gives 0x2, so both apply the command to swipyContainer.
            ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
