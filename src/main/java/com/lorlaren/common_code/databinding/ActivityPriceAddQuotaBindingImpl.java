/*
 * Implements the add-quota binding by finding the layout's views by index and keeping a word of
 * dirty flags guarded by the instance lock. On each rebind it attaches two refresh commands from
 * the view model to the two SwipyRefreshLayout views. setViewModel and invalidateAll set flag bits
 * and request a rebind, and executeBindings later takes and clears those bits. If either bit was
 * set, it passes onRefreshCommand to swipyContainer and onRefreshGoodsSearch to swipySearch. The
 * root and both refresh layouts fill slots 0 to 2 and are found by their view tags rather than
 * through the id map.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.binding.refreshLayout.ViewAdapter;

public class ActivityPriceAddQuotaBindingImpl extends ActivityPriceAddQuotaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, for example rl_back to 5. Slots 0
        // to 2 are missing here because those views are matched by tag, and the array size of 17
        // passed to mapBindings covers slots 0 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.ll_search_layout, 4);
        sViewsWithIds.put(R.id.rl_back, 5);
        sViewsWithIds.put(R.id.head_left_img, 6);
        sViewsWithIds.put(R.id.wj_search_bar_view, 7);
        sViewsWithIds.put(R.id.horizon_rv_view, 8);
        sViewsWithIds.put(R.id.tv_expand, 9);
        sViewsWithIds.put(R.id.rv_category_2, 10);
        sViewsWithIds.put(R.id.horizon_rv_view_follow_3, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.goods_follow_more_panel, 13);
        sViewsWithIds.put(R.id.ll_search_view, 14);
        sViewsWithIds.put(R.id.recycler_search, 15);
        sViewsWithIds.put(R.id.shopping_tab_view, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPriceAddQuotaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 17-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPriceAddQuotaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can simply return false. Each cast reads the slot given in sViewsWithIds,
        // for example slot 13 for goods_follow_more_panel.
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.GoodsFollowView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.lorlaren.common_code.widget.HorizonRecyclerView) bindings[8]
            , (com.lorlaren.common_code.widget.HorizonRecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lorlaren.common_code.widget.ShoppingTabView) bindings[16]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lorlaren.common_code.widget.WJSearchBarView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on these views were needed only to find them while mapping, so they are reset
        // to null once the references are held.
        this.mboundView0.setTag(null);
        this.swipyContainer.setTag(null);
        this.swipySearch.setTag(null);
        // Setting the root tag lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Replaces the all-ones starting flag word with 0x2 and schedules the first pass. After
        // that pass, both refresh layouts have received commands, which are null if no view model
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind. Assigning the value instead of OR-ing it drops bit 0x1,
            // which loses nothing because executeBindings treats either bit the same way.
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
        // Only the viewModel variable exists for this layout; any other id leaves everything
        // unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlaren.common_code.pages.price.add.PriceAddQuotaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.add.PriceAddQuotaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Worked case: the word is 0x2 after construction, this step makes it 0x3, and the
            // next pass finds 0x3 & 0x3 != 0 and rebinds both commands.
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and zeroing the flags in one locked step means that a setViewModel running
            // during this pass leaves its bit set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so both commands in this pass come from the same view model,
        // even if another thread sets a new one.
        com.lorlaren.common_code.pages.price.add.PriceAddQuotaViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // When the view model is null, both layouts are given a null command instead of
            // causing a field access on null.
            ViewAdapter.onRefreshCommand(this.swipyContainer, viewModel != null ? viewModel.onRefreshCommand : null);
            ViewAdapter.onRefreshCommand(this.swipySearch, viewModel != null ? viewModel.onRefreshGoodsSearch : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
