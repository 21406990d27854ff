/*
 * Concrete binding for the coupon detail layout. It finds the views once, passes them to the
 * parent constructor, and tracks pending rebinds in mDirtyFlags. sViewsWithIds gives each view id
 * its slot in the bindings array. The root LinearLayout (slot 0) and loadingView (slot 1) are
 * found by their tags and are absent from the table. Construction ends with invalidateAll.
 * executeBindings then clears the flags without touching any view, and setViewModel only keeps the
 * reference.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCouponDetailBindingImpl extends ActivityCouponDetailBinding  {

    /**
     * No included layouts, so only views in this tree are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into bindings. For example, R.id.ll_cancel_coupon maps to 23, and
        // the constructor passes bindings[23] as llCancelCoupon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.head_view, 3);
        sViewsWithIds.put(R.id.astv_title, 4);
        sViewsWithIds.put(R.id.view_empty_divide, 5);
        sViewsWithIds.put(R.id.civ_customer_info, 6);
        sViewsWithIds.put(R.id.tv_coupon_title, 7);
        sViewsWithIds.put(R.id.tv_total_price, 8);
        sViewsWithIds.put(R.id.ctv_coupon_status, 9);
        sViewsWithIds.put(R.id.ctv_payable, 10);
        sViewsWithIds.put(R.id.ctv_max_coupon_price, 11);
        sViewsWithIds.put(R.id.ctv_coupon_name, 12);
        sViewsWithIds.put(R.id.ctv_coupon_type, 13);
        sViewsWithIds.put(R.id.ctv_remark, 14);
        sViewsWithIds.put(R.id.ll_file, 15);
        sViewsWithIds.put(R.id.rv_file_list, 16);
        sViewsWithIds.put(R.id.ll_file_more, 17);
        sViewsWithIds.put(R.id.tv_file_more, 18);
        sViewsWithIds.put(R.id.iv_file_more, 19);
        sViewsWithIds.put(R.id.ll_approval, 20);
        sViewsWithIds.put(R.id.tv_approval_txt, 21);
        sViewsWithIds.put(R.id.approval_record, 22);
        sViewsWithIds.put(R.id.ll_cancel_coupon, 23);
        sViewsWithIds.put(R.id.ll_submit_approval, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 25 slots cover indexes 0 through 24, where 24 is ll_submit_approval, the highest in the
     * table.
     */
    public ActivityCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered. Each cast must match the layout's view type, or
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView) bindings[22]
            , (com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView) bindings[4]
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[6]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[12]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[9]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[13]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[11]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[10]
            , (com.lorlaren.common_code.pages.cash.CashLineTextView) bindings[14]
            , (android.view.View) bindings[2]
            , (com.raltetor.base.common.widget.HeadView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Drops the lookup tag on loadingView so the tag can be reused.
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared before setRootTag marks it with this binding.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding or a later bind on the root return this same instance.
        setRootTag(root);
        // Called after all fields are set, so any scheduled executeBindings sees a finished
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is accessed only while holding this instance's lock.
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
            setViewModel((com.lorlaren.common_code.pages.coupon.CouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.coupon.CouponDetailViewModel ViewModel) {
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
