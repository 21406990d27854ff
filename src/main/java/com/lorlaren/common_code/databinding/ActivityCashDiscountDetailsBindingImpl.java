/*
 * Implements the discount details binding: it locates the layout's views once, keeps a bit mask of
 * pending changes, and pushes the view model's refresh command to the pull-to-refresh container.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock, and updates the container when bit 0x1
 * (new view model) or bit 0x2 (invalidate all) is set. No observable fields are watched, so later
 * changes inside the view model reach the views only after another setViewModel or invalidateAll.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCashDiscountDetailsBindingImpl extends ActivityCashDiscountDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 and
        // 1 are absent because the root and the refresh container are located by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.sl_content, 3);
        sViewsWithIds.put(R.id.civ_customer_info, 4);
        sViewsWithIds.put(R.id.rtv_title, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.ctv_dis_status, 7);
        sViewsWithIds.put(R.id.ctv_biz_item_name, 8);
        sViewsWithIds.put(R.id.cltv_contract_money, 9);
        sViewsWithIds.put(R.id.ctv_dis_method, 10);
        sViewsWithIds.put(R.id.ctv_max_discount_amount, 11);
        sViewsWithIds.put(R.id.ctv_has_dis, 12);
        sViewsWithIds.put(R.id.ctv_add_user_name, 13);
        sViewsWithIds.put(R.id.ctv_add_date, 14);
        sViewsWithIds.put(R.id.ctv_remark, 15);
        sViewsWithIds.put(R.id.ll_files, 16);
        sViewsWithIds.put(R.id.iv_file, 17);
        sViewsWithIds.put(R.id.tv_file_name, 18);
        sViewsWithIds.put(R.id.ll_use, 19);
        sViewsWithIds.put(R.id.recycler_use_event, 20);
        sViewsWithIds.put(R.id.ll_approval, 21);
        sViewsWithIds.put(R.id.approval_record, 22);
        sViewsWithIds.put(R.id.ll_bottom_btn, 23);
        sViewsWithIds.put(R.id.ll_refuse, 24);
        sViewsWithIds.put(R.id.ll_agree, 25);
        sViewsWithIds.put(R.id.ll_submit_approval, 26);
        sViewsWithIds.put(R.id.ll_approval_detail, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the initial -1L has every
     * bit set until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityCashDiscountDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 28 slots, one for each index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityCashDiscountDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Passes 0 observable fields, then each view cast from its slot; the slots must match
        // sViewsWithIds, for example approvalRecord comes from slot 22 because
        // R.id.approval_record is mapped to 22.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView) bindings[22]
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[4]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[9]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[14]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[13]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[8]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[10]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[7]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[12]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[11]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[15]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the two tag-located views now that mapping is done.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Makes the first rebind happen even if setViewModel is never called; in that case a null
        // command reaches the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone is enough: executeBindings treats 0x1 and
            // 0x2 alike under the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other id returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.cash.viewmodel.CashDiscountDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.cash.viewmodel.CashDiscountDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a full invalidation is not lost when a model arrives
            // before the rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false because the constructor registered no observable local fields, so no field
        // change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while this method
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.cash.viewmodel.CashDiscountDetailsViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand onRefreshCommand = null;
        // Example: after setViewModel(vm) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // command is read; with a null view model it stays null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    onRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either bit was set, so a null command is also handed to the adapter
            // for the container.
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, onRefreshCommand);
        }
    }
}
