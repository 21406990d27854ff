/*
 * Declares the typed handle for the WJ search list layout: a swipe refresh container and a
 * RecyclerView as final fields, plus a bindable SearchListWJViewModel slot that a subclass fills
 * through setViewModel. Every static inflate and bind overload resolves to the layout
 * search_list_w_j_fragment. The component-less overloads pass DataBindingUtil's default component
 * on to the deprecated ones.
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

public abstract class SearchListWJFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvList;
    /**
     * Set only by the subclass setter; getViewModel returns null before that.
     */
    @Bindable
    protected com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.list.SearchListWJViewModel mViewModel;

    /**
     * The subclass must pass rcvList before refreshLayout, the reverse of the field declaration
     * order.
     */
    protected SearchListWJFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcvList
        , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvList = rcvList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.list.SearchListWJViewModel viewModel);
    @Nullable
    public com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.list.SearchListWJViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchListWJFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchListWJFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the views to root; false uses root, when not null, only for
        // layout parameters.
        return ViewDataBinding.<SearchListWJFragmentBinding>inflateInternal(inflater, R.layout.search_list_w_j_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SearchListWJFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchListWJFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent; the caller places the returned root into a hierarchy.
        return ViewDataBinding.<SearchListWJFragmentBinding>inflateInternal(inflater, R.layout.search_list_w_j_fragment, null, false, component);
    }
    public static SearchListWJFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchListWJFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (SearchListWJFragmentBinding)bind(component, view, R.layout.search_list_w_j_fragment);
    }
}
