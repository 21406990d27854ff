/*
 * Concrete binding that connects the view model's onRefreshCommand to the swipyContainer refresh
 * layout; the other views are only looked up. The constructor maps 25 view slots, passes them to
 * the parent constructor and calls invalidateAll. setViewModel stores the model and sets flag 0x1,
 * while invalidateAll sets 0x2. Either flag makes executeBindings read onRefreshCommand under a
 * null check and pass it to ViewAdapter.onRefreshCommand, so the layout receives null while no
 * view model is set. Nothing is observed, so a command replaced inside the current view model is
 * picked up only after setViewModel or invalidateAll.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

/**
 * Binds the view model's onRefreshCommand to swipyContainer; the other views are only looked up.
 */
public class ActivityXyPriceChooesCollocationBindingImpl extends ActivityXyPriceChooesCollocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array that mapBindings fills. The slot numbers must
        // match the indices read in the private constructor; for example, head_view goes to slot 2
        // and is cast to HeadView there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.ll_goods_label, 3);
        sViewsWithIds.put(R.id.recycler_top_coll, 4);
        sViewsWithIds.put(R.id.tv_bottom_goods_label, 5);
        sViewsWithIds.put(R.id.recycler_bottom_coll, 6);
        sViewsWithIds.put(R.id.ll_quota_label, 7);
        sViewsWithIds.put(R.id.recycler_top_project, 8);
        sViewsWithIds.put(R.id.tv_bottom_project_label, 9);
        sViewsWithIds.put(R.id.recycler_bottom_project, 10);
        sViewsWithIds.put(R.id.tv_product_num, 11);
        sViewsWithIds.put(R.id.ll_product_layout, 12);
        sViewsWithIds.put(R.id.recycer_product, 13);
        sViewsWithIds.put(R.id.tv_product, 14);
        sViewsWithIds.put(R.id.recycer_brand, 15);
        sViewsWithIds.put(R.id.line_brand, 16);
        sViewsWithIds.put(R.id.tv_barnd, 17);
        sViewsWithIds.put(R.id.wjb_add_price, 18);
        sViewsWithIds.put(R.id.recycler_middle_cate, 19);
        sViewsWithIds.put(R.id.iv_show_bottom, 20);
        sViewsWithIds.put(R.id.wjbtn_bottom_ok, 21);
        sViewsWithIds.put(R.id.fl_bottom_window_detail, 22);
        sViewsWithIds.put(R.id.fl_bottom_window_detail_bg_black, 23);
        sViewsWithIds.put(R.id.iv_close_detail, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityXyPriceChooesCollocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: slot 0 is the root LinearLayout, slot 1 is swipyContainer, which has no entry
        // in sViewsWithIds, and slots 2 to 24 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityXyPriceChooesCollocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, in parameter order rather
        // than slot order; a wrong index throws ClassCastException or attaches the wrong view to a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[18]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on the one bound child, just as on the root.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it; it forces a full pass even when no
                // view model has ever been set.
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
            // The cast throws ClassCastException if an object of another type is passed for
            // BR.viewModel.
            setViewModel((com.lorlaren.common_code.pages.yxj.jcustomer.price.XyPriceChooesCollocationViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.yxj.jcustomer.price.XyPriceChooesCollocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 marks viewModel as dirty; the OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row lead to one pass.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets new flags and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        // Reading the field once into a local makes the whole pass use a single view model, even
        // if setViewModel runs meanwhile.
        com.lorlaren.common_code.pages.yxj.jcustomer.price.XyPriceChooesCollocationViewModel viewModel = mViewModel;

        // 0x3 covers both flags. For example, after only setViewModel, dirtyFlags is 0x1, and 0x1
        // & 0x3 = 1, so the command is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the command stays null, and null goes to the adapter.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs after every read in the batch; it is the only view update in this binding.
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
