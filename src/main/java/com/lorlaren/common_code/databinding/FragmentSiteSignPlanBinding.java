/*
 * Holds the views of the fragment_site_sign_plan layout: a header, a top empty-state row, a list
 * and an empty-check text, together with a SiteSignPlanViewModel slot. Every inflate and bind
 * overload ends at ViewDataBinding.inflateInternal or bind with R.layout.fragment_site_sign_plan,
 * so the data binding library creates the concrete subclass. That subclass fills the final view
 * fields through the protected constructor. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.workbench.sign.SiteSignPlanViewModel;

public abstract class FragmentSiteSignPlanBinding extends ViewDataBinding {

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llTopEmpty;

  @NonNull
  public final RecyclerView recyceView;

  @NonNull
  public final TextView tvEmptyCheck;

  @Bindable
  protected SiteSignPlanViewModel mViewModel;

  /**
   * Views arrive in field order, not layout order; the subclass picks each one out of its mapped
   * array by slot.
   */
  protected FragmentSiteSignPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, LinearLayout llTopEmpty, RecyclerView recyceView, TextView tvEmptyCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.llTopEmpty = llTopEmpty;
    this.recyceView = recyceView;
    this.tvEmptyCheck = tvEmptyCheck;
  }

  /**
   * Left abstract so the concrete binding decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SiteSignPlanViewModel viewModel);

  @Nullable
  public SiteSignPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSiteSignPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteSignPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteSignPlanBinding>inflateInternal(inflater, R.layout.fragment_site_sign_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteSignPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteSignPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, for callers who attach
    // it themselves.
    return ViewDataBinding.<FragmentSiteSignPlanBinding>inflateInternal(inflater, R.layout.fragment_site_sign_plan, null, false, component);
  }

  public static FragmentSiteSignPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteSignPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_site_sign_plan inflation.
    return (FragmentSiteSignPlanBinding)bind(component, view, R.layout.fragment_site_sign_plan);
  }
}
