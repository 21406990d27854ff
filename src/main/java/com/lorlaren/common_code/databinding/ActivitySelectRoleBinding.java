/*
 * Gives callers typed access to five views of the layout activity_select_role and to its
 * SelectRoleListViewModel variable. Instances are created only by the static inflate or bind
 * factories, each keyed to that layout id. The concrete subclass assigns all five view fields in
 * its constructor and implements setViewModel so that a new view model is pushed into the layout.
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
import com.lorlaren.common_code.pages.select.SelectRoleListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivitySelectRoleBinding extends ViewDataBinding {

    /**
     * Like the other view fields, assigned once in the constructor and never changed afterwards.
     */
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
    protected SelectRoleListViewModel mViewModel;

    protected ActivitySelectRoleBinding(Object _bindingComponent, View _root, int _localFieldCount, WJBlueButton btnConfirm, HeadView headView, RecyclerView rvList, WJSearchBarView sbvSearchview, SwipyRefreshLayout swipyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.headView = headView;
        this.rvList = rvList;
        this.sbvSearchview = sbvSearchview;
        this.swipyContainer = swipyContainer;
    }

    /**
     * Implementations must write mViewModel, which getViewModel returns, and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SelectRoleListViewModel viewModel);

    @Nullable
    public SelectRoleListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the parent only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectRoleBinding>inflateInternal(inflater, R.layout.activity_select_role, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the caller must attach getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectRoleBinding>inflateInternal(inflater, R.layout.activity_select_role, null, false, component);
    }

    public static ActivitySelectRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectRoleBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_select_role; the cast holds because the
        // lookup uses that layout id.
        return (ActivitySelectRoleBinding)bind(component, view, R.layout.activity_select_role);
    }
}
