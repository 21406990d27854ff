/*
 * Declares the typed view holder for activity_apply_result: a HeadView and two TextViews, plus the
 * ApplyTwoStepViewModel bound as the layout's viewModel variable. Static inflate and bind calls
 * pass the layout id to ViewDataBinding, which creates the concrete subclass. That subclass
 * supplies the three views to the constructor and implements setViewModel.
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

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.supplier.settlement.ApplyTwoStepViewModel;

public abstract class ActivityApplyResultBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDetail;

  /**
   * Protected so the subclass setter can assign it; getViewModel returns the last value stored,
   * which is null until one is set.
   */
  @Bindable
  protected ApplyTwoStepViewModel mViewModel;

  /**
   * The views must be given in the order headView, tvCode, tvDetail, and each is assigned once to
   * a final field.
   */
  protected ActivityApplyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, TextView tvCode, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.tvCode = tvCode;
    this.tvDetail = tvDetail;
  }

  public abstract void setViewModel(@Nullable ApplyTwoStepViewModel viewModel);

  @Nullable
  public ApplyTwoStepViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Relies on DataBindingUtil's default component, which stays null unless one was registered.
   */
  @NonNull
  public static ActivityApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyResultBinding>inflateInternal(inflater, R.layout.activity_apply_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyResultBinding>inflateInternal(inflater, R.layout.activity_apply_result, null, false, component);
  }

  /**
   * Wraps an already inflated activity_apply_result view instead of inflating a new one.
   */
  public static ActivityApplyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyResultBinding)bind(component, view, R.layout.activity_apply_result);
  }
}
