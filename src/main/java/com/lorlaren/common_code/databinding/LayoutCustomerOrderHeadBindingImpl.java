/*
 * Binds the customer order head layout to a CustomerOrderListViewModel slot. The public
 * constructor has the root view walked into a 13-slot array. Slot 0 holds the root LinearLayout
 * and slots 1 to 12 hold the views whose ids appear in sViewsWithIds; these views are handed to
 * the parent constructor in that constructor's own parameter order. A view model can be attached
 * through setVariable or setViewModel, but only the reference is kept. executeBindings just clears
 * mDirtyFlags under this object's lock, so binding writes nothing to the views. hasPendingBindings
 * reports on that same flag field.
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

public class LayoutCustomerOrderHeadBindingImpl extends LayoutCustomerOrderHeadBinding {

    /**
     * Null because the layout has no included layouts that need their own binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id's value is its index in the bindings array. The private constructor must cast
        // that same index to the matching view type: R.id.iv_ticket_icon is put at 8, so
        // bindings[8] is passed as the first ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_complete_order, 1);
        sViewsWithIds.put(R.id.tv_completed_order, 2);
        sViewsWithIds.put(R.id.tv_completed_indicator, 3);
        sViewsWithIds.put(R.id.ll_add_order, 4);
        sViewsWithIds.put(R.id.tv_add_order, 5);
        sViewsWithIds.put(R.id.tv_add_indicator, 6);
        sViewsWithIds.put(R.id.ll_select_ticket, 7);
        sViewsWithIds.put(R.id.iv_ticket_icon, 8);
        sViewsWithIds.put(R.id.ll_ticket_select_title, 9);
        sViewsWithIds.put(R.id.tv_ticket_name, 10);
        sViewsWithIds.put(R.id.tv_ticket_value, 11);
        sViewsWithIds.put(R.id.iv_ticket_slide, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before
     * invalidateAll runs. Any nonzero value means pending.
     */
    private long mDirtyFlags = -1;

    public LayoutCustomerOrderHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve mapped ids. It must stay one above the largest index
        // in sViewsWithIds, or that view's slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutCustomerOrderHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot numbers. For example, slot 4
        // goes before slot 1 because ll_add_order precedes ll_complete_order there. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[12], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried into mapBindings. setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 1 dirty. requestRebind then schedules executeBindings, which clears the
            // flag again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.price.order.CustomerOrderListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.order.CustomerOrderListViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // do not change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
