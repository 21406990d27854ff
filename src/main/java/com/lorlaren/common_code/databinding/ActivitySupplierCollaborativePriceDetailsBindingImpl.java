/*
 * Connects the price details layout to its view model. The constructor finds every view in a
 * single pass, keeps the included header binding as a child, and asks for a first full binding.
 * Changes are tracked as bits in a dirty-flag set: setViewModel, header change notices and
 * invalidateAll each set a bit. executeBindings later copies and clears that set and pushes only
 * what the bits call for. The only value bound at this level is the view model's refresh command,
 * which goes to the pull-to-refresh container; the header's own bindings run after it on every
 * pass.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;

public class ActivitySupplierCollaborativePriceDetailsBindingImpl extends ActivitySupplierCollaborativePriceDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. Slot 0 is the root, slot 1 the collapsing toolbar, slot 2 the
        // included header, and slots 3 to 9 the views listed below by id. The include entry
        // records that the header sits inside slot 1 and is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"header_supplier_collaborative_price_detail_bg"},
            new int[] {2},
            new int[] {com.lorlaren.common_code.R.layout.header_supplier_collaborative_price_detail_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorlaren.common_code.R.id.main_content, 3);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.appbar, 4);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.toolbar, 5);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.head_view, 6);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.rl_content, 7);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.rv_goods, 8);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.bottombtn, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public ActivitySupplierCollaborativePriceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 10 entries using the two
        // index tables, so this count has to agree with them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierCollaborativePriceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.lorlaren.common_code.pages.scm.collaborative.widget.SupplierCollaboratDetailsBottomBtn) bindings[9]
            , (com.raltetor.base.common.widget.HeadView) bindings[6]
            , (com.lorlaren.common_code.databinding.HeaderSupplierCollaborativePriceDetailBgBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Registers this binding as the container of the header binding, which is the object
        // tracked as local field 0.
        setContainedBinding(this.headerView);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        // Clears the tags the layout uses to mark bound views, now that mapBindings has read them.
        // setRootTag then tags the root with this binding so that bind can find it again.
        this.mboundView1.setTag(null);
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // The dirty flags start with every bit set. This call replaces them with 0x4 and asks for
        // a rebind, so the first pass runs both the refresh command binding and the header's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes the 0x6 mask in executeBindings, so
                // the refresh command is bound again even when the view model has not changed.
                mDirtyFlags = 0x4L;
        }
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
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false and changes nothing for any id other than the view model's. A value of the
        // wrong type for that id fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets bit 0x2 under the same lock that executeBindings uses to read and clear the flags,
        // so a view model set during a binding pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the header binding so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header binding, the single field implied by the count of 1
            // passed to the base constructor.
            case 0 :
                return onChangeHeaderView((com.lorlaren.common_code.databinding.HeaderSupplierCollaborativePriceDetailBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.lorlaren.common_code.databinding.HeaderSupplierCollaborativePriceDetailBgBinding HeaderView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Any change notice from the header sets bit 0x1 and returns true to ask
                        // for a rebind. 0x1 lies outside the 0x6 mask, so it never reruns the
                        // refresh command binding, only executeBindingsOn(headerView).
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
        // Copies and zeroes the flags in one locked step, so bits set while this pass runs are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceDetailsViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the command is
        // read. After only a header change the flags are 0x1, and 0x1 & 0x6 = 0, so this block and
        // the next are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the command stays null, and the adapter below receives
                // null.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
        // Runs the header's pending bindings after this binding's own, whatever the flags were.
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
