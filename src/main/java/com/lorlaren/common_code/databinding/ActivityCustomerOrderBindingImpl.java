/*
 * Resolves all twenty-one id-bearing views of the customer order layout and hands them to the
 * parent binding. It binds no expressions. setViewModel stores its argument without touching the
 * dirty mask or requesting a rebind. executeBindings only clears the mask, so the sole work done
 * after construction is resetting that state. The mask still follows the usual protocol:
 * invalidateAll sets 0x2, hasPendingBindings reports any nonzero value, and every access
 * synchronizes on the binding.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCustomerOrderBindingImpl extends ActivityCustomerOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its own slot from 1 to 21; slot 0 is the RelativeLayout root, which is
        // why mapBindings is asked for 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.ll_fill_in_container, 2);
        sViewsWithIds.put(R.id.ll_amount, 3);
        sViewsWithIds.put(R.id.ll_goods_total_price, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_discount_total, 6);
        sViewsWithIds.put(R.id.ll_goods_cost_details, 7);
        sViewsWithIds.put(R.id.iv_goods_cost_triangle, 8);
        sViewsWithIds.put(R.id.wj_submit_order, 9);
        sViewsWithIds.put(R.id.ll_cash, 10);
        sViewsWithIds.put(R.id.gcl_cash, 11);
        sViewsWithIds.put(R.id.iv_cash_arrow, 12);
        sViewsWithIds.put(R.id.ll_have_sure, 13);
        sViewsWithIds.put(R.id.rg_contanier, 14);
        sViewsWithIds.put(R.id.rb_1, 15);
        sViewsWithIds.put(R.id.rb_2, 16);
        sViewsWithIds.put(R.id.swipe_container, 17);
        sViewsWithIds.put(R.id.rv_order_list, 18);
        sViewsWithIds.put(R.id.fl_bg, 19);
        sViewsWithIds.put(R.id.ogtiw_total_info, 20);
        sViewsWithIds.put(R.id.ogciw_cash_info, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCustomerOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the constructor's alphabetical parameter order. For example,
        // bindings[19] becomes flBg, bindings[11] gclCash and bindings[1] headView, so a new view
        // needs both a slot here and a position in that list.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[19]
            , (com.lorlaren.common_code.pages.price.order.widget.GoodsCashList) bindings[11]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.lorlaren.common_code.pages.price.order.widget.cashinfo.OrderGoodsCashInfoWidget) bindings[21]
            , (com.lorlaren.common_code.pages.price.order.widget.OrderGoodsTotalInfoWidget) bindings[20]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root tag is cleared here, since no child view is bound to an expression.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and requests a rebind; that bind only zeroes the mask again.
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
        // Returns true for BR.viewModel and false for any other id; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.price.order.CustomerOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.order.CustomerOrderListViewModel ViewModel) {
        // Neither a dirty bit, a property notification nor a rebind follows, so hasPendingBindings
        // stays unchanged and observers of viewModel are not told.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the mask is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
