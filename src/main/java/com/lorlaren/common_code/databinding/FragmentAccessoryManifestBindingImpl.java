/*
 * Binds the accessory-manifest fragment layout to its view model, and the only view expression is
 * the refresh command on the swipe container. The public constructor maps the inflated view tree
 * into an eight-slot array using the ids in sViewsWithIds. The private constructor casts those
 * slots into the base class's view fields and schedules a first pass. Setting the view model
 * raises dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the dirty bits
 * and, when either bit is set, passes the model's onRefreshCommand to the refresh-layout adapter.
 * mDirtyFlags is only touched while synchronized on the binding.
 */
package com.lorlaren.common_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentAccessoryManifestBindingImpl extends FragmentAccessoryManifestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each entry gives a layout id its slot in the bindings array; slots 0 and 1 (root frame
        // and swipe container) carry binding tags instead of an entry here.
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.wj_bottom_btn, 3);
        sViewsWithIds.put(R.id.ll_dim_empty, 4);
        sViewsWithIds.put(R.id.img_tip, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.wjbtn_dim_empty, 7);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAccessoryManifestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size, slots 0 through 7, one more than the highest slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentAccessoryManifestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (com.lorlaren.common_code.widget.WJBottomButton) bindings[3]
                , (com.lorlaren.common_code.widget.WJBlueButton) bindings[7]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags mapBindings used to locate the root frame and the swipe container.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        // Stores this binding on the root view so binding lookups on that view return it.
        setRootTag(root);
        // Forces a first pass so the refresh command, even a null one, is pushed to the swipe
        // container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the flag tied to no variable; it still falls inside executeBindings' 0x3
            // mask, so a full invalidation rebinds the command even if no view model was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false to tell the caller the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.servecemanifest.accessory.AccessoryManifestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.servecemanifest.accessory.AccessoryManifestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so nothing can make this
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setViewModel arriving mid-pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.servecemanifest.accessory.AccessoryManifestViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand onRefreshCommandGetViewModel = null;

        // Example: after only setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // command is rebound; after invalidateAll it is 0x2, same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the command stays null and the adapter is still called with
                // null.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    onRefreshCommandGetViewModel = viewModel.onRefreshCommand;
                }


                com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter.onRefreshCommand(this.swipyContainer, onRefreshCommandGetViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
