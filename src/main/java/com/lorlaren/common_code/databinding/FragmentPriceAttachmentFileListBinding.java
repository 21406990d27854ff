package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.attachment.viewmodel.PriceAttachmentFileListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * 报价附件文件列表
 */
public abstract class FragmentPriceAttachmentFileListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ProgressBar progressHorizontal;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final View viewDividerTabBottom;
    @Bindable
    protected PriceAttachmentFileListViewModel mViewModel;

    /**
     * Views are stored once into final fields. Every argument is expected to be non-null.
     */
    protected FragmentPriceAttachmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     FrameLayout flContainer, HeadView headView, ImageView ivAdd,
                                                     ProgressBar progressHorizontal, RecyclerView rvList, SwipyRefreshLayout swipyContainer,
                                                     TextView tvProgress, View viewDividerTabBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.headView = headView;
        this.ivAdd = ivAdd;
        this.progressHorizontal = progressHorizontal;
        this.rvList = rvList;
        this.swipyContainer = swipyContainer;
        this.tvProgress = tvProgress;
        this.viewDividerTabBottom = viewDividerTabBottom;
    }

    /**
     * Null until setViewModel has been called.
     */
    @Nullable
    public PriceAttachmentFileListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This method receives a PriceAttachmentFileListViewModel object
     *
     * @param viewModel The PriceAttachmentFileListViewModel object that will be bound to this layout.
     */
    public abstract void setViewModel(@Nullable PriceAttachmentFileListViewModel viewModel);

    /**
     * Inflate and bind with a default binding component.
     * data binding will be done automatically.
     *
     * @param inflater Contains views and resources to use in the returned view.  Non-null.
     * @param root     The parent of the returned view.  May be null.
     * @param attach   Whether root should have the returned view attached upon completion.
     * @return View hierarchy with bound values.  Non-null.
     */
    @NonNull
    public static FragmentPriceAttachmentFileListBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attach) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind with the specified binding component.
     * data binding will be done automatically.
     *
     * @param bindingComponent The binding component to use to bind views.
     * @param inflater         Contains views and resources to use in the returned view.  Non-null.
     * @param root             The parent of the returned view.  May be null.
     * @param attach           Whether root should have the returned view attached upon completion.
     * @return View hierarchy with bound values.  Non-null.
     */
    @NonNull
    @Deprecated
    public static FragmentPriceAttachmentFileListBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attach,
                                                                 @Nullable Object bindingComponent) {
        // Inflates fragment_price_attachment_file_list. The cast is valid only for that layout id.
        return (FragmentPriceAttachmentFileListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_attachment_file_list, root, attach, bindingComponent);
    }

    /**
     * Inflate and bind with a default binding component.
     * data binding will be done automatically.
     *
     * @param inflater Contains views and resources to use in the returned view.  Non-null.
     * @return View hierarchy with bound values.  Non-null.
     */
    @NonNull
    public static FragmentPriceAttachmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind with the specified binding component.
     * data binding will be done automatically.
     *
     * @param bindingComponent The binding component to use to bind views.
     * @param inflater         Contains views and resources to use in the returned view.  Non-null.
     * @return View hierarchy with bound values.  Non-null.
     */
    @NonNull
    @Deprecated
    public static FragmentPriceAttachmentFileListBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent) {
        // Inflates with no parent view, so the root's layout params are not resolved.
        return (FragmentPriceAttachmentFileListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_attachment_file_list, null, false, bindingComponent);
    }

    /**
     * Bind views with a default binding component.
     * data binding will be done automatically.
     *
     * @param root Root view.
     * @return View hierarchy with bound values.  Non-null.
     * @throws IllegalArgumentException if Activity or view were not found.
     */
    @NonNull
    public static FragmentPriceAttachmentFileListBinding bind(@NonNull View root) {
        // Binds an already inflated view with the default component.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind views with the specified binding component.
     * data binding will be done automatically.
     *
     * @param bindingComponent The binding component to use to bind views.
     * @param root             Root view.
     * @return View hierarchy with bound values.  Non-null.
     * @throws IllegalArgumentException if Activity or view were not found.
     */
    @NonNull
    @Deprecated
    public static FragmentPriceAttachmentFileListBinding bind(@NonNull View root,
                                                              @Nullable Object bindingComponent) {
        // The root must belong to fragment_price_attachment_file_list, or IllegalArgumentException
        // is thrown.
        return (FragmentPriceAttachmentFileListBinding) bind(bindingComponent, root, R.layout.fragment_price_attachment_file_list);
    }
}
