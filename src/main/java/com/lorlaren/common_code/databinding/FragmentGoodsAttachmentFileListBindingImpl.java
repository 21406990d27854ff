/*
 * Binds the goods attachment file list layout, whose root is a RelativeLayout. The constructor
 * maps fourteen view slots, passes thirteen of them to the base class fields and calls
 * invalidateAll so the first pass runs. Of those thirteen views only the refresh container is
 * bound: executeBindings gives it the model's onRefreshCommand, typed by
 * SwipyRefreshLayoutDirection, whenever either dirty bit is set. setViewModel and setVariable set
 * bit 0 and schedule a rebind, and executeBindings copies and clears the bits under the same lock.
 */
package com.lorlaren.common_code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lorlaren.common_code.pages.attachment.viewmodel.GoodsAttachmentFileListViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class FragmentGoodsAttachmentFileListBindingImpl extends FragmentGoodsAttachmentFileListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 13. Slot 0 is the root and slot 1 the refresh container, and both
        // are reached by tag.
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.ll_goods_info, 3);
        sViewsWithIds.put(R.id.iv_goods_img, 4);
        sViewsWithIds.put(R.id.tv_goods_title, 5);
        sViewsWithIds.put(R.id.tv_goods_model, 6);
        sViewsWithIds.put(R.id.tv_goods_price, 7);
        sViewsWithIds.put(R.id.view_divider_tab_bottom, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.iv_add, 10);
        sViewsWithIds.put(R.id.fl_container, 11);
        sViewsWithIds.put(R.id.tv_progress, 12);
        sViewsWithIds.put(R.id.progress_horizontal, 13);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: viewModel changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public FragmentGoodsAttachmentFileListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Fourteen slots: 0 and 1, plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentGoodsAttachmentFileListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example,
        // slot 11 goes first as flContainer and slot 9 becomes rvList.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[11]
                , (HeadView) bindings[2]
                , (ImageView) bindings[10]
                , (RoundedImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[13]
                , (RecyclerView) bindings[9]
                , (SwipyRefreshLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (View) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag only on the two views that were located by tag; views with ids keep
        // theirs.
        this.swipyContainer.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 start value and any pending bit 0; bit 1 alone makes
            // executeBindings rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id; a value of the wrong type throws ClassCastException on
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((GoodsAttachmentFileListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsAttachmentFileListViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so a pass that sees the bit reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits set after this copy survive and cause another pass.
            mDirtyFlags = 0;
        }
        GoodsAttachmentFileListViewModel viewModel = mViewModel;
        // Stays null when no model is set, and then the container receives null.
        BindingCommand<SwipyRefreshLayoutDirection> viewModelOnRefreshCommand = null;

        // With only bit 0 set (value 1), 1 & 3 = 1, so a new model rebinds the command just as a
        // full rebind does.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called for a null model too, handing the adapter null.
            ViewAdapter.onRefreshCommand(this.swipyContainer, viewModelOnRefreshCommand);
        }
    }

}
