/*
 * Connects the add-product layout's views to the fields of FragmentAddProductBinding and feeds the
 * view model's refresh command into the SwipyRefreshLayout. The public constructor has mapBindings
 * fill a ten-slot array, in which slot 0 holds the root LinearLayout and slot 1 the refresh
 * container. setViewModel stores the model, sets flag 0x1L and requests a rebind, while
 * invalidateAll sets 0x2L. executeBindings copies and clears the flags under the instance lock,
 * then reads onRefreshCommand and passes it to the refresh-layout ViewAdapter.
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

public class FragmentAddProductBindingImpl extends FragmentAddProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filter_group, 2);
        sViewsWithIds.put(R.id.sort_filter, 3);
        sViewsWithIds.put(R.id.follow_filter, 4);
        sViewsWithIds.put(R.id.brand_filter, 5);
        sViewsWithIds.put(R.id.label_filter, 6);
        sViewsWithIds.put(R.id.shadow_view, 7);
        sViewsWithIds.put(R.id.sku_label_filter, 8);
        sViewsWithIds.put(R.id.rv_product_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // brandFilter comes from slot 5 and swipyContainer from slot 1.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[5]
            , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[2]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[4]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[7]
            , (com.lorlaren.common_code.widget.filter_view.FilterGoodsView) bindings[8]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the two views that have no entry in sViewsWithIds.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // This runs last and sets 0x2L, so the first pass applies the refresh command even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.lorlaren.common_code.pages.price.AddGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.AddGoodsViewModel ViewModel) {
        // The field is written before the flag is raised so that the pass it triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending invalidation. For example, after invalidateAll the value
            // 0x2L becomes 0x3L.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that viewModel changed, then schedules
        // executeBindings.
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
            // Copying and clearing inside the lock means a setViewModel call during the pass sets
            // a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x3L mask covers both bits, so either a new model or a full invalidation re-applies
        // the command.
        if ((dirtyFlags & 0x3L) != 0) {
                    com.lorlaren.common_code.callback.binding.command.BindingCommand onRefreshCommand = null;
            com.lorlaren.common_code.pages.price.AddGoodsViewModel viewModel = mViewModel;
                // read viewModel.onRefreshCommand
                if (viewModel != null) {
                    onRefreshCommand = viewModel.onRefreshCommand;
                }

            // This is the same mask as the outer test, so it is always true at this point.
            if ((dirtyFlags & 0x3L) != 0) {
                com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, onRefreshCommand);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
