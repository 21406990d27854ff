/*
 * Concrete binding for activity_replace_product: it finds the layout's views in one mapBindings
 * pass, hands them to the parent constructor, and wires the view model's refresh command onto the
 * SwipyRefreshLayout. Its state is one dirty-flag word guarded by synchronizing on this.
 * setViewModel and invalidateAll set bits and request a rebind; executeBindings later takes and
 * clears the bits and reapplies what they cover. The only expression bound is
 * viewModel.onRefreshCommand, so each pass pushes that command, or null, through the
 * refresh-layout ViewAdapter.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcase.ReplaceProductListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

public class ActivityReplaceProductBindingImpl extends ActivityReplaceProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array; slot 0 is the root, and
        // slot 1, the SwipyRefreshLayout, is absent because mapBindings finds it by its binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.card_image, 3);
        sViewsWithIds.put(R.id.iv_material_item_pic, 4);
        sViewsWithIds.put(R.id.cl_add_material_container, 5);
        sViewsWithIds.put(R.id.tv_material_item_name, 6);
        sViewsWithIds.put(R.id.tv_brand, 7);
        sViewsWithIds.put(R.id.ll_price_info, 8);
        sViewsWithIds.put(R.id.tv_material_item_money, 9);
        sViewsWithIds.put(R.id.tv_material_item_unit, 10);
        sViewsWithIds.put(R.id.tv_guiding_price, 11);
        sViewsWithIds.put(R.id.rv_product_list, 12);
        sViewsWithIds.put(R.id.wj_bottom_btn, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReplaceProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one; a new id added to the map without raising this
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReplaceProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are watched, which is why onFieldChange returns false
        // unconditionally.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (HeadView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (WJBlueButton) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags only marked the views for mapBindings; they are cleared now that the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        // Stores this binding on the root so a later bind(view) on the same root returns it.
        setRootTag(root);
        // Schedules the first pass, so the refresh command is applied even if setViewModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone passes the 0x3 mask in executeBindings,
                // so everything is re-evaluated.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setViewModel or invalidateAll until the next executeBindings clears the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false and changes nothing, and a
        // value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ReplaceProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ReplaceProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With 0x2 still pending from construction this gives 0x3; either bit alone triggers
            // the refresh-command pass.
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
            // Snapshot and clear under the lock, so a setViewModel that races with this pass sets
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplaceProductListViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;

        // Example: after setViewModel on a fresh binding, dirtyFlags is 0x3, 0x3 & 0x3 is nonzero,
        // and onRefreshCommand is read; with a null model the command stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the same mask, so the adapter also receives null when no model is set.
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
