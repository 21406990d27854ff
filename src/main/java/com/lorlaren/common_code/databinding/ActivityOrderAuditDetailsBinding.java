/*
 * Declares typed references to the views of the activity_order_audit_details layout, together with
 * the bindable OrderAuditDetailsViewModel. It also offers static inflate and bind entry points
 * that all resolve to that layout id. The overloads without a component forward to the deprecated
 * ones, passing DataBindingUtil.getDefaultComponent(). A subclass supplies the views already
 * looked up and cast, stores them once, and implements setViewModel, while getViewModel returns
 * the last stored value.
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderAuditDetailsViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * The fields are public and final: callers read the views directly after inflation, and the
 * references never change for the life of the binding.
 */
public abstract class ActivityOrderAuditDetailsBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llDelayAuditRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvAuditPass;

  @NonNull
  public final TextView tvDelayAudit;

  @NonNull
  public final TextView tvDelayAuditDate;

  @Bindable
  protected OrderAuditDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields in the subclass; the view arguments arrive
   * in the order the subclass casts them.
   */
  protected ActivityOrderAuditDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, LinearLayout llDelayAuditRecord,
      RecyclerView recyclerView, SwipyRefreshLayout swipyContainer, TextView tvAuditPass,
      TextView tvDelayAudit, TextView tvDelayAuditDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.llDelayAuditRecord = llDelayAuditRecord;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
    this.tvAuditPass = tvAuditPass;
    this.tvDelayAudit = tvDelayAudit;
    this.tvDelayAuditDate = tvDelayAuditDate;
  }

  public abstract void setViewModel(@Nullable OrderAuditDetailsViewModel viewModel);

  @Nullable
  public OrderAuditDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The inflated tree is added to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityOrderAuditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAuditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderAuditDetailsBinding>inflateInternal(inflater, R.layout.activity_order_audit_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as passing a null root and false.
   */
  @NonNull
  public static ActivityOrderAuditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAuditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderAuditDetailsBinding>inflateInternal(inflater, R.layout.activity_order_audit_details, null, false, component);
  }

  /**
   * Binds to a view that is already inflated; the result is cast, so the view must come from
   * activity_order_audit_details.
   */
  public static ActivityOrderAuditDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderAuditDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderAuditDetailsBinding)bind(component, view, R.layout.activity_order_audit_details);
  }
}
