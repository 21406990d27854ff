/*
 * Binds the settlement org list layout and carries one live expression: executeBindings reads the
 * view model's onRefreshCommand and hands it to the refresh ViewAdapter for swipyContainer.
 * setViewModel stores the model, raises flag 0x1, notifies BR.viewModel and requests a rebind.
 * invalidateAll raises flag 0x2, and either flag makes the next pass re-read the command and apply
 * it again.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.settlement.SettlementOrgListViewModel;

public class ActivitySettlementOrgListBindingImpl extends ActivitySettlementOrgListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.horizon_rv_view, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.ll_bottom_panel, 5);
        sViewsWithIds.put(R.id.ll_all_select, 6);
        sViewsWithIds.put(R.id.iv_select, 7);
        sViewsWithIds.put(R.id.tv_select_num, 8);
        sViewsWithIds.put(R.id.ll_amount, 9);
        sViewsWithIds.put(R.id.tv_amount_hint, 10);
        sViewsWithIds.put(R.id.tv_amount, 11);
        sViewsWithIds.put(R.id.tv_plan_date, 12);
        sViewsWithIds.put(R.id.tv_button, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettlementOrgListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementOrgListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never has anything to handle. The slots are
        // passed in the base constructor's parameter order, for example slot 1 for swipyContainer.
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (com.lorlaren.common_code.widget.HorizonOrderTab) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // swipyContainer was found through its tag, so that tag is cleared here just like the
        // root's.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass binds the refresh command even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone, 0x2, still passes the 0x3 mask in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids leave the binding untouched and return false.
        if (BR.viewModel == variableId) {
            setViewModel((SettlementOrgListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettlementOrgListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Flag 0x1 marks the model as changed. The lock guards against executeBindings, which
        // swaps the flags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that BR.viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a binding pass that will pick up the new model's command.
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
            // Copies and clears the flags in one locked step, so changes made during the pass set
            // fresh bits and get a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.lorlaren.common_code.pages.settlement.SettlementOrgListViewModel viewModel = mViewModel;

        // Mask 0x3 covers both flags. After setViewModel the flags are 0x1, after invalidateAll
        // they are 0x2, and either value gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the command stays null.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs even when the command is null, so setting a null model passes null to the
            // adapter.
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
