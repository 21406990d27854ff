/*
 * Holds the views of the copied price detail screen, with the header_price_detail layout included
 * as a nested binding in slot 1. The constructor maps the tree into 14 slots and passes them to
 * ActivityPriceDetailCopyBinding. The header is kept in step with this binding: invalidation,
 * pending checks, the lifecycle owner and each binding pass are forwarded to it. Header changes
 * arrive through onFieldChange as local field 0 and set bit 0x1.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

/**
 * Looks up the views of activity_price_detail_copy. No view property is bound, so a binding pass
 * changes nothing on screen.
 */
public class ActivityPriceDetailCopyBindingImpl extends ActivityPriceDetailCopyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: the root at 0, the header include at 1, and twelve id-mapped views at 2 to 13.
        // The include is declared under the slot-0 root.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"header_price_detail"},
            new int[] {1},
            new int[] {R.layout.header_price_detail});
        sViewsWithIds = new SparseIntArray();
        // These numbers decide which array entry each view lands in, and the constructor reads the
        // entries back by the same numbers. For example, ll_empty_space is put at 8, and
        // bindings[8] becomes llEmptySpace.
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.tv_empty_add_space, 5);
        sViewsWithIds.put(R.id.tv_empty_select_mode, 6);
        sViewsWithIds.put(R.id.ll_space_setting, 7);
        sViewsWithIds.put(R.id.ll_empty_space, 8);
        sViewsWithIds.put(R.id.wj_bottom_btn, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.rg_tab, 11);
        sViewsWithIds.put(R.id.rb_1, 12);
        sViewsWithIds.put(R.id.rb_2, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPriceDetailCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPriceDetailCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field order, so slots are read out of order: appbar from 3,
        // headView from 2, headerView from 1. The 1 is the single observed local field, which is
        // the header.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (com.lorlaren.common_code.databinding.HeaderPriceDetailBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.lorlaren.common_code.widget.WJBottomButton) bindings[9]
            );
        // Nests the header so that its rebind requests reach this binding. It runs before
        // invalidateAll touches headerView.
        setContainedBinding(this.headerView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root, found by its layout tag. The tag is cleared here, and setRootTag
        // stores this binding on the root in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag 2. Bits 0x1 and 0x2 stay clear after a full
                // invalidate.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the header as well, so its views are refreshed in the same coming pass.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header makes this return true even when this binding's own word is 0.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.price.PriceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.PriceDetailViewModel ViewModel) {
        // Stores the model only. No flag is raised and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the header observes under the same lifecycle.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled. Any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.lorlaren.common_code.databinding.HeaderPriceDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.lorlaren.common_code.databinding.HeaderPriceDetailBinding HeaderView, int fieldId) {
        switch (fieldId) {
            // A whole-header change sets bit 0x1 and returns true, which makes the library
            // schedule a rebind. Other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under one lock, so bits raised during the pass survive
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass.
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
