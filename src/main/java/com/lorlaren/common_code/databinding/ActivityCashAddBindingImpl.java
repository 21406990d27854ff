/*
 * Connects the views of a cash-entry activity layout to the view fields of ActivityCashAddBinding,
 * and tracks whether a binding pass is pending. A static table gives each view id a slot. The
 * public constructor has mapBindings fill a 47-slot array from the inflated root, and the private
 * constructor casts those slots into the superclass fields. Dirty flags, guarded by the object's
 * lock, are set by invalidateAll and cleared by executeBindings, which updates no views.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCashAddBindingImpl extends ActivityCashAddBinding {

    /**
     * No included layouts are merged in, so mapBindings collects only the views that carry one of
     * the ids below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids take
     * slots 1 through 46, which is why 47 slots are requested. For example, R.id.et_money_amount
     * goes to slot 12, which the private constructor casts to EditText.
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
        sViewsWithIds.put(R.id.ll_payment_plan_title, 7);
        sViewsWithIds.put(R.id.tv_payment_plan_title, 8);
        sViewsWithIds.put(R.id.tv_amount_txt, 9);
        sViewsWithIds.put(R.id.iv_allow_see, 10);
        sViewsWithIds.put(R.id.tv_money_flag, 11);
        sViewsWithIds.put(R.id.et_money_amount, 12);
        sViewsWithIds.put(R.id.tv_money_hint, 13);
        sViewsWithIds.put(R.id.tv_max_back, 14);
        sViewsWithIds.put(R.id.ll_discount_slide, 15);
        sViewsWithIds.put(R.id.wait_receive, 16);
        sViewsWithIds.put(R.id.had_receive, 17);
        sViewsWithIds.put(R.id.view_total_info_position, 18);
        sViewsWithIds.put(R.id.ll_choose_pay, 19);
        sViewsWithIds.put(R.id.tv_choose_pay, 20);
        sViewsWithIds.put(R.id.iv_choose_pay_arrow, 21);
        sViewsWithIds.put(R.id.ll_use_discount, 22);
        sViewsWithIds.put(R.id.tv_discount_tip, 23);
        sViewsWithIds.put(R.id.iv_discount_arrow, 24);
        sViewsWithIds.put(R.id.ll_discount_amount, 25);
        sViewsWithIds.put(R.id.tv_discount_amount, 26);
        sViewsWithIds.put(R.id.iv_edit_discount_amount, 27);
        sViewsWithIds.put(R.id.cslv_model, 28);
        sViewsWithIds.put(R.id.ll_discount_pay, 29);
        sViewsWithIds.put(R.id.tv_discount_pay, 30);
        sViewsWithIds.put(R.id.iv_discount_pay_arrow, 31);
        sViewsWithIds.put(R.id.cslv_date, 32);
        sViewsWithIds.put(R.id.iv_remark_must_input, 33);
        sViewsWithIds.put(R.id.et_remark, 34);
        sViewsWithIds.put(R.id.gv_photos, 35);
        sViewsWithIds.put(R.id.ll_pic_path, 36);
        sViewsWithIds.put(R.id.rv_file_list, 37);
        sViewsWithIds.put(R.id.ll_total_info, 38);
        sViewsWithIds.put(R.id.real_receive, 39);
        sViewsWithIds.put(R.id.ll_bottom_discount_amount, 40);
        sViewsWithIds.put(R.id.discount_amount, 41);
        sViewsWithIds.put(R.id.tv_confirm, 42);
        sViewsWithIds.put(R.id.fl_bottom_window_detail_bg_black, 43);
        sViewsWithIds.put(R.id.fl_bottom_window_detail, 44);
        sViewsWithIds.put(R.id.iv_close_detail, 45);
        sViewsWithIds.put(R.id.flow_tag_layout, 46);
    }
    /**
     * The layout's root, read from slot 0 and kept apart from the public view fields.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * mapBindings walks the view tree once and fills every slot before any field is assigned.
     */
    public ActivityCashAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views in the superclass constructor's parameter order, not in slot order, and
     * passes 0 as the count of observed local fields. Changing either list without the other hands
     * a view to the wrong field or fails a cast.
     */
    private ActivityCashAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[4]
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[32]
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[28]
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[34]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[43]
            , (com.raltetor.base.common.widget.tagflow.FlowTagLayout) bindings[46]
            , (com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (com.lorlaren.common_code.widget.DrawableCenterTextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // The root's tag is cleared once its slot has been read, and setRootTag then ties the root
        // view to this binding.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit by now; this call replaces them
        // with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with readers on other threads;
        // requestRebind is called outside it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id changes nothing and returns false. A value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.cash.viewmodel.CashAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference in the inherited mViewModel field; it sets no dirty bit and
     * requests no rebind.
     */
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.cash.viewmodel.CashAddViewModel ViewModel) {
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
