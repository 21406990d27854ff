/*
 * Connects the goods-grant detail layout to the abstract binding by finding its views and handing
 * them to the parent constructor. The static table maps view ids to slots, and mapBindings fills a
 * 23-slot array from the view tree. Slot 0 is the root LinearLayout and slots 1 to 22 are the id'd
 * views. The constructor then marks all bindings dirty and requests a rebind. The only variable is
 * the view model, which is stored for getViewModel. executeBindings reads nothing from it and only
 * resets the dirty flags.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.goods.GoodsGrantDetailViewModel;
import com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn;
import com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView;
import com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView;

public class ActivityGoodsGrantDetailBindingImpl extends ActivityGoodsGrantDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so there is nothing for mapBindings to wire from
        // included layouts.
        sIncludes = null;
        // The numbers are array slots, not ids; for example, R.id.approval_record goes to slot 20,
        // which the constructor casts to CommonApprovalRecordView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.astv_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_goods_type, 4);
        sViewsWithIds.put(R.id.tv_res, 5);
        sViewsWithIds.put(R.id.rv_attachment, 6);
        sViewsWithIds.put(R.id.tv_des, 7);
        sViewsWithIds.put(R.id.tv_add_user_name, 8);
        sViewsWithIds.put(R.id.ll_goods_details, 9);
        sViewsWithIds.put(R.id.ll_form_edit, 10);
        sViewsWithIds.put(R.id.ll_fix_form_cell, 11);
        sViewsWithIds.put(R.id.ll_fix_form, 12);
        sViewsWithIds.put(R.id.ll_clue_follow_panel, 13);
        sViewsWithIds.put(R.id.ll_info_form_edit, 14);
        sViewsWithIds.put(R.id.ll_fix_info_form_cell, 15);
        sViewsWithIds.put(R.id.ll_fix_info_form, 16);
        sViewsWithIds.put(R.id.ll_clue_follow_panel_info, 17);
        sViewsWithIds.put(R.id.ll_approval, 18);
        sViewsWithIds.put(R.id.tv_approval_txt, 19);
        sViewsWithIds.put(R.id.approval_record, 20);
        sViewsWithIds.put(R.id.bottom_dealing_btn, 21);
        sViewsWithIds.put(R.id.ll_submit_approval, 22);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGoodsGrantDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: one root slot plus the 22 id entries, so adding an id'd view to
        // the layout means raising it and extending the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsGrantDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match each slot's actual view class; a view type changed in XML surfaces
        // as a ClassCastException at construction.
        super(bindingComponent, root, 0
            , (CommonApprovalRecordView) bindings[20]
            , (ApprovalStatusTitleView) bindings[2]
            , (ApprovalDetailsOperateBtn) bindings[21]
            , (HeadView) bindings[1]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[22]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Slot 0 has no entry in the table; mapBindings puts the root there.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that identified the root during mapping, so later code can use the view's
        // tag freely.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later DataBindingUtil.getBinding on that view
        // finds it instead of creating another.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules may touch
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag mapping below, 0x2 is the catch-all bit that forces a full pass; it
                // replaces any earlier flags rather than OR-ing them in.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations in one
        // frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all counts; the lock matches the writers so a half-set flag is never
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so a caller setting unknown variables
     * learns the layout does not declare them.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Passing an object of another type throws ClassCastException here instead of
            // returning false.
            setViewModel((GoodsGrantDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GoodsGrantDetailViewModel ViewModel) {
        // Only keeps the reference that getViewModel returns; no flag is set and no rebind is
        // requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is no field change to react to, so every callback
        // is declined.
        return false;
    }

    /**
     * Executes pending data bindings and displays parts of the UI whose
     * data has changed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads from the view model, so a pass has no view to update
            // and only clears the flags, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
