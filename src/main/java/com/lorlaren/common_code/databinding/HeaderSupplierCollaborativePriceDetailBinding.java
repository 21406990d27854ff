/*
 * Holds direct references to the views of the header_supplier_collaborative_price_detail layout,
 * plus a slot for a SupplierCollaborativePriceDetailsViewModel. It also offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, and
 * that call builds an implementation of this abstract class and hands it the views through the
 * protected constructor. The class only stores those views and the model last written to
 * mViewModel; setViewModel itself is left abstract.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceDetailsViewModel;
import com.yu.hu.simpleviews.expandabletext.RayExpandableTextView;

/**
 * Views and variables of the header_supplier_collaborative_price_detail layout.
 */
public abstract class HeaderSupplierCollaborativePriceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llBillNo;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final LinearLayout llCustomerInfo;

  /**
   * Typed as TextView despite its ll prefix, so any code that reaches for it must treat it as a
   * TextView, not a LinearLayout.
   */
  @NonNull
  public final TextView llFile;

  @NonNull
  public final LinearLayout llPeroid;

  @NonNull
  public final LinearLayout llRefuseReason;

  @NonNull
  public final LinearLayout llSpaceArea;

  @NonNull
  public final LinearLayout llTopRedTips;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvAskerName;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Held as a RayExpandableTextView, so the implementation must find a view of exactly that type
   * under this id, or its cast fails.
   */
  @NonNull
  public final RayExpandableTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmptyAddGoods;

  @NonNull
  public final TextView tvPeroid;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvSeeHousetype;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final View viewHeadDivider;

  /**
   * Read back by getViewModel; it is null until something stores a model here.
   */
  @Bindable
  protected SupplierCollaborativePriceDetailsViewModel mViewModel;

  /**
   * Takes every view already located by the implementation and keeps each in its final field. The
   * parameter order is the contract: the implementation must pass the views in this exact order.
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected HeaderSupplierCollaborativePriceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, LinearLayout llBillNo, LinearLayout llBudget,
      LinearLayout llCustomerInfo, TextView llFile, LinearLayout llPeroid,
      LinearLayout llRefuseReason, LinearLayout llSpaceArea, LinearLayout llTopRedTips,
      RelativeLayout rlEmpty, TextView tvAskerName, TextView tvBillNo, TextView tvBudget,
      TextView tvCompanyName, RayExpandableTextView tvContent, TextView tvDate,
      TextView tvEmptyAddGoods, TextView tvPeroid, TextView tvRefuseReason, TextView tvSeeHousetype,
      TextView tvSiteName, TextView tvStatus, TextView tvTopTips, TextView tvTxt,
      View viewHeadDivider) {
    // The base constructor must run first, so ViewDataBinding is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llBillNo = llBillNo;
    this.llBudget = llBudget;
    this.llCustomerInfo = llCustomerInfo;
    this.llFile = llFile;
    this.llPeroid = llPeroid;
    this.llRefuseReason = llRefuseReason;
    this.llSpaceArea = llSpaceArea;
    this.llTopRedTips = llTopRedTips;
    this.rlEmpty = rlEmpty;
    this.tvAskerName = tvAskerName;
    this.tvBillNo = tvBillNo;
    this.tvBudget = tvBudget;
    this.tvCompanyName = tvCompanyName;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvEmptyAddGoods = tvEmptyAddGoods;
    this.tvPeroid = tvPeroid;
    this.tvRefuseReason = tvRefuseReason;
    this.tvSeeHousetype = tvSeeHousetype;
    this.tvSiteName = tvSiteName;
    this.tvStatus = tvStatus;
    this.tvTopTips = tvTopTips;
    this.tvTxt = tvTxt;
    this.viewHeadDivider = viewHeadDivider;
  }

  /**
   * Abstract here, so storing the model, and any work that follows from it, depends on the
   * implementation that overrides it.
   */
  public abstract void setViewModel(@Nullable SupplierCollaborativePriceDetailsViewModel viewModel);

  @Nullable
  public SupplierCollaborativePriceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form, but it supplies DataBindingUtil's default component, so
   * callers need not pass one.
   */
  @NonNull
  public static HeaderSupplierCollaborativePriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root is used only to resolve the layout parameters and the new view
   * is not added to it. The unchecked cast holds because inflateInternal is asked for this layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static HeaderSupplierCollaborativePriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HeaderSupplierCollaborativePriceDetailBinding)ViewDataBinding.<HeaderSupplierCollaborativePriceDetailBinding>inflateInternal(inflater, R.layout.header_supplier_collaborative_price_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static HeaderSupplierCollaborativePriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSupplierCollaborativePriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root's XML layout parameters have no parent to
    // resolve against.
    return (HeaderSupplierCollaborativePriceDetailBinding)ViewDataBinding.<HeaderSupplierCollaborativePriceDetailBinding>inflateInternal(inflater, R.layout.header_supplier_collaborative_price_detail, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; it wraps that view rather than creating
   * a new one.
   */
  public static HeaderSupplierCollaborativePriceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSupplierCollaborativePriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, so the view must be the root
    // of header_supplier_collaborative_price_detail for the cast to hold.
    return (HeaderSupplierCollaborativePriceDetailBinding)bind(component, view, R.layout.header_supplier_collaborative_price_detail);
  }
}
