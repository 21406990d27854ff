/*
 * Concrete binding for activity_apply_coupon. A static table maps each view id to a slot,
 * mapBindings fills a 25-slot array by walking the inflated tree, and the constructor hands those
 * slots to the abstract parent in its parameter order. No layout expression reads the model, so
 * the dirty-flag cycle only marks the binding pending on construction or invalidateAll and clears
 * it in executeBindings. setViewModel and setVariable just store the ApplyCouponViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityApplyCouponBindingImpl extends ActivityApplyCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so ids are numbered 1 to 24; the 25 passed to
        // mapBindings is that count plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.erv_hint, 2);
        sViewsWithIds.put(R.id.erv_select_customer, 3);
        sViewsWithIds.put(R.id.ll_select_coupon, 4);
        sViewsWithIds.put(R.id.tv_select_coupon, 5);
        sViewsWithIds.put(R.id.tv_coupon_tag, 6);
        sViewsWithIds.put(R.id.tv_coupon_explain, 7);
        sViewsWithIds.put(R.id.tv_apply_type_txt, 8);
        sViewsWithIds.put(R.id.ll_input, 9);
        sViewsWithIds.put(R.id.tv_money_pre, 10);
        sViewsWithIds.put(R.id.et_dis_or_amount_value, 11);
        sViewsWithIds.put(R.id.card_view_amount_info, 12);
        sViewsWithIds.put(R.id.cltv_max_discount_amount, 13);
        sViewsWithIds.put(R.id.cltv_max_apply_amount, 14);
        sViewsWithIds.put(R.id.ll_discount_info, 15);
        sViewsWithIds.put(R.id.tv_forcast_value, 16);
        sViewsWithIds.put(R.id.ll_already_apply_amount_info, 17);
        sViewsWithIds.put(R.id.iv_amount_type, 18);
        sViewsWithIds.put(R.id.erv_already_apply_amount, 19);
        sViewsWithIds.put(R.id.ll_pic_path, 20);
        sViewsWithIds.put(R.id.et_remark, 21);
        sViewsWithIds.put(R.id.iv_add_file, 22);
        sViewsWithIds.put(R.id.rv_file_list, 23);
        sViewsWithIds.put(R.id.sure_btn, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by the slots from sViewsWithIds, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityApplyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: card_view_amount_info is
        // slot 12, so bindings[12] becomes cardViewAmountInfo, the first view argument. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[14]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[2]
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[21]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root itself; the cast requires the layout's top element to be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, since it runs right after
        // super returns; invalidateAll replaces that with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; any nonzero value makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so the flag stays set until that
        // runs.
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
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout; a non-null value of another type under this id throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.coupon.ApplyCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.coupon.ApplyCouponViewModel ViewModel) {
        // Only stores the reference; it sets no dirty flag, so this call requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so there are no field changes to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; with no expressions to evaluate, views are left exactly as
            // inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
