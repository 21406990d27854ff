/*
 * Declares the views and the view model slot for the audit member selection list layout, plus
 * static factories that inflate or bind R.layout.activity_approval_select_audit_men_list.
 * Overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated overloads, which cast whatever ViewDataBinding returns. A concrete subclass
 * fills the final view fields through the protected constructor. In setViewModel it decides how
 * model changes reach the views.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalSelectAuditMenListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityApprovalSelectAuditMenListBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton btnConfirm;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final WJSearchBarView sbvSearchview;

  /**
   * The refresh container; the implementation binds the view model's refresh command to it.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, or null before any model is
   * set.
   */
  @Bindable
  protected ApprovalSelectAuditMenListViewModel mViewModel;

  /**
   * Parameters follow this order, not the view slot order, and the implementation casts each one
   * from its binding array.
   */
  protected ActivityApprovalSelectAuditMenListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WJBlueButton btnConfirm, HeadView headView, LinearLayout llSearchBar,
      RecyclerView rvList, WJSearchBarView sbvSearchview, SwipyRefreshLayout swipyContainer) {
    // Passes the observed-field count through; the implementation uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.headView = headView;
    this.llSearchBar = llSearchBar;
    this.rvList = rvList;
    this.sbvSearchview = sbvSearchview;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable ApprovalSelectAuditMenListViewModel viewModel);

  @Nullable
  public ApprovalSelectAuditMenListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApprovalSelectAuditMenListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityApprovalSelectAuditMenListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return (ActivityApprovalSelectAuditMenListBinding) ViewDataBinding.<ActivityApprovalSelectAuditMenListBinding>inflateInternal(inflater, R.layout.activity_approval_select_audit_men_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityApprovalSelectAuditMenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityApprovalSelectAuditMenListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the root view has no parent layout parameters until it is added to a
    // container.
    return (ActivityApprovalSelectAuditMenListBinding) ViewDataBinding.<ActivityApprovalSelectAuditMenListBinding>inflateInternal(inflater, R.layout.activity_approval_select_audit_men_list, null, false, bindingComponent);
  }

  public static ActivityApprovalSelectAuditMenListBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_approval_select_audit_men_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityApprovalSelectAuditMenListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding's bind with the layout id and casts the binding built over the
    // existing views.
    return (ActivityApprovalSelectAuditMenListBinding)bind(bindingComponent, view, R.layout.activity_approval_select_audit_men_list);
  }
}
