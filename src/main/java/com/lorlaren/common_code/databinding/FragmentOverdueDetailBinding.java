/*
 * Gives typed access to the views of the fragment_overdue_detail layout and to an
 * OverdueDetailViewModel variable, on top of the data binding library's ViewDataBinding. The
 * static inflate methods build an instance by inflating that layout. The bind methods attach an
 * instance to a view tree already inflated from it, and both routes defer to ViewDataBinding with
 * this layout id. A concrete subclass passes every view into the protected constructor, which
 * fixes them in final fields. That subclass also supplies setViewModel, the only writer of the
 * model that getViewModel returns.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.site.overdue.OverdueDetailViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSemicircleLabel;

/**
 * Abstract so that what assigning the view model triggers is decided in the subclass, while
 * callers of inflate and bind still see only this type.
 */
public abstract class FragmentOverdueDetailBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton btnAudit;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAuditInfo;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDesAudit;

  @NonNull
  public final LinearLayout llPicPath;

  @NonNull
  public final LinearLayout llRefreshLayoutBase;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView tvAuditDesc;

  @NonNull
  public final TextView tvAuditName;

  @NonNull
  public final TextView tvAuditResult;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmDate;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvDesAudit;

  @NonNull
  public final TextView tvDiscloseDate;

  @NonNull
  public final WJSemicircleLabel tvStatus;

  @NonNull
  public final TextView tvTypeName;

  @Bindable
  protected OverdueDetailViewModel mViewModel;

  /**
   * The view arguments are assigned by position to the fields of the same names, so a subclass
   * must pass them in exactly this order; _localFieldCount is the number of observable fields the
   * binding will watch.
   */
  protected FragmentOverdueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WJBlueButton btnAudit, HeadView headView, ImageView ivImage, LinearLayout llAuditInfo,
      LinearLayout llConfirm, LinearLayout llDesAudit, LinearLayout llPicPath,
      LinearLayout llRefreshLayoutBase, RecyclerView rvFileList, NestedScrollView scrollContainer,
      TextView tvAuditDesc, TextView tvAuditName, TextView tvAuditResult, TextView tvConfirm,
      TextView tvConfirmDate, TextView tvCustomerAddress, TextView tvCustomerName,
      TextView tvDataTime, TextView tvDesAudit, TextView tvDiscloseDate, WJSemicircleLabel tvStatus,
      TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudit = btnAudit;
    this.headView = headView;
    this.ivImage = ivImage;
    this.llAuditInfo = llAuditInfo;
    this.llConfirm = llConfirm;
    this.llDesAudit = llDesAudit;
    this.llPicPath = llPicPath;
    this.llRefreshLayoutBase = llRefreshLayoutBase;
    this.rvFileList = rvFileList;
    this.scrollContainer = scrollContainer;
    this.tvAuditDesc = tvAuditDesc;
    this.tvAuditName = tvAuditName;
    this.tvAuditResult = tvAuditResult;
    this.tvConfirm = tvConfirm;
    this.tvConfirmDate = tvConfirmDate;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvDataTime = tvDataTime;
    this.tvDesAudit = tvDesAudit;
    this.tvDiscloseDate = tvDiscloseDate;
    this.tvStatus = tvStatus;
    this.tvTypeName = tvTypeName;
  }

  public abstract void setViewModel(@Nullable OverdueDetailViewModel viewModel);

  @Nullable
  public OverdueDetailViewModel getViewModel() {
    // Null until setViewModel stores a model, and null again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentOverdueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
    // parameters and the returned root view is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverdueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_overdue_detail and lets ViewDataBinding create the binding for
    // that layout.
    return ViewDataBinding.<FragmentOverdueDetailBinding>inflateInternal(inflater, R.layout.fragment_overdue_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverdueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverdueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverdueDetailBinding>inflateInternal(inflater, R.layout.fragment_overdue_detail, null, false, component);
  }

  public static FragmentOverdueDetailBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_overdue_detail tree, since ViewDataBinding looks the
    // binding up by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverdueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (FragmentOverdueDetailBinding)bind(component, view, R.layout.fragment_overdue_detail);
  }
}
