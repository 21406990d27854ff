/*
 * Concrete binding for the add-order-notice layout, whose views read nothing from the view model.
 * setViewModel only stores the model and executeBindings only clears the dirty bits. The
 * constructor maps ten slots from the view tree, passes slots 1 to 9 to the base class, and keeps
 * slot 0 as the root. It then calls invalidateAll so one pass is pending.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentAddOrderNoticeBindingImpl extends FragmentAddOrderNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 9; slot 0 is the root LinearLayout, found by its binding tag.
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.recycer_type, 2);
        sViewsWithIds.put(R.id.ll_date, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.ll_notice_supplier, 5);
        sViewsWithIds.put(R.id.sb_notice_supplier, 6);
        sViewsWithIds.put(R.id.ll_notice_service_team, 7);
        sViewsWithIds.put(R.id.do_user_list, 8);
        sViewsWithIds.put(R.id.btn_blue, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddOrderNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine id'd views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAddOrderNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (com.lorlaren.common_code.widget.WJBlueButton) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.raltetor.base.common.widget.HeadView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.lorlaren.common_code.widget.SwicthButton) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the variable-free flag so a pass is pending and hasPendingBindings returns
            // true.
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
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.notice.AddOrderNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.notice.AddOrderNoticeViewModel ViewModel) {
        // No dirty bit or rebind follows, since no expression depends on the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the bits is the whole pass; no view is written.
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
