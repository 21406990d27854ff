/*
 * Declares the views and the view model slot for the approval success layout, with static
 * factories that inflate or bind R.layout.activity_approval_success. Overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which cast what ViewDataBinding returns. A subclass hands in the head view and four text views
 * once, through the protected constructor, and these stay fixed.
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
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalSuccessViewModel;

public abstract class ActivityApprovalSuccessBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView tvAuditName;

  @NonNull
  public final TextView tvNewProcess;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvSeeDetails;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected ApprovalSuccessViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass, in parameter order.
   */
  protected ActivityApprovalSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, TextView tvAuditName, TextView tvNewProcess,
      TextView tvPriceDetail, TextView tvSeeDetails) {
    // Passes the observed-field count through to ViewDataBinding, which sizes its table of watched
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.tvAuditName = tvAuditName;
    this.tvNewProcess = tvNewProcess;
    this.tvPriceDetail = tvPriceDetail;
    this.tvSeeDetails = tvSeeDetails;
  }

  /**
   * Whether setting the model triggers a rebind is left to the subclass.
   */
  public abstract void setViewModel(@Nullable ApprovalSuccessViewModel viewModel);

  @Nullable
  public ApprovalSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApprovalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers don't need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityApprovalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return (ActivityApprovalSuccessBinding) ViewDataBinding.<ActivityApprovalSuccessBinding>inflateInternal(inflater, R.layout.activity_approval_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityApprovalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityApprovalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view has no parent layout parameters until it is added to a
    // container.
    return (ActivityApprovalSuccessBinding) ViewDataBinding.<ActivityApprovalSuccessBinding>inflateInternal(inflater, R.layout.activity_approval_success, null, false, bindingComponent);
  }

  public static ActivityApprovalSuccessBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_approval_success layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityApprovalSuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding's bind with the layout id and casts the binding built over the
    // existing views.
    return (ActivityApprovalSuccessBinding)bind(bindingComponent, view, R.layout.activity_approval_success);
  }
}
