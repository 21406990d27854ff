/*
 * Generated binding for the create/edit client screen. A static id-to-slot table lets mapBindings
 * collect 13 views in one walk of the tree. The constructor hands twelve of them to the base
 * class, keeps the root, and schedules a first rebind. The layout holds no binding expressions, so
 * executeBindings only clears the dirty flag.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class ActivityCreateEditClientBindingImpl extends ActivityCreateEditClientBinding {

    /**
     * No included layouts carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, with no id entry; the twelve ids fill slots 1 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.wj_owner_name, 2);
        sViewsWithIds.put(R.id.tv_sex, 3);
        sViewsWithIds.put(R.id.tv_sex_content, 4);
        sViewsWithIds.put(R.id.rg_gender, 5);
        sViewsWithIds.put(R.id.rb_male, 6);
        sViewsWithIds.put(R.id.rb_female, 7);
        sViewsWithIds.put(R.id.wj_mobile_phone, 8);
        sViewsWithIds.put(R.id.wj_building_name, 9);
        sViewsWithIds.put(R.id.wj_house_number, 10);
        sViewsWithIds.put(R.id.wj_building_address, 11);
        sViewsWithIds.put(R.id.wjbb_submit, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateEditClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root plus the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateEditClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots are picked by the table, for example rbFemale is bindings[7]
        // since rb_female maps to 7, and wjOwnerName is bindings[2].
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.HeadView) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[11]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[9]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[10]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[8]
            , (com.lorlaren.common_code.widget.WJEditRowView) bindings[2]
            , (com.lorlaren.common_code.widget.WJBlueButton) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag from inflation, then setRootTag ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a dirty bit set and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewmodel and returns false for anything else. The cast throws if the
        // value is not a CreateEditClientViewModel.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorlaren.common_code.pages.crm.client.CreateEditClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.lorlaren.common_code.pages.crm.client.CreateEditClientViewModel Viewmodel) {
        // Stores the reference without marking dirty or requesting a rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work a rebind does here is reset the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
