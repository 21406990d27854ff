/*
 * Resolves the head view, HorizonOrderTab, add-order TextView and ViewPager of
 * fragment_order_back_manage and keeps an OrderBackManageViewModel in the inherited field. The
 * constructor's invalidateAll sets flag 0x2 and requests one pass, and executeBindings only clears
 * the flags. Because setViewModel neither sets a flag nor requests a rebind, the model's contents
 * never reach the views through this binding.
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
 * Looks up the views of fragment_order_back_manage. No view property is bound, so a binding pass
 * changes nothing on screen.
 */
public class FragmentOrderBackManageBindingImpl extends FragmentOrderBackManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four id entries fill slots 1 to 4 and the root LinearLayout takes slot 0, which is why
        // mapBindings is given a size of 5.
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.tv_add_order, 3);
        sViewsWithIds.put(R.id.horizon_rv_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderBackManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBackManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order: head view 1, tab 4,
        // text view 3, pager 2.
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (com.lorlaren.common_code.widget.HorizonOrderTab) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag from the root so that only the binding tag set next remains.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full refresh, so it overwrites the flags rather than being
                // combined with them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any flag is set; after construction that lasts until the
        // first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderBackManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderBackManageViewModel ViewModel) {
        // Assigns directly with no flag, notification or rebind, so observers of the binding are
        // not told of the change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Shares its lock with hasPendingBindings, so both see the same flag value.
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
