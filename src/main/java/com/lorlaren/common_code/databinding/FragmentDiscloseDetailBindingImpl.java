/*
 * Binds the disclose-detail fragment layout to its view fields. A static table gives each view
 * with an id a slot. The constructor maps the inflated tree into a 23-slot array and passes each
 * slot, cast to its widget type, to the parent's view fields. Only one variable, the view model,
 * is accepted, and setViewModel just stores it; executeBindings only clears the dirty bits, so no
 * view is written from the model here. invalidateAll, hasPendingBindings and executeBindings share
 * the dirty-flag state under the instance lock.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentDiscloseDetailBindingImpl extends FragmentDiscloseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 1 to 22 in the bindings array. Slot 0 holds the root, which has
        // no entry here, so the size given to mapBindings must stay one more than the highest
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.scroll_container, 2);
        sViewsWithIds.put(R.id.tv_customer_name, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_customer_address, 5);
        sViewsWithIds.put(R.id.tv_disclose_date, 6);
        sViewsWithIds.put(R.id.ll_des_audit, 7);
        sViewsWithIds.put(R.id.tv_des_audit, 8);
        sViewsWithIds.put(R.id.gv_photos_audit, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.ll_audit_info, 11);
        sViewsWithIds.put(R.id.iv_image, 12);
        sViewsWithIds.put(R.id.tv_audit_result, 13);
        sViewsWithIds.put(R.id.tv_data_time, 14);
        sViewsWithIds.put(R.id.tv_audit_name, 15);
        sViewsWithIds.put(R.id.tv_audit_desc, 16);
        sViewsWithIds.put(R.id.ll_confirm, 17);
        sViewsWithIds.put(R.id.tv_confirm, 18);
        sViewsWithIds.put(R.id.tv_confirm_date, 19);
        sViewsWithIds.put(R.id.ll_resubmit_button, 20);
        sViewsWithIds.put(R.id.tv_button_resubmit, 21);
        sViewsWithIds.put(R.id.btn_audit, 22);
    }

    public FragmentDiscloseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots cover indices 0 to 22. A smaller count would make the casts below read past
        // the array and throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDiscloseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position and many share the TextView type, so a reordered argument
        // would still compile but swap fields. Each index comes from the table above; for example,
        // head_view was put at 1, so bindings[1] becomes the HeadView. The 0 is the count of
        // observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[22]
            , (com.lorlaren.common_code.widget.gridimage.GridImageView) bindings[9]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.lorlaren.common_code.widget.WJSemicircleLabel) bindings[4]
            );
        // Slot 0, the root layout, has its tag cleared after mapping. setRootTag then records this
        // binding on the root view so it can be found from that view later.
        this.llRefreshLayoutBase.setTag(null);
        setRootTag(root);
        // Leaves the dirty state non-zero and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits initial value with bit 1 (0x2) alone, the flag that stands
                // for a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for example 0x2 right after construction, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is known; any other id returns false, so the caller can tell the
        // layout does not declare that variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.site.disclose.DiscloseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.site.disclose.DiscloseDetailViewModel ViewModel) {
        // Only stores the reference, with no dirty bit and no rebind request. getViewModel returns
        // it, but no view changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing all bits under the lock is what makes hasPendingBindings report false
            // afterwards; no view is updated.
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
