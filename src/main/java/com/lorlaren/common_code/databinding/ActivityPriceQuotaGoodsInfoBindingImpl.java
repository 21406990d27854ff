/*
 * Concrete binding for the goods-info layout that only locates views. It maps nine slots, gives
 * eight of them to the base fields and keeps the root LinearLayout privately. It has no variables
 * and no observed fields, so dirty tracking comes down to a single bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPriceQuotaGoodsInfoBindingImpl extends ActivityPriceQuotaGoodsInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // The views with ids get slots 1 to 8. Slot 0 is the untagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorlaren.common_code.R.id.head_view, 1);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.iv_goods_img, 2);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_goods_title, 3);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_goods_model, 4);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_goods_price, 5);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_sale_price, 6);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.ll_settle, 7);
        sViewsWithIds.put(com.lorlaren.common_code.R.id.tv_settle_price, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPriceQuotaGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPriceQuotaGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because both the initial
            // all-ones value and invalidateAll leave the flags non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and object without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flags only makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
