/*
 * Gives typed access to twenty-three views of the disclose detail layout, together with a bindable
 * DiscloseDetailViewModel. It also creates bindings for fragment_disclose_detail. The protected
 * constructor is the only place the final view fields are set, and a concrete subclass must call
 * it with the views in parameter order and implement setViewModel. Each inflate overload ends in
 * inflateInternal with this layout id. bind attaches to a view that is already inflated. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.lorlaren.common_code.pages.site.disclose.DiscloseDetailViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSemicircleLabel;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

public abstract class FragmentDiscloseDetailBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton btnAudit;

  @NonNull
  public final GridImageView gvPhotosAudit;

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
  public final LinearLayout llRefreshLayoutBase;

  @NonNull
  public final FrameLayout llResubmitButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView tvAuditDesc;

  @NonNull
  public final TextView tvAuditName;

  @NonNull
  public final TextView tvAuditResult;

  @NonNull
  public final TextView tvButtonResubmit;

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

  /**
   * getViewModel returns this field directly, so it is null until the subclass's setViewModel
   * stores a model.
   */
  @Bindable
  protected DiscloseDetailViewModel mViewModel;

  /**
   * The twenty-three views arrive by position, and eleven of them are TextView in a row from
   * tvAuditDesc to tvDiscloseDate. Swapping two of these still compiles but binds the wrong views,
   * so the subclass must keep this exact order.
   */
  protected FragmentDiscloseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WJBlueButton btnAudit, GridImageView gvPhotosAudit, HeadView headView,
      ImageView ivImage, LinearLayout llAuditInfo, LinearLayout llConfirm, LinearLayout llDesAudit,
      LinearLayout llRefreshLayoutBase, FrameLayout llResubmitButton, RecyclerView recyclerView,
      NestedScrollView scrollContainer, TextView tvAuditDesc, TextView tvAuditName,
      TextView tvAuditResult, TextView tvButtonResubmit, TextView tvConfirm,
      TextView tvConfirmDate, TextView tvCustomerAddress, TextView tvCustomerName,
      TextView tvDataTime, TextView tvDesAudit, TextView tvDiscloseDate,
      WJSemicircleLabel tvStatus) {
    // The view parameters are stored one-to-one into same-named fields. _localFieldCount goes to
    // ViewDataBinding, which sizes its observed-field table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudit = btnAudit;
    this.gvPhotosAudit = gvPhotosAudit;
    this.headView = headView;
    this.ivImage = ivImage;
    this.llAuditInfo = llAuditInfo;
    this.llConfirm = llConfirm;
    this.llDesAudit = llDesAudit;
    this.llRefreshLayoutBase = llRefreshLayoutBase;
    this.llResubmitButton = llResubmitButton;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
    this.tvAuditDesc = tvAuditDesc;
    this.tvAuditName = tvAuditName;
    this.tvAuditResult = tvAuditResult;
    this.tvButtonResubmit = tvButtonResubmit;
    this.tvConfirm = tvConfirm;
    this.tvConfirmDate = tvConfirmDate;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvDataTime = tvDataTime;
    this.tvDesAudit = tvDesAudit;
    this.tvDiscloseDate = tvDiscloseDate;
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(@Nullable DiscloseDetailViewModel viewModel);

  @Nullable
  public DiscloseDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiscloseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscloseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_disclose_detail and returns the binding for its root, cast
    // to this type.
    return ViewDataBinding.<FragmentDiscloseDetailBinding>inflateInternal(inflater, R.layout.fragment_disclose_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscloseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null root and false, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscloseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the caller must attach the returned view to a hierarchy itself.
    return ViewDataBinding.<FragmentDiscloseDetailBinding>inflateInternal(inflater, R.layout.fragment_disclose_detail, null, false, component);
  }

  public static FragmentDiscloseDetailBinding bind(@NonNull View view) {
    // Builds the binding around a view already inflated from this layout instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscloseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the cast narrows the result
    // to this type.
    return (FragmentDiscloseDetailBinding)bind(component, view, R.layout.fragment_disclose_detail);
  }
}
