/*
 * Concrete binding for the fragment_select_price_csr layout, whose root is a SwipeRefreshLayout
 * and whose twelve other views are found by id. Construction maps the tree into a 13-slot array,
 * hands the views to the parent in its parameter order and schedules a first rebind. Dirty bits
 * follow the mapping below, 0x1 for the view model and 0x2 for a full invalidate, but
 * executeBindings only clears them; no view property is set from the view model.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.BR;
import com.lorlaren.common_code.R;

public class FragmentSelectPriceCsrBindingImpl extends FragmentSelectPriceCsrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 12. Slot 0, the root, is not listed here and is found through its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_first_choose, 1);
        sViewsWithIds.put(R.id.ll_nomal_choose, 2);
        sViewsWithIds.put(R.id.tv_csr_name, 3);
        sViewsWithIds.put(R.id.ll_customer_no, 4);
        sViewsWithIds.put(R.id.tv_customer_no, 5);
        sViewsWithIds.put(R.id.ll_project_no, 6);
        sViewsWithIds.put(R.id.tv_project_no, 7);
        sViewsWithIds.put(R.id.rl_space, 8);
        sViewsWithIds.put(R.id.tv_space_txt, 9);
        sViewsWithIds.put(R.id.iv_edit, 10);
        sViewsWithIds.put(R.id.view_line_space, 11);
        sViewsWithIds.put(R.id.recycer_space, 12);
    }

    public FragmentSelectPriceCsrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one past the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPriceCsrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root itself, is handed to the parent as swipeContainer; the remaining
        // arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // The root's tag is cleared after mapping, leaving setTag free for other use.
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x2 so one rebind is pending after
                // construction.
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
            setViewModel((com.lorlaren.common_code.pages.price.list.AddPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Only the viewModel id is accepted; any other id returns false.
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlaren.common_code.pages.price.list.AddPriceViewModel ViewModel) {
        // Stores the model for getViewModel. Unlike the other bindings here, it sets no dirty bit
        // and requests no rebind, because executeBindings reads nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false after the first
        // pass.
        synchronized(this) {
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
