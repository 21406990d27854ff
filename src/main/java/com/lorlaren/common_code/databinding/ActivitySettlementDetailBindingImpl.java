/*
 * Wires the settlement detail layout to its binding. mapBindings walks the inflated tree into a
 * 21-slot array, with slot 0 for the root LinearLayout and slots 1 to 20 for the id'd views, and
 * the private constructor casts those slots into the twenty parent fields. Apart from storing a
 * view model, the class drives no view. executeBindings only clears the dirty flags, so no view
 * content is set from the view model here.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivitySettlementDetailBindingImpl extends ActivitySettlementDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from head_view at 1 to tv_blue_btn at 20. The 21 passed to mapBindings is
     * that highest slot plus one, which leaves slot 0 for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.swipy_container, 2);
        sViewsWithIds.put(R.id.txt_money, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_failed_reason, 6);
        sViewsWithIds.put(R.id.vos_recyclerview, 7);
        sViewsWithIds.put(R.id.attachment_linlayout, 8);
        sViewsWithIds.put(R.id.attachment_recyclerview, 9);
        sViewsWithIds.put(R.id.indenture_attachment_linlayout, 10);
        sViewsWithIds.put(R.id.indenture_attachment_recyclerview, 11);
        sViewsWithIds.put(R.id.audio_process_linlayout, 12);
        sViewsWithIds.put(R.id.id_audio_text, 13);
        sViewsWithIds.put(R.id.audio_process_recyclerview, 14);
        sViewsWithIds.put(R.id.tv_txt_complete_date, 15);
        sViewsWithIds.put(R.id.tv_pay_type_name, 16);
        sViewsWithIds.put(R.id.tv_add_date, 17);
        sViewsWithIds.put(R.id.tv_complete_date, 18);
        sViewsWithIds.put(R.id.ll_blue_btn, 19);
        sViewsWithIds.put(R.id.tv_blue_btn, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettlementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent constructor's field order, so slots appear out of
        // sequence: attachmentLinlayout takes slot 8 and headView takes slot 1. Each cast type
        // must match the view class in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (com.lorlaren.common_code.widget.DrawableCenterTextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag. setRootTag then records this binding on the root view so it can
        // be recovered from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are written under the instance lock, the same lock that
                // executeBindings and hasPendingBindings take, so a reset cannot interleave with
                // this write.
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
            setViewModel((com.lorlaren.common_code.pages.supplier.settlement.SettlementDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.supplier.settlement.SettlementDetailViewModel ViewModel) {
        // Only keeps the reference. executeBindings reads nothing from it, so setting a new model
        // changes no view.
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
}
