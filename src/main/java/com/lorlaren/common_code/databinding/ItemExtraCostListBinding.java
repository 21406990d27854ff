/*
 * Holds typed references to the three text views of the item_extra_cost_list layout and offers
 * static ways to create the binding. The inflate overloads create the layout's views and build the
 * binding in one step. The bind overloads build it for a view that was already inflated from that
 * layout.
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

public abstract class ItemExtraCostListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItemServiceListPriceUnit;
    @NonNull
    public final TextView tvPriceNum;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views are passed in by a generated subclass, which finds them in the inflated layout.
     * They are stored once and never reassigned.
     */
    protected ItemExtraCostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView tvItemServiceListPriceUnit, TextView tvPriceNum, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemServiceListPriceUnit = tvItemServiceListPriceUnit;
        this.tvPriceNum = tvPriceNum;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemExtraCostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component is used. It is whatever DataBindingUtil currently holds as
        // the app-wide component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExtraCostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemExtraCostListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_extra_cost_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExtraCostListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExtraCostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and no attaching means the caller must add the root view to
        // a container itself.
        return (ItemExtraCostListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_extra_cost_list, null, false, component);
    }

    public static ItemExtraCostListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExtraCostListBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind builds the binding for a view inflated from item_extra_cost_list and
        // casts it to this type.
        return (ItemExtraCostListBinding) bind(component, view, R.layout.item_extra_cost_list);
    }
}
