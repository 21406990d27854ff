/*
 * Declares the typed handle for the activity_wood_apply_cash_success layout: a header view, two
 * text views and a @Bindable slot for WoodApplyCashSuccessViewModel. The setter for that slot is
 * abstract. Every static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_wood_apply_cash_success, using the default component when none is given.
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

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.WoodApplyCashSuccessViewModel;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the activity_wood_apply_cash_success layout.
 */
public abstract class ActivityWoodApplyCashSuccessBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final TextView tvLookBill;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * model is set.
   */
  @Bindable
  protected WoodApplyCashSuccessViewModel mViewModel;

  /**
   * The fields are final, so each view is fixed at construction.
   */
  protected ActivityWoodApplyCashSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, TextView tvCashAmount, TextView tvLookBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.tvCashAmount = tvCashAmount;
    this.tvLookBill = tvLookBill;
  }

  /**
   * The subclass decides whether setting a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WoodApplyCashSuccessViewModel viewModel);

  @Nullable
  public WoodApplyCashSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWoodApplyCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodApplyCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal works from the layout id alone.
    return (ActivityWoodApplyCashSuccessBinding)ViewDataBinding.<ActivityWoodApplyCashSuccessBinding>inflateInternal(inflater, R.layout.activity_wood_apply_cash_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWoodApplyCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodApplyCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, since null and false are passed.
    return (ActivityWoodApplyCashSuccessBinding)ViewDataBinding.<ActivityWoodApplyCashSuccessBinding>inflateInternal(inflater, R.layout.activity_wood_apply_cash_success, null, false, component);
  }

  public static ActivityWoodApplyCashSuccessBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWoodApplyCashSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWoodApplyCashSuccessBinding)bind(component, view, R.layout.activity_wood_apply_cash_success);
  }
}
