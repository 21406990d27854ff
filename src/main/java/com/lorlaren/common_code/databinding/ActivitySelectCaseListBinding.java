package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Base binding for the case list layout; it declares no variables, so only the view references are
 * exposed.
 */
public abstract class ActivitySelectCaseListBinding extends ViewDataBinding {

    @NonNull
    public final HeadView headView;

    @NonNull
    public final HorizonRecyclerView horizonRvView;

    @NonNull
    public final RecyclerView rvCaseList;

    @NonNull
    public final SwipyRefreshLayout swipyContainer;

    /**
     * The local field count is passed to the base class, which uses it to track observable fields;
     * subclasses here pass 0.
     */
    protected ActivitySelectCaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeadView headView
        , HorizonRecyclerView horizonRvView
        , RecyclerView rvCaseList
        , SwipyRefreshLayout swipyContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.horizonRvView = horizonRvView;
        this.rvCaseList = rvCaseList;
        this.swipyContainer = swipyContainer;
    }

    @NonNull
    public static ActivitySelectCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand that uses the application-wide default component; it returns null-free binding
        // for the case list layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.YOUR_LAYOUT_ID, root, attachToRoot, component) instead, and set the variables.
     */
    @NonNull
    @Deprecated
    public static ActivitySelectCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this works only for the case list layout; the root is used
        // for layout params and is attached only when attachToRoot is true.
        return ViewDataBinding.<ActivitySelectCaseListBinding>inflateInternal(inflater, R.layout.activity_select_case_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectCaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.YOUR_LAYOUT_ID, null, false, component) instead, and set the variables.
     */
    @NonNull
    @Deprecated
    public static ActivitySelectCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<ActivitySelectCaseListBinding>inflateInternal(inflater, R.layout.activity_select_case_list, null, false, component);
    }

    public static ActivitySelectCaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component) instead, and set the variables.
     */
    @Deprecated
    public static ActivitySelectCaseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from the case list layout.
        return (ActivitySelectCaseListBinding)bind(component, view, R.layout.activity_select_case_list);
    }
}
