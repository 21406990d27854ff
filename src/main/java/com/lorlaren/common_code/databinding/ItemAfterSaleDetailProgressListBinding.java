/*
 * Holds eleven view references for one after-sale progress list item. Static factories either
 * inflate item_after_sale_detail_progress_list or bind to an existing root. It declares no
 * bindable variable, so callers fill the views themselves through the public final fields. A
 * subclass maps the layout to slots and passes the views to the protected constructor. Factories
 * without a component argument use DataBindingUtil's default component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public abstract class ItemAfterSaleDetailProgressListBinding extends ViewDataBinding {

    @NonNull
    public final com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView givProgressList;

    @NonNull
    public final android.widget.ImageView ivProgressListSwitch;

    @NonNull
    public final android.widget.RelativeLayout rlContent;

    @NonNull
    public final android.widget.RelativeLayout rlProgressListTitle;

    /**
     * This is a RelativeLayout field named root, not to be confused with the _root constructor
     * argument passed to the base class. Inside the static inflate methods, the name root instead
     * means the parent ViewGroup parameter.
     */
    @NonNull
    public final android.widget.RelativeLayout root;

    @NonNull
    public final android.widget.TextView tvProgressListContent;

    @NonNull
    public final android.widget.TextView tvProgressListDate;

    @NonNull
    public final android.widget.TextView tvProgressListUserName;

    @NonNull
    public final android.view.View vLine;

    @NonNull
    public final android.view.View vProgressListCircle;

    @NonNull
    public final android.view.View viewStub;


    /**
     * Each view is stored once, and the fields are final, so they keep these references for the
     * binding's lifetime.
     */
    protected ItemAfterSaleDetailProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView givProgressList
        , android.widget.ImageView ivProgressListSwitch
        , android.widget.RelativeLayout rlContent
        , android.widget.RelativeLayout rlProgressListTitle
        , android.widget.RelativeLayout root
        , android.widget.TextView tvProgressListContent
        , android.widget.TextView tvProgressListDate
        , android.widget.TextView tvProgressListUserName
        , android.view.View vLine
        , android.view.View vProgressListCircle
        , android.view.View viewStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.givProgressList = givProgressList;
        this.ivProgressListSwitch = ivProgressListSwitch;
        this.rlContent = rlContent;
        this.rlProgressListTitle = rlProgressListTitle;
        this.root = root;
        this.tvProgressListContent = tvProgressListContent;
        this.tvProgressListDate = tvProgressListDate;
        this.tvProgressListUserName = tvProgressListUserName;
        this.vLine = vLine;
        this.vProgressListCircle = vProgressListCircle;
        this.viewStub = viewStub;
    }

    @NonNull
    public static ItemAfterSaleDetailProgressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAfterSaleDetailProgressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAfterSaleDetailProgressListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_after_sale_detail_progress_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAfterSaleDetailProgressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAfterSaleDetailProgressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAfterSaleDetailProgressListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_after_sale_detail_progress_list, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_after_sale_detail_progress_list layout.
     */
    public static ItemAfterSaleDetailProgressListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This differs from the one-argument bind only by taking an explicit component.
     */
    @Deprecated
    public static ItemAfterSaleDetailProgressListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemAfterSaleDetailProgressListBinding)bind(component, view, R.layout.item_after_sale_detail_progress_list);
    }
}
