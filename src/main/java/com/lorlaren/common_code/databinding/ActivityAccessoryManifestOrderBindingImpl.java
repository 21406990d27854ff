/*
 * Fills the order-screen binding from a mapped view array and keeps its only expression, the
 * pull-to-refresh command, in step with the view model. The constructor maps the inflated tree
 * into fourteen slots, passes them to the parent constructor and calls invalidateAll. Setting the
 * view model or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under a lock and, if either bit was set, hands the view model's
 * onRefreshCommand to the refresh layout adapter for swipeContainer.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;

public class ActivityAccessoryManifestOrderBindingImpl extends ActivityAccessoryManifestOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // swipeContainer; swipeContainer has no id entry here because it carries a binding
        // expression and is found by its tag during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.rv_order_list, 3);
        sViewsWithIds.put(R.id.ll_have_sure, 4);
        sViewsWithIds.put(R.id.rg_contanier, 5);
        sViewsWithIds.put(R.id.rb_1, 6);
        sViewsWithIds.put(R.id.rb_2, 7);
        sViewsWithIds.put(R.id.ll_cash, 8);
        sViewsWithIds.put(R.id.gcl_cash, 9);
        sViewsWithIds.put(R.id.iv_cash_arrow, 10);
        sViewsWithIds.put(R.id.ll_fill_in_container, 11);
        sViewsWithIds.put(R.id.tv_amount, 12);
        sViewsWithIds.put(R.id.wj_submit_order, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccessoryManifestOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root, swipeContainer and the twelve ids above, which gives
        // indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAccessoryManifestOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing here observes an Observable, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.price.order.widget.GoodsCashList) bindings[9]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tags on the two views that were found by tag, the root and
        // swipeContainer, once their slots are filled.
        this.mboundView0.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the refresh command is applied even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag tied to no variable. Any nonzero value passes the 0x3 mask in
                // executeBindings, so this forces a full rebind.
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
        // Returns false for any other id so callers that set variables generically can tell this
        // layout ignores them. A view model of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.servecemanifest.accessory.AccessoryManifestMakeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.servecemanifest.accessory.AccessoryManifestMakeOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 marks the view model as changed. notifyPropertyChanged informs listeners on
            // this binding, and requestRebind schedules executeBindings.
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
        // Takes and resets the flags under the same lock the setters use, so a flag set while
        // binding waits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnRefreshCommand = null;
        com.lorlaren.common_code.pages.servecemanifest.accessory.AccessoryManifestMakeOrderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null and null is passed to the adapter.
                // Example: setViewModel(vm) sets 0x1, and 0x1 & 0x3 = 0x1, so vm.onRefreshCommand
                // is read and bound.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipeContainer, viewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
