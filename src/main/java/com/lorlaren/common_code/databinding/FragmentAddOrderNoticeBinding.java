/*
 * Declares the add-order-notice fragment layout's binding, exposing nine id'd views and the
 * bindable view model. The views include two RecyclerViews, three LinearLayout rows and a
 * SwicthButton. The protected constructor receives the views from a concrete subclass, which also
 * implements setViewModel. Each inflate overload reaches ViewDataBinding.inflateInternal for
 * R.layout.fragment_add_order_notice, and each bind overload reaches ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.notice.AddOrderNoticeViewModel;
import com.lorlaren.common_code.widget.SwicthButton;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class FragmentAddOrderNoticeBinding extends ViewDataBinding {
    @NonNull
    public final WJBlueButton btnBlue;
    @NonNull
    public final RecyclerView doUserList;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llNoticeServiceTeam;
    @NonNull
    public final LinearLayout llNoticeSupplier;
    @NonNull
    public final RecyclerView recycerType;
    @NonNull
    public final SwicthButton sbNoticeSupplier;
    @NonNull
    public final TextView tvDate;
    @Bindable
    protected AddOrderNoticeViewModel mViewModel;

    /**
     * The views come already cast from the subclass's bindings array, in the order this signature
     * lists them, not in slot order.
     */
    protected FragmentAddOrderNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WJBlueButton btnBlue, RecyclerView doUserList, HeadView headView, LinearLayout llDate,
            LinearLayout llNoticeServiceTeam, LinearLayout llNoticeSupplier, RecyclerView recycerType,
            SwicthButton sbNoticeSupplier, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBlue = btnBlue;
        this.doUserList = doUserList;
        this.headView = headView;
        this.llDate = llDate;
        this.llNoticeServiceTeam = llNoticeServiceTeam;
        this.llNoticeSupplier = llNoticeSupplier;
        this.recycerType = recycerType;
        this.sbNoticeSupplier = sbNoticeSupplier;
        this.tvDate = tvDate;
    }

    public abstract void setViewModel(@Nullable AddOrderNoticeViewModel viewModel);

    @Nullable
    public AddOrderNoticeViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentAddOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is where app-wide binding adapters are registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only takes layout params
        // from it.
        return ViewDataBinding.<FragmentAddOrderNoticeBinding>inflateInternal(inflater, R.layout.fragment_add_order_notice, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddOrderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no root the inflated view has no parent and no parent layout params.
        return ViewDataBinding.<FragmentAddOrderNoticeBinding>inflateInternal(inflater, R.layout.fragment_add_order_notice, null, false, component);
    }

    public static FragmentAddOrderNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddOrderNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from this layout; the layout id selects this binding
        // class.
        return (FragmentAddOrderNoticeBinding) bind(component, view, R.layout.fragment_add_order_notice);
    }
}
