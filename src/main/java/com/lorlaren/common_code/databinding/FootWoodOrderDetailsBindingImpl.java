/*
 * Concrete binding for the wood order details footer. The static table and the root give
 * mapBindings 24 slots; the private constructor passes 23 of them to the parent and keeps slot 1
 * as a private LinearLayout. A dirty-flag long under this object's monitor ties invalidateAll,
 * hasPendingBindings and executeBindings together. Storing the view model schedules nothing, and
 * executeBindings writes nothing into the views.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.wood.viewmodel.WoodOrderDetailsViewModel;

public class FootWoodOrderDetailsBindingImpl extends FootWoodOrderDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is an unnamed LinearLayout
        // located without an id. These 22 ids plus those two make the 24 slots requested below.
        sViewsWithIds.put(R.id.ll_order_goods, 2);
        sViewsWithIds.put(R.id.ll_product_cash, 3);
        sViewsWithIds.put(R.id.sslt_has_sub, 4);
        sViewsWithIds.put(R.id.sslt_has_use, 5);
        sViewsWithIds.put(R.id.sslt_left, 6);
        sViewsWithIds.put(R.id.ll_supplier_head, 7);
        sViewsWithIds.put(R.id.ll_supplier_head_name, 8);
        sViewsWithIds.put(R.id.tv_provider_name, 9);
        sViewsWithIds.put(R.id.iv_provider_phone, 10);
        sViewsWithIds.put(R.id.ll_a_order_details_title, 11);
        sViewsWithIds.put(R.id.tv_total_amount, 12);
        sViewsWithIds.put(R.id.iv_a_details_title_arrow, 13);
        sViewsWithIds.put(R.id.ll_a_info_title, 14);
        sViewsWithIds.put(R.id.rv_a_info, 15);
        sViewsWithIds.put(R.id.h_version, 16);
        sViewsWithIds.put(R.id.h_order_no, 17);
        sViewsWithIds.put(R.id.h_plan_send, 18);
        sViewsWithIds.put(R.id.h_order_man, 19);
        sViewsWithIds.put(R.id.h_order_time, 20);
        sViewsWithIds.put(R.id.tv_s_title, 21);
        sViewsWithIds.put(R.id.rv_s_info, 22);
        sViewsWithIds.put(R.id.rv_cash, 23);
    }
    /**
     * Slot 1 has no public field in the parent, so this reference is reachable only inside this
     * class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * All bits are set until invalidateAll replaces the value, so the binding counts as pending
     * from the start.
     */
    private long mDirtyFlags = -1L;

    public FootWoodOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FootWoodOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order; for example, the second view argument,
        // hOrderMan, takes slot 19, and hOrderNo takes slot 17.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[19]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[17]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[20]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[18]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.lorlaren.common_code.widget.SimpleSingleLineText) bindings[4]
            , (com.lorlaren.common_code.widget.SimpleSingleLineText) bindings[5]
            , (com.lorlaren.common_code.widget.SimpleSingleLineText) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            );
        this.footviewRoot.setTag(null);
        // Set after super because Java allows no use of this before it. Its tag is cleared like
        // the root's before setRootTag links this binding to the root.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the requested rebind runs
                // executeBindings.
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
        // A null variable is accepted and clears the model, and an object that is not a
        // WoodOrderDetailsViewModel throws ClassCastException; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((WoodOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WoodOrderDetailsViewModel ViewModel) {
        // Only stores the reference; the flags and the pending state are left unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, so afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
