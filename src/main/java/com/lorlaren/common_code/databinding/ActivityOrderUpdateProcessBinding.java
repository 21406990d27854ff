/*
 * Declares handles for the order-update-process layout, a head view, a marker-file view and a
 * bottom button, plus a view-model slot. It has no recycler view or swipe container; the inflate
 * and bind overloads all resolve to activity_order_update_process and cast the result to this
 * type, with the default component unless one is passed.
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

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderUpdateProcessViewModel;
import com.lorlaren.common_code.widget.OrderDetailsBottomButton;
import com.lorlaren.common_code.widget.OrderDetailsMarkerFileView;

public abstract class ActivityOrderUpdateProcessBinding extends ViewDataBinding {
    @NonNull
    public final OrderDetailsBottomButton bottombtn;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final OrderDetailsMarkerFileView markerfile;
    /**
     * Stored by the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected OrderUpdateProcessViewModel mViewModel;

    /**
     * Views are passed in as bottombtn, headView, markerfile, regardless of their slot numbers.
     */
    protected ActivityOrderUpdateProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , OrderDetailsBottomButton bottombtn, HeadView headView, OrderDetailsMarkerFileView markerfile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottombtn = bottombtn;
        this.headView = headView;
        this.markerfile = markerfile;
    }

    public abstract void setViewModel(@Nullable OrderUpdateProcessViewModel viewModel);

    /**
     * Null until a model is assigned.
     */
    @Nullable
    public OrderUpdateProcessViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component.
     */
    @NonNull
    public static ActivityOrderUpdateProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; attachToRoot decides whether the new tree is added to it.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderUpdateProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOrderUpdateProcessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_update_process, root, attachToRoot, component);
    }

    /**
     * Detached inflation, no parent.
     */
    @NonNull
    public static ActivityOrderUpdateProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same resource, inflated with no parent and not attached.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderUpdateProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOrderUpdateProcessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_update_process, null, false, component);
    }

    /**
     * Binds an existing root view of this layout using the default component.
     */
    public static ActivityOrderUpdateProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the base class's protected bind for the layout id.
     */
    @Deprecated
    public static ActivityOrderUpdateProcessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderUpdateProcessBinding) bind(component, view, R.layout.activity_order_update_process);
    }
}
