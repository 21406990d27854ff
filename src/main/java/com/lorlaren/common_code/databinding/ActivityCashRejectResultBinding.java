/*
 * Gives typed access to the activity_cash_reject_result layout, whose only view reachable by id is
 * the tvBtn button, and holds a BaseViewModel as its bound variable. The static inflate overloads
 * without a component argument fall through to DataBindingUtil's default component and then to
 * ViewDataBinding.inflateInternal. The bind overloads wrap an already inflated view instead.
 * Subclasses provide the view lookup and setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.widget.DrawableCenterTextView;

public abstract class ActivityCashRejectResultBinding extends ViewDataBinding {
  @NonNull
  public final DrawableCenterTextView tvBtn;

  /**
   * Typed as BaseViewModel, so any subclass of it can be bound. getViewModel returns this field,
   * which is null until a model is set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * tvBtn is the single view the subclass passes in, and it is kept as a final field.
   */
  protected ActivityCashRejectResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableCenterTextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCashRejectResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashRejectResultBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashRejectResultBinding>inflateInternal(inflater, R.layout.activity_cash_reject_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashRejectResultBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashRejectResultBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashRejectResultBinding>inflateInternal(inflater, R.layout.activity_cash_reject_result, null, false, component);
  }

  public static ActivityCashRejectResultBinding bind(@NonNull View view) {
    // Expects the root view of an activity_cash_reject_result layout, since the overload below
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashRejectResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCashRejectResultBinding)bind(component, view, R.layout.activity_cash_reject_result);
  }
}
