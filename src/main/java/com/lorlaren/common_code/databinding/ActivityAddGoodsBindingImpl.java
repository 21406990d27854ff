/*
 * Concrete binding for activity_add_goods: a static table assigns view IDs to array slots,
 * mapBindings fills a 20-slot array from the view tree, and the private constructor hands the
 * slots to the parent. The only expression links the view model's onRefreshCommand to the
 * SwipyRefreshLayout. setViewModel sets dirty bit 0x1, notifies listeners and requests a rebind.
 * executeBindings then passes the command, or null when there is no view model, to
 * ViewAdapter.onRefreshCommand. mDirtyFlags is shared state guarded by synchronized(this).
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityAddGoodsBindingImpl extends ActivityAddGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and slot 1 is absent because the SwipyRefreshLayout is found through
        // the tag the layout gives it, not by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 2);
        sViewsWithIds.put(R.id.head_left_img, 3);
        sViewsWithIds.put(R.id.head_text_title, 4);
        sViewsWithIds.put(R.id.rg_tab, 5);
        sViewsWithIds.put(R.id.rb_1, 6);
        sViewsWithIds.put(R.id.rb_2, 7);
        sViewsWithIds.put(R.id.head_right_img1, 8);
        sViewsWithIds.put(R.id.head_view, 9);
        sViewsWithIds.put(R.id.tv_customer_name, 10);
        sViewsWithIds.put(R.id.ll_customer_container, 11);
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.tv_site_address, 13);
        sViewsWithIds.put(R.id.vp_container, 14);
        sViewsWithIds.put(R.id.shopping_tab_view, 15);
        sViewsWithIds.put(R.id.ll_search_layout, 16);
        sViewsWithIds.put(R.id.search_view, 17);
        sViewsWithIds.put(R.id.tv_close_btn, 18);
        sViewsWithIds.put(R.id.rv_product_list, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAddGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: the root at 0, the SwipyRefreshLayout at 1, and 2 to 19 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.raltetor.base.common.widget.HeadView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.lorlaren.common_code.widget.WJSearchBarView) bindings[17]
            , (com.lorlaren.common_code.widget.ShoppingTabView) bindings[15]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The refresh layout's tag is also cleared, since mapBindings located it by that tag;
        // setRootTag then ties the root to this binding.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 stays set, but executeBindings tests 0x3L, so the refresh command is
                // still applied on the first pass.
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
        // Returns true only for BR.viewModel; a value of another type throws ClassCastException at
        // the cast.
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
        this.mViewModel = ViewModel;
        // ORs in bit 0 under the lock so that a pending invalidateAll bit is kept.
        // notifyPropertyChanged then tells listeners of BR.viewModel, and requestRebind schedules
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setViewModel that arrives mid-pass
        // marks new dirty bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.price.AddGoodsViewModel viewModel = mViewModel;
        // Example: after construction the flags are 0x2L, 0x2L & 0x3L is nonzero, and with no view
        // model the adapter receives null. After setViewModel(vm), the flags gain 0x1L and the
        // adapter gets vm.onRefreshCommand.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, ((viewModel) != null) ? viewModel.onRefreshCommand : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
