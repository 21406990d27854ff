/*
 * Connects the add-quota fragment layout's views to an AddGoodsViewModel and keeps one binding
 * live: the view model's onRefreshQuota command is attached to the SwipyRefreshLayout.
 * Construction maps the view tree into a six-slot array, hands the views to the parent class and
 * marks everything dirty. setViewModel and invalidateAll set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits and, if either bit
 * is set, reapplies the refresh command.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentAddQuotaBindingImpl extends FragmentAddQuotaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 2 to 5 of the bindings array. Slot 0 is the root and slot 1 is
        // the refresh container, and both are found by their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_group, 2);
        sViewsWithIds.put(R.id.follow_filter, 3);
        sViewsWithIds.put(R.id.type_filter, 4);
        sViewsWithIds.put(R.id.rv_product_list, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddQuotaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover every slot index used below, from the root at 0 through
        // rv_product_list at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddQuotaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the parent constructor's order. The 0 is the
        // number of observed local fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[2]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags from the root and the refresh container once mapBindings has
        // located them.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1 (0x2). executeBindings tests the mask 0x3, so a full invalidate
            // reapplies the refresh command even when no view model has been set, in which case
            // null is passed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, and that includes the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel so callers can tell the layout
        // does not declare it. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.price.AddGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.AddGoodsViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 (0x1) marks the view model change. OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable viewModel property, then schedules executeBindings.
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
            // Copies and clears the flags under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.price.AddGoodsViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshQuotaGetValue = null;

        // For example, after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // command is bound. A later setViewModel sets 0x1, which binds it again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null, and null is handed to the
                // adapter.
                if (viewModel != null) {
                    // read viewModel.onRefreshQuota
                    viewModelOnRefreshQuotaGetValue = viewModel.onRefreshQuota;
                }


                // read ViewAdapter.onRefreshCommand(swipyContainer, viewModel.onRefreshQuota)
                com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshQuotaGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
