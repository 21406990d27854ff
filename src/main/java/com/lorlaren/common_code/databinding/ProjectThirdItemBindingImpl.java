/*
 * Ties a larger variable-free item layout, made of text fields, a load-more row and a constraint
 * container, to a binding object. mapBindings walks the inflated tree and fills a sixteen-slot
 * array: the root LinearLayout goes to slot 0, and the fifteen views listed in sViewsWithIds go to
 * slots 1 to 15. The private constructor casts those slots to their widget types and passes them
 * to the superclass in its parameter order. mDirtyFlags is shared under a lock. invalidateAll
 * marks bit 0x1 and requests a rebind, and executeBindings only clears the flags.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

/**
 * Binding for a layout without variables: executeBindings only resets the flags.
 */
public class ProjectThirdItemBindingImpl extends ProjectThirdItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order listed here, not the view types. For example, cl_parent
        // takes slot 7 and iv_load_more_icon takes slot 13.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rl_load_more, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_content_num, 4);
        sViewsWithIds.put(R.id.tv_price_num, 5);
        sViewsWithIds.put(R.id.tv_price_amount_num, 6);
        sViewsWithIds.put(R.id.cl_parent, 7);
        sViewsWithIds.put(R.id.tv_content_num_unit, 8);
        sViewsWithIds.put(R.id.tv_price_unit, 9);
        sViewsWithIds.put(R.id.tv_price_left, 10);
        sViewsWithIds.put(R.id.tv_total_unit, 11);
        sViewsWithIds.put(R.id.tv_sku_order_status, 12);
        sViewsWithIds.put(R.id.iv_load_more_icon, 13);
        sViewsWithIds.put(R.id.tv_content_num_left, 14);
        sViewsWithIds.put(R.id.tv_price_unit_left, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProjectThirdItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is slot 0 for the root plus fifteen id slots. Adding an id to sViewsWithIds
        // without raising this count leaves its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProjectThirdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the widget each id names in the layout, or construction fails with
        // a ClassCastException. The order follows the superclass's parameters: slot 7 is passed
        // first as the ConstraintLayout, and slot 1, tv_title, is passed second to last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, so the root view is no longer marked as unprocessed
        // layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be recovered from the root
        // alone.
        setRootTag(root);
        // Runs after all views and the root tag are set. It replaces the all-ones starting flags
        // with 0x1, so the first rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. Only executeBindings brings the flags back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There are no layout variables, so the call accepts any id and keeps nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing on screen is updated: clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
