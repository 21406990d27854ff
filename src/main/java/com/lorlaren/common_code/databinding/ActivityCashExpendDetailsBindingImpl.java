/*
 * Implements the expense details binding, which has no variables or expressions, so its work is to
 * locate views and keep one pending-change flag. mapBindings fills 25 slots from the id map below.
 * The constructor hands those slots to the base class and schedules one rebind, and
 * executeBindings only clears mDirtyFlags. After that first pass, hasPendingBindings returns false
 * until invalidateAll sets the flag again.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public class ActivityCashExpendDetailsBindingImpl extends ActivityCashExpendDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, located by its
        // tag, and slots 1 to 24 come from this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.sl_content, 2);
        sViewsWithIds.put(R.id.civ_customer_info, 3);
        sViewsWithIds.put(R.id.tv_write_off_flag, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.ctv_status, 6);
        sViewsWithIds.put(R.id.ctv_use_type, 7);
        sViewsWithIds.put(R.id.ctv_project_model, 8);
        sViewsWithIds.put(R.id.ctv_use_way, 9);
        sViewsWithIds.put(R.id.ll_order_bill_no, 10);
        sViewsWithIds.put(R.id.ctv_order_bill_no, 11);
        sViewsWithIds.put(R.id.ctv_project_cost, 12);
        sViewsWithIds.put(R.id.ctv_remark, 13);
        sViewsWithIds.put(R.id.ctv_add_user, 14);
        sViewsWithIds.put(R.id.ctv_project_time, 15);
        sViewsWithIds.put(R.id.ctv_project_offset_remark, 16);
        sViewsWithIds.put(R.id.tv_photo_title, 17);
        sViewsWithIds.put(R.id.rv_file_list, 18);
        sViewsWithIds.put(R.id.ll_audit, 19);
        sViewsWithIds.put(R.id.ctv_update_user, 20);
        sViewsWithIds.put(R.id.ctv_project_audit_remark, 21);
        sViewsWithIds.put(R.id.ll_bottom_btn, 22);
        sViewsWithIds.put(R.id.ll_refuse, 23);
        sViewsWithIds.put(R.id.ll_agree, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityCashExpendDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 25 slots: one for the root plus one for each id mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityCashExpendDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Each view is cast from its slot, for example tvWriteOffFlag from slot 4 because
        // R.id.tv_write_off_flag maps to 4; changing the map without the casts would put views in
        // the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[3]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[14]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[11]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[21]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[12]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[8]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[16]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[15]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[13]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[6]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[20]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[7]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[9]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping is done; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough here because there is no variable that could be dirty on its own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, since the layout declares no
        // variable for it to reach.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so a field change never makes this binding rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no view takes a value from an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
