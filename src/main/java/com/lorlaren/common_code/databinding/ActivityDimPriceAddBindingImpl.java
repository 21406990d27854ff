/*
 * Binds the price-entry form layout: the view table plus the root give 21 slots, and each view is
 * cast into its field in ActivityDimPriceAddBinding. The layout has no binding expressions, so the
 * dirty-flag long only records whether a pass is pending, and executeBindings just clears it. The
 * constructor maps the views, ties the root view to this binding, then calls invalidateAll to
 * schedule the first pass. setVariable sends the viewModel id to setViewModel, which stores the
 * reference and does nothing else.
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

public class ActivityDimPriceAddBindingImpl extends ActivityDimPriceAddBinding {

    /**
     * Null because the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot where mapBindings puts that view. Slot 0 is not listed because
     * it holds the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices run from 1 to 20 with no gaps. For example, erv_complete_time maps to 19, so
        // bindings[19] is the FormClueSingleDataView passed first to the superclass.
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.ll_tip, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.sv_entry_panel, 4);
        sViewsWithIds.put(R.id.ll_container, 5);
        sViewsWithIds.put(R.id.erv_project_name, 6);
        sViewsWithIds.put(R.id.erv_customer_name, 7);
        sViewsWithIds.put(R.id.erv_main_oaid, 8);
        sViewsWithIds.put(R.id.erv_member_num, 9);
        sViewsWithIds.put(R.id.erv_member_desc, 10);
        sViewsWithIds.put(R.id.erv_style, 11);
        sViewsWithIds.put(R.id.erv_favor_color, 12);
        sViewsWithIds.put(R.id.erv_floor_area, 13);
        sViewsWithIds.put(R.id.erv_use_area, 14);
        sViewsWithIds.put(R.id.erv_hou_apart_ment, 15);
        sViewsWithIds.put(R.id.erv_hou_address, 16);
        sViewsWithIds.put(R.id.erv_hou_information, 17);
        sViewsWithIds.put(R.id.erv_requirement, 18);
        sViewsWithIds.put(R.id.erv_complete_time, 19);
        sViewsWithIds.put(R.id.wj_blue_button, 20);
    }
    /**
     * The root LinearLayout from slot 0. The superclass has no public field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set: everything is pending until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDimPriceAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: slot 0 for the root plus slots 1–20 from
        // sViewsWithIds. The count must cover the highest index in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDimPriceAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. A view in
        // the wrong position fails its cast with ClassCastException or lands in the wrong field.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.form_clue.FormClueSingleDataView) bindings[19]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[7]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[12]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[13]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[16]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[15]
            , (com.lorlaren.common_code.widget.WJEditInputView) bindings[17]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[8]
            , (com.lorlaren.common_code.widget.WJEditInputView) bindings[10]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[9]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[6]
            , (com.lorlaren.common_code.widget.WJEditInputView) bindings[18]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[11]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[14]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so bind(view) later returns this same instance.
        setRootTag(root);
        // Schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x2. Any nonzero value is enough here, because
                // executeBindings ignores which bits are set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set. For example, after construction the flags are 0x2, so
            // this returns true until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel, so callers learn that any other id is not a variable
        // of this layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.price.DIMPriceAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.DIMPriceAddViewModel ViewModel) {
        // Only stores the reference, which getViewModel returns. No dirty bit is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. Clearing the flags is all that makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
