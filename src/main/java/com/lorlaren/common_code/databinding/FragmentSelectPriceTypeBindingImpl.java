/*
 * Concrete binding for the select price type layout. A static table maps 26 view ids to slots 1–26
 * of the array that mapBindings fills while walking the inflated tree, and slot 0 holds the root
 * LinearLayout. The private constructor casts each slot into the parent constructor, clears the
 * root's tag, stores this binding on the root and marks everything dirty. executeBindings writes
 * nothing to any view; it only clears the dirty flags, and setViewModel only stores the model.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentSelectPriceTypeBindingImpl extends FragmentSelectPriceTypeBinding {

    /**
     * Null because no included sub-layouts need binding of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array and must agree with the cast in the
        // private constructor. For example, R.id.erv_complete_time maps to 26, and bindings[26] is
        // cast to FormClueSingleDataView and passed as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_dim_tips, 1);
        sViewsWithIds.put(R.id.tv_dim_tips, 2);
        sViewsWithIds.put(R.id.recycer_type, 3);
        sViewsWithIds.put(R.id.sv_entry_panel, 4);
        sViewsWithIds.put(R.id.ll_normal_container, 5);
        sViewsWithIds.put(R.id.erv_normal_price_title, 6);
        sViewsWithIds.put(R.id.erv_template, 7);
        sViewsWithIds.put(R.id.ll_must_option, 8);
        sViewsWithIds.put(R.id.erv_new_house, 9);
        sViewsWithIds.put(R.id.erv_has_elevator, 10);
        sViewsWithIds.put(R.id.erv_first_floor, 11);
        sViewsWithIds.put(R.id.ll_dim_container, 12);
        sViewsWithIds.put(R.id.erv_project_name, 13);
        sViewsWithIds.put(R.id.erv_customer_name, 14);
        sViewsWithIds.put(R.id.erv_main_oaid, 15);
        sViewsWithIds.put(R.id.erv_member_num, 16);
        sViewsWithIds.put(R.id.erv_member_desc, 17);
        sViewsWithIds.put(R.id.erv_style, 18);
        sViewsWithIds.put(R.id.erv_favor_color, 19);
        sViewsWithIds.put(R.id.erv_floor_area, 20);
        sViewsWithIds.put(R.id.erv_use_area, 21);
        sViewsWithIds.put(R.id.erv_hou_apart_ment, 22);
        sViewsWithIds.put(R.id.erv_hou_address, 23);
        sViewsWithIds.put(R.id.erv_hou_information, 24);
        sViewsWithIds.put(R.id.erv_requirement, 25);
        sViewsWithIds.put(R.id.erv_complete_time, 26);
    }
    /**
     * Root of the layout, taken from slot 0, which mapBindings always fills with the root view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSelectPriceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slot 0 for the root plus slots 1–26 from the id table. A smaller
        // size would leave ids out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPriceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable fields are watched, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.form_clue.FormClueSingleDataView) bindings[26]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[14]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[19]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[11]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[20]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[10]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[23]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[22]
            , (com.lorlaren.common_code.widget.WJEditInputView) bindings[24]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[15]
            , (com.lorlaren.common_code.widget.WJEditInputView) bindings[17]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[16]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[9]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[6]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[13]
            , (com.lorlaren.common_code.widget.WJEditInputView) bindings[25]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[18]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[7]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout; setRootTag then stores this binding on
        // the root so DataBindingUtil.getBinding(root) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so the first pending-binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so flag 1 (0x2L, the general invalidation bit in the
                // mapping below) replaces any pending bits.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set. There are no child bindings to consult, so the flags
        // are the only signal.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller can tell that the variable
        // does not belong to this layout. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.price.list.AddPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.list.AddPriceViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false afterwards. No view
            // writes follow, because this layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
