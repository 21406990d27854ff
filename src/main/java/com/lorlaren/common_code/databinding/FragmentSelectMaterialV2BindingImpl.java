/*
 * Binds a fragment layout whose root is a RelativeLayout to a GoodsStoreViewModelV2, exposing 35
 * further views and wiring two SwipyRefreshLayout views to refresh commands taken from the view
 * model. The public constructor walks the inflated tree once with mapBindings, filling a 36-slot
 * array that the private constructor casts into the parent's view fields. setViewModel and
 * invalidateAll raise bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and, when either bit is set, passes the current commands to the
 * refresh adapter.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentSelectMaterialV2BindingImpl extends FragmentSelectMaterialV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts to bind through this class.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3 to 35 are found by id;
        // slots 0 to 2 (the root and the two refresh layouts) are not in this table and are found
        // through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.ll_search_layout, 4);
        sViewsWithIds.put(R.id.rl_back, 5);
        sViewsWithIds.put(R.id.head_left_img, 6);
        sViewsWithIds.put(R.id.wj_search_bar_view, 7);
        sViewsWithIds.put(R.id.ll_address, 8);
        sViewsWithIds.put(R.id.tv_city_name, 9);
        sViewsWithIds.put(R.id.horizon_rv_view, 10);
        sViewsWithIds.put(R.id.tv_expand, 11);
        sViewsWithIds.put(R.id.rv_category_2, 12);
        sViewsWithIds.put(R.id.horizon_rv_view_follow_3, 13);
        sViewsWithIds.put(R.id.filter_group, 14);
        sViewsWithIds.put(R.id.brand_filter, 15);
        sViewsWithIds.put(R.id.series_filter, 16);
        sViewsWithIds.put(R.id.label_filter, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.goods_follow_more_panel, 19);
        sViewsWithIds.put(R.id.ll_search_view, 20);
        sViewsWithIds.put(R.id.recycler_search, 21);
        sViewsWithIds.put(R.id.ll_cash, 22);
        sViewsWithIds.put(R.id.gcl_cash, 23);
        sViewsWithIds.put(R.id.iv_cash_arrow, 24);
        sViewsWithIds.put(R.id.ll_fill_in_container, 25);
        sViewsWithIds.put(R.id.ll_amount, 26);
        sViewsWithIds.put(R.id.rl_goods_total, 27);
        sViewsWithIds.put(R.id.tv_goods_count, 28);
        sViewsWithIds.put(R.id.tv_amount, 29);
        sViewsWithIds.put(R.id.ll_goods_cost_details, 30);
        sViewsWithIds.put(R.id.iv_goods_cost_triangle, 31);
        sViewsWithIds.put(R.id.rl_material_go_order_panel, 32);
        sViewsWithIds.put(R.id.fl_bg, 33);
        sViewsWithIds.put(R.id.ogtiw_total_info, 34);
        sViewsWithIds.put(R.id.ogciw_cash_info, 35);
    }

    /**
     * Slot 0, the root view, kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSelectMaterialV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size, one past the highest slot 35; a smaller size would leave no room
        // for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentSelectMaterialV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters, not slot order, and
        // each cast must match the view's real class or construction throws ClassCastException.
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[15]
            , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[14]
            , (android.widget.FrameLayout) bindings[33]
            , (com.lorlaren.common_code.pages.price.order.widget.GoodsCashList) bindings[23]
            , (com.lorlaren.common_code.widget.GoodsFollowView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (com.lorlaren.common_code.widget.HorizonRecyclerView) bindings[10]
            , (com.lorlaren.common_code.widget.HorizonRecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (com.lorlaren.common_code.pages.price.order.widget.cashinfo.OrderGoodsCashInfoWidget) bindings[35]
            , (com.lorlaren.common_code.pages.price.order.widget.OrderGoodsTotalInfoWidget) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[16]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (com.lorlaren.common_code.widget.WJSearchBarView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the three tag-found views are cleared once mapping is done, leaving setTag free
        // for other use.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        this.swipySearch.setTag(null);
        // Links the root view to this binding so DataBindingUtil lookups on the root return it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass applies every binding
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any pending 0x1 bit, which is harmless because 0x2 alone passes
        // the 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false and nothing changes. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModelV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModelV2 ViewModel) {
        // The field is written before bit 0x1 is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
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
        // The flags are copied and cleared in one locked step, so a setViewModel that arrives
        // during the bindings sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModelV2 viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand swipyContainerOnRefreshCommand = null;
        com.lorlaren.common_code.callback.binding.command.BindingCommand swipySearchOnRefreshCommand = null;

        // After setViewModel the flags are 0x1, and 0x1 & 0x3 = 1; after invalidateAll they are
        // 0x2, and 0x2 & 0x3 = 2. Either case enters. A null view model leaves both commands null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefreshOrderGoodsSearch
                    swipySearchOnRefreshCommand = viewModel.onRefreshOrderGoodsSearch;
                    // read viewModel.onRefreshMaterialCommand
                    swipyContainerOnRefreshCommand = viewModel.onRefreshMaterialCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each refresh layout gets its own command: the container gets
            // onRefreshMaterialCommand and the search layout gets onRefreshOrderGoodsSearch.
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, swipyContainerOnRefreshCommand);
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipySearch, swipySearchOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
