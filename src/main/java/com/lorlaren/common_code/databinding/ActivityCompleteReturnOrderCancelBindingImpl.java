/*
 * Concrete binding for the order-cancel layout. The public constructor has the library collect the
 * layout's views into a six-slot array using the id table, and the private constructor hands the
 * typed views to the superclass. Rebind state lives in one lock-guarded dirty-flag word that
 * invalidateAll sets and executeBindings clears. The view model is only stored and never written
 * into views.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCompleteReturnOrderCancelBindingImpl extends ActivityCompleteReturnOrderCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the ids take slots 1 to 5 and mapBindings needs six
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.ll_marker_file_bg, 2);
        sViewsWithIds.put(R.id.blet_mark, 3);
        sViewsWithIds.put(R.id.tv_count_info, 4);
        sViewsWithIds.put(R.id.bottombtn, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCompleteReturnOrderCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteReturnOrderCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the EditText from slot
        // 3 comes first, then the button from slot 5, then the head view from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[5]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the inflation tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds its all-ones start value here; this call replaces it with 0x2L
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Any other variable id makes this method return false; a value of the wrong type for
            // BR.viewModel throws ClassCastException.
            setViewModel((com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompletereturnOrderCancelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompletereturnOrderCancelViewModel ViewModel) {
        // Stores the reference only, with no dirty bit and no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending flag without touching any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so field changes never request a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
