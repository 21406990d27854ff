/*
 * Binds the approval process details screen layout to its views and nests the binding of an
 * included head layout. It passes invalidation, pending-binding checks, the lifecycle owner and
 * execution on to that child binding. The constructor fills a seven-slot array through
 * mapBindings, hands the typed slots to the superclass, marks this binding as the child's
 * container and schedules a first pass with invalidateAll. The view model is kept in a field, but
 * no binding expression here reads it. Each pass therefore only clears the dirty flags and runs
 * the child's pending bindings.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityApprovalProcessDetailsBindingImpl extends ActivityApprovalProcessDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count given to mapBindings. The include entry says the view in
        // slot 1 holds an included head layout whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_approval_process_details_head"},
            new int[] {2},
            new int[] {R.layout.layout_approval_process_details_head});
        // Views found by ID take slots 3 to 6, and slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 3);
        sViewsWithIds.put(R.id.swipy_container, 4);
        sViewsWithIds.put(R.id.carv_record, 5);
        sViewsWithIds.put(R.id.bottom_dealing_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityApprovalProcessDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApprovalProcessDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange treats id 0 as the head binding.
        super(bindingComponent, root, 1
            , (com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn) bindings[6]
            , (com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView) bindings[5]
            , (com.raltetor.base.common.widget.HeadView) bindings[3]
            , (com.lorlaren.common_code.databinding.LayoutApprovalProcessDetailsHeadBinding) bindings[2]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[4]
            );
        // Marks the head binding as contained, so its rebinds go through this binding instead of
        // being scheduled on their own.
        setContainedBinding(this.llHeadview);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding used to find this view in the inflated tree.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets a dirty bit so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by the single
                // 0x4 bit, which is enough for hasPendingBindings to report work.
                mDirtyFlags = 0x4L;
        }
        // The head binding is invalidated as well, so both layouts refresh in the same pass.
        llHeadview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here, even when this binding's own
        // flags are zero.
        if (llHeadview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessDetailsViewModel ViewModel) {
        // The model is only stored: no dirty bit is set and no rebind is requested, so a new model
        // schedules no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        llHeadview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlHeadview((com.lorlaren.common_code.databinding.LayoutApprovalProcessDetailsHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlHeadview(com.lorlaren.common_code.databinding.LayoutApprovalProcessDetailsHeadBinding LlHeadview, int fieldId) {
        // Only a change to all properties of the head binding marks this binding dirty with bit
        // 0x1; a change to one named field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so bits set during the pass
            // remain for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llHeadview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
