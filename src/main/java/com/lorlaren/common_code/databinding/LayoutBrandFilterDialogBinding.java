/*
 * Gives typed access to the two views of the layout_brand_filter_dialog layout: a RecyclerView for
 * the brand list and the SwipyRefreshLayout that wraps it for pull-to-refresh. The class has no
 * bindable variables, so it serves as a typed view holder. The inflate and bind factories each
 * pass this layout's id to ViewDataBinding's helpers and cast the result.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class LayoutBrandFilterDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvBrandList;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;

    /**
     * The generated subclass passes the two views it found in the inflated layout. Both fields are
     * final and never null once set.
     */
    protected LayoutBrandFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RecyclerView rvBrandList, SwipyRefreshLayout swipyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBrandList = rvBrandList;
        this.swipyContainer = swipyContainer;
    }

    @NonNull
    public static LayoutBrandFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses DataBindingUtil's default component, which is the path most callers take.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBrandFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload lets a caller pass its own binding component instead of the
        // default one.
        return (LayoutBrandFilterDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_brand_filter_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBrandFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBrandFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must
        // place, for example as a dialog's content.
        return (LayoutBrandFilterDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_brand_filter_dialog, null, false, component);
    }

    public static LayoutBrandFilterDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBrandFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view given must come from layout_brand_filter_dialog. The binding built for it is
        // cast to this type.
        return (LayoutBrandFilterDialogBinding) bind(component, view, R.layout.layout_brand_filter_dialog);
    }
}
