/*
 * Locates the head view and description text of fragment_msg_unknown_page and keeps the view model
 * only as a field. setViewModel stores it without setting a dirty bit or requesting a rebind, and
 * executeBindings just clears the flags. The dirty flags therefore serve only hasPendingBindings
 * and the single pass that invalidateAll schedules.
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
 * Looks up the views of fragment_msg_unknown_page. No view property is bound, so a binding pass
 * changes nothing on screen.
 */
public class FragmentMsgUnknownPageBindingImpl extends FragmentMsgUnknownPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds head_view and slot 2 holds tv_description; slot 0 is the root LinearLayout,
        // which gives the array size of 3 used below.
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMsgUnknownPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMsgUnknownPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's lookup tag is cleared first, then setRootTag stores this binding on the root
        // so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes hasPendingBindings return true until the next pass clears it.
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
        // Returns true only for BR.viewModel, even though the stored value never reaches a view.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.message.MsgUnknownPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.message.MsgUnknownPageViewModel ViewModel) {
        // No notifyPropertyChanged or rebind follows, so listeners on this binding are not told of
        // the change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings in step with this pass.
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
