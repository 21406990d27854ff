/*
 * Holds typed references to the views of the activity_material_layout layout and a bindable
 * CustomerPriceDetailViewModel reference, and provides the static entry points that produce a
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_material_layout. Both bind overloads cast the result of ViewDataBinding.bind
 * for an existing view. The concrete subclass supplies the view references through the protected
 * constructor and implements setViewModel. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking ones.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.CustomerPriceDetailViewModel;
import com.lorlaren.common_code.widget.CsrSkuOrderNoView;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;

/**
 * Abstract so that a layout-specific subclass can implement setViewModel and the binding pass.
 * Every view field is final and assigned once in the constructor, so callers can read any of them
 * after construction without null checks.
 */
public abstract class ActivityMaterialLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout container;

  /**
   * This and csrOrderView share the CsrSkuOrderNoView type. The constructor takes csrOrderBackView
   * before csrOrderView, so swapping those two arguments would still compile but would exchange
   * the views.
   */
  @NonNull
  public final CsrSkuOrderNoView csrOrderBackView;

  @NonNull
  public final CsrSkuOrderNoView csrOrderView;

  @NonNull
  public final CardView cvBottomTotalAmount;

  @NonNull
  public final CardView cvImgDetail;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView feeMaterial;

  @NonNull
  public final TextView feeProject;

  @NonNull
  public final TextView feeService;

  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final RelativeLayout flBottomWindow;

  @NonNull
  public final FrameLayout flBottomWindowBgBlack;

  @NonNull
  public final FrameLayout flBottomWindowDetail;

  @NonNull
  public final FrameLayout flBottomWindowDetailBgBlack;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivCloseDetail;

  @NonNull
  public final ImageView ivClosePrice;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivImg;

  /**
   * Declared as a RelativeLayout. The subclass fills it from binding slot 0, which is the root of
   * the inflated layout, so it is the same view the binding was created on.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llExtraCostList;

  @NonNull
  public final RelativeLayout rlBottomTotalAmount;

  @NonNull
  public final RelativeLayout rlTotalPrice;

  @NonNull
  public final TextView tvBottomDiscount;

  @NonNull
  public final TextView tvBottomDiscountUnit;

  @NonNull
  public final TextView tvBottomProductUnit;

  @NonNull
  public final TextView tvBottomProjectUnit;

  @NonNull
  public final TextView tvBottomServiceUnit;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBuyOrder;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvItemDiscount;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvPriceLeft;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceUnitLeft;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvSpaceBottom;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTotalAmountNum;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTotalAmountUnit;

  @Bindable
  protected CustomerPriceDetailViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, not layout order, and many share the TextView
   * type, so a misordered argument still compiles but binds the wrong view. _localFieldCount is
   * the number of observable fields the subclass watches, and the subclass passes 0.
   */
  protected ActivityMaterialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, FrameLayout container, CsrSkuOrderNoView csrOrderBackView,
      CsrSkuOrderNoView csrOrderView, CardView cvBottomTotalAmount, CardView cvImgDetail,
      TextView discountAmount, TextView feeMaterial, TextView feeProject, TextView feeService,
      FilterGroupView filterGroup, RelativeLayout flBottomWindow,
      FrameLayout flBottomWindowBgBlack, FrameLayout flBottomWindowDetail,
      FrameLayout flBottomWindowDetailBgBlack, HeadView headView, ImageView ivCloseDetail,
      ImageView ivClosePrice, ImageView ivDown, ImageView ivImg, RelativeLayout llContainer,
      LinearLayout llExtraCostList, RelativeLayout rlBottomTotalAmount,
      RelativeLayout rlTotalPrice, TextView tvBottomDiscount, TextView tvBottomDiscountUnit,
      TextView tvBottomProductUnit, TextView tvBottomProjectUnit, TextView tvBottomServiceUnit,
      TextView tvBrand, TextView tvBuyOrder, TextView tvClass, TextView tvDes,
      TextView tvItemDiscount, TextView tvModel, TextView tvNo, TextView tvNum,
      TextView tvNumUnit, TextView tvPriceLeft, TextView tvPriceNum, TextView tvPriceUnit,
      TextView tvPriceUnitLeft, TextView tvSize, TextView tvSpace, TextView tvSpaceBottom,
      TextView tvSplit, TextView tvTitleDetail, TextView tvTotalAmountNum,
      TextView tvTotalAmountTitle, TextView tvTotalAmountUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.container = container;
    this.csrOrderBackView = csrOrderBackView;
    this.csrOrderView = csrOrderView;
    this.cvBottomTotalAmount = cvBottomTotalAmount;
    this.cvImgDetail = cvImgDetail;
    this.discountAmount = discountAmount;
    this.feeMaterial = feeMaterial;
    this.feeProject = feeProject;
    this.feeService = feeService;
    this.filterGroup = filterGroup;
    this.flBottomWindow = flBottomWindow;
    this.flBottomWindowBgBlack = flBottomWindowBgBlack;
    this.flBottomWindowDetail = flBottomWindowDetail;
    this.flBottomWindowDetailBgBlack = flBottomWindowDetailBgBlack;
    this.headView = headView;
    this.ivCloseDetail = ivCloseDetail;
    this.ivClosePrice = ivClosePrice;
    this.ivDown = ivDown;
    this.ivImg = ivImg;
    this.llContainer = llContainer;
    this.llExtraCostList = llExtraCostList;
    this.rlBottomTotalAmount = rlBottomTotalAmount;
    this.rlTotalPrice = rlTotalPrice;
    this.tvBottomDiscount = tvBottomDiscount;
    this.tvBottomDiscountUnit = tvBottomDiscountUnit;
    this.tvBottomProductUnit = tvBottomProductUnit;
    this.tvBottomProjectUnit = tvBottomProjectUnit;
    this.tvBottomServiceUnit = tvBottomServiceUnit;
    this.tvBrand = tvBrand;
    this.tvBuyOrder = tvBuyOrder;
    this.tvClass = tvClass;
    this.tvDes = tvDes;
    this.tvItemDiscount = tvItemDiscount;
    this.tvModel = tvModel;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvNumUnit = tvNumUnit;
    this.tvPriceLeft = tvPriceLeft;
    this.tvPriceNum = tvPriceNum;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceUnitLeft = tvPriceUnitLeft;
    this.tvSize = tvSize;
    this.tvSpace = tvSpace;
    this.tvSpaceBottom = tvSpaceBottom;
    this.tvSplit = tvSplit;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTotalAmountNum = tvTotalAmountNum;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
  }

  /**
   * Implemented by the subclass, which decides whether setting a model marks anything dirty or
   * schedules a rebind. Passing null clears the reference.
   */
  public abstract void setViewModel(@Nullable CustomerPriceDetailViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if nothing was set. It reads the field
   * directly and does not trigger a bind.
   */
  @Nullable
  public CustomerPriceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a fresh view hierarchy. With attachToRoot true the result is added to root; with
   * false, LayoutInflater uses root only to build layout params for the inflated root. Delegates
   * to the component overload with the default component.
   */
  @NonNull
  public static ActivityMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component. The layout id is fixed here, so this path, like every
   * other inflate path, ends in inflateInternal for R.layout.activity_material_layout.
   */
  @Deprecated
  @NonNull
  public static ActivityMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialLayoutBinding>inflateInternal(inflater, R.layout.activity_material_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached, and the layout's root layout_ attributes are
   * not turned into LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which is what the one-argument overload relies
    // on.
    return ViewDataBinding.<ActivityMaterialLayoutBinding>inflateInternal(inflater, R.layout.activity_material_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The view must be the root of an
   * activity_material_layout hierarchy for the result to be this type.
   */
  public static ActivityMaterialLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast is needed; the layout id argument
    // selects which binding class is created.
    return (ActivityMaterialLayoutBinding)bind(component, view, R.layout.activity_material_layout);
  }
}
