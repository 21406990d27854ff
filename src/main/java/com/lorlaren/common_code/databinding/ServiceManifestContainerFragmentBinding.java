/*
 * Declares the typed handle for the service manifest container layout, which has fifteen views and
 * no bindable variable. Four name groups (project, material, accessory, quote) each pair a
 * selected and an unselected TextView. Three of these groups also have a RelativeLayout and two
 * have an ImageView, alongside a LinearLayout named tabs and an UnscrollableViewPager. The
 * constructor only copies its arguments into final fields. Every inflate and bind overload
 * resolves to service_manifest_container_fragment, and the component-less overloads supply
 * DataBindingUtil's default component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public abstract class ServiceManifestContainerFragmentBinding extends ViewDataBinding {
    /**
     * ImageViews exist only for the project and material groups; the accessory and quote groups
     * have none.
     */
    @NonNull
    public final android.widget.ImageView ivIconMaterial;
    @NonNull
    public final android.widget.ImageView ivIconProject;
    /**
     * Three RelativeLayouts, for the accessory, material and project groups; the quote group has
     * none.
     */
    @NonNull
    public final android.widget.RelativeLayout rlAccessory;
    @NonNull
    public final android.widget.RelativeLayout rlMaterialSelected;
    @NonNull
    public final android.widget.RelativeLayout rlProjectSelected;
    /**
     * A plain LinearLayout; this class attaches no listener or state to it.
     */
    @NonNull
    public final android.widget.LinearLayout tabs;
    /**
     * TextViews come in selected and unselected pairs per group; nothing here chooses which is
     * shown, since the layout has no bound variable.
     */
    @NonNull
    public final android.widget.TextView tvAccessorySelected;
    @NonNull
    public final android.widget.TextView tvAccessoryUnselected;
    @NonNull
    public final android.widget.TextView tvMaterialSelected;
    @NonNull
    public final android.widget.TextView tvMaterialUnselected;
    @NonNull
    public final android.widget.TextView tvProjectSelected;
    @NonNull
    public final android.widget.TextView tvProjectUnselected;
    @NonNull
    public final android.widget.TextView tvQuoteSelected;
    @NonNull
    public final android.widget.TextView tvQuoteUnselected;
    /**
     * Typed as the project's UnscrollableViewPager, so callers reach it without a cast.
     */
    @NonNull
    public final com.lorlaren.common_code.widget.UnscrollableViewPager viewPager;

    /**
     * Argument order is alphabetical by field name rather than by view slot, so a subclass must
     * map each slot to the matching parameter position.
     */
    protected ServiceManifestContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIconMaterial
        , android.widget.ImageView ivIconProject
        , android.widget.RelativeLayout rlAccessory
        , android.widget.RelativeLayout rlMaterialSelected
        , android.widget.RelativeLayout rlProjectSelected
        , android.widget.LinearLayout tabs
        , android.widget.TextView tvAccessorySelected
        , android.widget.TextView tvAccessoryUnselected
        , android.widget.TextView tvMaterialSelected
        , android.widget.TextView tvMaterialUnselected
        , android.widget.TextView tvProjectSelected
        , android.widget.TextView tvProjectUnselected
        , android.widget.TextView tvQuoteSelected
        , android.widget.TextView tvQuoteUnselected
        , com.lorlaren.common_code.widget.UnscrollableViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconMaterial = ivIconMaterial;
        this.ivIconProject = ivIconProject;
        this.rlAccessory = rlAccessory;
        this.rlMaterialSelected = rlMaterialSelected;
        this.rlProjectSelected = rlProjectSelected;
        this.tabs = tabs;
        this.tvAccessorySelected = tvAccessorySelected;
        this.tvAccessoryUnselected = tvAccessoryUnselected;
        this.tvMaterialSelected = tvMaterialSelected;
        this.tvMaterialUnselected = tvMaterialUnselected;
        this.tvProjectSelected = tvProjectSelected;
        this.tvProjectUnselected = tvProjectUnselected;
        this.tvQuoteSelected = tvQuoteSelected;
        this.tvQuoteUnselected = tvQuoteUnselected;
        this.viewPager = viewPager;
    }


    @NonNull
    public static ServiceManifestContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceManifestContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the views to root; false uses root, when not null, only for
        // layout parameters.
        return ViewDataBinding.<ServiceManifestContainerFragmentBinding>inflateInternal(inflater, R.layout.service_manifest_container_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ServiceManifestContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceManifestContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent; the caller adds the returned root to a hierarchy.
        return ViewDataBinding.<ServiceManifestContainerFragmentBinding>inflateInternal(inflater, R.layout.service_manifest_container_fragment, null, false, component);
    }
    public static ServiceManifestContainerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceManifestContainerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ServiceManifestContainerFragmentBinding)bind(component, view, R.layout.service_manifest_container_fragment);
    }
}
