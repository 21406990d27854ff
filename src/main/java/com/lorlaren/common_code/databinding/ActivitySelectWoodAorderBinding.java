/*
 * Declares the binding type for the activity_select_wood_aorder layout. It holds the head view,
 * recycler view and refresh layout as fixed public fields and the SelectWoodAOrderViewModel as a
 * bindable field, leaving setViewModel to the subclass. The static inflate and bind methods create
 * a binding for that layout or attach one to it. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones that take it explicitly.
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

public abstract class ActivitySelectWoodAorderBinding extends ViewDataBinding {

    @NonNull
    public final com.raltetor.base.common.widget.HeadView headView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer;
    @Bindable
    protected com.lorlaren.common_code.pages.scm.woodcash.viewmodel.SelectWoodAOrderViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already located, so here they are only assigned.
     */
    protected ActivitySelectWoodAorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              com.raltetor.base.common.widget.HeadView headView,
                                              androidx.recyclerview.widget.RecyclerView recyclerView,
                                              com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.recyclerView = recyclerView;
        this.swipyContainer = swipyContainer;
    }

    public abstract void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.woodcash.viewmodel.SelectWoodAOrderViewModel ViewModel);

    @Nullable
    public com.lorlaren.common_code.pages.scm.woodcash.viewmodel.SelectWoodAOrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectWoodAorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectWoodAorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_select_wood_aorder and returns its binding, which is
        // cast to this type.
        return (ActivitySelectWoodAorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_wood_aorder, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectWoodAorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectWoodAorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout's root gets no layout parameters from a container
        // and must be added by the caller.
        return (ActivitySelectWoodAorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_wood_aorder, null, false, component);
    }

    @NonNull
    public static ActivitySelectWoodAorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectWoodAorderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivitySelectWoodAorderBinding) bind(component, view, R.layout.activity_select_wood_aorder);
    }
}
