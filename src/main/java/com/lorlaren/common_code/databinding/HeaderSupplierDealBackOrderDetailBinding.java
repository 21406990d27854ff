/*
 * Declares the view references and the view-model slot of the supplier deal back-order detail
 * header. It also provides static factories that either inflate that layout or attach to one that
 * is already inflated. Every factory ends in inflateInternal or the base bind method with the same
 * layout id, and the implementing subclass decides which views fill the four fields. Overloads
 * without a component argument pass DataBindingUtil's default component.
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.SupplierDealBackOrderDetailsViewModel;

public abstract class HeaderSupplierDealBackOrderDetailBinding extends ViewDataBinding {

    /**
     * Read through getViewModel. It stays null until a view model is set.
     */
    @Bindable
    protected SupplierDealBackOrderDetailsViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView ivStatus;

    @NonNull
    public final android.widget.LinearLayout llCoverBg;


    @NonNull
    public final android.widget.TextView tvOrderStatus;

    @NonNull
    public final android.widget.TextView tvOrderStatusTime;

    public SupplierDealBackOrderDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SupplierDealBackOrderDetailsViewModel viewModel);


    /**
     * Each view is assigned once here, and the fields are final. _localFieldCount tells the base
     * class how many observables to track.
     */
    protected HeaderSupplierDealBackOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivStatus
        , android.widget.LinearLayout llCoverBg
        , android.widget.TextView tvOrderStatus
        , android.widget.TextView tvOrderStatusTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.llCoverBg = llCoverBg;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderStatusTime = tvOrderStatusTime;
    }

    @NonNull
    public static HeaderSupplierDealBackOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderSupplierDealBackOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HeaderSupplierDealBackOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_supplier_deal_back_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderSupplierDealBackOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderSupplierDealBackOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HeaderSupplierDealBackOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_supplier_deal_back_order_detail, null, false, component);
    }

    /**
     * The view must be the root of an inflated header_supplier_deal_back_order_detail layout.
     */
    public static HeaderSupplierDealBackOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderSupplierDealBackOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderSupplierDealBackOrderDetailBinding)bind(component, view, R.layout.header_supplier_deal_back_order_detail);
    }
}
