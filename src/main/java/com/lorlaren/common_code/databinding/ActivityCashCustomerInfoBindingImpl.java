/*
 * Concrete binding for activity_cash_customer_info. The constructor locates the fourteen views
 * that have ids, plus the root LinearLayout, and passes the fourteen to the parent's fields before
 * marking the binding dirty and requesting a rebind. A long bit mask, guarded by synchronized
 * blocks, records pending work: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. The view model is accepted through setViewModel or setVariable and is
 * only stored, because executeBindings writes nothing to the views.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.viewmodel.CashCustomerInfoViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.form.FormSingleLineTextView;

public class ActivityCashCustomerInfoBindingImpl extends ActivityCashCustomerInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.sl_content, 2);
        sViewsWithIds.put(R.id.fsltv_customer_name, 3);
        sViewsWithIds.put(R.id.fsltv_customer_address, 4);
        sViewsWithIds.put(R.id.fsltv_floor_area, 5);
        sViewsWithIds.put(R.id.fsltv_designer, 6);
        sViewsWithIds.put(R.id.ll_designer, 7);
        sViewsWithIds.put(R.id.fsltv_company, 8);
        sViewsWithIds.put(R.id.ll_company, 9);
        sViewsWithIds.put(R.id.fsltv_type, 10);
        sViewsWithIds.put(R.id.ll_type, 11);
        sViewsWithIds.put(R.id.fsltv_tax_rate, 12);
        sViewsWithIds.put(R.id.fsltv_manage_rate, 13);
        sViewsWithIds.put(R.id.wj_blue_button, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, until the constructor's call to invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCashCustomerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must stay one more than the highest index in sViewsWithIds, or the last view has
        // no slot in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCashCustomerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the id mapped to it above. For example, fsltv_company maps to 8,
        // so bindings[8] becomes fsltvCompany. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (FormSingleLineTextView) bindings[8]
            , (FormSingleLineTextView) bindings[4]
            , (FormSingleLineTextView) bindings[3]
            , (FormSingleLineTextView) bindings[6]
            , (FormSingleLineTextView) bindings[5]
            , (FormSingleLineTextView) bindings[13]
            , (FormSingleLineTextView) bindings[12]
            , (FormSingleLineTextView) bindings[10]
            , (HeadView) bindings[1]
            , (View) bindings[9]
            , (View) bindings[7]
            , (View) bindings[11]
            , (ScrollView) bindings[2]
            , (WJBlueButton) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag carried by the layout root, then setRootTag ties this binding to the root
        // view so a later lookup on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and there are no included child bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CashCustomerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CashCustomerInfoViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally, since no observable fields are registered that could call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Setting the mask to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
