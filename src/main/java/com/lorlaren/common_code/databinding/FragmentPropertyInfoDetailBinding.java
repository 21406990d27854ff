/*
 * Declares the view references and the view-model slot for the property info detail screen, plus
 * the static entry points that produce a binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_property_info_detail, and each bind overload wraps a view
 * of that layout that is already inflated. A concrete subclass fills every final field through the
 * protected constructor and implements setViewModel. Callers get an instance here, set a
 * PropertyInfoDetailViewModel and then read the views directly.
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

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyInfoDetailViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSemicircleLabel;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

public abstract class FragmentPropertyInfoDetailBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned once in the constructor, so it refers to the same
   * view for the life of the binding.
   */
  @NonNull
  public final WJBlueButton btnAudit;

  @NonNull
  public final TextView etDes;

  @NonNull
  public final GridImageView gvPhotos;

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
  public final LinearLayout llRefreshLayoutBase;

  @NonNull
  public final FrameLayout llResubmitButton;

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
  public final WJSemicircleLabel tvStatus;

  @Bindable
  protected PropertyInfoDetailViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class; each view argument is stored in the field of
   * the same name, so callers must pass them in exactly this order.
   */
  protected FragmentPropertyInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WJBlueButton btnAudit, TextView etDes, GridImageView gvPhotos,
      GridImageView gvPhotosAudit, HeadView headView, ImageView ivImage,
      LinearLayout llAuditInfo, LinearLayout llConfirm, LinearLayout llRefreshLayoutBase,
      FrameLayout llResubmitButton, NestedScrollView scrollContainer, TextView tvAuditDesc,
      TextView tvAuditName, TextView tvAuditResult, TextView tvButtonResubmit, TextView tvConfirm,
      TextView tvConfirmDate, TextView tvCustomerAddress, TextView tvCustomerName,
      TextView tvDataTime, TextView tvDesAudit, WJSemicircleLabel tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudit = btnAudit;
    this.etDes = etDes;
    this.gvPhotos = gvPhotos;
    this.gvPhotosAudit = gvPhotosAudit;
    this.headView = headView;
    this.ivImage = ivImage;
    this.llAuditInfo = llAuditInfo;
    this.llConfirm = llConfirm;
    this.llRefreshLayoutBase = llRefreshLayoutBase;
    this.llResubmitButton = llResubmitButton;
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
    this.tvStatus = tvStatus;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PropertyInfoDetailViewModel viewModel);

  @Nullable
  public PropertyInfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPropertyInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached and the caller
    // must add it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component; when attachToRoot is true,
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout params for the inflated root view; the views are added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentPropertyInfoDetailBinding>inflateInternal(inflater, R.layout.fragment_property_info_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the root's layout params are not resolved against any
    // parent.
    return ViewDataBinding.<FragmentPropertyInfoDetailBinding>inflateInternal(inflater, R.layout.fragment_property_info_detail, null, false, component);
  }

  @NonNull
  public static FragmentPropertyInfoDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_property_info_detail layout; the cast relies on the
    // binding made for that layout id being this type.
    return (FragmentPropertyInfoDetailBinding)bind(component, view, R.layout.fragment_property_info_detail);
  }
}
