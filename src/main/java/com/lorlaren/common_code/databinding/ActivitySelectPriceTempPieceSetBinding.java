/*
 * Gives callers typed access to the views and the one view-model variable of the layout
 * activity_select_price_temp_piece_set, created through the static inflate or bind factories. Each
 * factory ends in a library call keyed to that single layout id. A concrete subclass fills the two
 * view fields in its constructor and implements setViewModel so that a view-model change reaches
 * the layout.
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

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.SelectPriceTemplatePackageViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivitySelectPriceTempPieceSetBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never reassigned, so callers may keep the reference for
     * the binding's lifetime.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipyRefreshLayout swipyContainer;

    @Bindable
    protected SelectPriceTemplatePackageViewModel mViewModel;

    protected ActivitySelectPriceTempPieceSetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.swipyContainer = swipyContainer;
    }

    /**
     * Implementations must store the value in mViewModel and schedule a rebind, because
     * getViewModel only returns that field.
     */
    public abstract void setViewModel(@Nullable SelectPriceTemplatePackageViewModel viewModel);

    @Nullable
    public SelectPriceTemplatePackageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectPriceTempPieceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; passing a parent with attachToRoot false gives the root that
        // parent's layout params without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectPriceTempPieceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectPriceTempPieceSetBinding>inflateInternal(inflater, R.layout.activity_select_price_temp_piece_set, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectPriceTempPieceSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // window or container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectPriceTempPieceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectPriceTempPieceSetBinding>inflateInternal(inflater, R.layout.activity_select_price_temp_piece_set, null, false, component);
    }

    public static ActivitySelectPriceTempPieceSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectPriceTempPieceSetBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the cast
        // holds because the lookup is keyed to this layout id.
        return (ActivitySelectPriceTempPieceSetBinding)bind(component, view, R.layout.activity_select_price_temp_piece_set);
    }
}
