/*
 * Binds the collaborative price house type screen and wires the view model's refresh command into
 * the SwipyRefreshLayout. setViewModel and invalidateAll set bits in a flag word guarded by this
 * object's lock and then request a rebind. executeBindings later takes a snapshot of those bits
 * and clears them. If either bit was set, it passes the current model's refresh command, or null
 * when there is no model, to ViewAdapter.onRefreshCommand. The constructor calls invalidateAll, so
 * the first rebind runs even before a view model is set.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter;

public class ActivityCollaborativePriceSeeHouseTypeBindingImpl extends ActivityCollaborativePriceSeeHouseTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only head_view and rv_house_type are mapped by id, to slots 2 and 3. swipeContainer is
        // not listed here and lands in slot 1 as the view that carries a binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.rv_house_type, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCollaborativePriceSeeHouseTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: 0 for the root RelativeLayout, 1 for swipeContainer, and 2 and 3
        // for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCollaborativePriceSeeHouseTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, swipeContainer has its plain tag cleared once it has been located.
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag. It alone is enough to make executeBindings push
                // the refresh command.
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
            setViewModel((com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaboraviePriceSeeHouseTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaboraviePriceSeeHouseTypeViewModel ViewModel) {
        // Unlike the sibling bindings, this setter marks bit 0x1, notifies observers of
        // BR.viewModel and schedules a rebind. That way a new model, or null, replaces the refresh
        // command on swipeContainer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read into a local and cleared under the lock, so any change made during
        // binding sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaboraviePriceSeeHouseTypeViewModel viewModel = mViewModel;
        // This runs when either bit is set. After construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the adapter is called with null while there is no model. After setViewModel(model)
        // the flags include 0x1, and model.getOnRefreshCommand() is passed instead.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onRefreshCommand(this.swipeContainer, (((dirtyFlags & 0x3L) != 0) && viewModel != null) ? viewModel.getOnRefreshCommand() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
