/*
 * Binds the supplier collaborative price detail header's views to fields and evaluates no
 * expressions. The public constructor has mapBindings walk the root into a 26-slot array, using
 * sViewsWithIds to place each view with an id at a fixed index. The private constructor then hands
 * those slots to the superclass. One long of dirty flags, guarded by the instance lock, records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it. The view model
 * is the only variable accepted, and it is stored but read by no view.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class HeaderSupplierCollaborativePriceDetailBindingImpl extends HeaderSupplierCollaborativePriceDetailBinding  {

    /**
     * No layouts are included, so mapBindings gets no include information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and is not listed here, so the ids fill slots 1 to 25 and the array
        // passed to mapBindings has 26 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_red_tips, 1);
        sViewsWithIds.put(R.id.tv_top_tips, 2);
        sViewsWithIds.put(R.id.ll_space_area, 3);
        sViewsWithIds.put(R.id.ll_budget, 4);
        sViewsWithIds.put(R.id.tv_budget, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.tv_asker_name, 8);
        sViewsWithIds.put(R.id.tv_company_name, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.ll_bill_no, 11);
        sViewsWithIds.put(R.id.tv_bill_no, 12);
        sViewsWithIds.put(R.id.ll_peroid, 13);
        sViewsWithIds.put(R.id.tv_peroid, 14);
        sViewsWithIds.put(R.id.tv_see_housetype, 15);
        sViewsWithIds.put(R.id.ll_file, 16);
        sViewsWithIds.put(R.id.ll_customer_info, 17);
        sViewsWithIds.put(R.id.tv_site_name, 18);
        sViewsWithIds.put(R.id.ll_refuse_reason, 19);
        sViewsWithIds.put(R.id.tv_refuse_reason, 20);
        sViewsWithIds.put(R.id.view_head_divider, 21);
        sViewsWithIds.put(R.id.rl_empty, 22);
        sViewsWithIds.put(R.id.iv_empty, 23);
        sViewsWithIds.put(R.id.tv_txt, 24);
        sViewsWithIds.put(R.id.tv_empty_add_goods, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderSupplierCollaborativePriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private HeaderSupplierCollaborativePriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot. For example, the first argument is
        // bindings[23] because R.id.iv_empty maps to 23. Zero local fields means no observable is
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.yu.hu.simpleviews.expandabletext.RayExpandableTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[21]
            );
        // The root LinearLayout sits at slot 0 and is kept only in this private field. Its plain
        // tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves hasPendingBindings true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending.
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
        // Other ids store nothing and return false. A view model of another class throws
        // ClassCastException, and null is accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceDetailsViewModel ViewModel) {
        // This only stores the reference. No dirty bit is set and no rebind is requested, since no
        // view reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
