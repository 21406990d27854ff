/*
 * The constructor maps sixteen slots, gives fifteen views to the superclass and calls
 * invalidateAll, which sets flag 0x2 and requests a pass. setVariable and setViewModel accept a
 * PriceDetailViewModel and only store it in mViewModel. They set no flag, notify no observer and
 * request no rebind. executeBindings zeroes mDirtyFlags and nothing else, so a view model set here
 * never reaches a view through this class.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

/**
 * Looks up the views of header_price_detail. No view property is bound, so a binding pass changes
 * nothing on screen.
 */
public class HeaderPriceDetailBindingImpl extends HeaderPriceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 15 must stay aligned with the casts in the constructor. Index 0 is reserved
        // for the root.
        sViewsWithIds.put(R.id.iv_conf_addition, 1);
        sViewsWithIds.put(R.id.iv_edit_space, 2);
        sViewsWithIds.put(R.id.ll_csr_info, 3);
        sViewsWithIds.put(R.id.ll_main, 4);
        sViewsWithIds.put(R.id.ll_space_area, 5);
        sViewsWithIds.put(R.id.ll_type, 6);
        sViewsWithIds.put(R.id.tv_bill_state_name, 7);
        sViewsWithIds.put(R.id.tv_customer_name, 8);
        sViewsWithIds.put(R.id.tv_dct_sum_money, 9);
        sViewsWithIds.put(R.id.tv_history, 10);
        sViewsWithIds.put(R.id.tv_must_field, 11);
        sViewsWithIds.put(R.id.tv_name_top, 12);
        sViewsWithIds.put(R.id.tv_price_status, 13);
        sViewsWithIds.put(R.id.tv_price_type, 14);
        sViewsWithIds.put(R.id.tv_total_price, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HeaderPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are ImageViews, 3 to 6 are LinearLayouts and 7 to 15 are TextViews. The
        // casts fail if the layout changes a view's type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No method shown here sets 0x1 alone. It is set only as part of the all-ones
                // starting value, so each later rebind is driven by 0x2.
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
        // Only BR.viewModel is accepted, and other ids return false. A value that is not a
        // PriceDetailViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.price.PriceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.PriceDetailViewModel ViewModel) {
        // Only the field changes. hasPendingBindings stays as it was, and no binding pass is
        // queued by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the old flags, so the pass only resets them.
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
