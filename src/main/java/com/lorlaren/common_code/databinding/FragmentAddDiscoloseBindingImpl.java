/*
 * Concrete binding for the add-disclose layout, where no view expression reads the view model.
 * setViewModel only stores the model and executeBindings only clears the dirty bits. The
 * constructor maps the view tree into seven slots, hands them to the base class and calls
 * invalidateAll. As a result, hasPendingBindings reports true until the first pass runs.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentAddDiscoloseBindingImpl extends FragmentAddDiscoloseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is kept for the root LinearLayout, which is found by its binding tag rather than
        // an id entry here.
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.tv_disclose_date, 2);
        sViewsWithIds.put(R.id.et_des_audit, 3);
        sViewsWithIds.put(R.id.gv_photos_audit, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.button_next, 6);
    }

    public FragmentAddDiscoloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six id'd views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAddDiscoloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lorlaren.common_code.widget.WJBlueButton) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId) bindings[4]
                , (com.raltetor.base.common.widget.HeadView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // llRefreshLayoutBase is slot 0, the root, so this clears the tag mapBindings used to find
        // it.
        this.llRefreshLayoutBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the variable-free flag, enough for hasPendingBindings to return true and a
            // pass to run.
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
        // Any id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.site.disclose.AddDiscloseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.site.disclose.AddDiscloseViewModel ViewModel) {
        // No dirty bit is set and no rebind requested, because executeBindings writes nothing from
        // the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits ends the pending state; no view is written.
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
