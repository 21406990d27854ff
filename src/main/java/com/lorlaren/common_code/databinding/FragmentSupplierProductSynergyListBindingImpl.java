/*
 * Concrete binding for the product synergy list layout that connects the view model's
 * onRefreshCommand to the pull-to-refresh container. Two dirty bits drive it: 0x1 is set by
 * setViewModel and 0x2 by invalidateAll. executeBindings snapshots and clears them under a lock,
 * and when either bit is set it reads the command, null if no model is present, and passes it to
 * ViewAdapter.onRefreshCommand. Slot 2 is found by view id, while the root and refresh container
 * are found by their binding tags.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter;

public class FragmentSupplierProductSynergyListBindingImpl extends FragmentSupplierProductSynergyListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the list's id to slot 2; it is the only view in this layout located by id.
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentSupplierProductSynergyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds three entries: root at 0, refresh container at 1 and list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSupplierProductSynergyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Removes the tag that let mapBindings place the refresh container in slot 1.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just 0x2, which still falls inside the
                // 0x3 mask that executeBindings checks.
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
            setViewModel((com.lorlaren.common_code.pages.supplier.SupplierProductSynergyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.supplier.SupplierProductSynergyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Ors in 0x1 rather than assigning it, so a pending 0x2 from invalidateAll is not lost
            // before the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.viewModel, then requests the pass that will rebind the command.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change made during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand onRefreshCommand = null;
        com.lorlaren.common_code.pages.supplier.SupplierProductSynergyListViewModel viewModel = mViewModel;
        // Example: flags 0x2 after construction give 0x2 & 0x3 = 2, so the command is read even
        // though no view model has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {

                boolean viewModelJavaLangObjectNull = false;
                // A null model leaves onRefreshCommand null, and that null is still forwarded to
                // the refresh container.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    onRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read above, so the container receives the command on
            // every pass that read it.
            ViewAdapter.onRefreshCommand(this.swipyContainer, onRefreshCommand);
        }
    }
    /**
     * All bits start set so pending work is reported from construction onward; invalidateAll then
     * reduces this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
