/*
 * Binds the cash agree-reason screen layout. A static table gives each identified view a slot, the
 * public constructor has mapBindings walk the inflated tree into an 8-slot array, and the private
 * constructor hands those slots to the superclass fields. The view model can be set through
 * setVariable or setViewModel, but no view reads from it, so a rebind only clears the pending
 * flags.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.viewmodel.CashAgreeReasonViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;

public class ActivityCashAgreeReasonBindingImpl extends ActivityCashAgreeReasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each layout ID maps to its slot in the array built by mapBindings; slot 0 is kept for
        // the root, so the IDs are numbered from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.ll_return_back_divider, 2);
        sViewsWithIds.put(R.id.tv_title_txt, 3);
        sViewsWithIds.put(R.id.et_remark, 4);
        sViewsWithIds.put(R.id.tv_photo_txt, 5);
        sViewsWithIds.put(R.id.gv_photos, 6);
        sViewsWithIds.put(R.id.wj_btn, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCashAgreeReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 plus the seven IDs in sViewsWithIds, in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCashAgreeReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, slot 4
        // (et_remark) is passed first as the EditText. Zero local fields means no observable is
        // tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (AddImageGridLastButtonWithRsId) bindings[6]
            , (HeadView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (WJBlueButton) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be looked up from the view, then invalidateAll
        // schedules the first pass once every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full invalidation; with nothing bound, executeBindings only
                // clears it.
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
            setViewModel((CashAgreeReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CashAgreeReasonViewModel ViewModel) {
        // Only stores the reference: no dirty flag is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every flag makes hasPendingBindings return false; there are no view
            // expressions to apply.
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
