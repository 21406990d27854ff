/*
 * Holds typed references to the views of the goods attachment file list layout, plus the
 * GoodsAttachmentFileListViewModel bound to it. The static inflate and bind methods build an
 * instance through the data binding library from R.layout.fragment_goods_attachment_file_list.
 * Overloads without a component pass the default component; the overloads that take one are
 * deprecated. getViewModel returns whatever mViewModel holds, and the subclass writes that field
 * in setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.attachment.viewmodel.GoodsAttachmentFileListViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentGoodsAttachmentFileListBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor; the subclass supplies the views
     * from its mapped slots.
     */
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final RoundedImageView ivGoodsImg;
    @NonNull
    public final LinearLayout llGoodsInfo;
    @NonNull
    public final ProgressBar progressHorizontal;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    @NonNull
    public final TextView tvGoodsModel;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsTitle;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final View viewDividerTabBottom;
    @Bindable
    protected GoodsAttachmentFileListViewModel mViewModel;

    /**
     * Parameters are assigned in the order given, so swapping two arguments of the same type, such
     * as two of the TextViews, would bind the wrong view with no error.
     */
    protected FragmentGoodsAttachmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer, HeadView headView, ImageView ivAdd,
            RoundedImageView ivGoodsImg, LinearLayout llGoodsInfo, ProgressBar progressHorizontal,
            RecyclerView rvList, SwipyRefreshLayout swipyContainer, TextView tvGoodsModel,
            TextView tvGoodsPrice, TextView tvGoodsTitle, TextView tvProgress,
            View viewDividerTabBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.headView = headView;
        this.ivAdd = ivAdd;
        this.ivGoodsImg = ivGoodsImg;
        this.llGoodsInfo = llGoodsInfo;
        this.progressHorizontal = progressHorizontal;
        this.rvList = rvList;
        this.swipyContainer = swipyContainer;
        this.tvGoodsModel = tvGoodsModel;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvProgress = tvProgress;
        this.viewDividerTabBottom = viewDividerTabBottom;
    }

    /**
     * Inflates with the default component; with attachToRoot true the layout is added to root.
     */
    public static FragmentGoodsAttachmentFileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGoodsAttachmentFileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast holds only if that
        // layout's binding is this class.
        return (FragmentGoodsAttachmentFileListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_attachment_file_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGoodsAttachmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container is used to create the root's layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGoodsAttachmentFileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentGoodsAttachmentFileListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_attachment_file_list, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static FragmentGoodsAttachmentFileListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoodsAttachmentFileListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id so the binding for this layout
        // is built.
        return (FragmentGoodsAttachmentFileListBinding) bind(component, view, R.layout.fragment_goods_attachment_file_list);
    }

    /**
     * Implementations decide whether setting the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable GoodsAttachmentFileListViewModel viewModel);

    @Nullable
    public GoodsAttachmentFileListViewModel getViewModel() {
        // Returns null until a model is set.
        return mViewModel;
    }
}
