/*
 * Finds the seventeen id-mapped views of the goods price info screen, plus its root, and hands
 * them to ActivityPriceGoodsInfoBinding. The layout has no include, no observed field and no
 * variable. The dirty word therefore only records whether a pass is pending: the constructor's
 * invalidateAll raises its one bit, and executeBindings lowers it.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

/**
 * Binding for a layout without variables: executeBindings only resets the flags.
 */
public class ActivityPriceGoodsInfoBindingImpl extends ActivityPriceGoodsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 17. With the root at 0, that gives the 18 slots that mapBindings
        // is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.ll_profit, 2);
        sViewsWithIds.put(R.id.ll_settle, 3);
        sViewsWithIds.put(R.id.tv_sale_price, 4);
        sViewsWithIds.put(R.id.tv_discount_price, 5);
        sViewsWithIds.put(R.id.tv_settle_price, 6);
        sViewsWithIds.put(R.id.tv_rate, 7);
        sViewsWithIds.put(R.id.iv_sale_edit, 8);
        sViewsWithIds.put(R.id.iv_discount_edit, 9);
        sViewsWithIds.put(R.id.iv_settle_edit, 10);
        sViewsWithIds.put(R.id.iv_sale_record, 11);
        sViewsWithIds.put(R.id.iv_discount_record, 12);
        sViewsWithIds.put(R.id.iv_settle_record, 13);
        sViewsWithIds.put(R.id.iv_goods_img, 14);
        sViewsWithIds.put(R.id.tv_goods_title, 15);
        sViewsWithIds.put(R.id.tv_goods_model, 16);
        sViewsWithIds.put(R.id.tv_goods_price, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPriceGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPriceGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Arguments follow the parent's field order, not
        // slot order; for example, ivDiscountEdit takes slot 9, which the table above gives to
        // iv_discount_edit.
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single flag in the mapping, 0x1 is the catch-all bit. It replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing, because there is no variable field to
            // write. A caller checking the result sees true even for an id this layout does not
            // know.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock that invalidateAll and hasPendingBindings share makes
            // hasPendingBindings false until the next invalidate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
