/*
 * Declares the fill-in-order fragment's views: a coordinator layout with an app bar, a tab strip,
 * an order list inside a swipe-refresh layout, an amount text and a submit button, plus the
 * view-model slot. orderInfo holds the binding of an included header layout rather than a plain
 * view, so the header's views are reached through that binding. The static inflate and bind
 * overloads load fragment_fill_in_order, and those without a component argument use
 * DataBindingUtil's default component. The constructor only stores what a subclass has already
 * found and cast.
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

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.FillInViewModel;

public abstract class FragmentFillInOrderBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final com.raltetor.base.common.widget.HeadView headView;
    @NonNull
    public final com.lorlaren.common_code.widget.HorizonDynamicTab horizonRvView;
    @NonNull
    public final android.widget.LinearLayout llFillInContainer;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainContent;
    /**
     * Typed as the header layout's binding, so header views are fields on that object, not on this
     * class.
     */
    @NonNull
    public final LayoutHeaderFillInOrderBinding orderInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrderList;
    @NonNull
    public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipeContainer;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final com.lorlaren.common_code.widget.WJBlueButton wjSubmitOrder;
    @Bindable
    protected FillInViewModel mViewModel;

    /**
     * Each view arrives by position, already cast to its declared type by the subclass, so this
     * order must match the subclass call.
     */
    protected FragmentFillInOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , com.raltetor.base.common.widget.HeadView headView
        , com.lorlaren.common_code.widget.HorizonDynamicTab horizonRvView
        , android.widget.LinearLayout llFillInContainer
        , androidx.coordinatorlayout.widget.CoordinatorLayout mainContent
        , LayoutHeaderFillInOrderBinding orderInfo
        , androidx.recyclerview.widget.RecyclerView rvOrderList
        , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipeContainer
        , TextView tvAmount
        , com.lorlaren.common_code.widget.WJBlueButton wjSubmitOrder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.headView = headView;
        this.horizonRvView = horizonRvView;
        this.llFillInContainer = llFillInContainer;
        this.mainContent = mainContent;
        this.orderInfo = orderInfo;
        this.rvOrderList = rvOrderList;
        this.swipeContainer = swipeContainer;
        this.tvAmount = tvAmount;
        this.wjSubmitOrder = wjSubmitOrder;
    }
    public abstract void setViewModel(@Nullable FillInViewModel viewModel);

    @Nullable
    public FillInViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFillInOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFillInOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFillInOrderBinding>inflateInternal(inflater, R.layout.fragment_fill_in_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFillInOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFillInOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is unattached and has no parent
        // layout parameters.
        return ViewDataBinding.<FragmentFillInOrderBinding>inflateInternal(inflater, R.layout.fragment_fill_in_order, null, false, component);
    }
    public static FragmentFillInOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFillInOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base bind result to this layout's binding type.
        return (FragmentFillInOrderBinding)bind(component, view, R.layout.fragment_fill_in_order);
    }
}
