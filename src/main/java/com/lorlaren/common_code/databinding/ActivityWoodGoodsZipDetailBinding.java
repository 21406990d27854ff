/*
 * Declares the typed binding for the goods zip detail layout. It holds a head view, a recycler
 * view, a swipe refresh container, a tab layout and the bindable WoodGoodsZipDetailViewModel, and
 * it offers static inflate and bind entry points. Each overload without a component falls back to
 * DataBindingUtil's default component, and the overloads that take one pass the layout resource
 * activity_wood_goods_zip_detail to ViewDataBinding. setViewModel is abstract, so the concrete
 * subclass decides how a new view model marks state dirty and triggers a rebind.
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

import com.google.android.material.tabs.TabLayout;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.pages.price.WoodGoodsZipDetailViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityWoodGoodsZipDetailBinding extends ViewDataBinding {

    @NonNull
    public final HeadView headView;
    @NonNull
    public final RecyclerView recycerview;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected WoodGoodsZipDetailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields to track, and the views
     * arrive already cast by the subclass, which resolves them from its binding slots.
     */
    protected ActivityWoodGoodsZipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeadView headView
        , RecyclerView recycerview
        , SwipyRefreshLayout swipyContainer
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.recycerview = recycerview;
        this.swipyContainer = swipyContainer;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(@Nullable WoodGoodsZipDetailViewModel viewModel);

    @Nullable
    public WoodGoodsZipDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWoodGoodsZipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so that callers with no custom component can
        // inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWoodGoodsZipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWoodGoodsZipDetailBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.activity_wood_goods_zip_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWoodGoodsZipDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWoodGoodsZipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view tree is inflated without being
        // attached to any parent.
        return ViewDataBinding.<ActivityWoodGoodsZipDetailBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.activity_wood_goods_zip_detail, null, false, component);
    }
    public static ActivityWoodGoodsZipDetailBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, again falling back to the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWoodGoodsZipDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind lookup is keyed by this layout's resource id, and its result is cast to
        // this binding type.
        return (ActivityWoodGoodsZipDetailBinding)bind(component, view, com.lorlaren.common_code.R.layout.activity_wood_goods_zip_detail);
    }
}
