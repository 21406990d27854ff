/*
 * Declares the view fields and view-model slot for the edit-house-type fragment layout, plus
 * static factories that inflate that layout or attach to it. Each inflate and bind overload
 * without a component argument passes DataBindingUtil's default component to the one that takes
 * it. Those overloads call ViewDataBinding with the layout resource and return the concrete
 * binding. The constructor stores views a subclass has already found and cast, and setViewModel is
 * left for that subclass to define.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcustomer.EditHouseTypeViewModel;

public abstract class FragmentEditHouseTypeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final com.raltetor.base.common.widget.HeadView headView;
    @NonNull
    public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer;
    @NonNull
    public final TextView tvButton;
    @NonNull
    public final TextView tvFloorAreaTotal;
    @NonNull
    public final TextView tvTotalAmount;
    @Bindable
    protected EditHouseTypeViewModel mViewModel;

    protected FragmentEditHouseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , com.raltetor.base.common.widget.HeadView headView
        , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer
        , TextView tvButton
        , TextView tvFloorAreaTotal
        , TextView tvTotalAmount
    ) {
        // The local field count tells the base class how many observable fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.headView = headView;
        this.swipyContainer = swipyContainer;
        this.tvButton = tvButton;
        this.tvFloorAreaTotal = tvFloorAreaTotal;
        this.tvTotalAmount = tvTotalAmount;
    }
    public abstract void setViewModel(@Nullable EditHouseTypeViewModel viewModel);

    @Nullable
    public EditHouseTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEditHouseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root; when it is false,
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditHouseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditHouseTypeBinding>inflateInternal(inflater, R.layout.fragment_edit_house_type, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditHouseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is not attached and gets no parent
        // layout parameters.
        return ViewDataBinding.<FragmentEditHouseTypeBinding>inflateInternal(inflater, R.layout.fragment_edit_house_type, null, false, component);
    }
    public static FragmentEditHouseTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditHouseTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base bind result to this layout's binding type for a view inflated
        // from fragment_edit_house_type.
        return (FragmentEditHouseTypeBinding)bind(component, view, R.layout.fragment_edit_house_type);
    }
}
