/*
 * Concrete binding for activity_material_layout. At construction it walks the inflated tree once,
 * collects the 50 views it needs into an array, and hands them to the abstract base as typed
 * fields. No expressions are bound in this layout, so the view model is only stored and
 * executeBindings only clears the dirty flags. As a result hasPendingBindings turns false after
 * the first pass. Views are found through the id-to-slot table built in the static block, and slot
 * 0 is the root.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.CustomerPriceDetailViewModel;

public class ActivityMaterialLayoutBindingImpl extends ActivityMaterialLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.filter_group, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.fl_bottom_window_bg_black, 4);
        sViewsWithIds.put(R.id.fl_bottom_window, 5);
        sViewsWithIds.put(R.id.iv_close_price, 6);
        sViewsWithIds.put(R.id.tv_bottom_project_unit, 7);
        sViewsWithIds.put(R.id.fee_project, 8);
        sViewsWithIds.put(R.id.tv_bottom_product_unit, 9);
        sViewsWithIds.put(R.id.fee_material, 10);
        sViewsWithIds.put(R.id.tv_bottom_service_unit, 11);
        sViewsWithIds.put(R.id.fee_service, 12);
        sViewsWithIds.put(R.id.ll_extra_cost_list, 13);
        sViewsWithIds.put(R.id.tv_bottom_discount_unit, 14);
        sViewsWithIds.put(R.id.discount_amount, 15);
        sViewsWithIds.put(R.id.cv_bottom_total_amount, 16);
        sViewsWithIds.put(R.id.rl_bottom_total_amount, 17);
        sViewsWithIds.put(R.id.rl_total_price, 18);
        sViewsWithIds.put(R.id.tv_total_amount_title, 19);
        sViewsWithIds.put(R.id.tv_total_amount_unit, 20);
        sViewsWithIds.put(R.id.tv_total_amount_num, 21);
        sViewsWithIds.put(R.id.tv_bottom_discount, 22);
        sViewsWithIds.put(R.id.tv_des, 23);
        sViewsWithIds.put(R.id.iv_down, 24);
        sViewsWithIds.put(R.id.tv_buy_order, 25);
        sViewsWithIds.put(R.id.tv_space, 26);
        sViewsWithIds.put(R.id.fl_bottom_window_detail_bg_black, 27);
        sViewsWithIds.put(R.id.fl_bottom_window_detail, 28);
        sViewsWithIds.put(R.id.iv_close_detail, 29);
        sViewsWithIds.put(R.id.cl_parent, 30);
        sViewsWithIds.put(R.id.cv_img_detail, 31);
        sViewsWithIds.put(R.id.iv_img, 32);
        sViewsWithIds.put(R.id.tv_title_detail, 33);
        sViewsWithIds.put(R.id.tv_model, 34);
        sViewsWithIds.put(R.id.tv_split, 35);
        sViewsWithIds.put(R.id.tv_size, 36);
        sViewsWithIds.put(R.id.tv_price_num, 37);
        sViewsWithIds.put(R.id.tv_price_left, 38);
        sViewsWithIds.put(R.id.tv_price_unit_left, 39);
        sViewsWithIds.put(R.id.tv_price_unit, 40);
        sViewsWithIds.put(R.id.tv_item_discount, 41);
        sViewsWithIds.put(R.id.csr_order_view, 42);
        sViewsWithIds.put(R.id.csr_order_back_view, 43);
        sViewsWithIds.put(R.id.tv_no, 44);
        sViewsWithIds.put(R.id.tv_brand, 45);
        sViewsWithIds.put(R.id.tv_class, 46);
        sViewsWithIds.put(R.id.tv_num, 47);
        sViewsWithIds.put(R.id.tv_num_unit, 48);
        sViewsWithIds.put(R.id.tv_space_bottom, 49);
    }

    /**
     * Builds the slot array first, then chains to the private constructor. The size 50 must stay
     * one more than the highest slot number.
     */
    public ActivityMaterialLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are cast from their slots in the base constructor's parameter order, which is
     * alphabetical by field, so the slot numbers look shuffled. Each cast must match the view
     * class in the layout, or construction throws ClassCastException. A local field count of 0
     * means no observable fields are watched.
     */
    private ActivityMaterialLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lorlaren.common_code.widget.CsrSkuOrderNoView) bindings[43]
            , (com.lorlaren.common_code.widget.CsrSkuOrderNoView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.lorlaren.common_code.widget.filter_view.FilterGroupView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the root view held as llContainer. Its lookup tag is cleared once mapping is
        // done.
        this.llContainer.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this same object.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((CustomerPriceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No expression in this layout reads the view model, so nothing is
     * marked dirty and no rebind is scheduled, and getViewModel returns the new value at once.
     */
    public void setViewModel(@Nullable CustomerPriceDetailViewModel ViewModel) {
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
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
