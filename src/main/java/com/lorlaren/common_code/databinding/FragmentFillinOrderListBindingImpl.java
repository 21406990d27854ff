/*
 * Binds the fill-in order list fragment layout to a FillInOrderListViewModel and to the included
 * order-list header binding. The constructor maps the view tree into twenty-two slots, passes
 * twenty of them to the parent as typed fields, and keeps the root RelativeLayout and the
 * collapsing toolbar privately. It then queues a first pass through invalidateAll. Dirty bits from
 * setViewModel, invalidateAll and the include are merged into mDirtyFlags under the object lock.
 * executeBindings consumes them, applies the model's onRefreshCommand to the swipe container again
 * on bit 0x2 or 0x4, and then rebinds the include on every pass.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentFillinOrderListBindingImpl extends FragmentFillinOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twenty-two slots, indexes 0 to 21. The collapsing toolbar at slot 2 hosts
        // layout_header_fill_in_order_list, and that include's binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, new String[] {"layout_header_fill_in_order_list"}, new int[] {3}, new int[] {R.layout.layout_header_fill_in_order_list});
        // Views located by id fill slots 4 to 21. Slots 0 to 2 (the root, the swipe container and
        // the collapsing toolbar) carry binding tags instead, and those tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.head_view, 7);
        sViewsWithIds.put(R.id.rv_order_list, 8);
        sViewsWithIds.put(R.id.ll_cash, 9);
        sViewsWithIds.put(R.id.gcl_cash, 10);
        sViewsWithIds.put(R.id.iv_cash_arrow, 11);
        sViewsWithIds.put(R.id.ll_fill_in_container, 12);
        sViewsWithIds.put(R.id.ll_amount_cell, 13);
        sViewsWithIds.put(R.id.ll_amount, 14);
        sViewsWithIds.put(R.id.tv_amount, 15);
        sViewsWithIds.put(R.id.ll_goods_cost_details, 16);
        sViewsWithIds.put(R.id.iv_goods_cost_triangle, 17);
        sViewsWithIds.put(R.id.wj_submit_order, 18);
        sViewsWithIds.put(R.id.fl_bg, 19);
        sViewsWithIds.put(R.id.ogtiw_total_info, 20);
        sViewsWithIds.put(R.id.ogciw_cash_info, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;

    public FragmentFillinOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled slot array, which the private constructor casts into
        // typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentFillinOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the include orderInfo is observed, as field 0.
        // Slot order differs from argument order: appbar is slot 5 but the first argument, so each
        // cast must match its sViewsWithIds entry.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (com.lorlaren.common_code.pages.price.order.widget.GoodsCashList) bindings[10]
            , (com.raltetor.base.common.widget.HeadView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.lorlaren.common_code.pages.price.order.widget.cashinfo.OrderGoodsCashInfoWidget) bindings[21]
            , (com.lorlaren.common_code.pages.price.order.widget.OrderGoodsTotalInfoWidget) bindings[20]
            , (com.lorlaren.common_code.databinding.LayoutHeaderFillInOrderListBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Without this registration, changes inside the header binding would not reach
        // onFieldChange.
        setContainedBinding(this.orderInfo);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings applies the
        // refresh command and rebinds the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any bits set earlier are folded into
                // 0x4, which still selects the 0x6 branch.
                mDirtyFlags = 0x4L;
        }
        orderInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only when no bit of this binding's own is pending.
        if (orderInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, so a caller can tell the variable was not
        // taken. A value of the wrong type fails at the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.FillInOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.FillInOrderListViewModel ViewModel) {
        // The model is stored before 0x2 is marked, so the queued pass sees this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of BR.viewModel on this binding that the value changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header binding as well.
        orderInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0, the include, is the only observed field, and every other id returns
                // false.
                return onChangeOrderInfo((com.lorlaren.common_code.databinding.LayoutHeaderFillInOrderListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderInfo(com.lorlaren.common_code.databinding.LayoutHeaderFillInOrderListBinding OrderInfo, int fieldId) {
        // Only BR._all marks bit 0x1. A change to a single field of the include returns false and
        // leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means bits set during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.lorlaren.common_code.pages.scm.FillInOrderListViewModel viewModel = mViewModel;

        // Example: flags of 0x1 from the include give 0x1 & 0x6 = 0, so the command is not read
        // again. Flags of 0x2 or 0x4 give a nonzero result, so it is.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no model the command stays null, and null is handed to the adapter.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }

                // read ViewAdapter.onRefreshCommand(swipeContainer, viewModelOnRefreshCommand)
                com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipeContainer, viewModelOnRefreshCommand);
        }
        // This is always called, so the header binding's pending work runs within this pass even
        // when no bit of this binding's own was set.
        executeBindingsOn(orderInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
