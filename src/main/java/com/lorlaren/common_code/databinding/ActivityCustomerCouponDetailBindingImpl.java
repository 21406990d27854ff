/*
 * Concrete binding for the coupon detail layout: it maps the layout's views into the parent's
 * fields and, on each rebind pass, hands the view model's refresh command to the swipe layout
 * through ViewAdapter.onRefreshCommand. setViewModel marks bit 0x1L, notifies observers and
 * requests a rebind, while invalidateAll marks bit 0x2L. executeBindings copies and clears the
 * flags under the lock, then reapplies the command if either bit was set.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter;

public class ActivityCustomerCouponDetailBindingImpl extends ActivityCustomerCouponDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 2 to 7 come from view ids. Index 0 is the root LinearLayout and index 1 is the
        // swipe layout, which the constructor reads from slots not listed in this table.
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.tv_remaining_sum, 3);
        sViewsWithIds.put(R.id.tv_type_txt, 4);
        sViewsWithIds.put(R.id.tv_total_amount, 5);
        sViewsWithIds.put(R.id.tv_used_amount, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomerCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 8 covers indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The swipe layout is the one view that executeBindings writes to, and its tag is cleared
        // here just as the root's is.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the bit that the mapping below labels null.
                // executeBindings tests both bits with 0x3L, so this forces a full pass.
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
            setViewModel((com.lorlaren.common_code.pages.coupon.CustomerCouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.coupon.CustomerCouponDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit so the next executeBindings pass reapplies the refresh
            // command. notifyPropertyChanged then tells getViewModel listeners, and requestRebind
            // schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears under the lock, so a setViewModel on another thread during
            // the pass sets its bit in the fresh word and triggers a later rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnRefreshCommand = null;
        com.lorlaren.common_code.pages.coupon.CustomerCouponDetailViewModel viewModel = mViewModel;
        // 0x3L matches either bit. For example, right after construction dirtyFlags is 0x2L, and
        // 0x2 & 0x3 = 2, so the command is applied on the first pass even when no view model is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the command stays null, and null is still passed on to
                // ViewAdapter.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }

                ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */

}
