/*
 * Concrete binding for the activity_expend_cash_add layout. A static table assigns 23 view ids to
 * slots 1–23, mapBindings fills a 24-entry array from the root, and the private constructor casts
 * each slot and passes it to the superclass in parameter order. The root FrameLayout in slot 0 is
 * kept in mboundView0. The view model is only stored, executeBindings clears the dirty flags
 * without touching any view, and no observable fields are tracked.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityExpendCashAddBindingImpl extends ActivityExpendCashAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the order the ids are put here, not the superclass parameter order.
        // For example, btn_confirm is slot 23, yet btnConfirm is the first argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.sl_content, 2);
        sViewsWithIds.put(R.id.ll_head_payment, 3);
        sViewsWithIds.put(R.id.cslv_customer, 4);
        sViewsWithIds.put(R.id.cslv_cash_type, 5);
        sViewsWithIds.put(R.id.tv_amount_txt, 6);
        sViewsWithIds.put(R.id.tv_money_flag, 7);
        sViewsWithIds.put(R.id.et_money_amount, 8);
        sViewsWithIds.put(R.id.tv_money_hint, 9);
        sViewsWithIds.put(R.id.ll_amount_type_check, 10);
        sViewsWithIds.put(R.id.tv_amount_type_name, 11);
        sViewsWithIds.put(R.id.tv_remain_amount, 12);
        sViewsWithIds.put(R.id.tv_amount_cost, 13);
        sViewsWithIds.put(R.id.tv_money_flag_cost, 14);
        sViewsWithIds.put(R.id.et_money_amount_cost, 15);
        sViewsWithIds.put(R.id.tv_money_hint_cost, 16);
        sViewsWithIds.put(R.id.cslv_date, 17);
        sViewsWithIds.put(R.id.iv_remark_must_input, 18);
        sViewsWithIds.put(R.id.et_remark, 19);
        sViewsWithIds.put(R.id.gv_photos, 20);
        sViewsWithIds.put(R.id.ll_pic_path, 21);
        sViewsWithIds.put(R.id.rv_file_list, 22);
        sViewsWithIds.put(R.id.btn_confirm, 23);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityExpendCashAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 24 covers the root at slot 0 plus the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityExpendCashAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so there are no observed fields for onFieldChange to report.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[23]
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[5]
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[4]
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId) bindings[20]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already found this view, so its tag is cleared. setRootTag then links
        // the binding to root so that it can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag value with 0x2, so hasPendingBindings is true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and stores nothing. The value
        // is cast, so a non-null object of another type throws ClassCastException, while null is
        // stored as null.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.cash.CashExpendAddModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.cash.CashExpendAddModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll keeps hasPendingBindings
            // consistent across threads. No view is written from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
