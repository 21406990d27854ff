/*
 * Concrete binding for the back order detail layout. It resolves 23 views once through mapBindings
 * and passes 22 of them to ActivityWoodPartBackSorderDetailBinding's constructor. The root
 * LinearLayout is kept in a private field. Only swipyContainer receives data, namely the view
 * model's onRefreshCommand. setViewModel (bit 0x1) and invalidateAll (bit 0x2) record pending work
 * in mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the lock
 * and reapplies the command when either bit is set.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityWoodPartBackSorderDetailBindingImpl extends ActivityWoodPartBackSorderDetailBinding {

    /**
     * Null means mapBindings resolves no included layouts for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its bindings-array slot, 2 through 22. Slots 0 and 1 are absent
        // because the root LinearLayout and swipyContainer are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.sl_content, 3);
        sViewsWithIds.put(R.id.fl_customer, 4);
        sViewsWithIds.put(R.id.tv_name_build_num, 5);
        sViewsWithIds.put(R.id.tv_clue_num, 6);
        sViewsWithIds.put(R.id.tv_project_num, 7);
        sViewsWithIds.put(R.id.ll_order_details, 8);
        sViewsWithIds.put(R.id.tv_approval_state, 9);
        sViewsWithIds.put(R.id.ctv_s_order_code, 10);
        sViewsWithIds.put(R.id.ctv_a_order_code, 11);
        sViewsWithIds.put(R.id.ctv_xsdl, 12);
        sViewsWithIds.put(R.id.ctv_xszl, 13);
        sViewsWithIds.put(R.id.ctv_s_amount, 14);
        sViewsWithIds.put(R.id.ctv_coupon_amount, 15);
        sViewsWithIds.put(R.id.ctv_s_return_amount, 16);
        sViewsWithIds.put(R.id.ctv_s_return_coupon_amount, 17);
        sViewsWithIds.put(R.id.ctv_remark, 18);
        sViewsWithIds.put(R.id.ctv_back_order_code, 19);
        sViewsWithIds.put(R.id.ctv_update_user_name, 20);
        sViewsWithIds.put(R.id.ctv_back_order_time, 21);
        sViewsWithIds.put(R.id.tv_confirm, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWoodPartBackSorderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, covering slots 0 through 22; tv_confirm holds the highest slot,
        // 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWoodPartBackSorderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first argument,
        // ctvAOrderCode, is slot 11 because sViewsWithIds maps R.id.ctv_a_order_code to 11.
        // swipyContainer is slot 1, one of the two tag-located slots.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodBackOrderVerTextView) bindings[11]
            , (com.lorlaren.common_code.pages.site.job_order.SiteJobOrderLineTextView) bindings[19]
            , (com.lorlaren.common_code.pages.site.job_order.SiteJobOrderLineTextView) bindings[21]
            , (com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodBackOrderVerTextView) bindings[15]
            , (com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodBackOrderVerTextView) bindings[18]
            , (com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodBackOrderVerTextView) bindings[14]
            , (com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodBackOrderVerTextView) bindings[10]
            , (com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodBackOrderVerTextView) bindings[16]
            , (com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodBackOrderVerTextView) bindings[17]
            , (com.lorlaren.common_code.pages.site.job_order.SiteJobOrderLineTextView) bindings[20]
            , (com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodBackOrderVerTextView) bindings[12]
            , (com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodBackOrderVerTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.lorlaren.common_code.widget.WJBottomButton) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The two tag-located views have their binding tags cleared once they are held as fields.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        // Ties root to this binding instance so it can be found again from that view.
        setRootTag(root);
        // Forces an initial pass that applies the refresh command whether or not a view model is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing discards a pending 0x1 bit; this is harmless
                // because executeBindings reacts to 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, for example 0x2 straight after construction, until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the object is not a
        // WoodPartBackSOrderDetailViewModel; ids other than BR.viewModel leave the binding
        // untouched and return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderDetailViewModel ViewModel) {
        // A null model is allowed; the following pass then passes a null command to
        // swipyContainer's adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable viewModel property are notified first, then a rebind is
        // requested.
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
            // Reading and zeroing under one lock means changes made while bindings run set new
            // bits that trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderDetailViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;

        // Either bit passes the 0x3 mask: after invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // The command remains null when no view model has been set.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }


                // read com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(swipyContainer, viewModelOnRefreshCommand)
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
