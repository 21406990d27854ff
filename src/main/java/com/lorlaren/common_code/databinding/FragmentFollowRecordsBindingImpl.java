/*
 * Binds the follow-records fragment layout to a FollowRecordsViewModel; the only view wired from
 * the model is the refresh container's pull command. The constructor maps the views into a
 * five-slot array, hands the named ones to the base class and calls invalidateAll, so the first
 * pass binds whatever model is present. setViewModel or setVariable sets a dirty bit and schedules
 * a rebind. executeBindings then copies the bits, clears them and passes onRefreshCommand to
 * ViewAdapter.onRefreshCommand, or null when no model is set.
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
import com.lorlaren.common_code.pages.crm.client.FollowRecordsViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class FragmentFollowRecordsBindingImpl extends FragmentFollowRecordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slots 0 and 1 are absent because the
        // root and the refresh container are found by tag instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.rv_follow_list, 3);
        sViewsWithIds.put(R.id.wj_bottom_btn, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // bit 0: viewModel changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public FragmentFollowRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the refresh container, and 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFollowRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HeadView) bindings[2]
                , (RecyclerView) bindings[3]
                , (SwipyRefreshLayout) bindings[1]
                , (WJBlueButton) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root and the container were located through their tags, so those tags are cleared
        // once they are mapped.
        this.rootLayout.setTag(null);
        this.swipyContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, because bit 1 alone is enough for
            // executeBindings to redo every binding.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is due; this layout has no child bindings to ask.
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
            // A value of another type throws ClassCastException here.
            setViewModel((FollowRecordsViewModel) variable);
        } else {
            // Unknown ids return false so the caller can tell the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets bit 0 under the same lock that executeBindings uses to copy and clear, so a
            // model set during a pass keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so nothing triggers
        // a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-then-clear: a change made after this point sets a fresh bit and causes another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowRecordsViewModel viewModel = mViewModel;
        BindingCommand viewModelOnRefreshCommand = null;

        // Mask 0x3 covers both bits. After construction the flags are 2, and 2 & 3 = 2, so the
        // command is bound; after setViewModel bit 0 is set and the same path runs.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when the model is null, and then hands null to the adapter.
            ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
    }

}
