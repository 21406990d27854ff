/*
 * Typed holder for the home-list title bar layout with a search icon, an add button text and a
 * main title; it has no view model and binds nothing, so it only hands the found views to callers.
 * The static inflate and bind overloads resolve to ViewDataBinding helpers called with
 * R.layout.after_sale_home_list_for_home_btn_fragment.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public abstract class AfterSaleHomeListForHomeBtnFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvAddBtn;

    @NonNull
    public final TextView tvMainTitle;

    /**
     * Stores the four views as passed by the concrete subclass; any text or listener on them comes
     * from the layout itself or from the caller.
     */
    protected AfterSaleHomeListForHomeBtnFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivSearch, RelativeLayout rlTitle, TextView tvAddBtn,
        TextView tvMainTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearch = ivSearch;
        this.rlTitle = rlTitle;
        this.tvAddBtn = tvAddBtn;
        this.tvMainTitle = tvMainTitle;
    }

    @NonNull
    public static AfterSaleHomeListForHomeBtnFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AfterSaleHomeListForHomeBtnFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // root receives the inflated view only when attachToRoot is true; otherwise it only
        // supplies layout parameters.
        return ViewDataBinding.<AfterSaleHomeListForHomeBtnFragmentBinding>inflateInternal(inflater, R.layout.after_sale_home_list_for_home_btn_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AfterSaleHomeListForHomeBtnFragmentBinding inflate(
        @NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AfterSaleHomeListForHomeBtnFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AfterSaleHomeListForHomeBtnFragmentBinding>inflateInternal(inflater, R.layout.after_sale_home_list_for_home_btn_fragment, null, false, component);
    }

    public static AfterSaleHomeListForHomeBtnFragmentBinding bind(@NonNull View view) {
        // Expects a view already inflated from after_sale_home_list_for_home_btn_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AfterSaleHomeListForHomeBtnFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the helper returning a binding made for this layout ID.
        return (AfterSaleHomeListForHomeBtnFragmentBinding)bind(component, view, R.layout.after_sale_home_list_for_home_btn_fragment);
    }
}
