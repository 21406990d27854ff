/*
 * Binds the predict-price fragment layout to a PredictPriceViewModel: the view slots are resolved
 * once in the constructor, and later changes only set bits in mDirtyFlags and ask for a rebind.
 * Bit 0x1 records a change in the included sticky-header binding, 0x2 a new view model and 0x4 a
 * full invalidation. executeBindings clears the flags and reapplies the view model's refresh
 * command to both swipe containers, and the header binding is kept in step by invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentPredictPriceBindingImpl extends FragmentPredictPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twenty-four binding slots; slot 3, the edit-list FrameLayout, holds an
        // included header_predict_price_edit_list layout whose binding lands in slot 5, which the
        // constructor casts to llStickyHeader.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(3
                , new String[]{"header_predict_price_edit_list"}
                , new int[]{5}
                , new int[]{R.layout.header_predict_price_edit_list});
        // Views with ids take slots 6 to 23; slots 0 to 4 (the root, the inner LinearLayout, both
        // swipe containers and the edit-list frame) are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 6);
        sViewsWithIds.put(R.id.wj_load_fail_view, 7);
        sViewsWithIds.put(R.id.main_content, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.ll_cover_bg, 10);
        sViewsWithIds.put(R.id.tv_total_price, 11);
        sViewsWithIds.put(R.id.iv_conf_addition, 12);
        sViewsWithIds.put(R.id.tv_total_price_below_tip, 13);
        sViewsWithIds.put(R.id.tv_disc_button, 14);
        sViewsWithIds.put(R.id.ll_space_area, 15);
        sViewsWithIds.put(R.id.tv_total_area, 16);
        sViewsWithIds.put(R.id.rv_header_space_list, 17);
        sViewsWithIds.put(R.id.iv_edit_space, 18);
        sViewsWithIds.put(R.id.horizon_rv_view, 19);
        sViewsWithIds.put(R.id.rv_space_list, 20);
        sViewsWithIds.put(R.id.rv_read_product_list, 21);
        sViewsWithIds.put(R.id.rv_edit_product_list, 22);
        sViewsWithIds.put(R.id.wj_bottom_btn, 23);
    }

    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentPredictPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentPredictPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included header binding, which
        // onFieldChange checks.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (com.raltetor.base.common.widget.HeadView) bindings[6]
                , (com.lorlaren.common_code.widget.HorizonRecyclerView) bindings[19]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (com.lorlaren.common_code.databinding.HeaderPredictPriceEditListBinding) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[4]
                , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (com.lorlaren.common_code.widget.WJBlueButton) bindings[23]
                , (com.lorlaren.common_code.widget.WJLoadFailView) bindings[7]
        );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.llEditList.setTag(null);
        // Registers the header binding as a child, so its changes reach onFieldChange as local
        // field id 0.
        setContainedBinding(this.llStickyHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeContainerEdit.setTag(null);
        this.swipeContainerRead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1 or 0x2 bit; 0x4 falls inside the
            // 0x6 mask in executeBindings, so the refresh commands are always reapplied after
            // this.
            mDirtyFlags = 0x4L;
        }
        llStickyHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding also counts, even when this binding's own flags are
        // clear.
        if (llStickyHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.yxj.jcustomer.PredictPriceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.yxj.jcustomer.PredictPriceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model as changed; null is allowed and later yields a null
            // refresh command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llStickyHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlStickyHeader((com.lorlaren.common_code.databinding.HeaderPredictPriceEditListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlStickyHeader(com.lorlaren.common_code.databinding.HeaderPredictPriceEditListBinding LlStickyHeader, int fieldId) {
        // Only a whole-object change (BR._all) sets the header bit; any single-property change
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a change arriving during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.yxj.jcustomer.PredictPriceViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;

        // Mask 0x6 matches a new view model (0x2) or a full invalidation (0x4); a header-only
        // change with flags 0x1 gives 0x1 & 0x6 = 0, so both adapters are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both swipe containers receive the same command, or null when no view model is set.
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipeContainerEdit, viewModelOnRefreshCommand);
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipeContainerRead, viewModelOnRefreshCommand);
        }
        // Runs on every pass, whatever bits were set, so the included header applies its own
        // pending bindings.
        executeBindingsOn(llStickyHeader);
    }
}
