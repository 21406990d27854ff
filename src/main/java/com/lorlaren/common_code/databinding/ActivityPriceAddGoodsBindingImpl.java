/*
 * Binds the price add goods layout, finds its twenty-one views and keeps two values in sync: the
 * model's onRefreshCommand goes to swipyContainer and onRefreshGoodsSearch goes to swipySearch. A
 * dirty mask guarded by this records a model change (0x1) or a full invalidation (0x2).
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings takes the mask
 * and applies both adapter calls together. Nothing observable is tracked, so the commands are read
 * only when the model itself is replaced or everything is invalidated.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityPriceAddGoodsBindingImpl extends ActivityPriceAddGoodsBinding  {

    /**
     * Null since the layout includes no other layouts, so no child bindings exist.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 are absent because
        // the root and the two swipe containers are located by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.ll_search_layout, 4);
        sViewsWithIds.put(R.id.rl_back, 5);
        sViewsWithIds.put(R.id.head_left_img, 6);
        sViewsWithIds.put(R.id.wj_search_bar_view, 7);
        sViewsWithIds.put(R.id.horizon_rv_view, 8);
        sViewsWithIds.put(R.id.tv_expand, 9);
        sViewsWithIds.put(R.id.rv_category_2, 10);
        sViewsWithIds.put(R.id.horizon_rv_view_follow_3, 11);
        sViewsWithIds.put(R.id.filter_group, 12);
        sViewsWithIds.put(R.id.brand_filter, 13);
        sViewsWithIds.put(R.id.series_filter, 14);
        sViewsWithIds.put(R.id.label_filter, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.goods_follow_more_panel, 17);
        sViewsWithIds.put(R.id.ll_search_view, 18);
        sViewsWithIds.put(R.id.recycler_search, 19);
        sViewsWithIds.put(R.id.shopping_tab_view, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPriceAddGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, covering slots 0 through 20 as listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPriceAddGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the parameter order of the parent constructor, not the order of the
        // map. For example, the first parameter, brandFilter, comes from slot 13, and
        // swipyContainer and swipySearch come from slots 1 and 2.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[13]
            , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[12]
            , (com.lorlaren.common_code.widget.GoodsFollowView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (com.lorlaren.common_code.widget.HorizonRecyclerView) bindings[8]
            , (com.lorlaren.common_code.widget.HorizonRecyclerView) bindings[11]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[14]
            , (com.lorlaren.common_code.widget.ShoppingTabView) bindings[20]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lorlaren.common_code.widget.WJSearchBarView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The three tagged views have their tags cleared once found. setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        this.swipySearch.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs and attaches both commands, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2; a pending 0x1 is dropped, which does not matter
                // because 0x2 triggers the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is just any set bit; no child bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; for any other id the method returns false without
        // touching state. An object of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.price.add.PriceAddGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.add.PriceAddGoodsViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the pass that clears the bit reads
        // this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the property change, then schedules the rebind that applies both commands.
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
            // Copies and clears the mask under the lock. A setViewModel arriving mid-pass sets its
            // bit again, so another pass follows instead of the change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.price.add.PriceAddGoodsViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshGoodsSearch = null;
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        // Both fields are read from the same model snapshot, so the two containers never get
        // commands from different models in one pass. With a null model both stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefreshGoodsSearch
                    viewModelOnRefreshGoodsSearch = viewModel.onRefreshGoodsSearch;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 = 0x2, so both adapter calls
        // run even though only the full-invalidation bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
            // Each container gets its own command; swapping the two arguments would make each
            // refresh gesture run the other command.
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
