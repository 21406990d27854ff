/*
 * Binds the after-sale progress list item layout to its views and does nothing more, since the
 * layout declares no variables. The public constructor has mapBindings walk the inflated tree into
 * an 11-slot array, with slot 0 for the root and sViewsWithIds placing the other views by id. The
 * private constructor then casts each slot into the parent's typed fields. Construction ends by
 * marking the binding dirty and requesting a rebind. executeBindings only clears that flag,
 * because there is nothing to write to the views.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public class ItemAfterSaleDetailProgressListBindingImpl extends ItemAfterSaleDetailProgressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_stub, 1);
        sViewsWithIds.put(R.id.rl_progress_list_title, 2);
        sViewsWithIds.put(R.id.v_progress_list_circle, 3);
        sViewsWithIds.put(R.id.tv_progress_list_date, 4);
        sViewsWithIds.put(R.id.tv_progress_list_user_name, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.tv_progress_list_content, 7);
        sViewsWithIds.put(R.id.giv_progress_list, 8);
        sViewsWithIds.put(R.id.iv_progress_list_switch, 9);
        sViewsWithIds.put(R.id.v_line, 10);
    }

    public ItemAfterSaleDetailProgressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAfterSaleDetailProgressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tag the layout gave the root view before setRootTag stores this
        // binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full invalidation; requestRebind then
                // schedules executeBindings.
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
            // With no variables in the layout, every id is reported as set while nothing is
            // stored.
            return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
