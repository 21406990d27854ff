/*
 * Finds the sixteen id-bearing views of a number-keyboard layout and the root LinearLayout, and
 * passes the sixteen to the base binding in that class's parameter order. Nothing is bound, so the
 * dirty flag only marks a pass as pending from invalidateAll until executeBindings clears it.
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
public class LayoutNumberKeyBoardBindingImpl extends LayoutNumberKeyBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Digits 0 to 9 take indices 1 to 10, then tv_num_dot 11, iv_back 12, iv_close 13, tv_sure
        // 14, tv_input_number 15 and tv_title 16; the root keeps 0.
        sViewsWithIds.put(R.id.tv_num_0, 1);
        sViewsWithIds.put(R.id.tv_num_1, 2);
        sViewsWithIds.put(R.id.tv_num_2, 3);
        sViewsWithIds.put(R.id.tv_num_3, 4);
        sViewsWithIds.put(R.id.tv_num_4, 5);
        sViewsWithIds.put(R.id.tv_num_5, 6);
        sViewsWithIds.put(R.id.tv_num_6, 7);
        sViewsWithIds.put(R.id.tv_num_7, 8);
        sViewsWithIds.put(R.id.tv_num_8, 9);
        sViewsWithIds.put(R.id.tv_num_9, 10);
        sViewsWithIds.put(R.id.tv_num_dot, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(R.id.tv_sure, 14);
        sViewsWithIds.put(R.id.tv_input_number, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutNumberKeyBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus 16 ids, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutNumberKeyBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the indices: iv_back 12, iv_close 13,
        // tv_input_number 15, then digits 1 through 10, tv_num_dot 11, tv_sure 14, and tv_title
        // 16. For example, the third argument is index 15, not 3. Changing this order would bind
        // the wrong TextView to a digit field without any cast error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // The root has no entry in the id table, so it is reached only through index 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Shares the lock used by invalidateAll and executeBindings, so the read sees their latest
        // write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and keeps nothing, as this layout has no variable.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
