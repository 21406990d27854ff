/*
 * Holds the view references and view model field for the wood order details footer layout, plus
 * static factories that inflate or bind that layout. Each factory without a component argument
 * fills in DataBindingUtil's default component and calls its Object-component twin, which passes
 * R.layout.foot_wood_order_details to ViewDataBinding. A concrete subclass supplies the views
 * through the constructor and decides what setViewModel does.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.wood.viewmodel.WoodOrderDetailsViewModel;
import com.lorlaren.common_code.widget.HorizonLineText;
import com.lorlaren.common_code.widget.SimpleSingleLineText;

/**
 * All view fields are final and set once, from arguments the subclass casts out of its mapped
 * views, so they are never reassigned for the life of the binding.
 */
public abstract class FootWoodOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView footviewRoot;

  @NonNull
  public final HorizonLineText hOrderMan;

  @NonNull
  public final HorizonLineText hOrderNo;

  @NonNull
  public final HorizonLineText hOrderTime;

  @NonNull
  public final HorizonLineText hPlanSend;

  @NonNull
  public final HorizonLineText hVersion;

  @NonNull
  public final ImageView ivADetailsTitleArrow;

  @NonNull
  public final ImageView ivProviderPhone;

  @NonNull
  public final LinearLayout llAInfoTitle;

  @NonNull
  public final LinearLayout llAOrderDetailsTitle;

  /**
   * Typed as plain View, so only View members are reachable on it without a cast.
   */
  @NonNull
  public final View llOrderGoods;

  @NonNull
  public final LinearLayout llProductCash;

  /**
   * Declared as RelativeLayout while the other header parts are LinearLayout. The subclass casts
   * slot 7 to this type, so the layout element must match or construction throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSupplierHead;

  @NonNull
  public final LinearLayout llSupplierHeadName;

  @NonNull
  public final RecyclerView rvAInfo;

  @NonNull
  public final RecyclerView rvCash;

  @NonNull
  public final RecyclerView rvSInfo;

  @NonNull
  public final SimpleSingleLineText ssltHasSub;

  @NonNull
  public final SimpleSingleLineText ssltHasUse;

  @NonNull
  public final SimpleSingleLineText ssltLeft;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvSTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @Bindable
  protected WoodOrderDetailsViewModel mViewModel;

  /**
   * After the three base arguments, the views arrive in alphabetical order of field name, e.g.
   * footviewRoot, then hOrderMan, then hOrderNo; the subclass must pass its casts in this same
   * order.
   */
  protected FootWoodOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView footviewRoot, HorizonLineText hOrderMan, HorizonLineText hOrderNo,
      HorizonLineText hOrderTime, HorizonLineText hPlanSend, HorizonLineText hVersion,
      ImageView ivADetailsTitleArrow, ImageView ivProviderPhone, LinearLayout llAInfoTitle,
      LinearLayout llAOrderDetailsTitle, View llOrderGoods, LinearLayout llProductCash,
      RelativeLayout llSupplierHead, LinearLayout llSupplierHeadName, RecyclerView rvAInfo,
      RecyclerView rvCash, RecyclerView rvSInfo, SimpleSingleLineText ssltHasSub,
      SimpleSingleLineText ssltHasUse, SimpleSingleLineText ssltLeft, TextView tvProviderName,
      TextView tvSTitle, TextView tvTotalAmount) {
    // The local field count goes to ViewDataBinding, which sizes its set of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.footviewRoot = footviewRoot;
    this.hOrderMan = hOrderMan;
    this.hOrderNo = hOrderNo;
    this.hOrderTime = hOrderTime;
    this.hPlanSend = hPlanSend;
    this.hVersion = hVersion;
    this.ivADetailsTitleArrow = ivADetailsTitleArrow;
    this.ivProviderPhone = ivProviderPhone;
    this.llAInfoTitle = llAInfoTitle;
    this.llAOrderDetailsTitle = llAOrderDetailsTitle;
    this.llOrderGoods = llOrderGoods;
    this.llProductCash = llProductCash;
    this.llSupplierHead = llSupplierHead;
    this.llSupplierHeadName = llSupplierHeadName;
    this.rvAInfo = rvAInfo;
    this.rvCash = rvCash;
    this.rvSInfo = rvSInfo;
    this.ssltHasSub = ssltHasSub;
    this.ssltHasUse = ssltHasUse;
    this.ssltLeft = ssltLeft;
    this.tvProviderName = tvProviderName;
    this.tvSTitle = tvSTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Abstract so each concrete binding chooses what storing the view model triggers; getViewModel
   * below only reads the field back.
   */
  public abstract void setViewModel(@Nullable WoodOrderDetailsViewModel viewModel);

  @Nullable
  public WoodOrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FootWoodOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as calling the four-argument form with
    // DataBindingUtil.getDefaultComponent() directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.foot_wood_order_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FootWoodOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding made for
    // it, typed as this class.
    return ViewDataBinding.<FootWoodOrderDetailsBinding>inflateInternal(inflater, R.layout.foot_wood_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FootWoodOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's layout_ attributes are not resolved against a
    // container, and the caller sets LayoutParams when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.foot_wood_order_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FootWoodOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FootWoodOrderDetailsBinding>inflateInternal(inflater, R.layout.foot_wood_order_details, null, false, component);
  }

  public static FootWoodOrderDetailsBinding bind(@NonNull View view) {
    // Meant for a view inflated from foot_wood_order_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FootWoodOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for that layout id is of this type.
    return (FootWoodOrderDetailsBinding)bind(component, view, R.layout.foot_wood_order_details);
  }
}
