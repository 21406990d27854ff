/*
 * Base binding for the replacement product list screen. It carries final references to the header,
 * product list, pull-to-refresh container, filter label and search bar, plus the bound
 * ReplaceProductListViewModel. The static inflate overloads and bind overloads hand the
 * fragment_replace_product_list layout to ViewDataBinding, which returns the concrete subclass.
 * That subclass implements setViewModel so that a new view model leads to a rebind of the refresh
 * command.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcase.ReplaceProductListViewModel;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentReplaceProductListBinding extends ViewDataBinding {

    @NonNull
    public final HeadView headView;
    @NonNull
    public final RecyclerView rvProductList;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final WJSearchBarView wjSearchBarView;
    /**
     * Read through getViewModel; only setViewModel also marks the binding dirty, so writing the
     * field directly would leave the views on the old command.
     */
    @Bindable
    protected ReplaceProductListViewModel mViewModel;

    /**
     * The subclass passes views already cast from its mapped array; each is stored once in a final
     * field.
     */
    protected FragmentReplaceProductListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HeadView headView, RecyclerView rvProductList, SwipyRefreshLayout swipyContainer,
            TextView tvFilter, WJSearchBarView wjSearchBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.rvProductList = rvProductList;
        this.swipyContainer = swipyContainer;
        this.tvFilter = tvFilter;
        this.wjSearchBarView = wjSearchBarView;
    }

    /**
     * The subclass flags the change and requests a rebind here; passing null clears the view
     * model.
     */
    public abstract void setViewModel(@Nullable ReplaceProductListViewModel viewModel);

    @Nullable
    public ReplaceProductListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component; with attachToRoot false the view is not added to root,
     * which only supplies layout parameters.
     */
    @NonNull
    public static FragmentReplaceProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReplaceProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReplaceProductListBinding>inflateInternal(inflater, R.layout.fragment_replace_product_list, root, attachToRoot, component);
    }

    /**
     * With no parent given, layout parameters on the XML root element are not applied until the
     * view is attached by the caller.
     */
    @NonNull
    public static FragmentReplaceProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReplaceProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentReplaceProductListBinding>inflateInternal(inflater, R.layout.fragment_replace_product_list, null, false, component);
    }

    /**
     * Wraps an existing view inflated from fragment_replace_product_list instead of inflating a
     * new one.
     */
    public static FragmentReplaceProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReplaceProductListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Cast needed because the base bind returns ViewDataBinding.
        return (FragmentReplaceProductListBinding) bind(component, view, R.layout.fragment_replace_product_list);
    }
}
