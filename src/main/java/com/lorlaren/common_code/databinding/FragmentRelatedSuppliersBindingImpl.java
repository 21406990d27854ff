/*
 * Concrete binding for the related suppliers layout, which ties the pull-to-refresh container to
 * the view model's onRefreshCommand. The public constructor maps six views into an array and hands
 * the typed views to the base class. invalidateAll then marks everything dirty for the first pass.
 * setViewModel records a change bit in mDirtyFlags and requests a rebind. executeBindings reads
 * and clears the flags atomically and pushes the command to the container when either bit was set.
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
import com.lorlaren.common_code.pages.site.RelatedSuppliersViewModel;

public class FragmentRelatedSuppliersBindingImpl extends FragmentRelatedSuppliersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.wj_search_bar_view, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.wj_blue_button, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * 0x1 marks a new view model and 0x2 marks a full invalidation; the initial -1 sets every bit,
     * so the binding reports pending work right away.
     */
    private long mDirtyFlags = -1L;

    public FragmentRelatedSuppliersBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Array size 6 gives slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentRelatedSuppliersBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.raltetor.base.common.widget.HeadView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
                , (com.lorlaren.common_code.widget.WJBlueButton) bindings[5]
                , (com.lorlaren.common_code.widget.WJSearchBarView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags used to find these two views are cleared once the references are stored.
        this.swipyContainer.setTag(null);

        // Associates the root view with this binding so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2; any pending 0x1 is covered because 0x2 already passes
            // the 3L mask.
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
            setViewModel((com.lorlaren.common_code.pages.site.RelatedSuppliersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RelatedSuppliersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told first; the rebind is only scheduled, so the command reaches
        // the container on the next binding pass.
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
        // The flags are read and zeroed under one lock, so a change made while binding is running
        // sets a new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnRefreshCommand = null;
        RelatedSuppliersViewModel viewModel = mViewModel;

        // Binding Expressions
        if ((dirtyFlags & 3L) != 0) {
            if (viewModel != null) {
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            }
        }
        // The container receives the command, which is null when no view model is set, every time
        // either bit was dirty.
        if ((dirtyFlags & 3L) != 0) {
            ViewAdapter.onRefreshCommand(swipyContainer, viewModelOnRefreshCommand);
        }
    }
}
