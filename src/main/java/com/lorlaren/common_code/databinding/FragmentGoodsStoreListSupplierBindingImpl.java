/*
 * Binds the supplier goods-store list layout by passing the view model's onRefreshGoodsCommand to
 * its SwipyRefreshLayout. Changes are not applied at once. setViewModel ORs bit 0x1 and
 * invalidateAll sets 0x2 in mDirtyFlags, both under the object's lock, and both request a rebind.
 * executeBindings then swaps the flags out and, if any of the two bits was set, reads the command
 * from the current view model. A missing view model yields null, and the result is handed to the
 * refresh-layout ViewAdapter.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.supplier.goods.SupplierGoodsStoreViewModel;

public class FragmentGoodsStoreListSupplierBindingImpl extends FragmentGoodsStoreListSupplierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is filled by id lookup. The root frame (slot 0) and the refresh container (slot
        // 1) are located by their binding tags.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    /**
     * The initial all-ones value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public FragmentGoodsStoreListSupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 entries, indexes 0 to 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsStoreListSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        // Both tags are cleared once mapBindings has used them. The root then receives this
        // binding through setRootTag.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Schedules an initial pass with flag 0x2 so the container is bound before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit. That loses nothing, because the executeBindings
                // mask 0x3 treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change is recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare. A non-null object of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SupplierGoodsStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SupplierGoodsStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0 after a pass become 0x1 here, and (0x1 & 0x3) != 0 makes the next
            // pass re-read the command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setViewModel racing with this pass
            // leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.lorlaren.common_code.pages.supplier.goods.SupplierGoodsStoreViewModel viewModel = mViewModel;
        // viewModel.onRefreshGoodsCommand
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshGoodsCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The field is read only when a view model exists; otherwise null goes to the
                // adapter.
                if (viewModel != null) {
                    // read viewModel.onRefreshGoodsCommand
                    viewModelOnRefreshGoodsCommand = viewModel.onRefreshGoodsCommand;
                }
        }
        // Runs on a new view model and on full invalidation alike.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshGoodsCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
