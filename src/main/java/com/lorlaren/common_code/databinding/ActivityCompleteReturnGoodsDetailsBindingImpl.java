/*
 * Connects the goods-details layout to a binding object. A static table gives each view id a slot,
 * and the public constructor has the library fill a 31-slot array from the inflated tree. The
 * private constructor then casts those slots into the typed views that the superclass holds. One
 * lock-guarded dirty-flag word records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. The view model is only stored, so setting it
 * marks nothing dirty and writes no view.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCompleteReturnGoodsDetailsBindingImpl extends ActivityCompleteReturnGoodsDetailsBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array; mapBindings uses it to
     * decide where each found view goes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root LinearLayout; the highest slot is 30,
        // which is why the array has 31 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.crltv_code, 2);
        sViewsWithIds.put(R.id.view_code_divider, 3);
        sViewsWithIds.put(R.id.crltv_category, 4);
        sViewsWithIds.put(R.id.view_category_divider, 5);
        sViewsWithIds.put(R.id.crltv_type, 6);
        sViewsWithIds.put(R.id.view_type_divider, 7);
        sViewsWithIds.put(R.id.crltv_brand, 8);
        sViewsWithIds.put(R.id.view_brand_divider, 9);
        sViewsWithIds.put(R.id.crltv_series, 10);
        sViewsWithIds.put(R.id.view_series_divider, 11);
        sViewsWithIds.put(R.id.view_unit_name_divider, 12);
        sViewsWithIds.put(R.id.crltv_batch, 13);
        sViewsWithIds.put(R.id.view_batch_divider, 14);
        sViewsWithIds.put(R.id.crltv_out_store_count, 15);
        sViewsWithIds.put(R.id.view_out_store_count_divider, 16);
        sViewsWithIds.put(R.id.crltv_has_return_count, 17);
        sViewsWithIds.put(R.id.view_has_return_count_divider, 18);
        sViewsWithIds.put(R.id.crltv_return_wait_audit_count, 19);
        sViewsWithIds.put(R.id.view_return_wait_audit_count_divider, 20);
        sViewsWithIds.put(R.id.crltv_now_return_count, 21);
        sViewsWithIds.put(R.id.view_now_return_count_divider, 22);
        sViewsWithIds.put(R.id.crltv_sale_price, 23);
        sViewsWithIds.put(R.id.view_sale_price_divider, 24);
        sViewsWithIds.put(R.id.crltv_calculate_price, 25);
        sViewsWithIds.put(R.id.view_calculate_price_divider, 26);
        sViewsWithIds.put(R.id.crltv_total_sale_price, 27);
        sViewsWithIds.put(R.id.view_total_sale_price_divider, 28);
        sViewsWithIds.put(R.id.crltv_total_calculate_price, 29);
        sViewsWithIds.put(R.id.crltv_reference_order, 30);
    }
    /**
     * Root of the layout, taken from slot 0 rather than from the id table above.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCompleteReturnGoodsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 31 must cover the root slot plus the highest slot in sViewsWithIds, or
        // mapBindings would have no room for slot 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteReturnGoodsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, which sorts by view name
        // rather than slot number: the first is slot 13 (crltv_batch) and the second is slot 8
        // (crltv_brand). The zero tells the base class that no local observable fields are
        // tracked. A wrong slot index would show up as a ClassCastException or as a view stored in
        // the wrong field.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[13]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[8]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[25]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[4]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[2]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[17]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[21]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[15]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[30]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[19]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[23]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[10]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[29]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[27]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[6]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried, then setRootTag records this binding on the
        // root view so a later lookup of that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run once super returned, so this overwrites the all-ones
        // mDirtyFlags start value with 0x2L and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced; any nonzero value
                // makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use when they write
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id except BR.viewModel; for that id, a value of another type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnGoodsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnGoodsDetailsViewModel ViewModel) {
        // Only keeps the reference: it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending flag; there are no bound expressions, so nothing is written
            // into the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero no observable is registered, so no change reaches this
        // method to trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
