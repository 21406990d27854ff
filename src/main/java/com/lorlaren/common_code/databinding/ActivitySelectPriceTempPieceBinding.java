/*
 * Base binding type for a price-template layout with a header, a RadioGroup of two RadioButtons
 * and a ViewPager, exposed as public final fields, plus a SelectPriceTemplatePackageViewModel
 * reference. Its static inflate and bind methods resolve R.layout.activity_select_price_temp_piece
 * through ViewDataBinding and return the concrete subclass. The view model is set via the abstract
 * setViewModel and read with getViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.SelectPriceTemplatePackageViewModel;

public abstract class ActivitySelectPriceTempPieceBinding extends ViewDataBinding {
    @NonNull
    public final HeadView headView;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioGroup rgTab;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected SelectPriceTemplatePackageViewModel mViewModel;

    /**
     * Takes the header, both radio buttons, their group and the pager. The subclass supplies them
     * from its bindings array in this order.
     */
    protected ActivitySelectPriceTempPieceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  HeadView headView, RadioButton rb1, RadioButton rb2,
                                                  RadioGroup rgTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rgTab = rgTab;
        this.viewPager = viewPager;
    }

    public static ActivitySelectPriceTempPieceBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectPriceTempPieceBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only provides layout parameters and the view is
        // not added.
        return ViewDataBinding.<ActivitySelectPriceTempPieceBinding>inflateInternal(inflater, R.layout.activity_select_price_temp_piece, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectPriceTempPieceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parent-less overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectPriceTempPieceBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // A null parent and attachToRoot false give a detached view.
        return ViewDataBinding.<ActivitySelectPriceTempPieceBinding>inflateInternal(inflater, R.layout.activity_select_price_temp_piece, null, false, component);
    }

    public static ActivitySelectPriceTempPieceBinding bind(@NonNull View view) {
        // For a view already inflated from activity_select_price_temp_piece.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectPriceTempPieceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects this layout's binding class.
        return (ActivitySelectPriceTempPieceBinding) bind(component, view, R.layout.activity_select_price_temp_piece);
    }

    /**
     * Implementations choose whether a new model is pushed to views.
     */
    public abstract void setViewModel(@Nullable SelectPriceTemplatePackageViewModel viewModel);

    @Nullable
    public SelectPriceTemplatePackageViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }
}
