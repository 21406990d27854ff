/*
 * Connects the wood-accept list layout to its views. Unlike its sibling bindings, it also wires
 * the view model's onRefreshCommand into the SwipyRefreshLayout. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes a snapshot of the
 * mask and clears it under the lock. If either bit was set, it reads the command, which is null
 * when there is no view model. It then passes the command to
 * refreshLayout.ViewAdapter.onRefreshCommand for the container.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.wood_accept.WoodAcceptListViewModel;

public class FragmentWoodAcceptListBindingImpl extends FragmentWoodAcceptListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.rv_accept_list, 3);
        sViewsWithIds.put(R.id.iv_add_wood_accept, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWoodAcceptListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, swipy container 1, and three id-mapped views at 2–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWoodAcceptListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that let mapBindings find the container, now that it has been located.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2. The 0x3 test in executeBindings catches this
                // as well as a view-model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, until executeBindings runs.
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
            setViewModel((WoodAcceptListViewModel) variable);
        }
        else {
            // Other ids return false so the caller knows the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WoodAcceptListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2, so an invalidation and a view-model change can both be
            // waiting at once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property, then schedules executeBindings so the new
        // command reaches the container.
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
            // Takes a snapshot of the mask and clears it inside the lock. A setViewModel arriving
            // mid-pass then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand javaLangObjectComLorlarenCommonCodeCallbackBindingCommandBindingCommand = null;
        // Read once into a local so both the null check and the read use the same view model.
        com.lorlaren.common_code.pages.scm.wood_accept.WoodAcceptListViewModel viewModel = mViewModel;

        // 0x3 covers both bits. After setViewModel alone the mask is 0x1, and 0x1 & 0x3 is
        // nonzero, so the command is re-read. A pass with mask 0 skips everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the command stays null, and the adapter below is still called
                // with null.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    javaLangObjectComLorlarenCommonCodeCallbackBindingCommandBindingCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pushes the current command to the container on every pass that had a bit set,
            // including the first pass after construction.
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, javaLangObjectComLorlarenCommonCodeCallbackBindingCommandBindingCommand);
        }
    }
}
