/*
 * Connects one layout to a WoodPartBackSOrderApprovalDetailViewModel. A static table gives each
 * view with an id a slot in a bindings array, and the constructor fills every slot once through
 * mapBindings. It then hands the slots to the superclass in that class's parameter order. The only
 * bound value is the view model's onRefreshCommand, which is applied to swipyContainer.
 * setViewModel and invalidateAll set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later takes and clears those bits under the object's lock and reapplies the command when either
 * bit was set.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityWoodPartBackSorderApprovalDetailBindingImpl extends ActivityWoodPartBackSorderApprovalDetailBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are layout view ids and values are slots in the bindings array; slots 2 to 17 are
        // found by id, while slot 0 (the root LinearLayout) and slot 1 (swipyContainer) are not
        // listed and are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.sl_content, 3);
        sViewsWithIds.put(R.id.astv_title, 4);
        sViewsWithIds.put(R.id.ll_order_details, 5);
        sViewsWithIds.put(R.id.ll_go_detail, 6);
        sViewsWithIds.put(R.id.ll_form_edit, 7);
        sViewsWithIds.put(R.id.ll_fix_form_cell, 8);
        sViewsWithIds.put(R.id.ll_fix_form, 9);
        sViewsWithIds.put(R.id.ll_clue_follow_panel, 10);
        sViewsWithIds.put(R.id.ll_info_form_edit, 11);
        sViewsWithIds.put(R.id.ll_fix_info_form_cell, 12);
        sViewsWithIds.put(R.id.ll_fix_info_form, 13);
        sViewsWithIds.put(R.id.ll_clue_follow_panel_info, 14);
        sViewsWithIds.put(R.id.ll_approval, 15);
        sViewsWithIds.put(R.id.approval_record, 16);
        sViewsWithIds.put(R.id.bottom_dealing_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWoodPartBackSorderApprovalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, one entry for each slot 0 through 17 used below;
        // mapBindings walks the view tree under root once to fill it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWoodPartBackSorderApprovalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are tracked, which is why
        // onFieldChange can return false. The casts must follow the superclass parameter order, so
        // a slot number here has to stay in step with sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView) bindings[16]
            , (com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView) bindings[4]
            , (com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn) bindings[17]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and swipyContainer were located by their binding tags, and those tags are
        // cleared once the views are held as fields.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        // Links root to this binding so the binding can be looked up again from that view.
        setRootTag(root);
        // Ensures the first executeBindings applies the refresh command even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but executeBindings tests both bits
                // with one mask, so the same full rebind still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true until executeBindings has cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and an object of another type makes the cast throw
        // ClassCastException. Any other id returns false, so a caller can tell the variable was
        // not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderApprovalDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderApprovalDetailViewModel ViewModel) {
        // Null is accepted here; the next pass then passes a null command to the refresh layout
        // adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable viewModel property are told before the rebind is scheduled.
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
            // Copying and clearing happen together under the lock, so a setViewModel that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderApprovalDetailViewModel viewModel = mViewModel;

        // Mask 0x3 covers both flags. For example, after setViewModel the flags hold 0x1, and 0x1
        // & 0x3 = 1, which is non-zero, so the command is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model the command stays null.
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
