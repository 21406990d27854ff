/*
 * Gives callers typed access to the list and refresh views of the layout
 * activity_select_price_temp_piece_whole and to its view-model variable, which is of the same type
 * the set layout uses. Instances come only from the static inflate or bind factories, all keyed to
 * this one layout id. The concrete subclass fills the view fields and implements setViewModel so
 * that a new view model is pushed into the layout.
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

public abstract class ActivitySelectPriceTempPieceWholeBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the mapped tree and never reassigned.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipyRefreshLayout swipyContainer;

    @Bindable
    protected SelectPriceTemplatePackageViewModel mViewModel;

    protected ActivitySelectPriceTempPieceWholeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.swipyContainer = swipyContainer;
    }

    /**
     * Implementations store into mViewModel, which getViewModel returns, and request a rebind.
     */
    public abstract void setViewModel(@Nullable SelectPriceTemplatePackageViewModel viewModel);

    @Nullable
    public SelectPriceTemplatePackageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectPriceTempPieceWholeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new root is added
        // to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectPriceTempPieceWholeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectPriceTempPieceWholeBinding>inflateInternal(inflater, R.layout.activity_select_price_temp_piece_whole, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectPriceTempPieceWholeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must place getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectPriceTempPieceWholeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectPriceTempPieceWholeBinding>inflateInternal(inflater, R.layout.activity_select_price_temp_piece_whole, null, false, component);
    }

    public static ActivitySelectPriceTempPieceWholeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectPriceTempPieceWholeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from this layout rather than creating one; the cast is
        // valid because the lookup uses this layout's id.
        return (ActivitySelectPriceTempPieceWholeBinding)bind(component, view, R.layout.activity_select_price_temp_piece_whole);
    }
}
