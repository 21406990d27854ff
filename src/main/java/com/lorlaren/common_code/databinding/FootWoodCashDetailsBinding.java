/*
 * Abstract binding for the foot_wood_cash_details layout that exposes its views as final fields
 * and holds a bindable WoodCashDetailsViewModel. A subclass supplies the views through the
 * constructor and implements setViewModel, while getViewModel reads the stored value back. The
 * static inflate and bind methods build an instance by layout id through ViewDataBinding, and
 * overloads without a component argument use DataBindingUtil's default component.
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

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashSelectLineView;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.WoodCashDetailsViewModel;
import com.lorlaren.common_code.widget.HorizonLineText;
import com.lorlaren.common_code.widget.SimpleSingleLineText;

public abstract class FootWoodCashDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CashSelectLineView cslvOrginCode;

  @NonNull
  public final NestedScrollView footviewRoot;

  @NonNull
  public final HorizonLineText hPrice;

  @NonNull
  public final HorizonLineText hProjectCode;

  @NonNull
  public final HorizonLineText hRemark;

  @NonNull
  public final HorizonLineText hSCode;

  @NonNull
  public final HorizonLineText hSaleBigCate;

  @NonNull
  public final HorizonLineText hSaleSmallCate;

  @NonNull
  public final HorizonLineText hltApplyTime;

  @NonNull
  public final HorizonLineText hltCashCode;

  @NonNull
  public final HorizonLineText hltDesigner;

  @NonNull
  public final ImageView ivAddFile;

  @NonNull
  public final LinearLayout llPicPath;

  @NonNull
  public final LinearLayout llProductCash;

  @NonNull
  public final LinearLayout llSupplierHead;

  /**
   * Declared as a plain View rather than a layout class, so only View methods are available on it.
   */
  @NonNull
  public final View llSupplierHeadDivider;

  @NonNull
  public final LinearLayout llSupplierHeadName;

  /**
   * A RecyclerView with no adapter set here; whoever uses this binding must attach one.
   */
  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final SimpleSingleLineText ssltHasSub;

  @NonNull
  public final SimpleSingleLineText ssltHasUse;

  @NonNull
  public final SimpleSingleLineText ssltLeft;

  @NonNull
  public final HorizonLineText tvApplyAmount;

  @NonNull
  public final HorizonLineText tvIsOccupyAmount;

  @NonNull
  public final HorizonLineText tvIsSettlementWithOms;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected WoodCashDetailsViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the fields they fill, so a subclass must pass its
   * bindings array entries in exactly this order or views land in the wrong fields.
   */
  protected FootWoodCashDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CashSelectLineView cslvOrginCode, NestedScrollView footviewRoot, HorizonLineText hPrice,
      HorizonLineText hProjectCode, HorizonLineText hRemark, HorizonLineText hSCode,
      HorizonLineText hSaleBigCate, HorizonLineText hSaleSmallCate, HorizonLineText hltApplyTime,
      HorizonLineText hltCashCode, HorizonLineText hltDesigner, ImageView ivAddFile,
      LinearLayout llPicPath, LinearLayout llProductCash, LinearLayout llSupplierHead,
      View llSupplierHeadDivider, LinearLayout llSupplierHeadName, RecyclerView rvFileList,
      SimpleSingleLineText ssltHasSub, SimpleSingleLineText ssltHasUse,
      SimpleSingleLineText ssltLeft, HorizonLineText tvApplyAmount,
      HorizonLineText tvIsOccupyAmount, HorizonLineText tvIsSettlementWithOms, TextView tvProviderName,
      TextView tvStatus) {
    // The base class needs the component, the root and the count of observed fields before any
    // field here is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.cslvOrginCode = cslvOrginCode;
    this.footviewRoot = footviewRoot;
    this.hPrice = hPrice;
    this.hProjectCode = hProjectCode;
    this.hRemark = hRemark;
    this.hSCode = hSCode;
    this.hSaleBigCate = hSaleBigCate;
    this.hSaleSmallCate = hSaleSmallCate;
    this.hltApplyTime = hltApplyTime;
    this.hltCashCode = hltCashCode;
    this.hltDesigner = hltDesigner;
    this.ivAddFile = ivAddFile;
    this.llPicPath = llPicPath;
    this.llProductCash = llProductCash;
    this.llSupplierHead = llSupplierHead;
    this.llSupplierHeadDivider = llSupplierHeadDivider;
    this.llSupplierHeadName = llSupplierHeadName;
    this.rvFileList = rvFileList;
    this.ssltHasSub = ssltHasSub;
    this.ssltHasUse = ssltHasUse;
    this.ssltLeft = ssltLeft;
    this.tvApplyAmount = tvApplyAmount;
    this.tvIsOccupyAmount = tvIsOccupyAmount;
    this.tvIsSettlementWithOms = tvIsSettlementWithOms;
    this.tvProviderName = tvProviderName;
    this.tvStatus = tvStatus;
  }

  /**
   * Left to the subclass, which stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WoodCashDetailsViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public WoodCashDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FootWoodCashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootWoodCashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates foot_wood_cash_details under root; with attachToRoot true the view is added to
    // root, and a null root means no parent layout params.
    return ViewDataBinding.<FootWoodCashDetailsBinding>inflateInternal(inflater, R.layout.foot_wood_cash_details, root, attachToRoot, component);
  }

  @NonNull
  public static FootWoodCashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form that forwards the default component to the unattached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootWoodCashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FootWoodCashDetailsBinding>inflateInternal(inflater, R.layout.foot_wood_cash_details, null, false, component);
  }

  public static FootWoodCashDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootWoodCashDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from foot_wood_cash_details.
    return (FootWoodCashDetailsBinding)bind(component, view, R.layout.foot_wood_cash_details);
  }
}
