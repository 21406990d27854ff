/*
 * Holds the views of the report value detail screen. The constructor maps the root and thirteen
 * id-mapped views into 14 slots and passes them to the parent class. A single dirty-flag word
 * tracks whether a pass is pending: invalidateAll sets the catch-all bit, and executeBindings
 * clears it. setVariable accepts only the viewModel id, and the model is stored without being
 * read.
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
 * Looks up the views of activity_report_value_detail. No view property is bound, so a binding pass
 * changes nothing on screen.
 */
public class ActivityReportValueDetailBindingImpl extends ActivityReportValueDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 13. With the root at 0, mapBindings below is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.cv_client_info, 3);
        sViewsWithIds.put(R.id.cl_add_brand, 4);
        sViewsWithIds.put(R.id.cl_add_brand_list, 5);
        sViewsWithIds.put(R.id.tv_report_value_title, 6);
        sViewsWithIds.put(R.id.tv_link_des, 7);
        sViewsWithIds.put(R.id.tv_current_money, 8);
        sViewsWithIds.put(R.id.wj_blue_button, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.tv_amount, 11);
        sViewsWithIds.put(R.id.ll_list_container, 12);
        sViewsWithIds.put(R.id.ll_head_container, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReportValueDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReportValueDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Arguments follow the parent's parameter order, so
        // slots are read out of order, starting with slot 4, the cl_add_brand view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lorlaren.common_code.widget.ClientInfoView) bindings[3]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[9]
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
                // 0x2 is flag 1, the catch-all bit. Flag 0, for viewModel, stays clear after a
                // full invalidate.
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
        // Only BR.viewModel is accepted, and any other id returns false. For that id, a value of
        // another type fails the cast with ClassCastException, while null passes through.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.cash.viewmodel.ReportValueDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.cash.viewmodel.ReportValueDetailViewModel ViewModel) {
        // Stores the model only. No flag is raised and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes the word under the shared lock, after which hasPendingBindings returns false.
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
