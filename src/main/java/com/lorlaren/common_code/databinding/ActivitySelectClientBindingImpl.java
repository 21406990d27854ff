/*
 * Concrete binding for the client selection layout: it finds eight views and stores them in the
 * base class fields, and it evaluates no expressions. setViewmodel only keeps the reference and
 * executeBindings only clears the flags, so the view model pushes no values into any view here.
 * invalidateAll and hasPendingBindings share one locked dirty-flag field, and only the first pass
 * after construction has work to mark.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivitySelectClientBindingImpl extends ActivitySelectClientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 2 to 7 are found by id. Slot 0, the root, and slot 1, the refresh container, are
        // found by their binding tags.
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.ll_container, 3);
        sViewsWithIds.put(R.id.wj_search_bar_view, 4);
        sViewsWithIds.put(R.id.rl_back, 5);
        sViewsWithIds.put(R.id.head_left_text, 6);
        sViewsWithIds.put(R.id.horizon_rv_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, and the casts below reach up to index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order. For example, slot 6, the
        // head text, comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.raltetor.base.common.widget.HeadView) bindings[2]
            , (com.lorlaren.common_code.widget.HorizonRecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (com.lorlaren.common_code.widget.WJSearchBarView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find these two views once they are held in fields.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Sets 0x2 so a first pass is pending right after construction.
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
        // Matches only BR.viewmodel. The BR.viewModel id used by other layouts returns false here.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorlaren.common_code.pages.client.SelectClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorlaren.common_code.pages.client.SelectClientViewModel Viewmodel) {
        // Only stores the reference. No flag is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads any value, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
