/*
 * Declares the typed binding for the wood order audit details layout. It exposes the app bar,
 * toolbar, coordinator, refresh container, head and empty views, bottom button and update record
 * row, two included bindings for the header and footer, and the bindable
 * WoodOrderDetailsViewModel. The static inflate and bind methods resolve the layout resource
 * activity_wood_order_audit_details, and the overloads without a component fill in
 * DataBindingUtil's default one. Subclasses implement setViewModel and so decide how a new view
 * model is marked dirty and rebound, while getViewModel only reads back the stored field.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.pages.scm.wood.viewmodel.WoodOrderDetailsViewModel;
import com.lorlaren.common_code.widget.OrderDetailsBottomButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityWoodOrderAuditDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final OrderDetailsBottomButton bottombtn;
    @NonNull
    public final EmptyView emptyView;
    /**
     * Holds the binding of an included footer layout rather than a view, so the footer's own views
     * and variables are reached through this object.
     */
    @NonNull
    public final FootWoodOrderDetailsBinding footview;
    @NonNull
    public final HeadView headView;
    /**
     * Holds the binding of the included header layout, with its views reached through it in the
     * same way as footview.
     */
    @NonNull
    public final HeaderWoodOrderDetailBinding headerView;
    @NonNull
    public final LinearLayout llUpdateRecordRound;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Set by the subclass's setViewModel; it is null until then.
     */
    @Bindable
    protected WoodOrderDetailsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and every view
     * arrives already cast from its binding slots.
     */
    protected ActivityWoodOrderAuditDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , OrderDetailsBottomButton bottombtn
        , EmptyView emptyView
        , FootWoodOrderDetailsBinding footview
        , HeadView headView
        , HeaderWoodOrderDetailBinding headerView
        , LinearLayout llUpdateRecordRound
        , CoordinatorLayout mainContent
        , SwipyRefreshLayout swipyContainer
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bottombtn = bottombtn;
        this.emptyView = emptyView;
        this.footview = footview;
        this.headView = headView;
        this.headerView = headerView;
        this.llUpdateRecordRound = llUpdateRecordRound;
        this.mainContent = mainContent;
        this.swipyContainer = swipyContainer;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable WoodOrderDetailsViewModel viewModel);

    @Nullable
    public WoodOrderDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWoodOrderAuditDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component for callers that have no custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWoodOrderAuditDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWoodOrderAuditDetailsBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.activity_wood_order_audit_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWoodOrderAuditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWoodOrderAuditDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller decides where the root
        // view goes.
        return ViewDataBinding.<ActivityWoodOrderAuditDetailsBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.activity_wood_order_audit_details, null, false, component);
    }
    public static ActivityWoodOrderAuditDetailsBinding bind(@NonNull View view) {
        // Binds an already inflated view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWoodOrderAuditDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout's resource id, and its result is cast to this binding
        // type.
        return (ActivityWoodOrderAuditDetailsBinding)bind(component, view, com.lorlaren.common_code.R.layout.activity_wood_order_audit_details);
    }
}
