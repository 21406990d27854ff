/*
 * Declares the typed binding for the send-delivery layout, with public references to its bottom
 * button, list and swipe-refresh container, a bindable OrderArrangeDeliveryViewModel slot, and
 * static factories. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_arrange_delivery_send. The overloads without a component argument pass
 * DataBindingUtil's default component. A subclass fills the view fields through the constructor
 * and implements setViewModel, so getViewModel returns only what that implementation stored.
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderArrangeDeliveryViewModel;
import com.lorlaren.common_code.widget.OrderDetailsBottomButton;

public abstract class FragmentArrangeDeliverySendBinding extends ViewDataBinding {
    @NonNull
    public final OrderDetailsBottomButton bottombtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSend;
    @NonNull
    public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer;
    @Bindable
    protected OrderArrangeDeliveryViewModel mViewModel;

    /**
     * The view arguments arrive already cast and are kept for the binding's lifetime;
     * _localFieldCount tells ViewDataBinding how many observable fields to watch.
     */
    protected FragmentArrangeDeliverySendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrderDetailsBottomButton bottombtn
        , androidx.recyclerview.widget.RecyclerView recyclerViewSend
        , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottombtn = bottombtn;
        this.recyclerViewSend = recyclerViewSend;
        this.swipyContainer = swipyContainer;
    }
    /**
     * The concrete binding decides whether storing a model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable OrderArrangeDeliveryViewModel viewModel);
    @Nullable
    public OrderArrangeDeliveryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentArrangeDeliverySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses root as the parent for layout params; the returned root view is added to it only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentArrangeDeliverySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentArrangeDeliverySendBinding>inflateInternal(inflater, R.layout.fragment_arrange_delivery_send, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentArrangeDeliverySendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentArrangeDeliverySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentArrangeDeliverySendBinding>inflateInternal(inflater, R.layout.fragment_arrange_delivery_send, null, false, component);
    }
    public static FragmentArrangeDeliverySendBinding bind(@NonNull View view) {
        // view is expected to be the root of a view inflated from fragment_arrange_delivery_send,
        // since the lookup is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentArrangeDeliverySendBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's generic binding result to this type.
        return (FragmentArrangeDeliverySendBinding)bind(component, view, R.layout.fragment_arrange_delivery_send);
    }
}
