/*
 * Concrete binding for the decoration enterprise collaboration price layout. A static table
 * assigns each view ID an index, mapBindings fills an array from the view tree, and the private
 * constructor passes the array slots to the parent. No expression in this layout reads the view
 * model, so setViewModel only stores it, onFieldChange never reports a change and executeBindings
 * only clears mDirtyFlags. hasPendingBindings reports true while any dirty bit is set.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityAddDecorationEnterpriseCollaborationPriceBindingImpl extends ActivityAddDecorationEnterpriseCollaborationPriceBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view resource ID to its slot in the bindings array, and the constructor reads
        // those same slots. For example, R.id.head_view is put at 1, which is why bindings[1]
        // becomes headView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.ll_desc, 2);
        sViewsWithIds.put(R.id.et_desc, 3);
        sViewsWithIds.put(R.id.ll_money, 4);
        sViewsWithIds.put(R.id.et_money, 5);
        sViewsWithIds.put(R.id.ll_pic_path, 6);
        sViewsWithIds.put(R.id.rv_file_list, 7);
        sViewsWithIds.put(R.id.ll_brand, 8);
        sViewsWithIds.put(R.id.tv_brand, 9);
        sViewsWithIds.put(R.id.ll_sup, 10);
        sViewsWithIds.put(R.id.tv_sup, 11);
        sViewsWithIds.put(R.id.ll_time, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.wj_btn_add, 14);
        sViewsWithIds.put(R.id.fl_brand, 15);
        sViewsWithIds.put(R.id.bg_brand, 16);
        sViewsWithIds.put(R.id.recycler_brand, 17);
        sViewsWithIds.put(R.id.fl_sup, 18);
        sViewsWithIds.put(R.id.bg_sup, 19);
        sViewsWithIds.put(R.id.recycler_sup, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAddDecorationEnterpriseCollaborationPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots: index 0 for the root FrameLayout plus indices 1 to 20 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddDecorationEnterpriseCollaborationPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding
        // instance, so later lookups on the root find this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 1 (the null flag in the mapping below)
                // remains set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other ID yields false and leaves state
        // untouched. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.scm.collaborative.viewmodel.AddDecorationEnterpriseCollaborationPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.collaborative.viewmodel.AddDecorationEnterpriseCollaborationPriceViewModel ViewModel) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested, since no
        // view here depends on the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass, after which hasPendingBindings returns false.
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
