/*
 * Typed holder for the after-sale home list layout: a filter group with type and progress filters,
 * a date text, a swipe-refresh container and a RecyclerView for the brief list. It keeps an
 * AfterSaleHomeListViewModel reachable through getViewModel and an abstract setViewModel for the
 * concrete binding. Bindings come from static inflate and bind overloads that delegate to
 * ViewDataBinding with R.layout.after_sale_home_list_fragment.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.aftersale.homelist.ui.basic.AfterSaleHomeListViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class AfterSaleHomeListFragmentBinding extends ViewDataBinding {
    /**
     * No adapter or layout manager is set here; the caller must supply both before the list shows
     * anything.
     */
    @NonNull
    public final RecyclerView activityAfterSalesServiceRcvBriefList;

    @NonNull
    public final FilterGroupView filterGroup;

    /**
     * filterProgress and filterType share a type, so only the slot the subclass casts from tells
     * them apart; swapping those slots would swap the views silently.
     */
    @NonNull
    public final FilterView filterProgress;

    @NonNull
    public final FilterView filterType;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline4;

    /**
     * Refresh listeners are attached by the caller, not by this class.
     */
    @NonNull
    public final SwipyRefreshLayout swipyRefreshLayout;

    @NonNull
    public final AppCompatTextView tvSelectDate;

    /**
     * Only held for getViewModel; the shown subclass's setViewModel stores it without scheduling a
     * rebind.
     */
    @Bindable
    protected AfterSaleHomeListViewModel mViewModel;

    /**
     * The shown subclass passes 0 for _localFieldCount because nothing observable is bound in this
     * layout.
     */
    protected AfterSaleHomeListFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView activityAfterSalesServiceRcvBriefList,
        FilterGroupView filterGroup, FilterView filterProgress, FilterView filterType,
        Guideline guideline1, Guideline guideline2, Guideline guideline4,
        SwipyRefreshLayout swipyRefreshLayout, AppCompatTextView tvSelectDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityAfterSalesServiceRcvBriefList = activityAfterSalesServiceRcvBriefList;
        this.filterGroup = filterGroup;
        this.filterProgress = filterProgress;
        this.filterType = filterType;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline4 = guideline4;
        this.swipyRefreshLayout = swipyRefreshLayout;
        this.tvSelectDate = tvSelectDate;
    }

    /**
     * Implemented by the concrete binding; in the shown one it only assigns mViewModel.
     */
    public abstract void setViewModel(@Nullable AfterSaleHomeListViewModel viewModel);

    @Nullable
    public AfterSaleHomeListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AfterSaleHomeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AfterSaleHomeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root receives the inflated view only when attachToRoot is true; otherwise it only
        // supplies layout parameters.
        return ViewDataBinding.<AfterSaleHomeListFragmentBinding>inflateInternal(inflater, R.layout.after_sale_home_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AfterSaleHomeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AfterSaleHomeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AfterSaleHomeListFragmentBinding>inflateInternal(inflater, R.layout.after_sale_home_list_fragment, null, false, component);
    }

    public static AfterSaleHomeListFragmentBinding bind(@NonNull View view) {
        // Expects a view already inflated from after_sale_home_list_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AfterSaleHomeListFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the helper returning a binding made for this layout ID.
        return (AfterSaleHomeListFragmentBinding)bind(component, view, R.layout.after_sale_home_list_fragment);
    }
}
