/*
 * Binds the payment plan details layout, finds its views and keeps one value in sync: the model's
 * onRefreshCommand is attached to the swipe refresh container. A 64-bit dirty mask, guarded by
 * synchronizing on this, records what changed. setViewModel and invalidateAll set bits and request
 * a rebind, and executeBindings later takes the mask and applies the adapter call. No observable
 * fields are tracked, so only a new model or a full invalidation causes a rebind.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityPaymentPlanDetailsBindingImpl extends ActivityPaymentPlanDetailsBinding  {

    /**
     * Null because the layout has no included layouts, so no child bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 do not appear because
        // the root and the swipe container are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_cover_bg, 2);
        sViewsWithIds.put(R.id.head_view, 3);
        sViewsWithIds.put(R.id.ll_space_area, 4);
        sViewsWithIds.put(R.id.cpv_circle_view, 5);
        sViewsWithIds.put(R.id.tv_payment_amount_title, 6);
        sViewsWithIds.put(R.id.wait_amount, 7);
        sViewsWithIds.put(R.id.tv_goto_add_cash, 8);
        sViewsWithIds.put(R.id.tv_finish_cash, 9);
        sViewsWithIds.put(R.id.receivable_amount, 10);
        sViewsWithIds.put(R.id.actual_received_amount, 11);
        sViewsWithIds.put(R.id.tv_payment_records_title, 12);
        sViewsWithIds.put(R.id.rv_payment_plan, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentPlanDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one more than the highest slot, 13, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentPlanDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching constructor parameter, for example slot 1
        // to the swipe container and slot 11 to actualReceivedAmount.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.lorlaren.common_code.widget.CircleProgressView) bindings[5]
            , (com.raltetor.base.common.widget.HeadView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these two views. setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the refresh command gets attached even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone already
                // triggers the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; there are no child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel so the caller knows the variable
        // belongs elsewhere. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.crm.client.PaymentPlanDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.crm.client.PaymentPlanDetailViewModel ViewModel) {
        // The model is stored before the bit is set, so a pass that reads the mask afterwards also
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Takes a copy of the mask and clears it under the lock. A setViewModel that arrives
            // during the pass sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.crm.client.PaymentPlanDetailViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        // The mask 0x3 covers both the model bit and the full-invalidation bit. Example: after
        // setViewModel the mask is 0x1, 0x1 & 0x3 is nonzero, so the new model's command is read
        // and attached. With a null model the command stays null, and null is what reaches the
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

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
