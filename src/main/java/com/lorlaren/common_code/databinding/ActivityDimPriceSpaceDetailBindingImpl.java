/*
 * Binds the space-detail layout and wires one expression: the view model's onRefreshCommand onto
 * swipyContainer through the refreshLayout ViewAdapter. Two dirty bits drive it: 0x1 is set by
 * setViewModel and 0x2 by invalidateAll. executeBindings copies and clears the flags under the
 * lock, then reapplies the command when either bit was set. Construction maps 11 slots, clears the
 * tags on the root and the swipe container, ties the root to this binding and schedules the first
 * pass.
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

public class ActivityDimPriceSpaceDetailBindingImpl extends ActivityDimPriceSpaceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 2. Slot 1 is the swipe container, which has no id here and is found by
        // mapBindings through its tag.
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.ll_top_exception, 3);
        sViewsWithIds.put(R.id.tv_exception, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.ll_dim, 6);
        sViewsWithIds.put(R.id.ll_dim_lock, 7);
        sViewsWithIds.put(R.id.iv_lock, 8);
        sViewsWithIds.put(R.id.tv_lock, 9);
        sViewsWithIds.put(R.id.ll_get_dim_price, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set: everything is pending until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDimPriceSpaceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the swipe container at 1, and ids 2–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDimPriceSpaceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. swipyContainer comes from bindings[1].
        // 0 observable fields.
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that located this view, just as for the root.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so a pending 0x1 becomes 0x2. That is still inside the 0x3
                // mask, so the command is still applied.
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
            setViewModel((com.lorlaren.common_code.pages.price.DIMPriceSpaceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.DIMPriceSpaceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit already pending, for example 0x2 from construction gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that viewModel changed, then schedules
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
            // Copies and clears the flags in one locked step. A change that arrives during this
            // pass sets bits again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.price.DIMPriceSpaceDetailViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        // Either bit triggers the update. For example, flags 0x2 & 0x3 = 0x2, and flags 0x1 & 0x3
        // = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, the command stays null and null is what gets passed on.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }

                // Applied on every pass where a bit was set, even when the command is null.
                com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(swipyContainer, viewModelOnRefreshCommand);
        }
    }
}
