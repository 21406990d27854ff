/*
 * Declares the typed binding for the building management list layout. Its public final fields are
 * a header, an add button, the list and its swipe-refresh container, plus a bindable
 * BuildManageListViewModel. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_build_manage_list, passing DataBindingUtil's default component when the caller
 * supplies none. Only the subclass's setViewModel writes the view model, and getViewModel reads
 * it.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.site.buildings.BuildManageListViewModel;

public abstract class FragmentBuildManageListBinding extends ViewDataBinding {
    @NonNull
    public final HeadView headView;
    @NonNull
    public final ImageView ivAddBuild;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBuildList;
    @NonNull
    public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer;
    @Bindable
    protected BuildManageListViewModel mViewModel;

    /**
     * The views arrive already cast by the subclass and are kept for the binding's lifetime;
     * _localFieldCount tells ViewDataBinding how many observable fields to watch.
     */
    protected FragmentBuildManageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeadView headView
        , ImageView ivAddBuild
        , androidx.recyclerview.widget.RecyclerView rvBuildList
        , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.ivAddBuild = ivAddBuild;
        this.rvBuildList = rvBuildList;
        this.swipyContainer = swipyContainer;
    }
    public abstract void setViewModel(@Nullable BuildManageListViewModel viewModel);
    @Nullable
    public BuildManageListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentBuildManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root view is added to root; with false, root only provides
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBuildManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBuildManageListBinding>inflateInternal(inflater, R.layout.fragment_build_manage_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBuildManageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBuildManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBuildManageListBinding>inflateInternal(inflater, R.layout.fragment_build_manage_list, null, false, component);
    }
    public static FragmentBuildManageListBinding bind(@NonNull View view) {
        // Binds an existing view, which must be the root of this layout because the lookup is
        // keyed by the layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBuildManageListBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a generic binding, which is cast here to this type.
        return (FragmentBuildManageListBinding)bind(component, view, R.layout.fragment_build_manage_list);
    }
}
