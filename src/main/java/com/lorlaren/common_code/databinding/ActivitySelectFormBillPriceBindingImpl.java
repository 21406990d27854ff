/*
 * Binds a price-bill selection screen's layout to a SelectFormPriceBillListViewModel, and the only
 * thing it wires is the view model's refresh command onto the SwipyRefreshLayout. The constructor
 * collects six views and clears the tags that located them. It then calls invalidateAll, so a
 * first binding pass is scheduled before any view model exists. setViewModel and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the same lock and pushes the current command to the container.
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
import com.lorlaren.common_code.pages.select.form.SelectFormPriceBillListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ActivitySelectFormBillPriceBindingImpl extends ActivitySelectFormBillPriceBinding {

    /**
     * Null because the layout pulls in no other binding layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views reached by resource id are listed here, each with its slot in the bindings
        // array. Slot 0 (the root) and slot 1 (the refresh container) are missing because they are
        // found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.sbv_searchview, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    /**
     * The root LinearLayout is held only so its tag can be cleared; no expression targets it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySelectFormBillPriceBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree once and returns a six-slot array, one slot per tagged
        // or id-carrying view, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySelectFormBillPriceBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange just returns
        // false. The slot order must match sViewsWithIds: 5 button, 2 head view, 4 list, 3 search
        // bar, 1 refresh container.
        super(bindingComponent, root,
                0
                , (WJBlueButton) bindings[5]
                , (HeadView) bindings[2]
                , (RecyclerView) bindings[4]
                , (WJSearchBarView) bindings[3]
                , (SwipyRefreshLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tags that mapBindings used to locate these two views, now that direct
        // references are held.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules reads
        // swipyContainer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so a pending 0x1 is overwritten. The 0x2 bit
            // alone still passes the 0x3 test in executeBindings, so the refresh command is
            // reapplied anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout. A non-null value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SelectFormPriceBillListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectFormPriceBillListViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind this triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces a change to the @Bindable viewModel property to listeners, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered in the constructor, there is nothing to react to,
        // so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and resets the flags under the lock. A setViewModel arriving during binding
        // sets a fresh bit and asks for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectFormPriceBillListViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so the command is
        // rebound. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which is also
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCommand viewModelOnRefreshCommand = null;
            // Despite its name, this is true when a view model is present. With no view model the
            // command stays null, and null is what reaches the adapter.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            }
            // Called on every pass that hits the mask, even one where the model was cleared. In
            // that case the container receives null in place of the previous model's command.
            ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
