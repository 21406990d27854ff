/*
 * Concrete binding for activity_replenishment_order: it finds the 21 id-bearing views and the root
 * RelativeLayout in one mapBindings pass and hands them to the parent constructor. It binds no
 * expressions. The dirty-flag word is still kept and guarded by synchronizing on this, but
 * executeBindings only clears it, and setViewModel only stores the model. The view model is
 * therefore a plain holder here, reachable through getViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.ReplenishmentOrderListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

public class ActivityReplenishmentOrderBindingImpl extends ActivityReplenishmentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 21 and the root takes slot 0, so the array needs 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReplenishmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21, plus one; a new id added to the map needs this raised as
        // well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityReplenishmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched observables, so onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[19]
            , (com.lorlaren.common_code.pages.price.order.widget.GoodsCashList) bindings[11]
            , (HeadView) bindings[1]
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
            , (WJBlueButton) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag after lookup; no other view has its tag cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind(view) on the same root returns it.
        setRootTag(root);
        // Still schedules a pass, which only resets the flags because nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 keeps hasPendingBindings true until that pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this stays true until the first executeBindings, and setViewModel
            // never turns it back on because it sets no bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false, and a value of another type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ReplenishmentOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ReplenishmentOrderListViewModel ViewModel) {
        // Sets no dirty bit, notifies no observer and requests no rebind, consistent with
        // executeBindings having nothing to apply.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the word without reading it, since no view depends on either flag bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
