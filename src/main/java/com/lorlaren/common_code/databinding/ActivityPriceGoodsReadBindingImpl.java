/*
 * Concrete binding for the goods-read layout that keeps the refresh container's refresh command in
 * step with the view model. The constructor maps the layout's views into an indexed array and
 * hands the slots to the parent constructor. Setting the view model or calling invalidateAll sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those
 * bits, clears them under the lock, reads viewModel.onRefreshCommand and passes it to
 * refreshLayout.ViewAdapter.onRefreshCommand for swipyContainer. Every read and write of the flags
 * in this class happens inside synchronized(this).
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityPriceGoodsReadBindingImpl extends ActivityPriceGoodsReadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1, the root LinearLayout
     * and the SwipyRefreshLayout, are not listed because they are located through their tags,
     * which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.horizon_rv_view, 3);
        sViewsWithIds.put(R.id.ll_price_type, 4);
        sViewsWithIds.put(R.id.tv_all, 5);
        sViewsWithIds.put(R.id.tv_product, 6);
        sViewsWithIds.put(R.id.tv_project, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.iv_all_select, 9);
        sViewsWithIds.put(R.id.tv_all_select, 10);
        sViewsWithIds.put(R.id.ll_total_number, 11);
        sViewsWithIds.put(R.id.tv_total, 12);
        sViewsWithIds.put(R.id.tv_product_num, 13);
        sViewsWithIds.put(R.id.tv_choose_num, 14);
        sViewsWithIds.put(R.id.wj_bottom_btn, 15);
        sViewsWithIds.put(R.id.wj_bottom_finish_btn, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPriceGoodsReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, covering slots 0 through 16: the two tagged views plus the
        // fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast by index in the order of the parent constructor's parameters. For example,
     * bindings[9] is the ImageView passed third, and swipyContainer comes from tagged slot 1.
     * Reordering either side without the other would assign or cast the wrong view.
     */
    private ActivityPriceGoodsReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (com.lorlaren.common_code.widget.HorizonRecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[15]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[16]
            );
        // The root LinearLayout is kept only here and is not exposed as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings relied on these tags to find slots 0 and 1. Clearing them afterwards leaves
        // the views' tags unused.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        // Records this binding on the root view so that a later lookup of the binding from the
        // root finds this instance.
        setRootTag(root);
        // Queues the first pass, so executeBindings runs once even if no view model is ever set
        // and pushes a null command to the refresh layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-everything bit. It lies inside
                // the 0x3 mask that executeBindings tests, so the refresh command is always
                // reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id leaves the binding unchanged and
        // reports false.
        if (BR.viewModel == variableId) {
            // Null passes the cast; any other type throws ClassCastException.
            setViewModel((com.lorlaren.common_code.pages.price.PriceGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.PriceGoodsViewModel ViewModel) {
        // The field is written before the flag is set, so the pass that sees the flag also reads
        // the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing the viewModel property; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a flag set during this
            // pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.price.PriceGoodsViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;

        // 0x3 is the viewModel bit (0x1) OR the invalidate bit (0x2). For example, after only
        // setViewModel the flags are 0x1, 0x1 & 0x3 = 1, and the command is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null and is still passed to the adapter
                // below.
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
