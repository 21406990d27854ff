/*
 * Binds the cash discounts list layout and routes the view model's onRefreshCommand to the swipe
 * container. The constructor maps six view slots and calls invalidateAll, so a first pass runs.
 * setViewModel marks bit 0x1, notifies listeners and requests a rebind. executeBindings copies and
 * clears the flags under a lock, and then, if either bit 0x1 or bit 0x2 was set, it reads the
 * command and hands it to the refresh adapter.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentCashDiscountsListBindingImpl extends FragmentCashDiscountsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 to 5 come from ids. Slot 1, the swipe container, is found through its binding
        // tag.
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.filter_group, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.tv_add_discount, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCashDiscountsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 to 5, with the root layout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCashDiscountsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. For example, swipyContainer
        // comes from slot 1 but is the fourth view argument.
        super(bindingComponent, root, 0
                , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[3]
                , (com.raltetor.base.common.widget.HeadView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tag from the swipe container after mapping, so its tag can be used
        // again.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, because the requested pass will use
        // swipyContainer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets the flags to exactly 0x2, which drops any earlier bits, and a full-rebind
            // pass then covers them.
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
            setViewModel((com.lorlaren.common_code.pages.cash.viewmodel.CashDiscountsListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.cash.viewmodel.CashDiscountsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORing keeps a pending 0x2 in place. For example, 0x2 | 0x1 gives 0x3, and one pass
            // covers both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules the rebind that will apply the new command.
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
        synchronized (this) {
            // Swapping the flags out under the lock means a change made mid-pass is not lost. It
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.cash.viewmodel.CashDiscountsListViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand onRefreshCommandViewModel = null;

        // Either bit sets off the read. A value of 0 would skip it, and the adapter would not be
        // called again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the command null, and that null goes to the adapter.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    onRefreshCommandViewModel = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter attaches the command, which may be null, to the swipe container.
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, onRefreshCommandViewModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
