/*
 * Declares the typed handle for the SAAS search list layout: a swipe refresh container and a
 * RecyclerView as final fields, plus a bindable SearchListSAASViewModel slot that a subclass fills
 * through setViewModel. Every static inflate and bind overload resolves to the layout
 * search_list_saas_fragment. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones that take it.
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

import com.lorlaren.common_code.R;

public abstract class SearchListSaasFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvList;
    /**
     * Written only by the subclass setter; getViewModel returns null until a model has been set.
     */
    @Bindable
    protected com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.list.SearchListSAASViewModel mViewModel;

    /**
     * Parameters come in rcvList, refreshLayout order, which differs from the field order; a
     * subclass must pass its mapped slots in this order.
     */
    protected SearchListSaasFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcvList
        , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvList = rcvList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.list.SearchListSAASViewModel viewModel);
    @Nullable
    public com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.list.SearchListSAASViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchListSaasFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchListSaasFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; with false, root, if not
        // null, only supplies layout parameters.
        return ViewDataBinding.<SearchListSaasFragmentBinding>inflateInternal(inflater, R.layout.search_list_saas_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SearchListSaasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchListSaasFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<SearchListSaasFragmentBinding>inflateInternal(inflater, R.layout.search_list_saas_fragment, null, false, component);
    }
    public static SearchListSaasFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchListSaasFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (SearchListSaasFragmentBinding)bind(component, view, R.layout.search_list_saas_fragment);
    }
}
