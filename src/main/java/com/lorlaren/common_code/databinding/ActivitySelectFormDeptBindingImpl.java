/*
 * Concrete department-selection binding: it fills the base class's view fields from a six-slot
 * array built by mapBindings, and links the view model's onRefreshCommand to the
 * SwipyRefreshLayout. mDirtyFlags records what changed: bit 0x1 for a new view model and 0x2 for a
 * full invalidation. Both setViewModel and invalidateAll set their bit and request a rebind.
 * executeBindings consumes the bits under this object's lock and reapplies the command whenever
 * either bit was set.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter;
import com.lorlaren.common_code.pages.select.form.SelectFormDeptListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ActivitySelectFormDeptBindingImpl extends ActivitySelectFormDeptBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // None of this layout's children are included binding layouts.
        sIncludes = null;
        // Only id-carrying views are listed. Slot 0 (the root) and slot 1 (the refresh container)
        // carry binding tags and are found by those instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.sbv_searchview, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    /**
     * The root LinearLayout is kept only to clear its lookup tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySelectFormDeptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySelectFormDeptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index, so each view type must match what the layout holds at that
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (WJBlueButton) bindings[5], (HeadView) bindings[2], (RecyclerView) bindings[4], (WJSearchBarView) bindings[3], (SwipyRefreshLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The lookup tags are removed once the references are held.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the adapter is called even before any model exists, with a
        // null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 0x2, and it replaces the flags outright. That is enough, since
            // executeBindings acts on either bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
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
            // Only the viewModel variable belongs to this layout. For any other id the method
            // returns false and changes nothing.
            setViewModel((SelectFormDeptListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectFormDeptListViewModel ViewModel) {
        // Accepts null, which on the next pass hands a null refresh command to the adapter.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the viewModel property hear of the change before the scheduled rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observable fields, so false is always returned and no
        // rebind follows from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing inside one synchronized block keeps a concurrent setViewModel from
        // having its bit erased unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectFormDeptListViewModel viewModel = mViewModel;

        // 0x3 covers both flags. With flags at 0x1 after setViewModel, 0x1 & 0x3 = 1, so the
        // command is pushed.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCommand viewModelOnRefreshCommand = null;
            // Despite its name, this is true when a model exists.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            }
            // Runs with null when no model is set, so the container receives null instead of an
            // earlier model's command.
            ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
    }
}
