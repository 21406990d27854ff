/*
 * Concrete user-selection binding: it unpacks the six views found by mapBindings into the base
 * class's fields, and ties the view model's onRefreshCommand to the SwipyRefreshLayout. A new view
 * model sets dirty bit 0x1 and invalidateAll sets 0x2, and each one asks for a rebind.
 * executeBindings reads and clears those bits while holding this object's lock, then calls the
 * refresh-layout adapter if either bit was present.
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
import com.lorlaren.common_code.pages.select.form.SelectFormUserListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ActivitySelectFormUserBindingImpl extends ActivitySelectFormUserBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included binding layouts exist in this layout.
        sIncludes = null;
        // Lists the four views reached by id, with their array slots. The root (slot 0) and the
        // refresh container (slot 1) are found by binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.sbv_searchview, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    /**
     * Root view of the layout, referenced only to reset its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySelectFormUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates six slots, indexes 0 through 5, which the private constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySelectFormUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count, and the views in the order the base constructor
        // declares them, not in slot order.
        super(bindingComponent, root, 0, (WJBlueButton) bindings[5], (HeadView) bindings[2], (RecyclerView) bindings[4], (WJSearchBarView) bindings[3], (SwipyRefreshLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once the fields hold the views, the tags used to find them are cleared.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Ensures a first pass is queued, so the adapter is set up even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2. Since the 0x3 mask in executeBindings accepts
            // it, a pending 0x1 loses nothing.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true whenever any bit is still unconsumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than BR.viewModel. A non-null object of another type fails
        // the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SelectFormUserListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectFormUserListViewModel ViewModel) {
        // The field is set before the dirty bit, so the pass it requests sees the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies viewModel property listeners, then asks the base class to schedule
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a field change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and reset atomically, so any bit set later triggers a separate pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectFormUserListViewModel viewModel = mViewModel;

        // Example: a call to invalidateAll leaves 0x2, and 0x2 & 0x3 = 2 is nonzero, so the
        // command is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCommand viewModelOnRefreshCommand = null;
            // Despite its name, this is true when the view model is present.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            }
            // A missing model makes this hand null to the adapter, replacing whatever command was
            // bound before.
            ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
    }
}
