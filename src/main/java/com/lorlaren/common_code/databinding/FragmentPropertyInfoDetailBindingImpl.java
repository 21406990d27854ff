/*
 * Concrete binding for the property info detail layout: it locates the twenty-two views, hands
 * them to the base class and binds no expressions. setViewModel only stores the reference.
 * invalidateAll sets a flag and schedules executeBindings, which just clears mDirtyFlags. The view
 * model is therefore held for callers of getViewModel, and this class writes nothing from it into
 * the views.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentPropertyInfoDetailBindingImpl extends FragmentPropertyInfoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array below; each view except the root is found by id,
        // and the root, llRefreshLayoutBase, takes slot 0.
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.scroll_container, 2);
        sViewsWithIds.put(R.id.tv_customer_name, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_customer_address, 5);
        sViewsWithIds.put(R.id.gv_photos, 6);
        sViewsWithIds.put(R.id.et_des, 7);
        sViewsWithIds.put(R.id.gv_photos_audit, 8);
        sViewsWithIds.put(R.id.tv_des_audit, 9);
        sViewsWithIds.put(R.id.ll_audit_info, 10);
        sViewsWithIds.put(R.id.iv_image, 11);
        sViewsWithIds.put(R.id.tv_audit_result, 12);
        sViewsWithIds.put(R.id.tv_data_time, 13);
        sViewsWithIds.put(R.id.tv_audit_name, 14);
        sViewsWithIds.put(R.id.tv_audit_desc, 15);
        sViewsWithIds.put(R.id.ll_confirm, 16);
        sViewsWithIds.put(R.id.tv_confirm, 17);
        sViewsWithIds.put(R.id.tv_confirm_date, 18);
        sViewsWithIds.put(R.id.ll_resubmit_button, 19);
        sViewsWithIds.put(R.id.tv_button_resubmit, 20);
        sViewsWithIds.put(R.id.btn_audit, 21);
    }

    public FragmentPropertyInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, because ids use 1 to 21 and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order:
        // btnAudit comes first from slot 21, and tvStatus comes last from slot 4.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (com.lorlaren.common_code.widget.gridimage.GridImageView) bindings[6]
            , (com.lorlaren.common_code.widget.gridimage.GridImageView) bindings[8]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.lorlaren.common_code.widget.WJSemicircleLabel) bindings[4]
            );
        // The root is the one view not looked up by id, and its tag is reset once it is captured.
        this.llRefreshLayoutBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; since there are no expressions, executeBindings just clears
                // it, and hasPendingBindings then returns false.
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
        // Any other variable id returns false and leaves the value unused.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.site.propertyInfo.PropertyInfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.site.propertyInfo.PropertyInfoDetailViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings does not change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flags is the whole pass.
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
