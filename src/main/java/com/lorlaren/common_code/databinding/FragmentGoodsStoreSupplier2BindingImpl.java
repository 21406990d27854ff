/*
 * Binds the second supplier goods-store layout by giving each of its two refresh containers a
 * command from the view model. The main container gets onRefreshGoodsCommand and the search
 * container gets onRefreshGoodsSearch. Construction maps nineteen views into slots, clears the
 * layout tags of the three tagged views, and schedules a full pass. setViewModel marks bit 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings later swaps the flags to zero
 * under the lock and, when either bit was set, reads both commands. It passes them to the
 * refresh-layout ViewAdapter, or passes nulls if no view model is set. No observable fields are
 * tracked.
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

public class FragmentGoodsStoreSupplier2BindingImpl extends FragmentGoodsStoreSupplier2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets no include information.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 through 18 hold views found only by id. Slots 0 to 2 are the root and the two
        // refresh containers, which carry binding tags.
        sViewsWithIds.put(R.id.ll_search_layout, 3);
        sViewsWithIds.put(R.id.rl_back, 4);
        sViewsWithIds.put(R.id.head_left_img, 5);
        sViewsWithIds.put(R.id.wj_search_bar_view, 6);
        sViewsWithIds.put(R.id.horizon_rv_view, 7);
        sViewsWithIds.put(R.id.tv_expand, 8);
        sViewsWithIds.put(R.id.rv_category_2, 9);
        sViewsWithIds.put(R.id.horizon_rv_view_follow_3, 10);
        sViewsWithIds.put(R.id.filter_group, 11);
        sViewsWithIds.put(R.id.brand_filter, 12);
        sViewsWithIds.put(R.id.series_filter, 13);
        sViewsWithIds.put(R.id.label_filter, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.goods_follow_more_panel, 16);
        sViewsWithIds.put(R.id.ll_search_view, 17);
        sViewsWithIds.put(R.id.recycler_search, 18);
    }

    /**
     * All bits set at first. The constructor's invalidateAll immediately narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentGoodsStoreSupplier2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indexes 0 to 18, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsStoreSupplier2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, slot 12 is brand_filter
        // and slot 15 is recycler_view, as put into sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[12]
            , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[11]
            , (com.lorlaren.common_code.widget.GoodsFollowView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (com.lorlaren.common_code.widget.HorizonRecyclerView) bindings[7]
            , (com.lorlaren.common_code.widget.HorizonRecyclerView) bindings[10]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[13]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lorlaren.common_code.widget.WJSearchBarView) bindings[6]
            );
        this.llContent.setTag(null);
        this.swipyContainer.setTag(null);
        // These three views held binding tags for mapBindings. Clearing them frees the tag before
        // setRootTag stores this binding on the root.
        this.swipySearch.setTag(null);
        setRootTag(root);
        // Ensures both refresh containers are bound once, with null commands if no view model is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. Dropping a pending 0x1 is harmless, since 0x3 in
                // executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes the recorded bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A mismatched non-null object triggers ClassCastException,
        // and any other id returns false.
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
            // Example: with flags 0, this gives 0x1. The next pass sees (0x1 & 0x3) != 0 and
            // re-reads both commands.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property hear about the new value before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field callback can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a change during the pass sets new bits
            // for another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.lorlaren.common_code.pages.supplier.goods.SupplierGoodsStoreViewModel viewModel = mViewModel;

        // viewModel.onRefreshGoodsCommand
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshGoodsCommand = null;
        // viewModel.onRefreshGoodsSearch
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshGoodsSearch = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both commands stay null when the view model is null. Each container then
                // receives null below.
                if (viewModel != null) {
                    // read viewModel.onRefreshGoodsCommand
                    viewModelOnRefreshGoodsCommand = viewModel.onRefreshGoodsCommand;
                    // read viewModel.onRefreshGoodsSearch
                    viewModelOnRefreshGoodsSearch = viewModel.onRefreshGoodsSearch;
                }


        }
        // Both containers are updated in the same pass, so one changed view model refreshes the
        // two commands together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshGoodsCommand);
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipySearch, viewModelOnRefreshGoodsSearch);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
