/*
 * Concrete binding for the fragment_goods_store_v2 layout. It locates nineteen view slots, hands
 * them to the base class, and binds two refresh commands from the view model to the two
 * SwipyRefreshLayout views. setViewModel and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under a lock and reapplies
 * both commands whenever either bit is set.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentGoodsStoreV2BindingImpl extends FragmentGoodsStoreV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2, the two refresh layouts, are not listed here. Those views carry binding
        // expressions, so mapBindings finds them by their tags rather than by id.
        sViewsWithIds = new SparseIntArray();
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

    public FragmentGoodsStoreV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 must cover the highest slot, 18, which holds recycler_search.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsStoreV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that mapBindings used on the root and the two bound refresh layouts.
        // setRootTag then records this binding on the root.
        this.llContent.setTag(null);
        this.swipyContainer.setTag(null);
        this.swipySearch.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends up as 0x2 rather than all
        // ones. The first executeBindings therefore applies both commands even if no view model
        // was ever set.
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
        // Only the viewModel id is accepted. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModelV2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModelV2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1 without clearing 0x2. Calling this right after construction gives 0x3,
            // which is still handled by a single bind pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property before scheduling the rebind that pushes
        // the new commands into the views.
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
            // Takes a snapshot of the flags and zeroes them under the same lock as the setters. A
            // setter that runs while binding is in progress then raises a fresh bit and triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModelV2 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onRefreshGoodsCommand
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshGoodsCommand = null;
        // viewModel.onRefreshGoodsSearch
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshGoodsSearch = null;

        // The mask 0x3 covers both the view model bit and the full-invalidation bit. For example,
        // a flag value of 0x2 after construction gives 0x2 & 0x3 = 2, so the commands are read and
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model, both commands stay null and are still passed to the adapters
            // below.
            if (viewModelJavaLangObjectNull) {
                viewModelOnRefreshGoodsCommand = viewModel.onRefreshGoodsCommand;
                viewModelOnRefreshGoodsSearch = viewModel.onRefreshGoodsSearch;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshGoodsCommand);
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipySearch, viewModelOnRefreshGoodsSearch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
