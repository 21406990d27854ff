/*
 * Finds the views of layout_client_file_head in one walk of the inflated tree and hands them to
 * LayoutClientFileHeadBinding. The static map gives each view id a slot in an array. The public
 * constructor calls mapBindings to fill that array, and the private constructor casts each slot to
 * its field type. With no variables or observable fields, a binding pass only clears mDirtyFlags:
 * invalidateAll sets a bit and requests a rebind, executeBindings clears the bit, and
 * hasPendingBindings reports whether that pass is still owed.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public class LayoutClientFileHeadBindingImpl extends LayoutClientFileHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so the mapping step gets null for included layouts.
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 17; the size 18 given to
        // mapBindings must stay one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_client_file_bg, 1);
        sViewsWithIds.put(R.id.ll_process_container, 2);
        sViewsWithIds.put(R.id.wj_head_label, 3);
        sViewsWithIds.put(R.id.ll_customer_name, 4);
        sViewsWithIds.put(R.id.civ_customer_info, 5);
        sViewsWithIds.put(R.id.dv_customer_divider, 6);
        sViewsWithIds.put(R.id.tv_update_user, 7);
        sViewsWithIds.put(R.id.ll_next_time, 8);
        sViewsWithIds.put(R.id.tv_next_time, 9);
        sViewsWithIds.put(R.id.flow_tag_layout, 10);
        sViewsWithIds.put(R.id.ll_btn_container, 11);
        sViewsWithIds.put(R.id.recycler_view_clue, 12);
        sViewsWithIds.put(R.id.tv_button_1, 13);
        sViewsWithIds.put(R.id.tv_button_2, 14);
        sViewsWithIds.put(R.id.tv_button_3, 15);
        sViewsWithIds.put(R.id.tv_more, 16);
        sViewsWithIds.put(R.id.wjsrv_client_site, 17);
    }
    /**
     * -1L has every bit set, so the binding counts as pending from creation until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutClientFileHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutClientFileHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order, so each slot is chosen by id: civCustomerInfo takes
        // bindings[5] because civ_customer_info maps to 5, and ivClientFileBg takes bindings[1]; a
        // slot holding a view of another type fails its cast here.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[5]
            , (com.lorlaren.common_code.widget.DividerView) bindings[6]
            , (com.raltetor.base.common.widget.tagflow.FlowTagLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.lorlaren.common_code.widget.WJLabel) bindings[3]
            , (com.lorlaren.common_code.widget.WJSingleRowView) bindings[17]
            );
        // The root sits in slot 0 and is kept only in this private field, since no public field
        // exposes it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups from the root find it; invalidateAll
        // then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since nothing else needs its own flag.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the -1 from creation, means a pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, as no view value is set from data.
            mDirtyFlags = 0;
        }
    }
}
