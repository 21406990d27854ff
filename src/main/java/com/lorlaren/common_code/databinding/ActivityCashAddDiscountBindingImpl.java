/*
 * Concrete add-discount binding that looks up each view once through a static table of id-to-slot
 * mappings and passes them to the parent constructor. The layout evaluates no expressions, so the
 * dirty-flag cycle is minimal. invalidateAll marks work as pending and asks the base class for a
 * rebind, and executeBindings then only clears the flag. Storing a view model therefore changes no
 * view.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCashAddDiscountBindingImpl extends ActivityCashAddDiscountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts with bindings of their own.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 16 and the array needs 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.sl_content, 2);
        sViewsWithIds.put(R.id.cslv_customer, 3);
        sViewsWithIds.put(R.id.cslv_model, 4);
        sViewsWithIds.put(R.id.cslv_method, 5);
        sViewsWithIds.put(R.id.view_dis_value_divider, 6);
        sViewsWithIds.put(R.id.et_dis_value, 7);
        sViewsWithIds.put(R.id.cltv_contract_money, 8);
        sViewsWithIds.put(R.id.cltv_max_discount_amount, 9);
        sViewsWithIds.put(R.id.cltv_applyed_dis, 10);
        sViewsWithIds.put(R.id.ll_discount_info, 11);
        sViewsWithIds.put(R.id.tv_forcast_value, 12);
        sViewsWithIds.put(R.id.et_remark, 13);
        sViewsWithIds.put(R.id.ll_pic_path, 14);
        sViewsWithIds.put(R.id.rv_file_list, 15);
        sViewsWithIds.put(R.id.tv_confirm, 16);
    }
    /**
     * The root RelativeLayout, taken from slot 0; it is kept so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityCashAddDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 17 slots according to sViewsWithIds. For
        // example, the view with id et_dis_value lands in bindings[7] and becomes etDisValue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCashAddDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero local fields means no observable values are tracked. The arguments follow
        // the parent's parameter order, not slot order: bindings[10] comes first because
        // cltvApplyedDis is the first view parameter.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[10]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[8]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[9]
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[3]
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[5]
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[2]
            , (com.lorlaren.common_code.widget.DrawableCenterTextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            );
        // Once super returns, field initializers have run, so mDirtyFlags already holds all ones
        // here before invalidateAll replaces that value with 0x2.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, and then setRootTag records this binding on the root so the
        // binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value this class ever sets. Any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use for writing, so a
        // value written by another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id is reported false. A value of the wrong
        // type throws ClassCastException at the cast, while null passes through.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.cash.viewmodel.CashAddDiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.cash.viewmodel.CashAddDiscountViewModel ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested, and
        // executeBindings reads nothing from the field anyway.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notification can arrive. False reports that
        // nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to any view; resetting the flags to 0 is the entire effect, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
