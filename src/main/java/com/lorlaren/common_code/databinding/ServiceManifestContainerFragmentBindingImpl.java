/*
 * Connects the service manifest container layout to its fifteen typed fields. The static table
 * assigns view ids to slots 1 through 15, and mapBindings returns a sixteen-slot array with the
 * root RelativeLayout in slot 0. The private constructor reorders those slots into the base
 * constructor's parameter order. With no bindable variable, setVariable accepts any id without
 * storing anything, and executeBindings only resets the dirty flags, read and written under a lock
 * on this instance.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlaren.common_code.R;

public class ServiceManifestContainerFragmentBindingImpl extends ServiceManifestContainerFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of this table, not the field order; for example iv_icon_material
        // is slot 8 and becomes the constructor's first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.rl_project_selected, 2);
        sViewsWithIds.put(R.id.tv_project_selected, 3);
        sViewsWithIds.put(R.id.iv_icon_project, 4);
        sViewsWithIds.put(R.id.tv_project_unselected, 5);
        sViewsWithIds.put(R.id.rl_material_selected, 6);
        sViewsWithIds.put(R.id.tv_material_selected, 7);
        sViewsWithIds.put(R.id.iv_icon_material, 8);
        sViewsWithIds.put(R.id.tv_material_unselected, 9);
        sViewsWithIds.put(R.id.rl_accessory, 10);
        sViewsWithIds.put(R.id.tv_accessory_selected, 11);
        sViewsWithIds.put(R.id.tv_accessory_unselected, 12);
        sViewsWithIds.put(R.id.tv_quote_selected, 13);
        sViewsWithIds.put(R.id.tv_quote_unselected, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ServiceManifestContainerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 equals root slot 0 plus the fifteen ids above, so slot 15 is the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ServiceManifestContainerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field type in base order: slot 8 to ivIconMaterial, slot 4 to
        // ivIconProject, slot 10 to rlAccessory, and so on through slot 15 to viewPager.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.lorlaren.common_code.widget.UnscrollableViewPager) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the single bit 0x1L is enough to mark a pending rebind.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, since this class declares no variable
        // field.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind: no view is written, and hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
