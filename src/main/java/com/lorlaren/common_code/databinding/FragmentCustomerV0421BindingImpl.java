/*
 * Ties the root LinearLayout and seventeen id-tagged views to fields so callers can reach them
 * directly. It also accepts a view model, although no view reads it. The public constructor maps
 * the inflated tree into an 18-slot array. The private one casts each slot to its view type, hands
 * the views to the superclass, clears the root tag, records the binding on the root and marks
 * everything dirty. mDirtyFlags, guarded by synchronized(this), is the only mutable state.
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
 * Looks up the views of fragment_customer_v_0421. No view property is bound, so a binding pass
 * changes nothing on screen.
 */
public class FragmentCustomerV0421BindingImpl extends FragmentCustomerV0421Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so the numbers run from 1 to 17 and mapBindings must be told 18. Adding a view
        // means adding an id here, raising that count and passing the new slot to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.group_left_show, 2);
        sViewsWithIds.put(R.id.group_right_show, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.recycerview, 7);
        sViewsWithIds.put(R.id.recycerview_nearest, 8);
        sViewsWithIds.put(R.id.swipy_container, 9);
        sViewsWithIds.put(R.id.tv_add_customer, 10);
        sViewsWithIds.put(R.id.tv_all_checked, 11);
        sViewsWithIds.put(R.id.tv_all_unchecked, 12);
        sViewsWithIds.put(R.id.tv_nearest_checked, 13);
        sViewsWithIds.put(R.id.tv_nearest_unchecked, 14);
        sViewsWithIds.put(R.id.v_line_index_all, 15);
        sViewsWithIds.put(R.id.v_line_index_nearest, 16);
        sViewsWithIds.put(R.id.wj_search_bar_view, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCustomerV0421BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerV0421BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor declares, not in slot order:
        // head_view from slot 1 comes after the guidelines from slots 4 and 5. A view whose type
        // does not match its cast throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (com.lorlaren.common_code.widget.WJSearchBarView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After lookup the root's tag is cleared, and setRootTag then records this binding on the
        // root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the catch-all bit, and overwrites any other pending bit
                // instead of adding to it. requestRebind then schedules executeBindings.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.list.YXJCustomerViewModelV0421) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.list.YXJCustomerViewModelV0421 ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists that could mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and after it hasPendingBindings reports false
            // until invalidateAll runs again.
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
