/*
 * Binds PredictPriceViewModel.onRefreshCommandSpace to the swipyContainer refresh layout and
 * forwards work to the included title binding. Setters, the constructor and changes in the include
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the object lock, applies the refresh command when the view-model or full-refresh bit
 * is set, and always lets the include run its own bindings.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter;

public class FragmentPriceSpaceListBindingImpl extends FragmentPriceSpaceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The capacity 6 matches the six binding slots passed to mapBindings; the include inside
        // slot 1 gets slot 3 and the item_pricestore_deatil_total layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"item_pricestore_deatil_total"}, new int[]{3}, new int[]{R.layout.item_pricestore_deatil_total});
        sViewsWithIds = new SparseIntArray();
        // Only the two RecyclerViews are found by id; swipyContainer in slot 2 is located through
        // its binding tag instead.
        sViewsWithIds.put(R.id.rv_price_space_list, 4);
        sViewsWithIds.put(R.id.rv_price_detail_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPriceSpaceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPriceSpaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable field 0 for the included binding, which
        // onFieldChange uses as case 0.
        super(bindingComponent, root, 1
            , (com.lorlaren.common_code.databinding.ItemPricestoreDeatilTotalBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tags used to locate bound views during mapping, so they do not remain as
        // view tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipyContainer.setTag(null);
        // This registers the include so that changes it reports reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.llTitleContainer);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, leaves only the full-refresh bit set; it still passes
                // both 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so a full refresh also re-runs its bindings.
        llTitleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts in either this binding or the include.
        if (llTitleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; an object that is not a PredictPriceViewModel makes
        // the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.yxj.jcustomer.PredictPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.yxj.jcustomer.PredictPriceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the view-model bit makes executeBindings reapply the refresh command; a null
            // model clears it to null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the include can also observe lifecycle-aware data.
        llTitleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitleContainer((com.lorlaren.common_code.databinding.ItemPricestoreDeatilTotalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitleContainer(com.lorlaren.common_code.databinding.ItemPricestoreDeatilTotalBinding LlTitleContainer, int fieldId) {
        // Only a whole-binding change (BR._all) marks the include dirty; other field ids return
        // false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter racing with this method
            // sets bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlaren.common_code.pages.yxj.jcustomer.PredictPriceViewModel viewModel = mViewModel;
        com.lorlaren.common_code.callback.binding.command.BindingCommand viewModelOnRefreshCommandSpace = null;

        // Mask 0x6 covers the view-model and full-refresh bits; flags of 0x1 from the include
        // alone give 0x1&0x6=0 and skip the adapter.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRefreshCommandSpace
                    viewModelOnRefreshCommandSpace = viewModel.onRefreshCommandSpace;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommandSpace);
        }
        // This runs on every pass regardless of flags.
        executeBindingsOn(llTitleContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitleContainer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
