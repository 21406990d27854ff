/*
 * Implements the approval process operate binding by finding its thirteen views that carry IDs,
 * plus the root layout, and passing them cast to the base class. The layout includes nothing and
 * has no binding expressions. The dirty flags therefore only record that a pass is pending, and
 * executeBindings just clears them. The view model is stored when set, but nothing here reads it.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityApprovalProcessOperateBindingImpl extends ActivityApprovalProcessOperateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no include tags.
        sIncludes = null;
        // Views take slots 1 to 13 by ID and slot 0 is the root, which is why mapBindings is given
        // 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.ll_operate_select, 2);
        sViewsWithIds.put(R.id.wjrv_audit_men, 3);
        sViewsWithIds.put(R.id.ll_audit_men_divider, 4);
        sViewsWithIds.put(R.id.wjrv_sign_method, 5);
        sViewsWithIds.put(R.id.ll_sign_method_divider, 6);
        sViewsWithIds.put(R.id.wjrv_return_back, 7);
        sViewsWithIds.put(R.id.ll_return_back_divider, 8);
        sViewsWithIds.put(R.id.tv_remark_title, 9);
        sViewsWithIds.put(R.id.et_remark, 10);
        sViewsWithIds.put(R.id.ll_add_file, 11);
        sViewsWithIds.put(R.id.recycerview_file, 12);
        sViewsWithIds.put(R.id.wj_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApprovalProcessOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityApprovalProcessOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[13]
            , (com.lorlaren.common_code.widget.WJSingleRowView) bindings[3]
            , (com.lorlaren.common_code.widget.WJSingleRowView) bindings[7]
            , (com.lorlaren.common_code.widget.WJSingleRowView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding as pending so its first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 replaces earlier flags; it is the only bit any method here
                // sets.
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
        // Only the viewModel variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessOperateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessOperateViewModel ViewModel) {
        // The model is stored without setting a dirty bit or requesting a rebind, so changing it
        // schedules no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
