/*
 * Defines the binding for activity_select_wood_part_back_sorder. The head view, recycler view,
 * refresh layout and confirm TextView are exposed as final fields set once in the constructor. A
 * SelectWoodPartBackSOrderViewModel is held in a bindable field whose setter the subclass
 * supplies. Static inflate and bind overloads build a binding from a LayoutInflater or attach one
 * to an existing view; the overloads lacking a component use DataBindingUtil's default one.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.SelectWoodPartBackSOrderViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivitySelectWoodPartBackSorderBinding extends ViewDataBinding {

    @NonNull
    public final HeadView headView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipyRefreshLayout swipyContainer;
    @NonNull
    public final TextView tvConfirm;
    @Bindable
    protected SelectWoodPartBackSOrderViewModel mViewModel;

    /**
     * The argument order matches the subclass's call: head view, recycler view, refresh layout,
     * then confirm text.
     */
    protected ActivitySelectWoodPartBackSorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      HeadView headView, RecyclerView recyclerView, SwipyRefreshLayout swipyContainer, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.recyclerView = recyclerView;
        this.swipyContainer = swipyContainer;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setViewModel(@Nullable SelectWoodPartBackSOrderViewModel ViewModel);

    @Nullable
    public SelectWoodPartBackSOrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectWoodPartBackSorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectWoodPartBackSorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload takes an explicit component, and the binding returned by inflateInternal
        // is cast to this type.
        return (ActivitySelectWoodPartBackSorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_wood_part_back_sorder, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectWoodPartBackSorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectWoodPartBackSorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (ActivitySelectWoodPartBackSorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_wood_part_back_sorder, null, false, component);
    }

    @NonNull
    public static ActivitySelectWoodPartBackSorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectWoodPartBackSorderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivitySelectWoodPartBackSorderBinding) bind(component, view, R.layout.activity_select_wood_part_back_sorder);
    }
}
