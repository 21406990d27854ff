/*
 * Declares the thirteen view references of the wood order detail header and the
 * MyOrderDetailsViewModel it may hold. Static factories either inflate header_wood_order_detail or
 * bind to an existing root. A subclass maps views to slots and supplies them to the protected
 * constructor, after which callers reach each view through its public final field. Overloads that
 * omit a component use DataBindingUtil's default component, and the deprecated overloads let a
 * caller pass its own.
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.MyOrderDetailsViewModel;

public abstract class HeaderWoodOrderDetailBinding extends ViewDataBinding {

    /**
     * This stays null until a value arrives through setViewModel.
     */
    @Bindable
    protected MyOrderDetailsViewModel mViewModel;

    @NonNull
    public final com.lorlaren.common_code.widget.ClientInfoView civCustomerInfo;

    @NonNull
    public final android.widget.ImageView ivCallReceiver;

    @NonNull
    public final android.widget.ImageView ivStatus;

    @NonNull
    public final android.widget.LinearLayout llCoverBg;

    @NonNull
    public final android.widget.LinearLayout llHeadSendInfo;

    @NonNull
    public final android.widget.LinearLayout llSpaceArea;


    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvNamePhone;

    @NonNull
    public final android.widget.TextView tvOrderStatus;

    @NonNull
    public final android.widget.TextView tvOrderStatusTime;

    @NonNull
    public final android.widget.TextView tvOvertime;

    @NonNull
    public final android.widget.TextView tvSendDate;

    @NonNull
    public final android.widget.TextView tvSendDateTitle;

    public MyOrderDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses decide whether setting the view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable MyOrderDetailsViewModel viewModel);


    /**
     * Parameters arrive in alphabetical field order, not slot order, so the caller must route each
     * slot to the right parameter. Each view is stored once in a final field.
     */
    protected HeaderWoodOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorlaren.common_code.widget.ClientInfoView civCustomerInfo
        , android.widget.ImageView ivCallReceiver
        , android.widget.ImageView ivStatus
        , android.widget.LinearLayout llCoverBg
        , android.widget.LinearLayout llHeadSendInfo
        , android.widget.LinearLayout llSpaceArea
        , android.widget.TextView tvAddress
        , android.widget.TextView tvNamePhone
        , android.widget.TextView tvOrderStatus
        , android.widget.TextView tvOrderStatusTime
        , android.widget.TextView tvOvertime
        , android.widget.TextView tvSendDate
        , android.widget.TextView tvSendDateTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civCustomerInfo = civCustomerInfo;
        this.ivCallReceiver = ivCallReceiver;
        this.ivStatus = ivStatus;
        this.llCoverBg = llCoverBg;
        this.llHeadSendInfo = llHeadSendInfo;
        this.llSpaceArea = llSpaceArea;
        this.tvAddress = tvAddress;
        this.tvNamePhone = tvNamePhone;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderStatusTime = tvOrderStatusTime;
        this.tvOvertime = tvOvertime;
        this.tvSendDate = tvSendDate;
        this.tvSendDateTitle = tvSendDateTitle;
    }

    @NonNull
    public static HeaderWoodOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderWoodOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HeaderWoodOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_wood_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderWoodOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderWoodOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HeaderWoodOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_wood_order_detail, null, false, component);
    }

    /**
     * Binds an existing view instead of inflating one. The view must be the root of a
     * header_wood_order_detail layout.
     */
    public static HeaderWoodOrderDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderWoodOrderDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (HeaderWoodOrderDetailBinding)bind(component, view, R.layout.header_wood_order_detail);
    }
}
