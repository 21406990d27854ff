/*
 * Gives callers typed access to six views of the layout activity_select_supplier, including the
 * LinearLayout llSearchBar, and to its SelectSupplierListViewModel variable. Instances come only
 * from the static inflate or bind factories, each resolving that one layout id. A concrete
 * subclass must pass all six views to the constructor and implement setViewModel so that a new
 * view model is pushed into the layout.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.select.form.SelectSupplierListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivitySelectSupplierBinding extends ViewDataBinding {

    @NonNull
    public final WJBlueButton btnConfirm;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final LinearLayout llSearchBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final WJSearchBarView sbvSearchview;

    @NonNull
    public final SwipyRefreshLayout swipyContainer;

    @Bindable
    protected SelectSupplierListViewModel mViewModel;

    /**
     * Argument order must match the field order the subclass passes; every view is final, so it
     * cannot be swapped after construction.
     */
    protected ActivitySelectSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount, WJBlueButton btnConfirm, HeadView headView, LinearLayout llSearchBar, RecyclerView rvList, WJSearchBarView sbvSearchview, SwipyRefreshLayout swipyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.headView = headView;
        this.llSearchBar = llSearchBar;
        this.rvList = rvList;
        this.sbvSearchview = sbvSearchview;
        this.swipyContainer = swipyContainer;
    }

    /**
     * Implementations store into mViewModel, which getViewModel returns, and are expected to
     * request a rebind.
     */
    public abstract void setViewModel(@Nullable SelectSupplierListViewModel viewModel);

    @Nullable
    public SelectSupplierListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; attachToRoot controls whether the new root is added to the
        // parent or the parent only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectSupplierBinding>inflateInternal(inflater, R.layout.activity_select_supplier, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place getRoot() in
        // a window or container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component argument is handed through unchanged, so a null component is passed to the
        // library as is.
        return ViewDataBinding.<ActivitySelectSupplierBinding>inflateInternal(inflater, R.layout.activity_select_supplier, null, false, component);
    }

    public static ActivitySelectSupplierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectSupplierBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from activity_select_supplier instead of inflating
        // again; the cast relies on the lookup being keyed to that layout id.
        return (ActivitySelectSupplierBinding)bind(component, view, R.layout.activity_select_supplier);
    }
}
