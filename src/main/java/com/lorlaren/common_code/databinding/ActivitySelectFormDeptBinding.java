/*
 * Base binding type for a department-selection layout. It exposes the layout's button, header,
 * list, search bar and refresh container as public final fields, and holds the bound
 * SelectFormDeptListViewModel. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_select_form_dept, which return
 * the concrete subclass that fills these fields. Callers set the model through the abstract
 * setViewModel and read it back with getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.select.form.SelectFormDeptListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivitySelectFormDeptBinding extends ViewDataBinding {
    @NonNull
    public final WJBlueButton btnConfirm;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final WJSearchBarView sbvSearchview;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    @Bindable
    protected SelectFormDeptListViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The view arguments must
     * be views found in the inflated layout, passed in this order.
     */
    protected ActivitySelectFormDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            WJBlueButton btnConfirm, HeadView headView, RecyclerView rvList,
                                            WJSearchBarView sbvSearchview, SwipyRefreshLayout swipyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.headView = headView;
        this.rvList = rvList;
        this.sbvSearchview = sbvSearchview;
        this.swipyContainer = swipyContainer;
    }

    public static ActivitySelectFormDeptBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent, which is null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectFormDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the new view is
        // not added to it.
        return ViewDataBinding.<ActivitySelectFormDeptBinding>inflateInternal(inflater, R.layout.activity_select_form_dept, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectFormDeptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectFormDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivitySelectFormDeptBinding>inflateInternal(inflater, R.layout.activity_select_form_dept, null, false, component);
    }

    public static ActivitySelectFormDeptBinding bind(@NonNull View view) {
        // Meant for a view that was already inflated from activity_select_form_dept.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectFormDeptBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the library builds, which is why the cast to
        // this type holds.
        return (ActivitySelectFormDeptBinding) bind(component, view, R.layout.activity_select_form_dept);
    }

    /**
     * Each implementation decides whether setting the model marks anything for rebinding.
     */
    public abstract void setViewModel(@Nullable SelectFormDeptListViewModel viewModel);

    @Nullable
    public SelectFormDeptListViewModel getViewModel() {
        // Null until a view model has been set, or after one was set to null.
        return mViewModel;
    }
}
