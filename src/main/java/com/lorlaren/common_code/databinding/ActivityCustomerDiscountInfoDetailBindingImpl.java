/*
 * Concrete binding for the customer discount info detail layout. It maps the inflated view tree
 * into a 25-slot array, passes the slots to the parent constructor as typed views, and tracks
 * pending work in one dirty-flag word. Construction ends by marking the binding dirty and
 * requesting a rebind, but executeBindings only clears the flags, so no view is written from the
 * view model here. Storing a view model through setViewModel or setVariable changes no flag, so it
 * does not schedule a rebind by itself.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCustomerDiscountInfoDetailBindingImpl extends ActivityCustomerDiscountInfoDetailBinding {

    /**
     * Null because the layout declares no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are missing here because
     * the root LinearLayout and the loading FrameLayout are found through binding tags instead of
     * ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.swipy_container, 3);
        sViewsWithIds.put(R.id.astv_title, 4);
        sViewsWithIds.put(R.id.civ_customer_info, 5);
        sViewsWithIds.put(R.id.txt_company_name, 6);
        sViewsWithIds.put(R.id.tv_company_name, 7);
        sViewsWithIds.put(R.id.txt_desc, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.recyce_item, 10);
        sViewsWithIds.put(R.id.item_more_layout, 11);
        sViewsWithIds.put(R.id.item_more_img, 12);
        sViewsWithIds.put(R.id.ll_form_edit, 13);
        sViewsWithIds.put(R.id.ll_fix_form_cell, 14);
        sViewsWithIds.put(R.id.ll_fix_form, 15);
        sViewsWithIds.put(R.id.ll_clue_follow_panel, 16);
        sViewsWithIds.put(R.id.ll_info_form_edit, 17);
        sViewsWithIds.put(R.id.ll_fix_info_form_cell, 18);
        sViewsWithIds.put(R.id.ll_fix_info_form, 19);
        sViewsWithIds.put(R.id.ll_clue_follow_panel_info, 20);
        sViewsWithIds.put(R.id.ll_approval, 21);
        sViewsWithIds.put(R.id.tv_approval_txt, 22);
        sViewsWithIds.put(R.id.approval_record, 23);
        sViewsWithIds.put(R.id.bottom_dealing_btn, 24);
    }
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x2; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 25 is the array length, which is one more than the highest slot used (24, for
     * bottom_dealing_btn).
     */
    public ActivityCustomerDiscountInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must agree with sViewsWithIds. For example, approval_record maps to 23, so
     * bindings[23] becomes approvalRecord. The 0 passed up means no observable fields are tracked.
     */
    private ActivityCustomerDiscountInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.approval.view.approvalrecord.CommonApprovalRecordView) bindings[23]
            , (com.lorlaren.common_code.pages.approval.view.ApprovalStatusTitleView) bindings[4]
            , (com.lorlaren.common_code.pages.approval.view.ApprovalDetailsOperateBtn) bindings[24]
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[5]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find slots 0 and 1, so those views
        // carry no tag afterwards.
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    /**
     * Sets 0x2 rather than all bits. hasPendingBindings only checks for a nonzero value, so this
     * still reports pending work until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that every writer of mDirtyFlags uses, so a caller on another
     * thread sees a complete update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; any other id is ignored and reported as false. A
     * non-null variable of another class fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.price.CustomerDiscountInfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.CustomerDiscountInfoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable field is registered, so no change event leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 and writes nothing to any view, so hasPendingBindings returns false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
