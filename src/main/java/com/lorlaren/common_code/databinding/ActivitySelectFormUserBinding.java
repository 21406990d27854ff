/*
 * Base binding type for the user-selection layout. It holds the layout's button, header, list,
 * search bar and refresh container as public final fields, plus the current
 * SelectFormUserListViewModel. Every static factory funnels into ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_select_form_user, which hand back the concrete subclass that
 * supplies these views. The view model is written by the abstract setViewModel and read through
 * getViewModel.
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
import com.lorlaren.common_code.pages.select.form.SelectFormUserListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivitySelectFormUserBinding extends ViewDataBinding {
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
    protected SelectFormUserListViewModel mViewModel;

    /**
     * The views arrive already cast by the subclass. Because the fields are final, they stay fixed
     * for the binding's whole life.
     */
    protected ActivitySelectFormUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            WJBlueButton btnConfirm, HeadView headView, RecyclerView rvList,
                                            WJSearchBarView sbvSearchview, SwipyRefreshLayout swipyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.headView = headView;
        this.rvList = rvList;
        this.sbvSearchview = sbvSearchview;
        this.swipyContainer = swipyContainer;
    }

    public static ActivitySelectFormUserBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null if the app never set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectFormUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters, and when attachToRoot is true it also receives
        // the inflated view.
        return ViewDataBinding.<ActivitySelectFormUserBinding>inflateInternal(inflater, R.layout.activity_select_form_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectFormUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the parent-less overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectFormUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root view.
        return ViewDataBinding.<ActivitySelectFormUserBinding>inflateInternal(inflater, R.layout.activity_select_form_user, null, false, component);
    }

    public static ActivitySelectFormUserBinding bind(@NonNull View view) {
        // Meant for a view inflated from activity_select_form_user.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectFormUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create, which is why the cast
        // holds.
        return (ActivitySelectFormUserBinding) bind(component, view, R.layout.activity_select_form_user);
    }

    /**
     * Each implementation decides whether a new model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable SelectFormUserListViewModel viewModel);

    @Nullable
    public SelectFormUserListViewModel getViewModel() {
        // Null until setViewModel has been called, or after it was called with null.
        return mViewModel;
    }
}
