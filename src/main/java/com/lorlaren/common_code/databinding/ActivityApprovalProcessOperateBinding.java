/*
 * Declares the typed view references and the view model slot for the approval process operate
 * layout, with static factories that inflate or bind that layout. Each inflate and bind overload
 * without a component argument fetches DataBindingUtil's default component and delegates to the
 * deprecated overload. That overload calls ViewDataBinding with
 * R.layout.activity_approval_process_operate and casts the result. A concrete subclass supplies
 * the views through the protected constructor and implements setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessOperateViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSingleRowView;

public abstract class ActivityApprovalProcessOperateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llAddFile;

  @NonNull
  public final LinearLayout llAuditMenDivider;

  @NonNull
  public final LinearLayout llOperateSelect;

  @NonNull
  public final LinearLayout llReturnBackDivider;

  @NonNull
  public final LinearLayout llSignMethodDivider;

  @NonNull
  public final RecyclerView recycerviewFile;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final WJBlueButton wjBtn;

  @NonNull
  public final WJSingleRowView wjrvAuditMen;

  @NonNull
  public final WJSingleRowView wjrvReturnBack;

  @NonNull
  public final WJSingleRowView wjrvSignMethod;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected ApprovalProcessOperateViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass, in parameter order, and become public final
   * fields that cannot be replaced after construction.
   */
  protected ActivityApprovalProcessOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemark, HeadView headView, LinearLayout llAddFile,
      LinearLayout llAuditMenDivider, LinearLayout llOperateSelect, LinearLayout llReturnBackDivider,
      LinearLayout llSignMethodDivider, RecyclerView recycerviewFile, TextView tvRemarkTitle,
      WJBlueButton wjBtn, WJSingleRowView wjrvAuditMen, WJSingleRowView wjrvReturnBack,
      WJSingleRowView wjrvSignMethod) {
    // _localFieldCount sizes the table of observable fields the binding watches; the operate
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.headView = headView;
    this.llAddFile = llAddFile;
    this.llAuditMenDivider = llAuditMenDivider;
    this.llOperateSelect = llOperateSelect;
    this.llReturnBackDivider = llReturnBackDivider;
    this.llSignMethodDivider = llSignMethodDivider;
    this.recycerviewFile = recycerviewFile;
    this.tvRemarkTitle = tvRemarkTitle;
    this.wjBtn = wjBtn;
    this.wjrvAuditMen = wjrvAuditMen;
    this.wjrvReturnBack = wjrvReturnBack;
    this.wjrvSignMethod = wjrvSignMethod;
  }

  /**
   * Whether setting the model triggers a rebind is left to the subclass.
   */
  public abstract void setViewModel(@Nullable ApprovalProcessOperateViewModel viewModel);

  @Nullable
  public ApprovalProcessOperateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApprovalProcessOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers don't need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityApprovalProcessOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return (ActivityApprovalProcessOperateBinding) ViewDataBinding.<ActivityApprovalProcessOperateBinding>inflateInternal(inflater, R.layout.activity_approval_process_operate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityApprovalProcessOperateBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityApprovalProcessOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the returned root view has no parent layout parameters
    // until it is added to a container.
    return (ActivityApprovalProcessOperateBinding) ViewDataBinding.<ActivityApprovalProcessOperateBinding>inflateInternal(inflater, R.layout.activity_approval_process_operate, null, false, bindingComponent);
  }

  /**
   * The view should be the root of an inflated activity_approval_process_operate layout.
   */
  public static ActivityApprovalProcessOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityApprovalProcessOperateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding's bind with the layout id, so the binding for that layout is
    // built over the existing view tree.
    return (ActivityApprovalProcessOperateBinding)bind(bindingComponent, view, R.layout.activity_approval_process_operate);
  }
}
