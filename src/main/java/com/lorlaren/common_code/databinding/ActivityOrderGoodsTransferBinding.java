/*
 * Declares the typed view handles and view-model slot for the goods-transfer layout, which a
 * concrete subclass fills and updates. Every inflate and bind overload resolves to the
 * activity_order_goods_transfer resource and casts the library's result to this type; the
 * overloads without a component argument pass the default binding component.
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderGoodsTransferViewModel;
import com.lorlaren.common_code.widget.OrderGoodsCount;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityOrderGoodsTransferBinding extends ViewDataBinding {
    @NonNull
    public final HeadView headView;
    @NonNull
    public final OrderGoodsCount ogcCountInfo;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    /**
     * Set through setViewModel; getViewModel returns it as is.
     */
    @Bindable
    protected OrderGoodsTransferViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; views arrive already
     * cast from its bindings array.
     */
    protected ActivityOrderGoodsTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HeadView headView, OrderGoodsCount ogcCountInfo, RecyclerView recyclerView, SwipyRefreshLayout swipyContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.ogcCountInfo = ogcCountInfo;
        this.recyclerView = recyclerView;
        this.swipyContainer = swipyContainer;
    }

    /**
     * The goods-transfer implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable OrderGoodsTransferViewModel viewModel);

    /**
     * Null until setViewModel is called, or after it is called with null.
     */
    @Nullable
    public OrderGoodsTransferViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
     * tree.
     */
    @NonNull
    public static ActivityOrderGoodsTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderGoodsTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOrderGoodsTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_goods_transfer, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityOrderGoodsTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderGoodsTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOrderGoodsTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_goods_transfer, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, passing the default component.
     */
    public static ActivityOrderGoodsTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderGoodsTransferBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderGoodsTransferBinding) bind(component, view, R.layout.activity_order_goods_transfer);
    }
}
