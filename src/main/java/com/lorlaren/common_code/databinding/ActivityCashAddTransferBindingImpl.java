/*
 * Concrete add-transfer binding that finds all 21 id-carrying views in a single tree walk and
 * passes them to the parent constructor. Its root is a LinearLayout. The layout has no
 * expressions, so the flag cycle is kept minimal: invalidateAll sets a pending bit and requests a
 * rebind, executeBindings clears the bit, and storing a view model leaves every view untouched.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCashAddTransferBindingImpl extends ActivityCashAddTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts carry their own bindings.
        sIncludes = null;
        // Assigns ids to slots 1 through 21, with slot 0 reserved for the root, which is why
        // mapBindings is asked for 22 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.sl_content, 2);
        sViewsWithIds.put(R.id.cslv_customer, 3);
        sViewsWithIds.put(R.id.cslv_from, 4);
        sViewsWithIds.put(R.id.tv_from_title, 5);
        sViewsWithIds.put(R.id.iv_from_right_arrow, 6);
        sViewsWithIds.put(R.id.tv_from_content, 7);
        sViewsWithIds.put(R.id.cslv_to, 8);
        sViewsWithIds.put(R.id.tv_to_title, 9);
        sViewsWithIds.put(R.id.iv_to_right_arrow, 10);
        sViewsWithIds.put(R.id.tv_to_content, 11);
        sViewsWithIds.put(R.id.tv_money_flag, 12);
        sViewsWithIds.put(R.id.et_money_amount, 13);
        sViewsWithIds.put(R.id.tv_money_hint, 14);
        sViewsWithIds.put(R.id.tv_max_trans, 15);
        sViewsWithIds.put(R.id.et_remark, 16);
        sViewsWithIds.put(R.id.gv_photos, 17);
        sViewsWithIds.put(R.id.ll_pic_path, 18);
        sViewsWithIds.put(R.id.tv_photo_txt, 19);
        sViewsWithIds.put(R.id.rv_file_list, 20);
        sViewsWithIds.put(R.id.tv_confirm, 21);
    }
    /**
     * The root LinearLayout, taken from slot 0; it is kept so its plain tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCashAddTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 22-entry array according to sViewsWithIds. For example,
        // tv_max_trans goes to bindings[15] and becomes tvMaxTrans, the 16th view argument passed
        // to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCashAddTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked. The casts follow the parent's
        // parameter order, so slots are read out of sequence: bindings[3] first for cslvCustomer,
        // and bindings[9] last for tvToTitle.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.pages.cash.CashSelectLineView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId) bindings[17]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ScrollView) bindings[2]
            , (com.lorlaren.common_code.widget.DrawableCenterTextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Field initializers have run by now, so mDirtyFlags already holds all ones until
        // invalidateAll sets it to 0x2.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root, and then setRootTag records this binding on the root
        // so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Hands the work to the base class, which schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronizes on the same object as the writers, so a flag written on another thread is
        // visible.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims only BR.viewModel and reports false for every other id. A wrongly typed value
        // fails the cast with ClassCastException, while null is accepted.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.cash.viewmodel.CashAddTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.cash.viewmodel.CashAddTransferViewModel ViewModel) {
        // Stores the reference and nothing else. No flag is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can arrive here; false means no rebind
        // is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Touches no view. Resetting the flags to 0 is all this does, and hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
