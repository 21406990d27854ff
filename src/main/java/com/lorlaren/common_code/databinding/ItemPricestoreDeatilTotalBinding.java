/*
 * Exposes the amount, count and title text views of the item_pricestore_deatil_total layout as
 * final fields. Static factories create the binding either by inflating that layout or by binding
 * a view already inflated from it. Every factory routes to ViewDataBinding's layout-based helpers
 * with the matching layout id. The overloads without a component parameter use DataBindingUtil's
 * default component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public abstract class ItemPricestoreDeatilTotalBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTitleName;

    /**
     * The subclass supplies the three views in the order amount, count, title. Swapping two
     * arguments would wire a field to the wrong view.
     */
    protected ItemPricestoreDeatilTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView tvAmount, TextView tvNum, TextView tvTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvNum = tvNum;
        this.tvTitleName = tvTitleName;
    }

    @NonNull
    public static ItemPricestoreDeatilTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the layout is added to root as it is inflated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPricestoreDeatilTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPricestoreDeatilTotalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pricestore_deatil_total, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPricestoreDeatilTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPricestoreDeatilTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout parameters in the layout's root element are not applied until the
        // caller adds the view somewhere.
        return (ItemPricestoreDeatilTotalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pricestore_deatil_total, null, false, component);
    }

    public static ItemPricestoreDeatilTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPricestoreDeatilTotalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_pricestore_deatil_total. The result is cast to this type,
        // so a binding for any other layout cannot be returned through this factory.
        return (ItemPricestoreDeatilTotalBinding) bind(component, view, R.layout.item_pricestore_deatil_total);
    }
}
