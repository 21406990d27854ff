/*
 * Binds the cash details screen's layout to a CashDetailsViewModel, and the only live binding
 * hands the view model's onRefreshCommand to the swipe refresh container. The constructor maps the
 * inflated view tree into a 54-slot array, passes each typed view to the parent constructor,
 * clears the binding tags and calls invalidateAll. setViewModel and invalidateAll raise a bit in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits, then pushes the command when either bit is set. The lock guards mDirtyFlags between
 * the setters and the rebind pass.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCashDetailsBindingImpl extends ActivityCashDetailsBinding {

    /**
     * No layouts are included in this screen, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 have no
     * entry because the root and the refresh container are located by their binding tags, not by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, head_view maps to slot 2, so bindings[2] becomes the headView argument in
        // the private constructor.
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.sl_content, 3);
        sViewsWithIds.put(R.id.civ_customer_info, 4);
        sViewsWithIds.put(R.id.ll_wait_confirm, 5);
        sViewsWithIds.put(R.id.et_money_amount, 6);
        sViewsWithIds.put(R.id.tv_actual, 7);
        sViewsWithIds.put(R.id.ll_choose_pay, 8);
        sViewsWithIds.put(R.id.tv_choose_pay, 9);
        sViewsWithIds.put(R.id.iv_choose_pay_arrow, 10);
        sViewsWithIds.put(R.id.ll_add_choose_pay, 11);
        sViewsWithIds.put(R.id.tv_add_choose_pay, 12);
        sViewsWithIds.put(R.id.iv_add_choose_pay_arrow, 13);
        sViewsWithIds.put(R.id.tv_write_off_flag, 14);
        sViewsWithIds.put(R.id.rtv_title, 15);
        sViewsWithIds.put(R.id.tv_amount, 16);
        sViewsWithIds.put(R.id.ll_discount_amount, 17);
        sViewsWithIds.put(R.id.tv_discount_amount, 18);
        sViewsWithIds.put(R.id.ctv_project_status, 19);
        sViewsWithIds.put(R.id.ctv_project_model, 20);
        sViewsWithIds.put(R.id.ctv_actual_amount, 21);
        sViewsWithIds.put(R.id.ctv_discount_pay_receivalbe, 22);
        sViewsWithIds.put(R.id.ctv_discount_pay_received, 23);
        sViewsWithIds.put(R.id.ctv_discount_pay_wait_received, 24);
        sViewsWithIds.put(R.id.ctv_expend_amount, 25);
        sViewsWithIds.put(R.id.ctv_refund_balance_amount, 26);
        sViewsWithIds.put(R.id.tv_dash_line, 27);
        sViewsWithIds.put(R.id.ctv_discount_pay_method, 28);
        sViewsWithIds.put(R.id.ctv_turn_out, 29);
        sViewsWithIds.put(R.id.ctv_turn_in, 30);
        sViewsWithIds.put(R.id.ctv_project_method, 31);
        sViewsWithIds.put(R.id.ctv_project_time, 32);
        sViewsWithIds.put(R.id.ctv_add_user, 33);
        sViewsWithIds.put(R.id.ctv_project_offset_remark, 34);
        sViewsWithIds.put(R.id.ctv_project_remark, 35);
        sViewsWithIds.put(R.id.tv_photo_title, 36);
        sViewsWithIds.put(R.id.rv_file_list, 37);
        sViewsWithIds.put(R.id.ll_audit, 38);
        sViewsWithIds.put(R.id.ctv_update_user, 39);
        sViewsWithIds.put(R.id.ctv_project_audit_remark, 40);
        sViewsWithIds.put(R.id.ll_offset, 41);
        sViewsWithIds.put(R.id.tv_photo_offset_title, 42);
        sViewsWithIds.put(R.id.rv_file_list_offset, 43);
        sViewsWithIds.put(R.id.ll_approval, 44);
        sViewsWithIds.put(R.id.approval_record, 45);
        sViewsWithIds.put(R.id.ll_bottom_btn, 46);
        sViewsWithIds.put(R.id.ll_refuse, 47);
        sViewsWithIds.put(R.id.ll_agree, 48);
        sViewsWithIds.put(R.id.ll_submit_approval, 49);
        sViewsWithIds.put(R.id.ll_cancel_approval, 50);
        sViewsWithIds.put(R.id.ll_refuse_back, 51);
        sViewsWithIds.put(R.id.ll_approval_submit, 52);
        sViewsWithIds.put(R.id.tv_submit_txt, 53);
    }
    /**
     * Root LinearLayout taken from slot 0; it is held so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 54 is the highest slot used (53) plus one; adding an id entry with a higher slot requires
     * raising this count too.
     */
    public ActivityCashDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the parent constructor expects, in that constructor's
     * parameter order; a slot holding a different view class fails with ClassCastException. The 0
     * means no observable fields are watched, which matches onFieldChange always returning false.
     */
    private ActivityCashDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView) bindings[45]
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[4]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[21]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[33]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[28]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[22]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[23]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[24]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[25]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[40]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[31]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[20]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[34]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[35]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[19]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[32]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[26]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[30]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[29]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[39]
            , (android.widget.EditText) bindings[6]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings relied on, leaving the view's tag free for other code.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Java runs the field initializer that sets every dirty bit before this constructor body.
        // This call replaces those bits with 0x2 and schedules the first executeBindings, so the
        // adapter is called once even if no view model is ever set, and then receives a null
        // command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending viewModel bit is dropped. That loses
                // nothing, because 0x2 alone passes the 0x3 mask in executeBindings and the
                // current mViewModel is read there anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. A value of another type throws
        // ClassCastException at the cast, and any other id returns false so the caller knows
        // nothing was bound.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.cash.viewmodel.CashDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.cash.viewmodel.CashDetailsViewModel ViewModel) {
        // The model is stored before its dirty bit is raised, so the pass triggered by this call
        // reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending invalidate-all bit: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings. Changes inside the view model are picked up only after
        // another setViewModel or invalidateAll, because no field is observed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing ever reaches this
        // method with a change worth a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and zeroing under the lock means bits raised while this pass runs
        // cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.lorlaren.common_code.pages.cash.viewmodel.CashDetailsViewModel viewModel = mViewModel;

        // 0x3 covers the viewModel bit (0x1) and the invalidate-all bit (0x2). After only
        // setViewModel, 0x1 & 0x3 = 1, so the command is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the command null.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs even when the command is null, so clearing the view model hands null to
            // the adapter for swipyContainer.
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
