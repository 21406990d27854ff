/*
 * Concrete binding for the home layout. It locates twenty view slots, passes nineteen of them to
 * the base class and keeps the root LinearLayout itself. Its only expression binds the
 * YXJHomeViewModel's onRefreshCommand to the SwipyRefreshLayout in slot 1. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * the flags under a lock on this object, then applies the command when either bit is set.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1, the refresh layout, is missing from this map because it carries a binding
        // expression and is found by its tag. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head_root, 2);
        sViewsWithIds.put(R.id.head_text_panel, 3);
        sViewsWithIds.put(R.id.head_text_title, 4);
        sViewsWithIds.put(R.id.head_iv_arrow, 5);
        sViewsWithIds.put(R.id.iv_head_search, 6);
        sViewsWithIds.put(R.id.ic_head_user, 7);
        sViewsWithIds.put(R.id.convenientBanner, 8);
        sViewsWithIds.put(R.id.tv_case_module, 9);
        sViewsWithIds.put(R.id.tv_new_class_module, 10);
        sViewsWithIds.put(R.id.tv_goods_store_module, 11);
        sViewsWithIds.put(R.id.tv_msg_center_module, 12);
        sViewsWithIds.put(R.id.img_block_view, 13);
        sViewsWithIds.put(R.id.ll_case_title, 14);
        sViewsWithIds.put(R.id.tv_more_case, 15);
        sViewsWithIds.put(R.id.rv_case_list, 16);
        sViewsWithIds.put(R.id.ll_class_title, 17);
        sViewsWithIds.put(R.id.tv_more_course, 18);
        sViewsWithIds.put(R.id.rv_course_list, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 must cover the highest mapped slot, 19, which holds rv_course_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views to the base class in its parameter order, not slot order. A mismatch
        // with the base constructor would fail a cast or assign the wrong view.
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.pages.banner.ConvenientBanner) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.lorlaren.common_code.widget.ImgBlockView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings relied on for the root and the refresh layout. setRootTag
        // then records this binding on the root so a later bind call can find it.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, replacing the all-ones start value with 0x2. The
        // first bind pass therefore applies the refresh command, which is null if no view model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the viewModel id. Other ids return false, and an object that is not a
        // YXJHomeViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.yxj.jhome.YXJHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.yxj.jhome.YXJHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Adds bit 0x1 to whatever is pending. A pending 0x2 from construction becomes 0x3 and
            // is served by one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property, then asks for a rebind so the new command
        // reaches swipyContainer.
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
            // Copying and zeroing the flags inside one lock means a setViewModel that arrives
            // during binding raises a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.lorlaren.common_code.pages.yxj.jhome.YXJHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onRefreshCommand
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;

        // Both bits fall inside the mask 0x3. For example, a flag value of 0x1 after setViewModel
        // gives 0x1 & 0x3 = 1, so the command is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model leaves the command null, and null is then handed to the refresh
            // adapter.
            if (viewModelJavaLangObjectNull) {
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
