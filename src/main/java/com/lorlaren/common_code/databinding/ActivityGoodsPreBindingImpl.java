/*
 * Finds the views of the goods list layout and keeps swipyContainer's refresh handler in step with
 * the view model. mapBindings fills four slots: the root LinearLayout in 0, the refresh container
 * in 1, and the two id'd views in 2 and 3. A dirty bit is raised by setViewModel or invalidateAll,
 * and a rebind is requested. executeBindings then takes and clears the bits. It reads
 * onRefreshGoodsCommand from the view model and passes it to ViewAdapter.onRefreshCommand for the
 * container.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter;
import com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ActivityGoodsPreBindingImpl extends ActivityGoodsPreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh container has no entry because it is found by its binding tag in slot 1, not
        // by id; only the header and list are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGoodsPreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the tagged refresh container and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsPreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: swipyContainer comes from slot 1 though it is
        // the last argument.
        super(bindingComponent, root, 0
            , (HeadView) bindings[2]
            , (RecyclerView) bindings[3]
            , (SwipyRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that let mapBindings place this view in slot 1.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Called after the fields are set because the scheduled pass uses swipyContainer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the catch-all bit 0x2, so the next pass re-applies the refresh command even
                // if no view model is set.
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
        if (BR.viewModel == variableId) {
            setViewModel((GoodsStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing the field comes before raising the flag, so a pass triggered by this call sees the
     * new view model.
     */
    public void setViewModel(@Nullable GoodsStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is the viewModel bit in the mapping below; OR-ing keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding react to the new BR.viewModel value.
        notifyPropertyChanged(BR.viewModel);
        // Ends in a scheduled pass, so the refresh command updates on the next frame, not inside
        // this call.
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
            // Flags are copied and cleared under the lock, so a setViewModel arriving mid-pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsStoreViewModel viewModel = mViewModel;
        BindingCommand viewModelOnRefreshGoodsCommand = null;

        // 0x3 covers both bits, for example 0x1 after setViewModel or 0x2 after invalidateAll, and
        // either one re-reads the command.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the command null, and that null is still passed on
                // below.
                if (viewModel != null) {
                    // read viewModel.onRefreshGoodsCommand
                    viewModelOnRefreshGoodsCommand = viewModel.onRefreshGoodsCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every qualifying pass, even when the command is null.
            ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshGoodsCommand);
        }
    }
    /**
     * Starts with all bits set; the constructor narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
