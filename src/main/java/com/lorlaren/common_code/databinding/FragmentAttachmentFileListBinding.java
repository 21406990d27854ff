/*
 * Declares the typed binding for the attachment file list layout. It exposes eight views as
 * fields: the header, the divider, the swipe-refresh container, the list, the add button, a frame
 * container, and a progress bar with its text. It also holds a bindable
 * AttachmentFileListViewModel. Every static inflate and bind overload reaches ViewDataBinding with
 * R.layout.fragment_attachment_file_list, using DataBindingUtil's default component when none is
 * given. The view fields are final and set once in the constructor, and only the model slot
 * changes later, through the subclass's setViewModel.
 */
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.attachment.viewmodel.AttachmentFileListViewModel;

public abstract class FragmentAttachmentFileListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ProgressBar progressHorizontal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final View viewDividerTabBottom;
    @Bindable
    protected AttachmentFileListViewModel mViewModel;

    /**
     * Each argument is stored unchanged in its public final field; _localFieldCount goes to
     * ViewDataBinding as the number of observed fields.
     */
    protected FragmentAttachmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , HeadView headView
        , ImageView ivAdd
        , ProgressBar progressHorizontal
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer
        , TextView tvProgress
        , View viewDividerTabBottom
        ) {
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
     * The concrete binding implements this, and getViewModel reflects whatever that implementation
     * assigns to mViewModel.
     */
    public abstract void setViewModel(@Nullable AttachmentFileListViewModel viewModel);
    @Nullable
    public AttachmentFileListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAttachmentFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root provides layout params and becomes the parent
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAttachmentFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAttachmentFileListBinding>inflateInternal(inflater, R.layout.fragment_attachment_file_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAttachmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAttachmentFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAttachmentFileListBinding>inflateInternal(inflater, R.layout.fragment_attachment_file_list, null, false, component);
    }
    public static FragmentAttachmentFileListBinding bind(@NonNull View view) {
        // view must already be inflated from fragment_attachment_file_list, because the lookup is
        // keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAttachmentFileListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's generic result to this binding type.
        return (FragmentAttachmentFileListBinding)bind(component, view, R.layout.fragment_attachment_file_list);
    }
}
