/*
 * Binds the set layout to its view model. The constructor walks the inflated tree once to pick out
 * the root LinearLayout, the refresh container and the list, then marks the binding dirty.
 * setViewModel and setVariable set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and, if either of the two bits was set, hands the view model's
 * onRefreshCommandPriceSet to the refresh container. Every access to mDirtyFlags holds this
 * instance's monitor.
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
public class ActivitySelectPriceTempPieceSetBindingImpl extends ActivitySelectPriceTempPieceSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rv_list is found by id, at slot 2; slot 0 is the root and slot 1 is the refresh
        // container found by its binding tag, which is why mapBindings gets 3 slots.
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectPriceTempPieceSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPriceTempPieceSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings read, now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the refresh command is applied once even if no view model
        // is ever set, in which case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value; 0x2 alone is enough
                // because executeBindings tests both bits with mask 0x3.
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
        // True only for the viewModel id; any other id is ignored and reported as false. A
        // non-null value of another type throws ClassCastException at the cast.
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
            // OR keeps a pending full invalidate: 0x2 | 0x1 = 0x3, which still passes the 0x3 test
            // and binds once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never cause
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so a setViewModel arriving during
            // the bind sets a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.price.SelectPriceTemplatePackageViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand onRefreshCommandPriceSetViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the command stays null and null is handed to the adapter,
                // replacing any command set before.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommandPriceSet
                    onRefreshCommandPriceSetViewModel = viewModel.onRefreshCommandPriceSet;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for any dirty bit: a new view model alone gives 0x1 & 0x3 = 0x1, which is
            // non-zero.
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, onRefreshCommandPriceSetViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
