/*
 * Concrete binding for the overdue detail layout. The public constructor has
 * ViewDataBinding.mapBindings collect the views into a 22-slot array, guided by a static table
 * from view id to slot. The private constructor then passes those slots to the base class by
 * position. A long of dirty flags, read and written under the instance lock, is what
 * hasPendingBindings reports; executeBindings writes nothing to the views and only clears it.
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

public class FragmentOverdueDetailBindingImpl extends FragmentOverdueDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 21 come from this table; slot 0 has no entry and the private constructor reads it
     * as llRefreshLayoutBase.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.scroll_container, 2);
        sViewsWithIds.put(R.id.tv_customer_name, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_customer_address, 5);
        sViewsWithIds.put(R.id.tv_type_name, 6);
        sViewsWithIds.put(R.id.ll_des_audit, 7);
        sViewsWithIds.put(R.id.tv_des_audit, 8);
        sViewsWithIds.put(R.id.ll_pic_path, 9);
        sViewsWithIds.put(R.id.rv_file_list, 10);
        sViewsWithIds.put(R.id.tv_disclose_date, 11);
        sViewsWithIds.put(R.id.ll_audit_info, 12);
        sViewsWithIds.put(R.id.iv_image, 13);
        sViewsWithIds.put(R.id.tv_audit_result, 14);
        sViewsWithIds.put(R.id.tv_data_time, 15);
        sViewsWithIds.put(R.id.tv_audit_name, 16);
        sViewsWithIds.put(R.id.tv_audit_desc, 17);
        sViewsWithIds.put(R.id.ll_confirm, 18);
        sViewsWithIds.put(R.id.tv_confirm, 19);
        sViewsWithIds.put(R.id.tv_confirm_date, 20);
        sViewsWithIds.put(R.id.btn_audit, 21);
    }
    /**
     * All bits set at first, but the constructor overwrites this with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentOverdueDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, covering slot 0 plus the 21 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentOverdueDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange can return false; each cast must match the view type at its slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.lorlaren.common_code.widget.WJBlueButton) bindings[21]
                , (com.raltetor.base.common.widget.HeadView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (com.lorlaren.common_code.widget.WJSemicircleLabel) bindings[4]
                , (android.widget.TextView) bindings[6]
                );
        // Clears the tag mapBindings used to find this view.
        this.llRefreshLayoutBase.setTag(null);
        // Records this binding on the root view so a later bind on that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; in this class any nonzero value just means a pass is
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately.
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
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored,
        // while a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.site.overdue.OverdueDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.site.overdue.OverdueDetailViewModel ViewModel) {
        // Only stores the reference: no dirty bit, notifyPropertyChanged or rebind follows, so
        // listeners on BR.viewModel hear nothing from this setter.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
