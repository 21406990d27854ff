/*
 * Concrete binding for the item goods detail layout. A static table maps view ids to slots 2
 * through 22 of a 23-element array, and the constructor casts each slot into the parent's typed
 * fields, then marks itself dirty and requests a rebind. Dirty state lives in a single long
 * guarded by this object's lock. executeBindings only clears that state, so no widget receives
 * data from the view model through this class, and setViewModel just stores the reference.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCustomerDiscountItemGoodsDetailBindingImpl extends ActivityCustomerDiscountItemGoodsDetailBinding {

    /**
     * No included layouts, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers are positions in the bindings array. Slots 0 and 1, the root and the loading
     * view, do not appear here because they are located by binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.ltv_price, 4);
        sViewsWithIds.put(R.id.ltv_dis_price, 5);
        sViewsWithIds.put(R.id.ltv_discount, 6);
        sViewsWithIds.put(R.id.ltv_discount_line, 7);
        sViewsWithIds.put(R.id.ltv_calcu_price, 8);
        sViewsWithIds.put(R.id.ltv_calcu_price_line, 9);
        sViewsWithIds.put(R.id.ltv_count, 10);
        sViewsWithIds.put(R.id.view_count_divider, 11);
        sViewsWithIds.put(R.id.ltv_dis_total, 12);
        sViewsWithIds.put(R.id.view_dis_total_divider, 13);
        sViewsWithIds.put(R.id.ltv_after_dis_total, 14);
        sViewsWithIds.put(R.id.view_after_dis_total_divider, 15);
        sViewsWithIds.put(R.id.ltv_calcu_total, 16);
        sViewsWithIds.put(R.id.view_calcu_total_divider, 17);
        sViewsWithIds.put(R.id.ltv_sale_profit, 18);
        sViewsWithIds.put(R.id.view_sale_profit_divider, 19);
        sViewsWithIds.put(R.id.ltv_profit, 20);
        sViewsWithIds.put(R.id.ltv_profit_line, 21);
        sViewsWithIds.put(R.id.ltv_supplier_company, 22);
    }
    /**
     * -1 marks everything dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 23 is the array size: the highest mapped index is 22 (ltv_supplier_company), plus one.
     */
    public ActivityCustomerDiscountItemGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The indices are not in sequence. For example, the third argument, ltvAfterDisTotal, comes
     * from bindings[14] because ltv_after_dis_total maps to 14. Swapping two indices would cast
     * the wrong view and could throw ClassCastException.
     */
    private ActivityCustomerDiscountItemGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[14]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[16]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[10]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[5]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[12]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[4]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[20]
            , (android.view.View) bindings[21]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[18]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            );
        // Removes the binding tags from the two tag-located views once mapping is done.
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero value signals pending work; requestRebind asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Lock-protected read; returns true from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; other ids return false and leave the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.price.CustomerDiscountItemGoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit is set, so this call does not change what a later hasPendingBindings reports.
     */
    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.CustomerDiscountItemGoodsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false because no observable field was registered (the count is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags to zero is the whole effect; views keep whatever content other code gives
     * them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
