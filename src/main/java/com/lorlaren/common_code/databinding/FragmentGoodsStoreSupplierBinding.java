/*
 * Holds typed references to the views of the fragment_goods_store_supplier layout: a head view, a
 * filter group with company, follow and brand filters, and a frame container. It also holds a
 * bindable supplier view model reference. The static inflate and bind methods hand the layout id
 * to ViewDataBinding, which builds the concrete subclass and returns it cast to this type. Callers
 * then read the public view fields directly.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.supplier.goods.SupplierGoodsStoreViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;

public abstract class FragmentGoodsStoreSupplierBinding extends ViewDataBinding {

    @NonNull
    public final FilterView brandFilter;

    @NonNull
    public final FilterView companyFilter;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FilterGroupView filterGroup;

    @NonNull
    public final FilterView followFilter;

    @NonNull
    public final HeadView headView;

    @Bindable
    protected SupplierGoodsStoreViewModel mViewModel;

    /**
     * The parameter order must match the argument order in the subclass's super call, which pulls
     * each view from its mapped slot. Swapping two parameters would assign the wrong view or fail
     * a cast.
     */
    protected FragmentGoodsStoreSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FilterView brandFilter, FilterView companyFilter, FrameLayout container, FilterGroupView filterGroup,
        FilterView followFilter, HeadView headView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandFilter = brandFilter;
        this.companyFilter = companyFilter;
        this.container = container;
        this.filterGroup = filterGroup;
        this.followFilter = followFilter;
        this.headView = headView;
    }

    /**
     * Implemented by the subclass. getViewModel returns whatever was last passed here, or null
     * before the first call.
     */
    public abstract void setViewModel(@Nullable SupplierGoodsStoreViewModel viewModel);

    @Nullable
    public SupplierGoodsStoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGoodsStoreSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoodsStoreSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_goods_store_supplier and wraps it in its binding. A non-null root
        // supplies the parent layout parameters even when attachToRoot is false.
        return ViewDataBinding.<FragmentGoodsStoreSupplierBinding>inflateInternal(inflater, R.layout.fragment_goods_store_supplier, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGoodsStoreSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoodsStoreSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root view comes back detached
        // and its layout_ attributes get no parent layout parameters.
        return ViewDataBinding.<FragmentGoodsStoreSupplierBinding>inflateInternal(inflater, R.layout.fragment_goods_store_supplier, null, false, component);
    }
    @NonNull
    public static FragmentGoodsStoreSupplierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoodsStoreSupplierBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout. The cast assumes
        // ViewDataBinding returns the binding registered for fragment_goods_store_supplier.
        return (FragmentGoodsStoreSupplierBinding)bind(component, view, R.layout.fragment_goods_store_supplier);
    }
}
