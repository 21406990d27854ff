/*
 * Concrete binding for the coupon approval detail layout. It finds the layout's views in one pass,
 * hands them to the parent constructor, and tracks whether a rebind is pending through
 * mDirtyFlags. The static sViewsWithIds table gives each view id its slot in the bindings array.
 * The root LinearLayout (slot 0) and loadingView (slot 1) are absent from the table and are found
 * by their tags instead, which the constructor then clears. Construction ends by setting the dirty
 * flags and requesting a rebind. executeBindings only clears the flags, and setViewModel only
 * stores the reference, so no view here is written from the view model.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCouponApprovalDetailBindingImpl extends ActivityCouponApprovalDetailBinding  {

    /**
     * No included layouts are mapped, so mapBindings resolves only views in this layout's own
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indexes into the bindings array. For example, R.id.approval_record maps to
        // 31, and the constructor casts bindings[31] to CommonApprovalRecordView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.head_view, 3);
        sViewsWithIds.put(R.id.astv_title, 4);
        sViewsWithIds.put(R.id.view_empty_divide, 5);
        sViewsWithIds.put(R.id.civ_customer_info, 6);
        sViewsWithIds.put(R.id.ll_pay_details_btn, 7);
        sViewsWithIds.put(R.id.tv_coupon_title, 8);
        sViewsWithIds.put(R.id.tv_total_price, 9);
        sViewsWithIds.put(R.id.ctv_coupon_status, 10);
        sViewsWithIds.put(R.id.ctv_payable, 11);
        sViewsWithIds.put(R.id.ctv_max_coupon_price, 12);
        sViewsWithIds.put(R.id.ctv_coupon_name, 13);
        sViewsWithIds.put(R.id.ctv_coupon_type, 14);
        sViewsWithIds.put(R.id.ctv_remark, 15);
        sViewsWithIds.put(R.id.ll_file, 16);
        sViewsWithIds.put(R.id.rv_file_list, 17);
        sViewsWithIds.put(R.id.ll_file_more, 18);
        sViewsWithIds.put(R.id.tv_file_more, 19);
        sViewsWithIds.put(R.id.iv_file_more, 20);
        sViewsWithIds.put(R.id.ll_form_edit, 21);
        sViewsWithIds.put(R.id.ll_fix_form_cell, 22);
        sViewsWithIds.put(R.id.ll_fix_form, 23);
        sViewsWithIds.put(R.id.ll_clue_follow_panel, 24);
        sViewsWithIds.put(R.id.ll_info_form_edit, 25);
        sViewsWithIds.put(R.id.ll_fix_info_form_cell, 26);
        sViewsWithIds.put(R.id.ll_fix_info_form, 27);
        sViewsWithIds.put(R.id.ll_clue_follow_panel_info, 28);
        sViewsWithIds.put(R.id.ll_approval, 29);
        sViewsWithIds.put(R.id.tv_approval_txt, 30);
        sViewsWithIds.put(R.id.approval_record, 31);
        sViewsWithIds.put(R.id.bottom_dealing_btn, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 33 is the size of the bindings array: slots 0 through 32, where 32 is the highest index,
     * used by bottom_dealing_btn.
     */
    public ActivityCouponApprovalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityCouponApprovalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which ignores every observable change.
        // The casts must agree with the view types in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView) bindings[31]
            , (com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView) bindings[4]
            , (com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn) bindings[32]
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[6]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[13]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[10]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[14]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[12]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[11]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[15]
            , (android.view.View) bindings[2]
            , (com.raltetor.base.common.widget.HeadView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        // Clears the tag that marked loadingView for lookup, leaving its tag free for other use.
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared the same way, before setRootTag puts this binding on
        // it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // that view returns this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so a scheduled executeBindings sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside blocks locked on this instance, because
        // requestRebind can run executeBindings later on another pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.approval.viewmodel.CouponApprovalDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.approval.viewmodel.CouponApprovalDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
