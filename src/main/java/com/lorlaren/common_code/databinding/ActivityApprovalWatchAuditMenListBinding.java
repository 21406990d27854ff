/*
 * Holds the title bar and list view of the activity_approval_watch_audit_men_list layout together
 * with the view model variable, and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to its @Deprecated twin. That twin asks ViewDataBinding to
 * inflate or bind the fixed layout resource and casts the result to this type. A subclass supplies
 * setViewModel, while this class only keeps the view references handed to its constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalWatchAuditMenListViewModel;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the activity_approval_watch_audit_men_list layout.
 */
public abstract class ActivityApprovalWatchAuditMenListBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the mapped view tree, so it cannot be swapped after
   * binding.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Read back by getViewModel; in the subclass shown, setViewModel is the only code that writes
   * it.
   */
  @Bindable
  protected ApprovalWatchAuditMenListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ActivityApprovalWatchAuditMenListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvList = rvList;
  }

  public abstract void setViewModel(@Nullable ApprovalWatchAuditMenListViewModel viewModel);

  @Nullable
  public ApprovalWatchAuditMenListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new root is added to root; the binding is returned either way.
   */
  @NonNull
  public static ActivityApprovalWatchAuditMenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalWatchAuditMenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_approval_watch_audit_men_list; the component is kept by
    // the binding for its adapter lookups.
    return (ActivityApprovalWatchAuditMenListBinding)ViewDataBinding.<ActivityApprovalWatchAuditMenListBinding>inflateInternal(inflater, R.layout.activity_approval_watch_audit_men_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovalWatchAuditMenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalWatchAuditMenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root that is not attached, so the caller must place it in a
    // view tree.
    return (ActivityApprovalWatchAuditMenListBinding)ViewDataBinding.<ActivityApprovalWatchAuditMenListBinding>inflateInternal(inflater, R.layout.activity_approval_watch_audit_men_list, null, false, component);
  }

  public static ActivityApprovalWatchAuditMenListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovalWatchAuditMenListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_approval_watch_audit_men_list layout, because the
    // binding found for it is cast to this type.
    return (ActivityApprovalWatchAuditMenListBinding)bind(component, view, R.layout.activity_approval_watch_audit_men_list);
  }
}
