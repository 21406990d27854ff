/*
 * Declares the view handles and view-model slot for the order-operate layout: a bottom button
 * widget, head view, recycler view and swipe container. The concrete subclass passes these in
 * constructor order and applies the model; the static inflate and bind overloads all resolve to
 * activity_order_operate, using the default binding component unless one is given.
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderOperateViewModel;
import com.lorlaren.common_code.widget.OrderDetailsBottomButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityOrderOperateBinding extends ViewDataBinding {
    @NonNull
    public final OrderDetailsBottomButton bottombtn;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    /**
     * Kept here so getViewModel works on the abstract type; the subclass assigns it.
     */
    @Bindable
    protected OrderOperateViewModel mViewModel;

    /**
     * Argument order is bottombtn, headView, recyclerView, swipyContainer, which differs from the
     * slot order the subclass maps them from.
     */
    protected ActivityOrderOperateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , OrderDetailsBottomButton bottombtn, HeadView headView, RecyclerView recyclerView, SwipyRefreshLayout swipyContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottombtn = bottombtn;
        this.headView = headView;
        this.recyclerView = recyclerView;
        this.swipyContainer = swipyContainer;
    }

    public abstract void setViewModel(@Nullable OrderOperateViewModel viewModel);

    @Nullable
    public OrderOperateViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityOrderOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOrderOperateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_operate, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent view.
     */
    @NonNull
    public static ActivityOrderOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing null as parent means the layout root's layout parameters are not resolved against a
     * container.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOrderOperateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_operate, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_order_operate layout.
     */
    public static ActivityOrderOperateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Relies on the base class's protected bind, casting its result to this type.
     */
    @Deprecated
    public static ActivityOrderOperateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderOperateBinding) bind(component, view, R.layout.activity_order_operate);
    }
}
