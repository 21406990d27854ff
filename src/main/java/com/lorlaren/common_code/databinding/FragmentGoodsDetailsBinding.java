/*
 * Exposes the one named view of the goods details layout, a LinearLayout, together with a
 * GoodsDetailsFragmentViewModel slot. It also provides the static inflate and bind entry points
 * for R.layout.fragment_goods_details. Overloads without a component use the default one; those
 * that take a component are deprecated.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsFragmentViewModel;

public abstract class FragmentGoodsDetailsBinding extends ViewDataBinding {
    /**
     * Set once, from the subclass's slot 1.
     */
    @NonNull
    public final LinearLayout llBaseView;
    /**
     * getViewModel reads this field; whether it is filled depends on the subclass's setViewModel.
     */
    @Bindable
    protected GoodsDetailsFragmentViewModel mViewModel;

    protected FragmentGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llBaseView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBaseView = llBaseView;
    }

    /**
     * With attachToRoot true the layout is added to root.
     */
    public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGoodsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent, so the result is detached.
        return (FragmentGoodsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_details, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    public static FragmentGoodsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoodsDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentGoodsDetailsBinding) bind(component, view, R.layout.fragment_goods_details);
    }

    public abstract void setViewModel(@Nullable GoodsDetailsFragmentViewModel viewModel);

    @Nullable
    public GoodsDetailsFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
