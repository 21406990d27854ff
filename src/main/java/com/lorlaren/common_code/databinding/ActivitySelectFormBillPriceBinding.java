/*
 * Declares the view fields for the price bill selection layout and a bindable
 * SelectFormPriceBillListViewModel slot: confirm button, header, list, search bar and refresh
 * container. A subclass constructor passes in the views it found, in a fixed order, and each is
 * assigned once to a final field. The static inflate and bind overloads fill in the default
 * component when none is given, then delegate to ViewDataBinding with the
 * activity_select_form_bill_price layout id. The returned object is the concrete binding, cast to
 * this type. Setting the view model is left abstract, so only the subclass determines what a
 * change triggers.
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
import com.lorlaren.common_code.pages.select.form.SelectFormPriceBillListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivitySelectFormBillPriceBinding extends ViewDataBinding {

    @Bindable
    protected SelectFormPriceBillListViewModel mViewModel;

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

    /**
     * A subclass must pass the views in exactly this order, since all five parameters after the
     * count are the view fields.
     */
    protected ActivitySelectFormBillPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WJBlueButton btnConfirm
        , HeadView headView
        , RecyclerView rvList
        , WJSearchBarView sbvSearchview
        , SwipyRefreshLayout swipyContainer
    ) {
        // _localFieldCount tells the base class how many observables this binding may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.headView = headView;
        this.rvList = rvList;
        this.sbvSearchview = sbvSearchview;
        this.swipyContainer = swipyContainer;
    }

    /**
     * The subclass decides whether storing the model also flags and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SelectFormPriceBillListViewModel viewModel);

    @Nullable
    public SelectFormPriceBillListViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectFormBillPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's current default component, which may be null.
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
    public static ActivitySelectFormBillPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the price bill layout under root, and attaches it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivitySelectFormBillPriceBinding>inflateInternal(inflater, R.layout.activity_select_form_bill_price, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectFormBillPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root.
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
    public static ActivitySelectFormBillPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean no container layout params are applied to the root.
        return ViewDataBinding.<ActivitySelectFormBillPriceBinding>inflateInternal(inflater, R.layout.activity_select_form_bill_price, null, false, component);
    }

    public static ActivitySelectFormBillPriceBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from activity_select_form_bill_price.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component) instead, and set the variables.
     */
    @Deprecated
    public static ActivitySelectFormBillPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to this type to hold.
        return (ActivitySelectFormBillPriceBinding)bind(component, view, R.layout.activity_select_form_bill_price);
    }
}
