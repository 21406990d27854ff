/*
 * Concrete binding for the approval-all-list layout that finds its views and fills the base
 * class's final fields. No view in this layout reads the view model, so setViewModel only stores
 * it: it raises no dirty bit and schedules no rebind. executeBindings just clears the dirty flags.
 * Those flags still drive hasPendingBindings, which reports true from construction until the first
 * executeBindings pass.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentApprovalAllListBindingImpl extends FragmentApprovalAllListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
        // LinearLayout, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_wait_deal, 1);
        sViewsWithIds.put(R.id.tv_wait_num, 2);
        sViewsWithIds.put(R.id.tab_has_deal, 3);
        sViewsWithIds.put(R.id.tab_has_begin, 4);
        sViewsWithIds.put(R.id.tab_received, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentApprovalAllListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array: the root plus the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentApprovalAllListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the id map above, not the parameter order, so tabHasBegin comes from
        // slot 4 and tabWaitDeal from slot 1; any change to the map must be matched here.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.TabTextView) bindings[4]
            , (com.lorlaren.common_code.widget.TabTextView) bindings[3]
            , (com.lorlaren.common_code.widget.TabTextView) bindings[5]
            , (com.lorlaren.common_code.widget.TabTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag now that the view has been located.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-invalidation bit, which replaces the all-ones start
                // value; the field initializer has already run by the time the constructor calls
                // this.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessListAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessListAllViewModel ViewModel) {
        // Only stores the reference. No dirty bit is raised and no BR.viewModel change is sent, so
        // listeners are not told of the new value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields; the local field count passed up is
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout reads the view model, so the whole pass is clearing the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones so every bit test sees pending work; flag 0 stands for the view model and
     * flag 1 for a full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
