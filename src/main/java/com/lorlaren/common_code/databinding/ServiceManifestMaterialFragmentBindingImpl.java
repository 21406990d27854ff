/*
 * Builds the concrete binding for the material list screen. The public constructor walks the
 * inflated view tree once with mapBindings and hands the views it finds to the abstract parent. It
 * then attaches this binding to the root view and marks it dirty. The only state is the dirty-flag
 * word, guarded by synchronizing on this: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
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
 * Looks up the views of service_manifest_material_fragment. No view property is bound, so a
 * binding pass changes nothing on screen.
 */
public class ServiceManifestMaterialFragmentBindingImpl extends ServiceManifestMaterialFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so these three ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.recycerview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceManifestMaterialFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the bindings array: the root plus the three views listed in
        // sViewsWithIds, in slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceManifestMaterialFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 watched observable fields, which is why onFieldChange has nothing to handle.
        // The casts take slots 2, 3 and 1 to match the parent's parameter order of emptyView,
        // recycerview and refreshLayout.
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.EmptyViewNoData) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flags end up as
        // 0x2 and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
            // A value of any other type fails this cast with a ClassCastException; null passes.
            setViewModel((com.lorlaren.common_code.pages.servecemanifest.material.MaterialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.servecemanifest.material.MaterialViewModel ViewModel) {
        // Only stores the model. No flag is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reports false until the
            // next invalidateAll.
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
