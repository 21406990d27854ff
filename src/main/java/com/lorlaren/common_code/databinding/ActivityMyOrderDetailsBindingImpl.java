/*
 * Wires the order-details layout to its view model. Construction maps the inflated tree into the
 * fields. The included header binding is kept in step with this binding's lifecycle, invalidation
 * and binding passes. Each pass pushes the view model's refresh command onto the pull-to-refresh
 * container. Shared state is the bit set in mDirtyFlags, guarded by the instance lock:
 * setViewModel, header changes and invalidateAll set bits and request a rebind. executeBindings
 * then snapshots and clears the bits and does only the work they call for.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityMyOrderDetailsBindingImpl extends ActivityMyOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. Slot 1, the collapsing toolbar, contains the header_order_detail
        // include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"header_order_detail"},
            new int[] {2},
            new int[] {R.layout.header_order_detail});
        // Ids map views to slots 3 to 10. Slot 0 is the root, which the constructor casts to the
        // refresh container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.head_view, 6);
        sViewsWithIds.put(R.id.rv_goods, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.tv_delay_audit_date, 9);
        sViewsWithIds.put(R.id.bottombtn, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public ActivityMyOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array with one entry per slot, either a view
        // or the included binding, for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the header binding, watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.lorlaren.common_code.widget.OrderDetailsBottomButton) bindings[10]
            , (com.raltetor.base.common.widget.EmptyView) bindings[8]
            , (com.raltetor.base.common.widget.HeadView) bindings[6]
            , (com.lorlaren.common_code.databinding.HeaderOrderDetailBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the header binding so its changes come back through onFieldChange with id 0.
        setContainedBinding(this.headerView);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        // Clears the tags mapBindings used to locate these views, now that the references are
        // held.
        this.mboundView1.setTag(null);
        this.swipyContainer.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Schedules the first pass. This replaces the all-ones start value of mDirtyFlags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass: 0x4 & 0x6 is nonzero, so executeBindings reapplies the
                // refresh command even when no view model was set.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so it redraws in the same pass.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the header even when this binding's own flags are clear.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.materialorder.viewmodel.MyOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.materialorder.viewmodel.MyOrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread onRefreshCommand.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings observe under one lifecycle.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding registered by setContainedBinding.
                return onChangeHeaderView((com.lorlaren.common_code.databinding.HeaderOrderDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.lorlaren.common_code.databinding.HeaderOrderDetailBinding HeaderView, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the header marks 0x1. Other field ids return false and
            // trigger no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set while this pass runs
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.scm.materialorder.viewmodel.MyOrderDetailsViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onRefreshCommand
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;



        // With a null view model the command stays null, and null is what the refresh container
        // receives.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
        }

        // Mask 0x6 covers the view model and full-invalidate bits, so a header-only change skips
        // this step. Flags 0x1 give 0x1 & 0x6 = 0, while setViewModel's 0x2 gives 2.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.onRefreshCommand
                com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
        // Runs the header's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
