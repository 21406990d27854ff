/*
 * Connects SupplierOrderDetailsViewModel to the activity_supplier_order_details views. It also
 * owns headerView, the binding of an included header_order_detail layout. That nested binding is
 * registered as local field 0, and this class forwards its invalidation, pending check, lifecycle
 * owner and binding pass. A header change and a model or full invalidation set separate dirty
 * bits. Only the model and invalidation bits reapply onRefreshCommand to swipyContainer, while the
 * header's pass runs at the end of every executeBindings.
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
 * Binds the view model's onRefreshCommand to swipyContainer; the other views are only looked up.
 */
public class ActivitySupplierOrderDetailsBindingImpl extends ActivitySupplierOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the bindings array size. The include for slot 0, the root, puts the layout named
        // header_order_detail into slot 2 as a nested binding built from that layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"header_order_detail"},
            new int[] {2},
            new int[] {R.layout.header_order_detail});
        // Slots 3 to 9 are found by these ids. Slot 1, swipyContainer, has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.bottombtn, 5);
        sViewsWithIds.put(R.id.rv_goods, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.main_content, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySupplierOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observed field 0 is headerView, which is why onFieldChange handles only
        // case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.lorlaren.common_code.widget.OrderDetailsBottomButton) bindings[5]
            , (com.raltetor.base.common.widget.EmptyView) bindings[7]
            , (com.raltetor.base.common.widget.HeadView) bindings[3]
            , (com.lorlaren.common_code.databinding.HeaderOrderDetailBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Registers the header as a contained binding so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.headerView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and also invalidates the header, so the first pass covers both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full refresh of this screen also rebinds the included header.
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
        // Even when this binding's own flags are clear, pending work in the header still counts.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.materialorder.viewmodel.SupplierOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.materialorder.viewmodel.SupplierOrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass re-reads onRefreshCommand.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same lifecycle owner, so any lifecycle-aware data it observes
        // follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.lorlaren.common_code.databinding.HeaderOrderDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.lorlaren.common_code.databinding.HeaderOrderDetailBinding HeaderView, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change of the whole header binding, marks bit 0x1. Returning true
            // asks the base class for a rebind, and other field ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.lorlaren.common_code.pages.scm.materialorder.viewmodel.SupplierOrderDetailsViewModel viewModel = mViewModel;

        // Trace: a header-only change leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0, so the refresh
        // command is not reapplied. A value of 0x2 or 0x4 matches.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null model passes a null command to the adapter below.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
        // Runs the header's pending bindings after this layout's own work, on every pass,
        // whichever bits were set.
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
