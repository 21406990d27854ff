/*
 * Concrete binding for the project layout. It maps 28 slots, giving slot 0 (the root) to
 * llContainer and slots 1 to 27 to views found by id. It accepts the viewModel variable, but
 * setViewModel only stores the reference: it sets no dirty bit and requests no rebind.
 * executeBindings applies nothing and only clears the flags, so the view model reaches the views
 * only through code that reads getViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;

public class ActivityProjectLayoutBindingImpl extends ActivityProjectLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 1 to 27 map to views by id. The constructor reads each slot by index, so changing
        // a slot number here means changing the matching bindings[] index below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorlaren.common_code.R.id.head_view, 1);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.rg_tab, 2);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.rb_1, 3);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.rb_2, 4);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.container, 5);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.fl_bottom_window_bg_black, 6);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.fl_bottom_window, 7);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.iv_close_price, 8);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_bottom_project_unit, 9);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.fee_project, 10);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_bottom_product_unit, 11);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.fee_material, 12);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_bottom_service_unit, 13);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.fee_service, 14);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.ll_extra_cost_list, 15);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_bottom_discount_unit, 16);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.discount_amount, 17);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.cv_bottom_total_amount, 18);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.rl_bottom_total_amount, 19);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.rl_total_price, 20);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_total_amount_title, 21);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_total_amount_unit, 22);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_total_amount_num, 23);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_bottom_discount, 24);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_des, 25);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.iv_down, 26);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_buy_order, 27);
    }

    public ActivityProjectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root plus the 27 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityProjectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The slot order follows the base constructor's parameters, not the
        // slot numbers. For example, container comes first but is read from bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the root's mapping tag after mapping.
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which the flag table maps to no variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run at least once after construction or after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id makes the method return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.price.CustomerPriceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.CustomerPriceDetailViewModel ViewModel) {
        // Stores the reference only. hasPendingBindings and executeBindings do not react to a view
        // model change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads the view model here, so this pass only resets the flags.
        synchronized(this) {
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
