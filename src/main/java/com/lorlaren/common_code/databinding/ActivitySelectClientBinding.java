/*
 * Declares the view fields for the client selection layout and a bindable SelectClientViewModel
 * slot: header, back area, search bar, container, horizontal list and refresh container. A
 * subclass constructor passes in the views it found, and each is assigned once to a final field.
 * The static inflate and bind overloads add the default component where none is given. They then
 * resolve the layout id and delegate to ViewDataBinding, which returns the concrete binding cast
 * to this type. Setting the view model is left abstract.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.client.SelectClientViewModel;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivitySelectClientBinding extends ViewDataBinding {

    @Bindable
    protected SelectClientViewModel mViewmodel;

    @NonNull
    public final TextView headLeftText;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final HorizonRecyclerView horizonRvView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final SwipyRefreshLayout swipyContainer;

    @NonNull
    public final WJSearchBarView wjSearchBarView;

    /**
     * Parameters must arrive in this order, because the subclass casts its array slots into
     * exactly these positions.
     */
    protected ActivitySelectClientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headLeftText
        , HeadView headView
        , HorizonRecyclerView horizonRvView
        , LinearLayout llContainer
        , RelativeLayout rlBack
        , SwipyRefreshLayout swipyContainer
        , WJSearchBarView wjSearchBarView
    ) {
        // _localFieldCount sizes the slots for watched observables. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.headLeftText = headLeftText;
        this.headView = headView;
        this.horizonRvView = horizonRvView;
        this.llContainer = llContainer;
        this.rlBack = rlBack;
        this.swipyContainer = swipyContainer;
        this.wjSearchBarView = wjSearchBarView;
    }

    /**
     * Each subclass decides whether storing the model marks dirty flags or requests a rebind.
     */
    public abstract void setViewmodel(@Nullable SelectClientViewModel viewmodel);

    @Nullable
    public SelectClientViewModel getViewmodel() {
        // Null until setViewmodel has been called.
        return mViewmodel;
    }

    @NonNull
    public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently has as its default, which may be null.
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
    public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_select_client under root. When attachToRoot is true, the layout is
        // added to root.
        return ViewDataBinding.<ActivitySelectClientBinding>inflateInternal(inflater, R.layout.activity_select_client, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached, and it gets no layout params from a
        // container.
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
    public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root view itself.
        return ViewDataBinding.<ActivitySelectClientBinding>inflateInternal(inflater, R.layout.activity_select_client, null, false, component);
    }

    /**
     * For a view tree already inflated from this layout, such as one set as content by other
     * means.
     */
    public static ActivitySelectClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component) instead, and set the variables.
     */
    @Deprecated
    public static ActivitySelectClientBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_select_client layout for the cast to this type
        // to hold.
        return (ActivitySelectClientBinding)bind(component, view, R.layout.activity_select_client);
    }
}
