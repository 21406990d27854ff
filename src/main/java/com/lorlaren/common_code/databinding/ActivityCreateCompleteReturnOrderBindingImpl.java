/*
 * Concrete binding that the data binding library creates for the complete-return order layout. A
 * static table gives each view id a fixed slot. The public constructor has mapBindings walk the
 * view tree into a 19-slot array, then hands the views to the base class in its parameter order.
 * The layout has no binding expressions, so a rebind only clears the dirty flag. The view model
 * passed in is stored but never read here.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

/**
 * All view lookup happens once, at construction; afterwards the base-class fields are plain
 * references.
 */
public class ActivityCreateCompleteReturnOrderBindingImpl extends ActivityCreateCompleteReturnOrderBinding {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is left for the root, which
     * has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.sl_content, 2);
        sViewsWithIds.put(R.id.crltv_category, 3);
        sViewsWithIds.put(R.id.crltv_customer, 4);
        sViewsWithIds.put(R.id.crltv_brand, 5);
        sViewsWithIds.put(R.id.view_brand_divider, 6);
        sViewsWithIds.put(R.id.crltv_supplier, 7);
        sViewsWithIds.put(R.id.crltv_store_position, 8);
        sViewsWithIds.put(R.id.crltv_return_cash_type, 9);
        sViewsWithIds.put(R.id.crltv_company, 10);
        sViewsWithIds.put(R.id.crltv_work_address, 11);
        sViewsWithIds.put(R.id.crltv_plan_back_date, 12);
        sViewsWithIds.put(R.id.markerfile, 13);
        sViewsWithIds.put(R.id.rv_goods, 14);
        sViewsWithIds.put(R.id.ll_bill_amount, 15);
        sViewsWithIds.put(R.id.tv_bill_amount, 16);
        sViewsWithIds.put(R.id.ll_add_goods, 17);
        sViewsWithIds.put(R.id.wj_blue_button, 18);
    }
    /**
     * The root LinearLayout taken from slot 0. Field lookups use it only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateCompleteReturnOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots means the root at index 0 plus the eighteen ids at indices 1 to 18. A
        // smaller count would leave the higher ids outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCompleteReturnOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which matches
        // onFieldChange always returning false. Each cast picks its slot from the table above, for
        // example crltvBrand takes bindings[5] because crltv_brand was put at 5.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[5]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[3]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[10]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[4]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[12]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[9]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[8]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[7]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[11]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnMarkerFileView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[6]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the inflated layout placed on its root so it is not treated as a
        // tag of its own. setRootTag then records this binding on the root view so the binding can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, so hasPendingBindings reports true until executeBindings resets
                // the flags to 0. This also replaces the all-ones start value of the field.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings, instead of running
        // the bindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writes in invalidateAll and executeBindings, so the flag is read
        // consistently.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CreateCompleteReturnOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, so no view changes
     * when it is called.
     */
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CreateCompleteReturnOrderViewModel ViewModel) {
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
