/*
 * Base binding for the replacement quota list layout. It holds the header, product list and
 * pull-to-refresh container, and binds a ReplaceProductListViewModel, the same view model type
 * used by the replacement product list binding. All static inflate and bind overloads delegate to
 * ViewDataBinding with the fragment_replace_quota_list layout, which returns the concrete
 * subclass. setViewModel is abstract, so that subclass decides how a new view model is marked and
 * rebound.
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
import com.lorlaren.common_code.pages.yxj.jcase.ReplaceProductListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentReplaceQuotaListBinding extends ViewDataBinding {

    @NonNull
    public final HeadView headView;
    @NonNull
    public final RecyclerView rvProductList;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    /**
     * Returned by getViewModel; setting it through setViewModel rather than directly is what lets
     * the subclass mark it dirty.
     */
    @Bindable
    protected ReplaceProductListViewModel mViewModel;

    /**
     * Only three views are kept for this layout; each is already cast by the caller and stored
     * once in a final field.
     */
    protected FragmentReplaceQuotaListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HeadView headView, RecyclerView rvProductList, SwipyRefreshLayout swipyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.rvProductList = rvProductList;
        this.swipyContainer = swipyContainer;
    }

    /**
     * Null is accepted; the concrete subclass handles marking the change and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable ReplaceProductListViewModel viewModel);

    @Nullable
    public ReplaceProductListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; root supplies layout parameters and gets the view attached only
     * when attachToRoot is true.
     */
    @NonNull
    public static FragmentReplaceQuotaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReplaceQuotaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReplaceQuotaListBinding>inflateInternal(inflater, R.layout.fragment_replace_quota_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so layout parameters on the XML root element wait until the
     * caller attaches the view.
     */
    @NonNull
    public static FragmentReplaceQuotaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReplaceQuotaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentReplaceQuotaListBinding>inflateInternal(inflater, R.layout.fragment_replace_quota_list, null, false, component);
    }

    /**
     * Creates the binding for a view already inflated from fragment_replace_quota_list, using the
     * default component.
     */
    public static FragmentReplaceQuotaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReplaceQuotaListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this layout's binding
        // type.
        return (FragmentReplaceQuotaListBinding) bind(component, view, R.layout.fragment_replace_quota_list);
    }
}
