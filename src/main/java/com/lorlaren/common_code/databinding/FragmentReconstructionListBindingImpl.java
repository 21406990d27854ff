/*
 * Concrete binding for the reconstruction list layout. It locates the views once, then keeps the
 * pull-to-refresh container wired to the view model's onRefreshCommand. The constructor maps the
 * view tree into an array, passes the typed views to the base class, and calls invalidateAll so
 * the first pass runs. setViewModel and invalidateAll set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later swaps the flags to zero under the same lock
 * and, if either bit was set, pushes the current command to the container.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter;
import com.lorlaren.common_code.pages.site.reconstruction.ReconstructionListViewModel;

public class FragmentReconstructionListBindingImpl extends FragmentReconstructionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for example R.id.rv_list to slot 5, which the
     * private constructor casts to RecyclerView. Slots 0 (the root) and 1 (the refresh container)
     * are absent because mapBindings finds those two views by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.filter_group, 3);
        sViewsWithIds.put(R.id.filter_view1, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.tv_float_add_btn, 6);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Bit 0x1 means the view model changed and 0x2 means everything was invalidated. Starting at
     * -1, with all bits set, makes hasPendingBindings report true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentReconstructionListBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentReconstructionListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero tracked local fields, consistent with onFieldChange ignoring every change.
        super(bindingComponent, root, 0
                , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[3]
                , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[4]
                , (com.raltetor.base.common.widget.HeadView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the lookup tags on the two views found by tag, now that their references are
        // held.
        this.rootLayout.setTag(null);
        this.swipyContainer.setTag(null);

        // Links the root view to this binding so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the 3L
            // mask in executeBindings.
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
            setViewModel((com.lorlaren.common_code.pages.site.reconstruction.ReconstructionListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(
            @Nullable com.lorlaren.common_code.pages.site.reconstruction.ReconstructionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then schedules executeBindings rather than running it now,
        // so several setter calls in a row share one pass.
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
        // Copying and clearing the flags in one lock means a setViewModel during binding sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnRefreshCommand = null;
        ReconstructionListViewModel viewModel = mViewModel;

        // Binding Expressions
        if ((dirtyFlags & 3L) != 0) {
            // A null view model leaves the command null, and that null is still passed to the
            // container below.
            if (viewModel != null) {
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            ViewAdapter.onRefreshCommand(swipyContainer, viewModelOnRefreshCommand);
        }
    }
}
