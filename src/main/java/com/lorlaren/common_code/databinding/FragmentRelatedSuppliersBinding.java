/*
 * Base binding for the related suppliers screen. It exposes the header, list, pull-to-refresh
 * container, blue button and search bar as final typed fields, along with the bound
 * RelatedSuppliersViewModel. Construction goes through the static inflate and bind overloads,
 * which pass the fragment_related_suppliers layout to ViewDataBinding and return its concrete
 * subclass. The caller assigns the view model through the abstract setViewModel, and the subclass
 * is responsible for scheduling the rebind.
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
import com.lorlaren.common_code.pages.site.RelatedSuppliersViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentRelatedSuppliersBinding extends ViewDataBinding {

    @NonNull
    public final HeadView headView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    @NonNull
    public final WJBlueButton wjBlueButton;
    @NonNull
    public final WJSearchBarView wjSearchBarView;
    /**
     * Exposed through getViewModel; the subclass's setViewModel stores it and raises the dirty
     * flag, which a direct assignment would not do.
     */
    @Bindable
    protected RelatedSuppliersViewModel mViewModel;

    /**
     * Views come in already cast by the subclass from its mapped array; _localFieldCount is passed
     * through to the base class unchanged.
     */
    protected FragmentRelatedSuppliersBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HeadView headView, RecyclerView rvList, SwipyRefreshLayout swipyContainer,
            WJBlueButton wjBlueButton, WJSearchBarView wjSearchBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.rvList = rvList;
        this.swipyContainer = swipyContainer;
        this.wjBlueButton = wjBlueButton;
        this.wjSearchBarView = wjSearchBarView;
    }

    /**
     * Implemented by the subclass so that storing the view model also marks it stale and requests
     * a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable RelatedSuppliersViewModel viewModel);

    @Nullable
    public RelatedSuppliersViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies the default component; root gives layout parameters and receives the view only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentRelatedSuppliersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRelatedSuppliersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRelatedSuppliersBinding>inflateInternal(inflater, R.layout.fragment_related_suppliers, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, so layout parameters on the XML root element are applied
     * only once the caller attaches the view.
     */
    @NonNull
    public static FragmentRelatedSuppliersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRelatedSuppliersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRelatedSuppliersBinding>inflateInternal(inflater, R.layout.fragment_related_suppliers, null, false, component);
    }

    /**
     * Builds a binding over a view already inflated from fragment_related_suppliers, using the
     * default component.
     */
    public static FragmentRelatedSuppliersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRelatedSuppliersBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the cast to this layout's type.
        return (FragmentRelatedSuppliersBinding) bind(component, view, R.layout.fragment_related_suppliers);
    }
}
