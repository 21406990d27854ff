/*
 * Concrete binding for the service evaluate layout, whose one live binding passes the model's
 * onRefreshCommand to the swipyContainer. setViewModel stores the model, sets dirty bit 0 and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and
 * re-applies the command whenever bit 0 or bit 1 is set. The id table fills slots 2–6, slot 0 is
 * the root and slot 1 is the refresh container.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentServiceEvaluateBindingImpl extends FragmentServiceEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are indexes into the bindings array. swipyContainer fills slot 1 without an entry
        // here, so mapBindings finds it through its view tag instead.
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.filter_group, 3);
        sViewsWithIds.put(R.id.filter_date, 4);
        sViewsWithIds.put(R.id.filter_satisfaction, 5);
        sViewsWithIds.put(R.id.rv_project_evaluate_list, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentServiceEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 for the root, 1 for swipyContainer, and 2–6 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentServiceEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers. For example, filterDate
        // comes first and is taken from bindings[4].
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[4]
            , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[3]
            , (com.lorlaren.common_code.widget.filter_view.FilterView) bindings[5]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag by which mapBindings found this view, because that tag has no further use
        // once the field is set.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Sets flag 0x2L, so the first executeBindings applies the refresh command even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bit 0. This is harmless because bit 1 alone passes
                // the 0x3L test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((com.lorlaren.common_code.pages.workbench.visit.ServiceEvaluateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.workbench.visit.ServiceEvaluateViewModel ViewModel) {
        // Sequence: store the model, set bit 0 under the lock, notify observers of the viewModel
        // property, then schedule a rebind. The rebind must come after the bit is set, or
        // executeBindings could run with stale flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setViewModel that arrives
            // during the binding pass sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one model even if it is replaced
        // meanwhile.
        com.lorlaren.common_code.pages.workbench.visit.ServiceEvaluateViewModel viewModel = mViewModel;
        // Runs when bit 0 (model set) or bit 1 (full invalidation) is present. For example,
        // constructing gives 0x2 and setViewModel adds 0x1, making 0x3; 0x3 & 0x3 is nonzero, so
        // the command is applied once in that pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.onRefreshCommand
            com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
            // A null model yields a null command, which is still passed on to the adapter.
            if (viewModel != null) {
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            }

            // The adapter receives the command on every qualifying pass, including a null one
            // after the model is cleared.
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
