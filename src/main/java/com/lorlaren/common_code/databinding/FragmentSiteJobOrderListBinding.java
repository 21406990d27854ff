/*
 * Exposes the header, the tab RadioGroup, two radio buttons and the ViewPager of the site job
 * order list layout, and provides static factories that produce this binding by inflating or
 * wrapping that layout. No bindable variable is declared, so the binding only gives typed access
 * to views. Each inflate and bind overload delegates to a ViewDataBinding helper with
 * R.layout.fragment_site_job_order_list and casts the result to this type.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorlaren.common_code.R;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_site_job_order_list layout.
 */
public abstract class FragmentSiteJobOrderListBinding extends ViewDataBinding {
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

  /**
   * The views arrive already found in the inflated tree, and the subclass passes 0 local fields;
   * because the fields are final, the references are fixed once the object is built.
   */
  protected FragmentSiteJobOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RadioButton rb1, RadioButton rb2, RadioGroup rgTab,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgTab = rgTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSiteJobOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, as every overload without one does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteJobOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument overrides the default as the adapter source for this instance.
    return (FragmentSiteJobOrderListBinding)ViewDataBinding.<FragmentSiteJobOrderListBinding>inflateInternal(inflater, R.layout.fragment_site_job_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteJobOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteJobOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no container layout params.
    return (FragmentSiteJobOrderListBinding)ViewDataBinding.<FragmentSiteJobOrderListBinding>inflateInternal(inflater, R.layout.fragment_site_job_order_list, null, false, component);
  }

  public static FragmentSiteJobOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteJobOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_site_job_order_list inflation.
    return (FragmentSiteJobOrderListBinding)bind(component, view, R.layout.fragment_site_job_order_list);
  }
}
