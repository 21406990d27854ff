/*
 * Binds the search screen layout to typed view fields. A static table assigns three view ids to
 * slots 1 to 3, and mapBindings fills a four-slot array with the root in slot 0. The private
 * constructor then casts those slots into the base class fields. A view model given through setVm
 * or setVariable is only stored, and executeBindings only clears the dirty flags, so no view is
 * updated from it. Every read and write of the dirty flags locks on this instance.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class SearchFragmentBindingImpl extends SearchFragmentBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices the private constructor reads; slot 0 is not
        // listed because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.wj_search_bar_view, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the returned array: the root in slot 0 plus the three ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are watched, which is why onFieldChange returns
        // false. Arguments follow the base constructor's order, so slot 3 comes first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorlaren.common_code.widget.WJSearchBarView) bindings[2]
            );
        // searchMyCustomer is the root ConstraintLayout from slot 0; its tag is cleared before
        // setRootTag stores this binding on the root.
        this.searchMyCustomer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit this class sets; any nonzero value makes hasPendingBindings
                // report true.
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
        // Only BR.vm is handled. Any other id returns false and leaves the model unchanged, while
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.SearchViewModel) variable); 
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.SearchViewModel Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets the bit
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
