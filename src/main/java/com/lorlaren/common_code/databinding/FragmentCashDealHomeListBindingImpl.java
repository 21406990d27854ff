/*
 * Binds the cash deal home list layout and links its view model's refresh command to the swipe
 * container. The constructor maps the views, then calls invalidateAll, so the first pass always
 * runs. setViewModel ORs bit 0x1 into mDirtyFlags and requests a rebind. executeBindings takes the
 * flags under a lock, reads viewModel.onDealRefreshCommand and passes it to the refresh-layout
 * adapter. Bit 0x2 marks a full rebind.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentCashDealHomeListBindingImpl extends FragmentCashDealHomeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 1 is missing from this map. The swipe container is reached through its binding tag
        // instead of an id.
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.filter_group, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.tv_add_cash, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCashDealHomeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: the root at slot 0, the swipe container at slot 1, and the four
        // id-mapped views at slots 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCashDealHomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order. For example,
        // filterGroup is slot 3 but is the first argument.
        super(bindingComponent, root, 0
                , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[3]
                , (com.raltetor.base.common.widget.HeadView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The swipe container carries a binding tag because an expression binds it, and that tag
        // is cleared here.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because the rebind it requests will read
        // swipyContainer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit. It is assigned rather than ORed, so it also clears
            // the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.cash.viewmodel.CashHomeListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.cash.viewmodel.CashHomeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks a view model change. Taking the lock keeps it from racing with
            // executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass instead of binding at once, so several changes made in a row can share
        // one executeBindings call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed together. A change that arrives during the pass then
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.cash.viewmodel.CashHomeListViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand onDealRefreshCommandViewModel = null;

        // The mask 0x3 tests both bits. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 0x2, which is nonzero, so the command is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the view model is null the command stays null, and null is what goes to the
                // adapter.
                if (viewModel != null) {
                    // read viewModel.onDealRefreshCommand
                    onDealRefreshCommandViewModel = viewModel.onDealRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs under the same 0x3 test as the read, so the adapter gets the value just
            // read.
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, onDealRefreshCommandViewModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
