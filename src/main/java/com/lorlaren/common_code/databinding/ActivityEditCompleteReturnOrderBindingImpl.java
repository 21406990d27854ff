/*
 * Concrete binding for the complete-return-order layout. A static table assigns each of 26 view
 * ids a slot in the array built by mapBindings. The constructor casts each slot and passes it to
 * the parent in alphabetical parameter order, then flags a rebind. No view reads the view model,
 * so a rebind only resets the dirty flags, and setting the model only stores it.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityEditCompleteReturnOrderBindingImpl extends ActivityEditCompleteReturnOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the order in which the ids are listed, pairing each line-text view with its
        // divider. For example, category is slot 3 with its divider at 4, and customer is 5 with
        // 6, continuing to work address at 15 and 16. Plan back date at 17 has no divider.
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.sl_content, 2);
        sViewsWithIds.put(R.id.crltv_category, 3);
        sViewsWithIds.put(R.id.view_category_divider, 4);
        sViewsWithIds.put(R.id.crltv_customer, 5);
        sViewsWithIds.put(R.id.view_customer_divider, 6);
        sViewsWithIds.put(R.id.crltv_supplier, 7);
        sViewsWithIds.put(R.id.view_supplier_divider, 8);
        sViewsWithIds.put(R.id.crltv_store_position, 9);
        sViewsWithIds.put(R.id.view_store_position_divider, 10);
        sViewsWithIds.put(R.id.crltv_company, 11);
        sViewsWithIds.put(R.id.view_company_divider, 12);
        sViewsWithIds.put(R.id.crltv_return_type, 13);
        sViewsWithIds.put(R.id.view_return_type_divider, 14);
        sViewsWithIds.put(R.id.crltv_work_address, 15);
        sViewsWithIds.put(R.id.view_work_address_divider, 16);
        sViewsWithIds.put(R.id.crltv_plan_back_date, 17);
        sViewsWithIds.put(R.id.ll_markfile_cell, 18);
        sViewsWithIds.put(R.id.markerfile, 19);
        sViewsWithIds.put(R.id.tv_file_title, 20);
        sViewsWithIds.put(R.id.rv_file, 21);
        sViewsWithIds.put(R.id.rv_goods, 22);
        sViewsWithIds.put(R.id.ll_bill_amount, 23);
        sViewsWithIds.put(R.id.tv_bill_amount, 24);
        sViewsWithIds.put(R.id.ll_add_goods, 25);
        sViewsWithIds.put(R.id.bottom_btn, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditCompleteReturnOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the 26 mapped ids plus the root LinearLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityEditCompleteReturnOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments reorder the slots. bottomBtn is the first argument but reads slot 26, the
        // last one mapped, and crltvCompany, the third argument, reads slot 11.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[26]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[3]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[11]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[5]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[17]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[13]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[9]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[7]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView) bindings[15]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnMarkerFileView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated layout carried on its root, after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on the root view, so it can be retrieved from that view
        // later.
        setRootTag(root);
        // Must stay after every field assignment, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set, so hasPendingBindings is true exactly until
                // executeBindings runs.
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
        // Other ids return false, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.completereturn.viewmodel.EditCompleteReturnOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.completereturn.viewmodel.EditCompleteReturnOrderViewModel ViewModel) {
        // Stores the reference only; views do not change and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind, since no view depends on the view model.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered (the constructor passed 0).
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
