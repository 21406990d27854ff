/*
 * Builds the concrete binding for the activity_apply_wood_part_back_s_order layout. A static table
 * gives each view id a slot, mapBindings fills a 28-slot array from the view tree, and the
 * constructor hands each slot to the matching base-class field. A dirty mask guarded by
 * synchronized(this) records whether a pass is pending: invalidateAll sets it and executeBindings
 * clears it. No view receives a value from the model, so a pass only resets the mask.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityApplyWoodPartBackSOrderBindingImpl extends ActivityApplyWoodPartBackSOrderBinding  {

    /**
     * No included layouts, so mapBindings has none to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 1 to 27; the private constructor indexes by these numbers, so
     * a change here needs the matching cast changed too. For example R.id.cslv_customer is slot 3,
     * and bindings[3] becomes cslvCustomer.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.sl_content, 2);
        sViewsWithIds.put(R.id.cslv_customer, 3);
        sViewsWithIds.put(R.id.tv_name_build_num, 4);
        sViewsWithIds.put(R.id.tv_clue_num, 5);
        sViewsWithIds.put(R.id.tv_project_num, 6);
        sViewsWithIds.put(R.id.rl_first_choose, 7);
        sViewsWithIds.put(R.id.ll_order_details, 8);
        sViewsWithIds.put(R.id.iv_change_order, 9);
        sViewsWithIds.put(R.id.ctv_s_order_code, 10);
        sViewsWithIds.put(R.id.ctv_a_order_code, 11);
        sViewsWithIds.put(R.id.ctv_xsdl, 12);
        sViewsWithIds.put(R.id.ctv_xszl, 13);
        sViewsWithIds.put(R.id.ctv_s_amount, 14);
        sViewsWithIds.put(R.id.ctv_s_back_amount_all, 15);
        sViewsWithIds.put(R.id.ctv_coupon_amount, 16);
        sViewsWithIds.put(R.id.ctv_coupon_back_amount_all, 17);
        sViewsWithIds.put(R.id.ll_part_back, 18);
        sViewsWithIds.put(R.id.tv_money_flag, 19);
        sViewsWithIds.put(R.id.et_money_amount, 20);
        sViewsWithIds.put(R.id.tv_max_return_price_hint, 21);
        sViewsWithIds.put(R.id.tv_coupon_money_flag, 22);
        sViewsWithIds.put(R.id.et_coupon_money_amount, 23);
        sViewsWithIds.put(R.id.tv_max_return_coupon_amount_hint, 24);
        sViewsWithIds.put(R.id.ll_remark, 25);
        sViewsWithIds.put(R.id.et_remark, 26);
        sViewsWithIds.put(R.id.tv_confirm, 27);
    }
    /**
     * Root view from slot 0, which has no id entry; it is held here and not passed to the base
     * class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 28 is one more than the highest slot, leaving slot 0 for the root.
     */
    public ActivityApplyWoodPartBackSOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityApplyWoodPartBackSOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[11]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[16]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[17]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[14]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[15]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[10]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[12]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[13]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[26]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.lorlaren.common_code.widget.DrawableCenterTextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already set every dirty bit; this narrows the mask to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask keeps hasPendingBindings true until executeBindings runs.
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
            setViewModel((com.lorlaren.common_code.pages.scm.woodbcaksorder.ApplyWoodPartBackSOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty bit is set, no change is reported and no rebind is
     * requested, so getViewModel sees it but no view changes.
     */
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.woodbcaksorder.ApplyWoodPartBackSOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
