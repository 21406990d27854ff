/*
 * Declares the typed handle for the service manifest material layout. It exposes an
 * EmptyViewNoData, a RecyclerView named recycerview and a swipe refresh container as final fields,
 * plus a bindable MaterialViewModel slot that a subclass fills through setViewModel. Every inflate
 * and bind overload resolves to service_manifest_material_fragment. The overloads lacking a
 * component pass DataBindingUtil's default one to the deprecated overloads that take it.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public abstract class ServiceManifestMaterialFragmentBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor; this class never changes its visibility or content.
     */
    @NonNull
    public final com.raltetor.base.common.widget.EmptyViewNoData emptyView;
    @NonNull
    public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycerview;
    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected com.lorlaren.common_code.pages.servecemanifest.material.MaterialViewModel mViewModel;

    /**
     * Parameter order is emptyView, recycerview, refreshLayout, which differs from the field
     * declaration order; a subclass must pass its mapped slots in this order.
     */
    protected ServiceManifestMaterialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.raltetor.base.common.widget.EmptyViewNoData emptyView
        , androidx.recyclerview.widget.RecyclerView recycerview
        , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recycerview = recycerview;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.lorlaren.common_code.pages.servecemanifest.material.MaterialViewModel viewModel);
    @Nullable
    public com.lorlaren.common_code.pages.servecemanifest.material.MaterialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ServiceManifestMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceManifestMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the views to root; false uses root, when not null, only for
        // layout parameters.
        return ViewDataBinding.<ServiceManifestMaterialFragmentBinding>inflateInternal(inflater, R.layout.service_manifest_material_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ServiceManifestMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceManifestMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, leaving placement of the returned root to
        // the caller.
        return ViewDataBinding.<ServiceManifestMaterialFragmentBinding>inflateInternal(inflater, R.layout.service_manifest_material_fragment, null, false, component);
    }
    public static ServiceManifestMaterialFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceManifestMaterialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ServiceManifestMaterialFragmentBinding)bind(component, view, R.layout.service_manifest_material_fragment);
    }
}
