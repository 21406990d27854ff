/*
 * Connects WoodOrderDetailsViewModel to the activity_wood_order_audit_details views. It owns two
 * nested bindings, footview and headerView, for the included foot_wood_order_details and
 * header_wood_order_detail layouts. These are local fields 0 and 1, and this class forwards each
 * invalidation, pending check, lifecycle owner and binding pass to both. Nested changes set the
 * low two dirty bits, and the model or a full invalidation sets the upper two. Only the upper two
 * reapply onRefreshCommand to swipyContainer, and both nested passes run at the end of each
 * executeBindings.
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
public class ActivityWoodOrderAuditDetailsBindingImpl extends ActivityWoodOrderAuditDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the bindings array size. For slot 0, the root, the two included layouts go into
        // slots 2 and 3, in the same order as their names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"foot_wood_order_details", "header_wood_order_detail"},
            new int[] {2, 3},
            new int[] {R.layout.foot_wood_order_details, R.layout.header_wood_order_detail});
        // Slots 4 to 10 come from these ids; slot 1, swipyContainer, has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.bottombtn, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.ll_update_record_round, 8);
        sViewsWithIds.put(R.id.main_content, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWoodOrderAuditDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWoodOrderAuditDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, footview as 0 and headerView as 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.lorlaren.common_code.widget.OrderDetailsBottomButton) bindings[6]
            , (com.raltetor.base.common.widget.EmptyView) bindings[7]
            , (com.lorlaren.common_code.databinding.FootWoodOrderDetailsBinding) bindings[2]
            , (com.raltetor.base.common.widget.HeadView) bindings[4]
            , (com.lorlaren.common_code.databinding.HeaderWoodOrderDetailBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Both nested bindings are registered so that their changes come back through
        // onFieldChange.
        setContainedBinding(this.footview);
        setContainedBinding(this.headerView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass for this binding and both nested ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, dropping any pending 0x1, 0x2 or 0x4 bit. The nested invalidations
                // below still cover the footer and header, and 0x8 alone matches the 0xc mask.
                mDirtyFlags = 0x8L;
        }
        footview.invalidateAll();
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
        // Pending work in either nested binding counts, with the footer checked first.
        if (footview.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is accepted; a value of the wrong type fails at the cast.
            setViewModel((com.lorlaren.common_code.pages.scm.wood.viewmodel.WoodOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.wood.viewmodel.WoodOrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xc is 0x4, so the next pass re-reads onRefreshCommand.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        footview.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is footview and 1 is headerView; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFootview((com.lorlaren.common_code.databinding.FootWoodOrderDetailsBinding) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.lorlaren.common_code.databinding.HeaderWoodOrderDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFootview(com.lorlaren.common_code.databinding.FootWoodOrderDetailsBinding Footview, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change of the whole footer binding, marks 0x1 and returns true so
            // the base class requests a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderView(com.lorlaren.common_code.databinding.HeaderWoodOrderDetailBinding HeaderView, int fieldId) {
        switch (fieldId) {
            // Same rule for the header, using bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        com.lorlaren.common_code.pages.scm.wood.viewmodel.WoodOrderDetailsViewModel viewModel = mViewModel;

        // Trace: a footer change gives 0x1 and a header change 0x2, and 0x3 & 0xc is 0, so the
        // command is left alone. 0x4 from setViewModel or 0x8 from invalidateAll does match.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null model passes a null command to the adapter below.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
        // The nested passes run on every call, after this layout's own binding, footer before
        // header.
        executeBindingsOn(footview);
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footview
        flag 1 (0x2L): headerView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
