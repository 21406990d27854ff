/*
 * Concrete binding for the settlement pay-back layout. The constructor turns the inflated tree
 * into a seven-slot array via mapBindings, casts the six id'd views into the parent's fields and
 * tags the root so the binding can be found from it. Only one variable, viewModel, is accepted,
 * and it is only stored. executeBindings updates no view and just zeroes mDirtyFlags, which is the
 * value hasPendingBindings checks.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivitySettPayBackBindingImpl extends ActivitySettPayBackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the casts in the private constructor. For example, head_view
     * lands in slot 1 and is passed as headView, and wj_bottom_btn in slot 6 is passed as
     * wjBottomBtn.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.et_remark, 2);
        sViewsWithIds.put(R.id.ll_container_file, 3);
        sViewsWithIds.put(R.id.ll_pic_path, 4);
        sViewsWithIds.put(R.id.rv_file_list, 5);
        sViewsWithIds.put(R.id.wj_bottom_btn, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettPayBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettPayBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. Any non-zero value makes hasPendingBindings
                // return true until executeBindings resets the flags to 0.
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
        // Only BR.viewModel is recognised, and any other id returns false so the caller knows
        // nothing was set. A value of the wrong type throws ClassCastException at the cast, while
        // null passes through.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.settlement.SettPayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.settlement.SettPayBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
}
