/*
 * Exposes eight views of the activity_order_audit_detail_record layout as final fields, together
 * with a bindable OrderAuditDetailRecordViewMode. The static inflate and bind overloads without a
 * component forward to the deprecated overloads with DataBindingUtil's default component. Those
 * overloads call the ViewDataBinding base with R.layout.activity_order_audit_detail_record and
 * cast the result to this type. A concrete subclass assigns the fields through the protected
 * constructor and implements setViewModel. getViewModel returns whatever that setter stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.OrderAuditDetailRecordViewMode;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityOrderAuditDetailRecordBinding extends ViewDataBinding {
  /**
   * This field is a TextView even though its name lacks the tv prefix.
   */
  @NonNull
  public final TextView addUserId;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as SwipyRefreshLayout, so callers use that library's refresh API directly.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvEachTimeDuration;

  @NonNull
  public final TextView tvOperationDate;

  @NonNull
  public final TextView tvRemainUsableDuration;

  @NonNull
  public final TextView tvTotalUsableDuration;

  /**
   * Returned by getViewModel; it stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected OrderAuditDetailRecordViewMode mViewModel;

  /**
   * Views arrive in the same order as the fields, and each is assigned exactly once because every
   * field is final.
   */
  protected ActivityOrderAuditDetailRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addUserId, HeadView headView, RecyclerView rvList,
      SwipyRefreshLayout swipyContainer, TextView tvEachTimeDuration, TextView tvOperationDate,
      TextView tvRemainUsableDuration, TextView tvTotalUsableDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUserId = addUserId;
    this.headView = headView;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
    this.tvEachTimeDuration = tvEachTimeDuration;
    this.tvOperationDate = tvOperationDate;
    this.tvRemainUsableDuration = tvRemainUsableDuration;
    this.tvTotalUsableDuration = tvTotalUsableDuration;
  }

  /**
   * This method is abstract here, so what setting the model triggers is decided entirely by the
   * subclass.
   */
  public abstract void setViewModel(@Nullable OrderAuditDetailRecordViewMode viewModel);

  @Nullable
  public OrderAuditDetailRecordViewMode getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root is returned unattached and its XML layout params are not
   * applied.
   */
  @NonNull
  public static ActivityOrderAuditDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAuditDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    return (ActivityOrderAuditDetailRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_audit_detail_record, null, false, bindingComponent);
  }

  /**
   * A non-null root supplies layout params; attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static ActivityOrderAuditDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderAuditDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // This is the common end of the inflate chain. The cast relies on the base returning a
    // subclass for this layout.
    return (ActivityOrderAuditDetailRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_audit_detail_record, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  public static ActivityOrderAuditDetailRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderAuditDetailRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityOrderAuditDetailRecordBinding)bind(bindingComponent, view, R.layout.activity_order_audit_detail_record);
  }
}
