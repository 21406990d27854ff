/*
 * Copies fields of an AfterSaleBriefListBean, including its nested owner info, onto six TextViews
 * for the after-sale list item. setItem records flag 0x1 and requests a rebind. executeBindings
 * later snapshots and clears the flags under the lock, reads the bean once, and writes the views
 * only when the item flag or the full-invalidate flag 0x4 is set. setVariable accepts the String
 * variable s and it is stored, but no binding reads it, so it never marks anything dirty.
 * mapBindings fills a 9-slot array: slots 1 to 6 hold the text views, 7 and 8 the icons and 0 the
 * root.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.aftersale.homelist.data.bean.AfterSaleBriefListBean;

public class ItemAfterSaleListBindingImpl extends ItemAfterSaleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two icons are found by id; the other slots are filled from binding tags in the
        // layout.
        sViewsWithIds.put(R.id.item_after_sale_list_iv_address, 7);
        sViewsWithIds.put(R.id.item_after_sale_list_iv_date, 8);
    }
    /**
     * Root ConstraintLayout taken from slot 0, kept so its layout tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAfterSaleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAfterSaleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the binding marker the layout carried, leaving the views' tags
        // free.
        this.itemAfterSaleListTvAddress.setTag(null);
        this.itemAfterSaleListTvContent.setTag(null);
        this.itemAfterSaleListTvDate.setTag(null);
        this.itemAfterSaleListTvName.setTag(null);
        this.itemAfterSaleListTvStatus.setTag(null);
        this.itemAfterSaleListTvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and is part of the 0x5 mask, so every bound view
                // is rewritten on the next executeBindings.
                mDirtyFlags = 0x4L;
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
        // Routes by BR id; an id that is neither item nor s returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.item == variableId) {
            setItem((com.lorlaren.common_code.pages.aftersale.homelist.data.bean.AfterSaleBriefListBean) variable);
        }
        else if (BR.s == variableId) {
            setS((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AfterSaleBriefListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits already pending: 0x4 from construction plus 0x1 gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks are notified first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setS(@Nullable String S) {
        // Nothing reads mS in executeBindings, so no flag is set and no rebind is requested.
        this.mS = S;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock means a setter running meanwhile keeps its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the bean or owner info is null: the strings stay null and the
        // status stays 0.
        int androidxDatabindingEmptyDataBindingDataBindingDefaultItemStatus11 = 0;
        java.lang.String addDate = null;
        com.lorlaren.common_code.pages.aftersale.homelist.data.bean.AfterSaleBriefListBean.OwnerInfoDTO ownerInfo = null;
        java.lang.String buildName = null;
        com.lorlaren.common_code.pages.aftersale.homelist.data.bean.AfterSaleBriefListBean item = mItem;
        java.lang.String ownerInfoUserName = null;
        java.lang.String content = null;
        java.lang.String typeName = null;

        // 0x5 is item (0x1) or full invalidate (0x4); flag 0x2 is never set, since setS marks
        // nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.addDate
                    addDate = item.getAddDate();
                    // read item.ownerInfo
                    ownerInfo = item.getOwnerInfo();
                    // read item.content
                    content = item.getContent();
                    // read item.typeName
                    typeName = item.getTypeName();
                    // read item.status
                    androidxDatabindingEmptyDataBindingDataBindingDefaultItemStatus11 = item.getStatus();
                }


                // ownerInfo is still null here when item is null, so both owner strings stay null.
                if (ownerInfo != null) {
                    // read item.ownerInfo.buildName
                    buildName = ownerInfo.getBuildName();
                    // read item.ownerInfo.userName
                    ownerInfoUserName = ownerInfo.getUserName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAfterSaleListTvAddress, buildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAfterSaleListTvContent, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAfterSaleListTvDate, addDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAfterSaleListTvName, ownerInfoUserName);
            // Status goes through the app's own static adapter instead of setText; with a null
            // item it receives 0.
            com.lorlaren.common_code.pages.aftersale.homelist.support.Binding.setAfterSaleListStatus(this.itemAfterSaleListTvStatus, androidxDatabindingEmptyDataBindingDataBindingDefaultItemStatus11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAfterSaleListTvTitle, typeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): s
        flag 2 (0x4L): null
    flag mapping end*/
}
