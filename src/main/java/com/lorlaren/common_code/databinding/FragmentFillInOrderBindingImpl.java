/*
 * Binds the fill-in-order fragment layout to a FillInViewModel and to an included order-header
 * binding. The constructor maps the inflated view tree into a twelve-slot array, passes the slots
 * to the parent as typed views, and calls invalidateAll so that a first binding pass is queued.
 * Setters and changes in the include record bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, pushes the model's refresh command onto the swipe container when bit
 * 0x2 or 0x4 is set, and then always rebinds the include.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentFillInOrderBindingImpl extends FragmentFillInOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the collapsing toolbar, hosts the include layout_header_fill_in_order, and that
        // include's binding is placed in slot 3. Twelve slots cover indexes 0 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"layout_header_fill_in_order"}, new int[] {3}, new int[] {R.layout.layout_header_fill_in_order});
        // Views found by id go to slots 4 to 11. Slots 0 to 2 (the root, the collapsing toolbar
        // and the swipe container) are found through their binding tags, which is why these three
        // get setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 4);
        sViewsWithIds.put(R.id.main_content, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.horizon_rv_view, 7);
        sViewsWithIds.put(R.id.rv_order_list, 8);
        sViewsWithIds.put(R.id.ll_fill_in_container, 9);
        sViewsWithIds.put(R.id.tv_amount, 10);
        sViewsWithIds.put(R.id.wj_submit_order, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CollapsingToolbarLayout mboundView1;

    public FragmentFillInOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFillInOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is the include orderInfo,
        // which is watched as field 0 and reported through onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.raltetor.base.common.widget.HeadView) bindings[4]
            , (com.lorlaren.common_code.widget.HorizonDynamicTab) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.lorlaren.common_code.databinding.LayoutHeaderFillInOrderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the tagged views are cleared once mapping has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as field 0 so that its invalidations reach onChangeOrderInfo.
        setContainedBinding(this.orderInfo);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone is enough because it falls inside the 0x6 mask in
                // executeBindings, so the refresh command is applied again. The include is
                // invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        orderInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any own bit is still set, or otherwise if the include has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is recognised here, and any other id returns false. A value that is not a
        // FillInViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.FillInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.FillInViewModel ViewModel) {
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with flags at 0 this leaves 0x2, and 0x2 & 0x6 is nonzero, so the next pass
            // rebinds the refresh command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the include, so both bindings use one lifecycle owner.
        orderInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderInfo((com.lorlaren.common_code.databinding.LayoutHeaderFillInOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderInfo(com.lorlaren.common_code.databinding.LayoutHeaderFillInOrderBinding OrderInfo, int fieldId) {
        // Only a whole-binding change counts. Bit 0x1 lies outside the 0x6 mask, so it leads only
        // to executeBindingsOn(orderInfo) and not to the refresh command.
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
            // Reading and zeroing the flags together under the lock means a setter that runs
            // during this pass sets bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.lorlaren.common_code.pages.scm.FillInViewModel viewModel = mViewModel;

        // This branch runs when the view model changed (0x2) or after invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the command stays null, and null is still passed to the
                // adapter.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }

                // read ViewAdapter.onRefreshCommand(swipeContainer, viewModelOnRefreshCommand)
                com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipeContainer, viewModelOnRefreshCommand);
        }
        // This runs on every pass, whatever the flags, so the include's pending bindings are
        // flushed together with this binding's own.
        executeBindingsOn(orderInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
