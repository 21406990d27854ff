/*
 * Binds the wood cash details screen layout to a WoodCashDetailsViewModel. The constructor maps
 * the inflated view tree into 17 slots, passes the named views and the two included header and
 * footer bindings to the parent, and then schedules a first pass. Pending work is kept as bits in
 * mDirtyFlags: 0x1 for the footer binding, 0x2 for the header binding, 0x4 for the view model and
 * 0x8 for a full invalidation. executeBindings takes and clears that mask under a lock, wires the
 * view model's refresh command to the swipe refresh container when bit 0x4 or 0x8 is set, and then
 * flushes both included bindings. Invalidation, pending checks and the lifecycle owner are all
 * passed on to the header and footer.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.WoodCashDetailsViewModel;

public class ActivityWoodCashDetailsBindingImpl extends ActivityWoodCashDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 17 slots: the included bindings take slots 4 and 5, the id-only
        // views take 6 to 16, and slots 0 to 3 hold the root, the refresh container and the two
        // include hosts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The header include sits inside the view in slot 2, the CollapsingToolbarLayout, and its
        // binding lands in slot 4, which the constructor passes on as headerView.
        sIncludes.setIncludes(2, 
            new String[] {"header_wood_order_detail"},
            new int[] {4},
            new int[] {com.lorlaren.common_code.R.layout.header_wood_order_detail});
        // The footer include sits inside slot 3, a RelativeLayout, and its binding lands in slot
        // 5, which is passed on as footview.
        sIncludes.setIncludes(3, 
            new String[] {"foot_wood_cash_details"},
            new int[] {5},
            new int[] {com.lorlaren.common_code.R.layout.foot_wood_cash_details});
        // Maps each layout id to a slot so that mapBindings can place views with ids but no
        // expressions; for example R.id.appbar goes to slot 7, which the constructor casts to
        // AppBarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorlaren.common_code.R.id.main_content, 6);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.appbar, 7);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.toolbar, 8);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.head_view, 9);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.empty_view, 10);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.ll_bottom_btn, 11);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.ll_update_record_round, 12);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.ll_audit_btns, 13);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_reject, 14);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_agree, 15);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.bottombtn, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityWoodCashDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWoodCashDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the footer binding and field 1
        // is the header binding, which is the numbering onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.lorlaren.common_code.widget.OrderDetailsBottomButton) bindings[16]
            , (com.raltetor.base.common.widget.EmptyView) bindings[10]
            , (com.lorlaren.common_code.databinding.FootWoodCashDetailsBinding) bindings[5]
            , (com.raltetor.base.common.widget.HeadView) bindings[9]
            , (com.lorlaren.common_code.databinding.HeaderWoodOrderDetailBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        setContainedBinding(this.footview);
        setContainedBinding(this.headerView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings sees bit 0x8 and calls the refresh adapter even
        // if no view model has been set yet, passing it a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes the 0xc test in
                // executeBindings; bits 0x1 and 0x2 are never tested there, and the included
                // bindings are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        headerView.invalidateAll();
        footview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's own mask is read under the lock; the header and footer are then
        // asked in turn, and either one with pending work makes the result true.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a caller passes another type under
            // BR.viewModel.
            setViewModel((WoodCashDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WoodCashDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, and executeBindings picks it up through its 0xc
            // mask; a null view model is stored and marked the same way.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        footview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the two contained bindings; any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFootview((com.lorlaren.common_code.databinding.FootWoodCashDetailsBinding) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.lorlaren.common_code.databinding.HeaderWoodOrderDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFootview(com.lorlaren.common_code.databinding.FootWoodCashDetailsBinding Footview, int fieldId) {
        // Only a BR._all change from the footer sets bit 0x1; narrower property ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.lorlaren.common_code.databinding.HeaderWoodOrderDetailBinding HeaderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask in one locked step means a change that arrives during
        // binding sets new bits for the next pass and is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        WoodCashDetailsViewModel viewModel = mViewModel;

        // 0xc is 0x4 | 0x8, so this block runs when the view model was replaced or everything was
        // invalidated; a mask of 0x2 from a header change alone skips it.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }


                // read com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(swipyContainer, viewModelOnRefreshCommand)
                com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
        // The included bindings are flushed on every pass, whatever bits were set.
        executeBindingsOn(headerView);
        executeBindingsOn(footview);
    }
}
