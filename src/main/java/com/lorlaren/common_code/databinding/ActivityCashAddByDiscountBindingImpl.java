/*
 * Concrete binding for the discount cash-entry layout. It maps 30 view ids to slots 1 through 30
 * of a 31-slot array, hands the cast views to ActivityCashAddByDiscountBinding, and tracks pending
 * binding passes with a lock-guarded dirty flag. setViewModel only stores the model and
 * executeBindings only clears the flags, so setting a model changes no view.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCashAddByDiscountBindingImpl extends ActivityCashAddByDiscountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are independent of field order. Slot 20, for example, is tv_photo_txt and
     * arrives as the last constructor argument, tvPhotoTxt.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.sl_content, 2);
        sViewsWithIds.put(R.id.ll_head_payment, 3);
        sViewsWithIds.put(R.id.cslv_customer, 4);
        sViewsWithIds.put(R.id.tv_perfect_customer_info, 5);
        sViewsWithIds.put(R.id.cslv_project, 6);
        sViewsWithIds.put(R.id.ll_use_discount, 7);
        sViewsWithIds.put(R.id.tv_discount_tip, 8);
        sViewsWithIds.put(R.id.iv_discount_arrow, 9);
        sViewsWithIds.put(R.id.ll_discount_amount, 10);
        sViewsWithIds.put(R.id.tv_discount_amount, 11);
        sViewsWithIds.put(R.id.iv_edit_discount_amount, 12);
        sViewsWithIds.put(R.id.ll_discount_pay, 13);
        sViewsWithIds.put(R.id.tv_discount_pay, 14);
        sViewsWithIds.put(R.id.iv_discount_pay_arrow, 15);
        sViewsWithIds.put(R.id.cslv_date, 16);
        sViewsWithIds.put(R.id.et_remark, 17);
        sViewsWithIds.put(R.id.gv_photos, 18);
        sViewsWithIds.put(R.id.ll_pic_path, 19);
        sViewsWithIds.put(R.id.tv_photo_txt, 20);
        sViewsWithIds.put(R.id.rv_file_list, 21);
        sViewsWithIds.put(R.id.ll_total_info, 22);
        sViewsWithIds.put(R.id.real_receive, 23);
        sViewsWithIds.put(R.id.ll_bottom_discount_amount, 24);
        sViewsWithIds.put(R.id.discount_amount, 25);
        sViewsWithIds.put(R.id.tv_confirm, 26);
        sViewsWithIds.put(R.id.fl_bottom_window_detail_bg_black, 27);
        sViewsWithIds.put(R.id.fl_bottom_window_detail, 28);
        sViewsWithIds.put(R.id.iv_close_detail, 29);
        sViewsWithIds.put(R.id.flow_tag_layout, 30);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * 31 slots: one for the root at index 0, plus one for each of the 30 ids above.
     */
    public ActivityCashAddByDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCashAddByDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter list. For example, slot 16 (cslv_date) is the
        // second view passed and becomes cslvDate. A slot whose view is not of the declared type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[4]
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[16]
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (com.raltetor.base.common.widget.tagflow.FlowTagLayout) bindings[30]
            , (com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId) bindings[18]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ScrollView) bindings[2]
            , (com.lorlaren.common_code.widget.DrawableCenterTextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        // The root comes from slot 0; its tag is cleared before setRootTag ties the root to this
        // binding.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so
        // hasPendingBindings reports true until executeBindings runs.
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
            // Reads the flags under the same lock as the writers, so a concurrent invalidateAll or
            // binding pass is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel; any other id returns false with no change. A value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.cash.viewmodel.CashAddByDiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind.
     */
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.cash.viewmodel.CashAddByDiscountViewModel ViewModel) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
