/*
 * Concrete binding for the replacement product list layout; its only bound value is the view
 * model's onRefreshCommand on the pull-to-refresh container. The constructor maps six views,
 * passes them typed to the base class, and invalidates everything for the first pass. Both
 * setViewModel and invalidateAll change mDirtyFlags under the object lock and request a rebind.
 * executeBindings snapshots and clears the flags under the same lock, then rebinds the command if
 * either bit was set.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter;
import com.lorlaren.common_code.pages.yxj.jcase.ReplaceProductListViewModel;

public class FragmentReplaceProductListBindingImpl extends FragmentReplaceProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.wj_search_bar_view, 3);
        sViewsWithIds.put(R.id.tv_filter, 4);
        sViewsWithIds.put(R.id.rv_product_list, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 is a changed view model and 0x2 a full invalidation; the starting -1 has all bits
     * set, so work shows as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentReplaceProductListBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots, numbered 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentReplaceProductListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.raltetor.base.common.widget.HeadView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (com.lorlaren.common_code.widget.WJSearchBarView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lookup tags on the tag-found views are removed once their references are kept.
        this.swipyContainer.setTag(null);

        // Lets the binding be retrieved later from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 0x2, discarding a pending 0x1; the 3L mask still matches,
            // so no update is lost.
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
            setViewModel((com.lorlaren.common_code.pages.yxj.jcase.ReplaceProductListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(
            @Nullable com.lorlaren.common_code.pages.yxj.jcase.ReplaceProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the property change immediately, while the view update waits for the
        // scheduled binding pass.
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
        // Reading and zeroing together under the lock keeps a concurrent setViewModel from being
        // erased; its bit survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnRefreshCommand = null;
        ReplaceProductListViewModel viewModel = mViewModel;

        // Binding Expressions
        if ((dirtyFlags & 3L) != 0) {
            if (viewModel != null) {
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            }
        }
        // A null command, the result when no view model is set, is also passed on here.
        if ((dirtyFlags & 3L) != 0) {
            ViewAdapter.onRefreshCommand(swipyContainer, viewModelOnRefreshCommand);
        }
    }
}
