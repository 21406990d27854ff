/*
 * Binds the goods-store list layout by handing the view model's refresh command to the
 * pull-to-refresh container. setViewModel and invalidateAll record changes as bits in mDirtyFlags
 * under a lock, then ask for a rebind. executeBindings later takes and clears those bits. If
 * either bit is set, it passes viewModel.onRefreshGoodsCommand, or null when there is no view
 * model, to the refresh-layout ViewAdapter. No observable fields are watched, so only a new view
 * model or a full invalidation updates the container.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModel;

public class FragmentGoodsStoreListBindingImpl extends FragmentGoodsStoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentGoodsStoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root frame at 0, the refresh container at 1, the RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed so mapBindings could find these views. They are cleared before
        // setRootTag stores this binding on the root.
        this.rootFrameLayout.setTag(null);
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Forces one full binding pass, so the refresh container gets a null command even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. Assigning it instead of OR-ing drops the viewModel
                // bit, but the 0x3 mask in executeBindings covers both bits anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A non-null value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((GoodsStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. This makes them 0x3, and
            // executeBindings finds (0x3 & 0x3) != 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a change arriving during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModel viewModel = mViewModel;
        // viewModel.onRefreshGoodsCommand
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshGoodsCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null and is still passed on below.
                if (viewModel != null) {
                    // read viewModel.onRefreshGoodsCommand
                    viewModelOnRefreshGoodsCommand = viewModel.onRefreshGoodsCommand;
                }
        }
        // Either bit triggers the update, so a full invalidation also re-applies the current
        // command.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshGoodsCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
