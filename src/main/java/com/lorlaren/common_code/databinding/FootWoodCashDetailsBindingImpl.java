/*
 * Concrete binding for the wood cash details footer layout. A static id-to-slot table tells
 * mapBindings where each view found under the root goes, and the private constructor hands those
 * slots to the parent class in the parent's own parameter order. One dirty-flag long, read and
 * written under this object's monitor, links invalidateAll, hasPendingBindings and
 * executeBindings. The view model is only stored, and executeBindings writes nothing into the
 * views.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.WoodCashDetailsViewModel;

public class FootWoodCashDetailsBindingImpl extends FootWoodCashDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 25 are listed here and slot 0 is kept for the root, which is why the public
        // constructor asks mapBindings for 26 slots. Renumbering an entry means changing the
        // matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_product_cash, 1);
        sViewsWithIds.put(R.id.sslt_has_sub, 2);
        sViewsWithIds.put(R.id.sslt_has_use, 3);
        sViewsWithIds.put(R.id.sslt_left, 4);
        sViewsWithIds.put(R.id.ll_supplier_head, 5);
        sViewsWithIds.put(R.id.ll_supplier_head_name, 6);
        sViewsWithIds.put(R.id.tv_provider_name, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.ll_supplier_head_divider, 9);
        sViewsWithIds.put(R.id.h_project_code, 10);
        sViewsWithIds.put(R.id.h_s_code, 11);
        sViewsWithIds.put(R.id.h_sale_big_cate, 12);
        sViewsWithIds.put(R.id.h_sale_small_cate, 13);
        sViewsWithIds.put(R.id.h_price, 14);
        sViewsWithIds.put(R.id.h_remark, 15);
        sViewsWithIds.put(R.id.hlt_cash_code, 16);
        sViewsWithIds.put(R.id.hlt_designer, 17);
        sViewsWithIds.put(R.id.hlt_apply_time, 18);
        sViewsWithIds.put(R.id.tv_apply_amount, 19);
        sViewsWithIds.put(R.id.tv_is_settlement_with_oms, 20);
        sViewsWithIds.put(R.id.tv_is_occupy_amount, 21);
        sViewsWithIds.put(R.id.ll_pic_path, 22);
        sViewsWithIds.put(R.id.iv_add_file, 23);
        sViewsWithIds.put(R.id.rv_file_list, 24);
        sViewsWithIds.put(R.id.cslv_orgin_code, 25);
    }
    /**
     * Starts with all bits set, so the object already counts as dirty before invalidateAll
     * replaces the value.
     */
    private long mDirtyFlags = -1L;

    public FootWoodCashDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is walked once; afterwards bindings[0] holds the NestedScrollView root and
        // bindings[25] holds the CashSelectLineView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FootWoodCashDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to. The casts follow the parent constructor's parameter order, not slot order, so
        // the first view argument is slot 25 and the second is slot 0.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[14]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[10]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[15]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[11]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[12]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[13]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[18]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[16]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.lorlaren.common_code.widget.SimpleSingleLineText) bindings[2]
            , (com.lorlaren.common_code.widget.SimpleSingleLineText) bindings[3]
            , (com.lorlaren.common_code.widget.SimpleSingleLineText) bindings[4]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[19]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[21]
            , (com.lorlaren.common_code.widget.HorizonLineText) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root's tag is cleared once mapping has used it, and setRootTag ties this binding to
        // the root view. invalidateAll runs last so the rebind it requests sees a fully built
        // object.
        this.footviewRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings,
                // run through requestRebind, sets the flags back to 0.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing. Null
        // passes the cast and clears the view model, while an object of another type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((WoodCashDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WoodCashDetailsViewModel ViewModel) {
        // Only the field changes: no flag is set and no rebind is requested, so hasPendingBindings
        // stays as it was.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false and no view
            // is touched.
            mDirtyFlags = 0;
        }
    }
}
