/*
 * Binds the whole layout to its view model in the same way as the set layout, but feeds the
 * refresh container from onRefreshCommand instead of onRefreshCommandPriceSet of the same
 * view-model type. The constructor maps three views, clears their tags and invalidates.
 * setViewModel marks bit 0x1 and requests a rebind. executeBindings atomically takes and clears
 * the bits, then reapplies the command whenever either bit was set. mDirtyFlags is only touched
 * inside synchronized blocks on this instance.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.SelectPriceTemplatePackageViewModel;

@SuppressWarnings("unchecked")
public class ActivitySelectPriceTempPieceWholeBindingImpl extends ActivitySelectPriceTempPieceWholeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_list sits at slot 2 by id; slot 0 is the root and slot 1 the tagged refresh
        // container, giving the 3 slots requested from mapBindings.
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectPriceTempPieceWholeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPriceTempPieceWholeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags are no longer needed once the views are stored in fields.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Forces an initial bind so the refresh container is configured, with a null command if no
        // view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the invalidate bit, which the 0x3
                // mask in executeBindings still catches.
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
        // Accepts only the viewModel id and reports false for any other; a value of the wrong type
        // fails with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SelectPriceTemplatePackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectPriceTemplatePackageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Keeps any pending invalidate bit: 0x2 | 0x1 = 0x3 still yields a single bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this is never asked to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step means a change that arrives mid-bind sets a
            // new bit and is applied on the next pass.
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand onRefreshCommandViewModel = null;
        com.lorlaren.common_code.pages.price.SelectPriceTemplatePackageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the command null, and null is what the adapter then
                // receives.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    onRefreshCommandViewModel = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Executes when either bit is set, e.g. after invalidateAll 0x2 & 0x3 = 0x2.
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, onRefreshCommandViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
