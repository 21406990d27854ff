package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnGoodsViewModel;

/**
 * Base binding for the complete-return goods screen: a head view and a container frame, plus an
 * optional view model.
 */
public abstract class ActivitySelectCompleteReturnGoodsBinding extends ViewDataBinding {

    @Bindable
    protected CompleteReturnGoodsViewModel mViewModel;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final HeadView headView;

    /**
     * The parameter order is container then headView, which is the reverse of their slots in the
     * bindings array.
     */
    protected ActivitySelectCompleteReturnGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , HeadView headView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.headView = headView;
    }

    /**
     * Implemented in the Impl class; it only stores the value.
     */
    public abstract void setViewModel(@Nullable CompleteReturnGoodsViewModel viewModel);

    @Nullable
    public CompleteReturnGoodsViewModel getViewModel() {
        // Null until a view model is set.
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectCompleteReturnGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.YOUR_LAYOUT_ID, root, attachToRoot, component) instead, and set the variables.
     */
    @NonNull
    @Deprecated
    public static ActivitySelectCompleteReturnGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the complete-return goods layout into this binding type.
        return ViewDataBinding.<ActivitySelectCompleteReturnGoodsBinding>inflateInternal(inflater, R.layout.activity_select_complete_return_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectCompleteReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.YOUR_LAYOUT_ID, null, false, component) instead, and set the variables.
     */
    @NonNull
    @Deprecated
    public static ActivitySelectCompleteReturnGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must attach the returned root to a parent.
        return ViewDataBinding.<ActivitySelectCompleteReturnGoodsBinding>inflateInternal(inflater, R.layout.activity_select_complete_return_goods, null, false, component);
    }

    public static ActivitySelectCompleteReturnGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component) instead, and set the variables.
     */
    @Deprecated
    public static ActivitySelectCompleteReturnGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the complete-return goods layout, or the cast fails.
        return (ActivitySelectCompleteReturnGoodsBinding)bind(component, view, R.layout.activity_select_complete_return_goods);
    }
}
