/*
 * Declares the public face of the activity_select_wood_sorder binding: four view fields fixed at
 * construction, plus a nullable SelectWoodSOrderViewModel that the concrete subclass sets and
 * binds. Callers get an instance either by inflating the layout through one of the inflate
 * overloads or by wrapping an already-inflated view with bind. Each overload without a component
 * argument forwards DataBindingUtil's default component to its deprecated counterpart.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.SelectWoodSOrderViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivitySelectWoodSorderBinding extends ViewDataBinding {

    @NonNull
    public final HeadView headView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Holds the model set by setViewModel; getViewModel returns it unchanged, and it is null
     * before the first set.
     */
    @Bindable
    protected SelectWoodSOrderViewModel mViewModel;

    protected ActivitySelectWoodSorderBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, HeadView headView,
                                              RecyclerView recyclerView,
                                              SwipyRefreshLayout swipyContainer,
                                              TextView tvConfirm) {
        // The parent keeps the component, root and local field count; this class only stores the
        // views it is given.
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.recyclerView = recyclerView;
        this.swipyContainer = swipyContainer;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setViewModel(@Nullable SelectWoodSOrderViewModel ViewModel);

    @Nullable
    public SelectWoodSOrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectWoodSorderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the layout's root take its layout
        // parameters from that parent without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectWoodSorderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Casts the binding that inflateInternal returns for activity_select_wood_sorder to this
        // type.
        return (ActivitySelectWoodSorderBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_select_wood_sorder,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectWoodSorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectWoodSorderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller is left to add the root view to a hierarchy.
        return (ActivitySelectWoodSorderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_select_wood_sorder,
                null, false, component);
    }

    @NonNull
    public static ActivitySelectWoodSorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectWoodSorderBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout rather than inflating it again.
        return (ActivitySelectWoodSorderBinding) bind(component, view, R.layout.activity_select_wood_sorder);
    }
}
