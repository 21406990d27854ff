/*
 * Finds the views of the logistics information layout and wires the view model's refresh command
 * to the pull-to-refresh container. mapBindings fills four slots: the root LinearLayout in 0, the
 * tag-located container in 1, and the header and product list in 2 and 3. setViewModel and
 * invalidateAll set dirty bits and request a rebind. The scheduled executeBindings takes and
 * resets those bits, then passes viewModel.onRefreshCommand to ViewAdapter.onRefreshCommand.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter;
import com.lorlaren.common_code.pages.scm.new_order.LogisticsInfoViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ActivityLogisticsInformationBindingImpl extends ActivityLogisticsInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh container is found by its binding tag into slot 1, so only the header and
        // product list need id entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.rv_product_list, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLogisticsInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: one root, one tagged container and two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLogisticsInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container is the last argument but comes from slot 1; the casts must follow the slot
        // numbers, not argument order.
        super(bindingComponent, root, 0
            , (HeadView) bindings[2]
            , (RecyclerView) bindings[3]
            , (SwipyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag once mapping has used it to place this view.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // The first pass is only scheduled, and it runs after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 catch-all bit replaces earlier flags and forces the refresh command to
                // be re-applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a pass has been requested but has not yet run.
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
            // Any other type in the variable slot throws ClassCastException instead of returning
            // false.
            setViewModel((LogisticsInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LogisticsInfoViewModel ViewModel) {
        // The field is assigned before the bit is raised, so the pass that follows reads this
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of the BR.viewModel change before the views are
        // updated.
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
            // Snapshot-and-clear under the lock means a change that arrives during the pass sets
            // new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogisticsInfoViewModel viewModel = mViewModel;
        BindingCommand viewModelOnRefreshCommand = null;

        // Either bit qualifies: 0x1 from setViewModel or 0x2 from invalidateAll, both non-zero
        // after masking with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model the command stays null and is still handed to the adapter.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied on every qualifying pass, whether or not the command changed.
            ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
