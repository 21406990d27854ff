/*
 * Binds the full order detail header. The constructor maps the inflated tree into sixteen slots,
 * hands fifteen tagged views to the base class in its positional order, keeps the root
 * RelativeLayout for itself, and marks the binding dirty. No view reads the view model, so
 * executeBindings only clears the dirty word and setViewModel merely stores the reference.
 * hasPendingBindings reports whether that word is nonzero.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class HeaderOrderDetailBindingImpl extends HeaderOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This is the id-to-slot table. Slot 0 is reserved for the root, so the ids run from 1 to
        // 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_cover_bg, 1);
        sViewsWithIds.put(R.id.iv_status, 2);
        sViewsWithIds.put(R.id.tv_order_status, 3);
        sViewsWithIds.put(R.id.tv_order_status_time, 4);
        sViewsWithIds.put(R.id.tv_notice_btn, 5);
        sViewsWithIds.put(R.id.ll_space_area, 6);
        sViewsWithIds.put(R.id.tv_notice_supplier, 7);
        sViewsWithIds.put(R.id.civ_customer_info, 8);
        sViewsWithIds.put(R.id.tv_name_phone, 9);
        sViewsWithIds.put(R.id.iv_call_receiver, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.ll_head_send_info, 12);
        sViewsWithIds.put(R.id.tv_send_date_title, 13);
        sViewsWithIds.put(R.id.tv_send_date, 14);
        sViewsWithIds.put(R.id.tv_overtime, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HeaderOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the root slot plus the fifteen ids above. Adding a tagged view means
        // raising this count and adding a table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HeaderOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table's slots, not the argument order. For example, civ_customer_info
        // maps to slot 8, so bindings[8] is cast to ClientInfoView and passed first, because the
        // base class takes its views in name order.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Here the root is not one of the public views, unlike in the return header, so it is kept
        // privately. Clearing its tag removes the marker that mapBindings used to locate it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                // requestRebind then schedules that run.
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
        // Any other id returns false. A model of another class fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.materialorder.viewmodel.MyOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.materialorder.viewmodel.MyOrderDetailsViewModel ViewModel) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested, because no
        // view depends on the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0, so no observed field can trigger a
        // rebind.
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
