/*
 * Concrete binding for new_material_fragment that connects the view model's onRefreshCommand to
 * the SwipyRefreshLayout. setViewModel ORs in bit 0x1 and invalidateAll sets bit 0x2. Either bit
 * makes executeBindings read the command and pass it to
 * refreshLayout.ViewAdapter.onRefreshCommand. The other four views are only located and stored.
 * The flags are read and cleared under the object's lock, so a model set during a pass marks
 * another pass instead of being lost.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class NewMaterialFragmentBindingImpl extends NewMaterialFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // swipyContainer, slot 1, is absent from this map; it is found through the tag that the
        // constructor later clears.
        sViewsWithIds.put(R.id.type_recycler, 2);
        sViewsWithIds.put(R.id.recycler_cate, 3);
        sViewsWithIds.put(R.id.recycerview, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NewMaterialFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = root at slot 0, the refresh layout at 1 and the four ids above at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewMaterialFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are filled by slot number: emptyView 5, recycerview 4, recyclerCate 3,
        // swipyContainer 1, typeRecycler 2.
        super(bindingComponent, root, 0
            , (com.raltetor.base.common.widget.EmptyViewNoData) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the tag that located the refresh layout, since mapping is finished.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the refresh layout receives a command (null if no model is set
        // yet) before any setViewModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits is harmless: executeBindings tests 0x3L, so bit 0x2 alone
                // covers the viewModel case too.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. An object
        // of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.servecemanifest.material.NewMaterialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.servecemanifest.material.NewMaterialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that viewModel changed, then the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset in one locked step, so a flag set after this point triggers a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.servecemanifest.material.NewMaterialViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand onRefreshCommand = null;

        // Tests both bits: 0x1 for a new model and 0x2 for invalidate-all. With a null model the
        // command stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    onRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every pass where either bit was set, so the refresh layout always holds
            // the current command, even when it is null.
            com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, onRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
