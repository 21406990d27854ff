/*
 * Holds final references to nine views of the dim audit detail layout and a bindable
 * DimAuditDetailViewModel. It also provides the static factories that build a binding for
 * fragment_dim_audit_detail. Both inflation and binding go through ViewDataBinding with that
 * layout id, and overloads without a component fall back to DataBindingUtil's default. A subclass
 * passes the views in through the protected constructor and implements setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.dim_audit.DimAuditDetailViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class FragmentDimAuditDetailBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton btnBlue;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RecyclerView recyclerViewPrice;

  @NonNull
  public final TextView tvNameDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSroce;

  @NonNull
  public final TextView tvStatusName;

  /**
   * getViewModel returns this field as is, so it is null until the subclass's setViewModel runs.
   */
  @Bindable
  protected DimAuditDetailViewModel mViewModel;

  /**
   * Both recyclerViewImg and recyclerViewPrice are RecyclerView, and four parameters are TextView.
   * Swapping two of these still compiles but would store the wrong view in the field.
   */
  protected FragmentDimAuditDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WJBlueButton btnBlue, HeadView headView, ImageView ivState,
      RecyclerView recyclerViewImg, RecyclerView recyclerViewPrice, TextView tvNameDate,
      TextView tvRemark, TextView tvSroce, TextView tvStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlue = btnBlue;
    this.headView = headView;
    this.ivState = ivState;
    this.recyclerViewImg = recyclerViewImg;
    this.recyclerViewPrice = recyclerViewPrice;
    this.tvNameDate = tvNameDate;
    this.tvRemark = tvRemark;
    this.tvSroce = tvSroce;
    this.tvStatusName = tvStatusName;
  }

  public abstract void setViewModel(@Nullable DimAuditDetailViewModel viewModel);

  @Nullable
  public DimAuditDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDimAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, which is where the layout
    // id is applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDimAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dim_audit_detail and returns the binding created for its
    // root, cast to this type.
    return ViewDataBinding.<FragmentDimAuditDetailBinding>inflateInternal(inflater, R.layout.fragment_dim_audit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDimAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDimAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the caller must add the returned view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentDimAuditDetailBinding>inflateInternal(inflater, R.layout.fragment_dim_audit_detail, null, false, component);
  }

  public static FragmentDimAuditDetailBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout without inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDimAuditDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding created for the view, and the cast narrows it to this
    // class.
    return (FragmentDimAuditDetailBinding)bind(component, view, R.layout.fragment_dim_audit_detail);
  }
}
