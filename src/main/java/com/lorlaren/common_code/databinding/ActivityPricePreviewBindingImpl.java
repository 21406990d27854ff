/*
 * Binds the price-preview screen. It maps 14 view slots from the inflated tree into the base class
 * fields, nests the included head binding, and passes the view model's refresh command to the
 * swipe container. Each input that can change has a bit in mDirtyFlags. Setters and the included
 * binding's change callback set their bit and ask for a rebind. executeBindings copies and clears
 * the bits under the lock, reapplies only the bindings those bits touch, and always ends by
 * running the included binding.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;

public class ActivityPricePreviewBindingImpl extends ActivityPricePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 14 slots that mapBindings fills. The setIncludes call records that
        // view_price_preview_head is included inside the view in slot 1 and that its binding goes
        // into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_price_preview_head"},
            new int[] {3},
            new int[] {com.lorlaren.common_code.R.layout.view_price_preview_head});
        // Views found by id get slots 4 to 13. Slots 0 to 3 are the root, the tagged views and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorlaren.common_code.R.id.head_view, 4);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.wj_load_fail_view, 5);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.main_content, 6);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.appbar, 7);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.horizon_rv_view, 8);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.rv_space_list, 9);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.rv_product_list, 10);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.rv_product_list_quota, 11);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.rv_product_brand, 12);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.wj_bottom_btn, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public ActivityPricePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 14-entry array indexed by slot
        // number, which the private constructor then reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPricePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is the included
        // previewViewTop binding, which arrives as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.raltetor.base.common.widget.HeadView) bindings[4]
            , (com.lorlaren.common_code.widget.HorizonRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.lorlaren.common_code.databinding.ViewPricePreviewHeadBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[0]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[13]
            , (com.lorlaren.common_code.widget.WJLoadFailView) bindings[5]
            );
        // Clears the tags used to find these views during mapping, leaving the views untagged
        // afterwards.
        this.linearLayout.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange and it is
        // bound together with this one.
        setContainedBinding(this.previewViewTop);
        this.swipeContainerRead.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame gets its bindings even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet this is enough: executeBindings tests the mask 0x6, and
                // 0x4 & 0x6 = 0x4 is non-zero, so the refresh command is reapplied.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        previewViewTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included head binding still has dirty
        // flags.
        if (previewViewTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.yxj.jcustomer.PricePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.yxj.jcustomer.PricePreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next executeBindings reads the new view
            // model's onRefreshCommand.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        previewViewTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreviewViewTop((com.lorlaren.common_code.databinding.ViewPricePreviewHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewViewTop(com.lorlaren.common_code.databinding.ViewPricePreviewHeadBinding PreviewViewTop, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. That bit is outside the 0x6 mask, so
        // it rebinds nothing here. The included binding is still refreshed by the unconditional
        // executeBindingsOn call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means any change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand onRefreshCommand = null;
        com.lorlaren.common_code.pages.yxj.jcustomer.PricePreviewViewModel viewModel = mViewModel;
        boolean viewModelDataReady = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel != null
                viewModelDataReady = (viewModel) != (null);
            if (viewModelDataReady) {
                // read viewModel.onRefreshCommand
                onRefreshCommand = viewModel.onRefreshCommand;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs whenever the view model bit or the invalidate-all bit is set. For example,
            // dirtyFlags 0x1 alone skips this call.
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipeContainerRead, onRefreshCommand);
        }
        // Runs on every pass, whatever the flags say, so the head binding is always brought up to
        // date after this one.
        executeBindingsOn(previewViewTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previewViewTop
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
