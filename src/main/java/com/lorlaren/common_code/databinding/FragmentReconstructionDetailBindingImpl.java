/*
 * Concrete binding for the reconstruction detail layout: it finds twenty-three views, passes them
 * to the base class and binds no expressions. The view model given to setViewModel is only kept
 * for getViewModel. invalidateAll sets one flag and schedules executeBindings, which just clears
 * mDirtyFlags, so no view is written from the model in this class.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentReconstructionDetailBindingImpl extends FragmentReconstructionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array; ids take slots 1 to 22, and the root,
        // llRefreshLayoutBase, takes slot 0 without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.scroll_container, 2);
        sViewsWithIds.put(R.id.tv_customer_name, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_customer_address, 5);
        sViewsWithIds.put(R.id.tv_type_name, 6);
        sViewsWithIds.put(R.id.tv_start_date, 7);
        sViewsWithIds.put(R.id.tv_end_date, 8);
        sViewsWithIds.put(R.id.ll_des_audit, 9);
        sViewsWithIds.put(R.id.tv_des_audit, 10);
        sViewsWithIds.put(R.id.gv_photos_audit, 11);
        sViewsWithIds.put(R.id.ll_pic_path, 12);
        sViewsWithIds.put(R.id.rv_file_list, 13);
        sViewsWithIds.put(R.id.ll_audit_info, 14);
        sViewsWithIds.put(R.id.iv_image, 15);
        sViewsWithIds.put(R.id.tv_audit_result, 16);
        sViewsWithIds.put(R.id.tv_data_time, 17);
        sViewsWithIds.put(R.id.tv_audit_name, 18);
        sViewsWithIds.put(R.id.tv_audit_desc, 19);
        sViewsWithIds.put(R.id.ll_confirm, 20);
        sViewsWithIds.put(R.id.tv_confirm, 21);
        sViewsWithIds.put(R.id.tv_confirm_date, 22);
    }

    public FragmentReconstructionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: 22 id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentReconstructionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order:
        // gvPhotosAudit comes first from slot 11, and tvTypeName comes last from slot 6.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.gridimage.GridImageView) bindings[11]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.lorlaren.common_code.widget.WJSemicircleLabel) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root, the one view not found by id, has its tag reset after capture.
        this.llRefreshLayoutBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings clears; after that pass
                // hasPendingBindings returns false.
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
        // Only the viewModel id is accepted; for any other id the method returns false and ignores
        // the value.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.site.reconstruction.ReconstructionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.site.reconstruction.ReconstructionDetailViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so pending
        // state is unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags is all this pass does.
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
