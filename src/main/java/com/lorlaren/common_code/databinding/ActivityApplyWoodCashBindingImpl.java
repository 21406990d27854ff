/*
 * Binds the wood-cash apply layout. The constructor maps the inflated tree into 27 slots, casts
 * slots 1 to 26 into the parent's view fields and keeps slot 0 as the root. No view value is bound
 * from the view model: setViewModel only stores it, and executeBindings only clears mDirtyFlags.
 * The constructor's call to invalidateAll queues one pass. After that pass, hasPendingBindings
 * reports false until invalidateAll runs again.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityApplyWoodCashBindingImpl extends ActivityApplyWoodCashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.sl_content, 2);
        sViewsWithIds.put(R.id.cslv_customer, 3);
        sViewsWithIds.put(R.id.cslv_project, 4);
        sViewsWithIds.put(R.id.cslv_cash_type, 5);
        sViewsWithIds.put(R.id.cslv_no, 6);
        sViewsWithIds.put(R.id.tv_money_flag, 7);
        sViewsWithIds.put(R.id.et_money_amount, 8);
        sViewsWithIds.put(R.id.tv_money_hint, 9);
        sViewsWithIds.put(R.id.tv_max_back, 10);
        sViewsWithIds.put(R.id.flow_tag_layout, 11);
        sViewsWithIds.put(R.id.ll_use_discount, 12);
        sViewsWithIds.put(R.id.tv_discount_amount, 13);
        sViewsWithIds.put(R.id.iv_discount_arrow, 14);
        sViewsWithIds.put(R.id.ll_discount_slide, 15);
        sViewsWithIds.put(R.id.wait_receive, 16);
        sViewsWithIds.put(R.id.should_receive, 17);
        sViewsWithIds.put(R.id.had_receive, 18);
        sViewsWithIds.put(R.id.discount_amount, 19);
        sViewsWithIds.put(R.id.ll_total_info, 20);
        sViewsWithIds.put(R.id.real_receive, 21);
        sViewsWithIds.put(R.id.cslv_with_oms, 22);
        sViewsWithIds.put(R.id.et_remark, 23);
        sViewsWithIds.put(R.id.ll_pic_path, 24);
        sViewsWithIds.put(R.id.rv_file_list, 25);
        sViewsWithIds.put(R.id.tv_confirm, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyWoodCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0 plus slots 1 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityApplyWoodCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot whose id matches the parameter. For example, cslv_cash_type was
        // put at 5, so bindings[5] feeds cslvCashType, and cslv_customer at 3 feeds cslvCustomer.
        // The argument order follows the parent's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[5]
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[3]
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[6]
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[4]
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[22]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[23]
            , (com.raltetor.base.common.widget.tagflow.FlowTagLayout) bindings[11]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[18]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.lorlaren.common_code.widget.DrawableCenterTextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[16]
            );
        // Clearing the root's tag removes the marker mapBindings used, and setRootTag then stores
        // this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. Because executeBindings reads no bits, any nonzero value just
                // means a pass is pending.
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
        // Returns false for any id other than viewModel. A value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.woodcash.viewmodel.ApplyWoodCashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.woodcash.viewmodel.ApplyWoodCashViewModel ViewModel) {
        // No dirty bit, notification or rebind follows, so this call leaves the views untouched.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, so nothing depends on which bit was set.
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
