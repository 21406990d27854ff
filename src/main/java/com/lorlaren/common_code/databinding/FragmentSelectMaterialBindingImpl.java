/*
 * Binds the fragment_select_material layout to a GoodsStoreViewModel and tracks pending work with
 * a bit set of dirty flags. A static table maps view ids to slots in the array that mapBindings
 * fills, and the constructor casts those slots into the parent's view fields and then requests a
 * first bind. setViewModel and invalidateAll mark flag bits and ask for a rebind. executeBindings
 * later clears the flags under the lock and, when either bit is set, passes the view model's
 * refresh command to the swipe container. No observable fields are tracked, so only a new view
 * model or a full invalidation triggers rebinding.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModel;

public class FragmentSelectMaterialBindingImpl extends FragmentSelectMaterialBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // the root and the swipe container are found by their binding tags, not by id. For
        // example, R.id.recycler_view maps to 15, which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.ll_search_layout, 3);
        sViewsWithIds.put(R.id.rl_back, 4);
        sViewsWithIds.put(R.id.head_left_img, 5);
        sViewsWithIds.put(R.id.head_left_text, 6);
        sViewsWithIds.put(R.id.wj_search_bar_view, 7);
        sViewsWithIds.put(R.id.fl_address, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.iv_search_product, 10);
        sViewsWithIds.put(R.id.filter_group, 11);
        sViewsWithIds.put(R.id.follow_filter, 12);
        sViewsWithIds.put(R.id.brand_filter, 13);
        sViewsWithIds.put(R.id.label_filter, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.ll_cash, 16);
        sViewsWithIds.put(R.id.gcl_cash, 17);
        sViewsWithIds.put(R.id.iv_cash_arrow, 18);
        sViewsWithIds.put(R.id.ll_fill_in_container, 19);
        sViewsWithIds.put(R.id.rl_goods_total, 20);
        sViewsWithIds.put(R.id.iv_goods_total, 21);
        sViewsWithIds.put(R.id.tv_goods_count, 22);
        sViewsWithIds.put(R.id.ll_amount, 23);
        sViewsWithIds.put(R.id.tv_amount, 24);
        sViewsWithIds.put(R.id.ll_goods_cost_details, 25);
        sViewsWithIds.put(R.id.iv_goods_cost_triangle, 26);
        sViewsWithIds.put(R.id.rl_material_go_order_panel, 27);
        sViewsWithIds.put(R.id.fl_bg, 28);
        sViewsWithIds.put(R.id.ogtiw_total_info, 29);
        sViewsWithIds.put(R.id.ogciw_cash_info, 30);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * 31 is the size of the bindings array: the root at 0, the swipe container at 1, and the id
     * slots 2 to 30.
     */
    public FragmentSelectMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSelectMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical field order, not in slot order. For
        // example, brandFilter comes from slot 13 and swipyContainer from slot 1. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[13]
            , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[28]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[12]
            , (com.lorlaren.common_code.pages.price.order.widget.GoodsCashList) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lorlaren.common_code.pages.price.order.widget.cashinfo.OrderGoodsCashInfoWidget) bindings[30]
            , (com.lorlaren.common_code.pages.price.order.widget.OrderGoodsTotalInfoWidget) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (com.lorlaren.common_code.widget.WJSearchBarView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that were used to locate the root and the swipe container frees them.
        // setRootTag then records this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Starts the first bind, so the refresh adapter runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Assigning it instead of OR-ing drops a pending
                // 0x1 bit, which changes nothing because executeBindings treats both bits the same
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work left. There are no included
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised. Any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((GoodsStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsStoreViewModel ViewModel) {
        // The field is written before the flag is set, so an executeBindings that sees the flag
        // also reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then asks the base class to schedule executeBindings
        // instead of binding inside this call.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setViewModel that arrives during
        // binding therefore sets fresh bits and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshMaterialCommand = null;
        com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModel viewModel = mViewModel;

        // 0x3 covers both the view-model bit and the invalidate bit. Construction leaves 0x2, and
        // a later setViewModel ORs in 0x1 to give 0x3, so the mask is nonzero and the command is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the command null, and that null is still passed to the
                // adapter below.
                if (viewModel != null) {
                    // read viewModel.onRefreshMaterialCommand
                    viewModelOnRefreshMaterialCommand = viewModel.onRefreshMaterialCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask is tested again before the refresh adapter receives the swipe
            // container and the command, which may be null.
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshMaterialCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
