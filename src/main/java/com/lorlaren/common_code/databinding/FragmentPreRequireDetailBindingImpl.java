/*
 * Supplies the concrete binding for fragment_pre_require_detail. The constructor maps the root and
 * eleven id-carrying views into a twelve-slot array and passes them to the base class in its field
 * order. It then tags the root with this binding and queues a first pass. No view reads the model,
 * so setViewModel only stores it and executeBindings only clears the dirty flags.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentPreRequireDetailBindingImpl extends FragmentPreRequireDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 11 in the order listed; slot 0 is kept for the root LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.tv_s_type, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_reason, 4);
        sViewsWithIds.put(R.id.rv_s_order, 5);
        sViewsWithIds.put(R.id.grid_image, 6);
        sViewsWithIds.put(R.id.report_user, 7);
        sViewsWithIds.put(R.id.report_date, 8);
        sViewsWithIds.put(R.id.approval_user, 9);
        sViewsWithIds.put(R.id.approval_date, 10);
        sViewsWithIds.put(R.id.tv_re_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPreRequireDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is one more than the highest slot used, 11 for tv_re_submit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPreRequireDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not slot order, e.g. approvalDate is slot 10 and
        // tvState slot 3; a localFieldCount of 0 means nothing observable is watched.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[10]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[9]
            , (com.lorlaren.common_code.widget.gridimage.GridImageView) bindings[6]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[8]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes flag 1, the full-invalidation bit, replacing whatever bits were set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this binding has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.wood.pre_require.PreRequireDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.wood.pre_require.PreRequireDetailViewModel ViewModel) {
        // Stores the reference only, without marking flags or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing all bits is the whole pass; no view is updated.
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
