/*
 * Declares the typed view handles and the view-model slot for the customer price detail layout,
 * together with the static factories that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the one layout resource, and each bind overload ends in
 * ViewDataBinding.bind. When the caller passes no component, DataBindingUtil's default component
 * is used. A concrete subclass supplies every constructor argument, so each view field is assigned
 * once at construction and never again. setViewModel is left abstract for that subclass to write
 * mViewModel, and getViewModel reads the same field back.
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
import com.lorlaren.common_code.widget.DividerView;

/**
 * Callers should obtain instances only through inflate or bind, because the constructor is
 * protected and the class is abstract. The subclass decides which inflated view lands in each
 * field.
 */
public abstract class ActivityCustomerPriceDetail0211Binding extends ViewDataBinding {
  /**
   * This ConstraintLayout pairs with clParentProject below. Several fields come as an un-suffixed
   * and a Project-suffixed twin of the same type, so a mix-up between twins still compiles.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clParentProject;

  @NonNull
  public final FrameLayout container;

  /**
   * csrOrderBackView and csrOrderView share a type. The subclass takes them from different slots
   * of the inflated view array, so swapping their arguments would swap the views without any
   * compile error.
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

  /**
   * The divider is a project widget type rather than a platform view, so inflating the layout
   * needs that class on the classpath.
   */
  @NonNull
  public final DividerView dvDivider;

  @NonNull
  public final TextView feeMaterial;

  @NonNull
  public final TextView feeProject;

  @NonNull
  public final TextView feeService;

  /**
   * Despite the fl prefix it shares with the FrameLayout fields around it, this handle is typed as
   * RelativeLayout, and code that casts it to FrameLayout would fail at run time.
   */
  @NonNull
  public final RelativeLayout flBottomWindow;

  @NonNull
  public final FrameLayout flBottomWindowBgBlack;

  @NonNull
  public final FrameLayout flBottomWindowDetail;

  @NonNull
  public final FrameLayout flBottomWindowDetailBgBlack;

  @NonNull
  public final FrameLayout flBottomWindowDetailBgBlackProject;

  @NonNull
  public final FrameLayout flBottomWindowDetailProject;

  /**
   * HeadView comes from a shared base widget package. Any API used on it lives in that class, not
   * here.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivClientFileBg;

  @NonNull
  public final ImageView ivCloseDetail;

  @NonNull
  public final ImageView ivCloseDetailProject;

  @NonNull
  public final ImageView ivClosePrice;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCustomerNo;

  /**
   * This LinearLayout is a container that code can add child views to at run time. It holds no
   * views through this binding.
   */
  @NonNull
  public final LinearLayout llExtraCostList;

  @NonNull
  public final LinearLayout llProjectNo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBottomTotalAmount;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * The subclass fills this handle from slot 0 of its view array, which is the layout's root view.
   * Calling getRoot() returns the same view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlTotalPrice;

  @NonNull
  public final TextView tvAddress;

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
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerNo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMeasurementRulesProject;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvMustField;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoProject;

  @NonNull
  public final TextView tvNoteMaterialProject;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumProject;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvNumUnitProject;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPriceLeft;

  @NonNull
  public final TextView tvPriceLeftProject;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvPriceNumProject;

  @NonNull
  public final TextView tvPriceTimes;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceUnitLeft;

  @NonNull
  public final TextView tvPriceUnitLeftProject;

  @NonNull
  public final TextView tvPriceUnitProject;

  @NonNull
  public final TextView tvProjectNo;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvSpaceProject;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvTechnologyProductionProject;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleDetailProject;

  @NonNull
  public final TextView tvTotalAmountNum;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTotalAmountUnit;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vClientFileHead;

  @Bindable
  protected CustomerPriceDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this layout watches, and it
   * sizes its listener table from that. The view parameters are matched by position, so their
   * order must stay aligned with the field list. Because many parameters share TextView or
   * FrameLayout types, a reorder compiles and silently mis-wires the views.
   */
  protected ActivityCustomerPriceDetail0211Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, ConstraintLayout clParentProject,
      FrameLayout container, CsrSkuOrderNoView csrOrderBackView, CsrSkuOrderNoView csrOrderView,
      CardView cvBottomTotalAmount, CardView cvImgDetail, TextView discountAmount,
      DividerView dvDivider, TextView feeMaterial, TextView feeProject, TextView feeService,
      RelativeLayout flBottomWindow, FrameLayout flBottomWindowBgBlack,
      FrameLayout flBottomWindowDetail, FrameLayout flBottomWindowDetailBgBlack,
      FrameLayout flBottomWindowDetailBgBlackProject, FrameLayout flBottomWindowDetailProject,
      HeadView headView, ImageView ivClientFileBg, ImageView ivCloseDetail,
      ImageView ivCloseDetailProject, ImageView ivClosePrice, ImageView ivDown, ImageView ivImg,
      LinearLayout llCustomerNo, LinearLayout llExtraCostList, LinearLayout llProjectNo,
      LinearLayout llTitle, RelativeLayout rlBottomTotalAmount, RelativeLayout rlHeader,
      RelativeLayout rlParent, RelativeLayout rlTotalPrice, TextView tvAddress,
      TextView tvBottomDiscount, TextView tvBottomDiscountUnit, TextView tvBottomProductUnit,
      TextView tvBottomProjectUnit, TextView tvBottomServiceUnit, TextView tvBrand,
      TextView tvBuyOrder, TextView tvClass, TextView tvCustomerName, TextView tvCustomerNo,
      TextView tvDes, TextView tvMeasurementRulesProject, TextView tvModel, TextView tvMustField,
      TextView tvNo, TextView tvNoProject, TextView tvNoteMaterialProject, TextView tvNum,
      TextView tvNumProject, TextView tvNumUnit, TextView tvNumUnitProject, TextView tvPhone,
      TextView tvPriceLeft, TextView tvPriceLeftProject, TextView tvPriceNum,
      TextView tvPriceNumProject, TextView tvPriceTimes, TextView tvPriceUnit,
      TextView tvPriceUnitLeft, TextView tvPriceUnitLeftProject, TextView tvPriceUnitProject,
      TextView tvProjectNo, TextView tvSize, TextView tvSpace, TextView tvSpaceProject,
      TextView tvSplit, TextView tvTechnologyProductionProject, TextView tvTitleDetail,
      TextView tvTitleDetailProject, TextView tvTotalAmountNum, TextView tvTotalAmountTitle,
      TextView tvTotalAmountUnit, TextView tvUserTitle, View vClientFileHead) {
    // Java requires the super call first. The base class must hold the root view and component
    // before any subclass logic runs.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments below copy each argument into its final field once. Nothing in this class
    // reassigns them later.
    this.clParent = clParent;
    this.clParentProject = clParentProject;
    this.container = container;
    this.csrOrderBackView = csrOrderBackView;
    this.csrOrderView = csrOrderView;
    this.cvBottomTotalAmount = cvBottomTotalAmount;
    this.cvImgDetail = cvImgDetail;
    this.discountAmount = discountAmount;
    this.dvDivider = dvDivider;
    this.feeMaterial = feeMaterial;
    this.feeProject = feeProject;
    this.feeService = feeService;
    this.flBottomWindow = flBottomWindow;
    this.flBottomWindowBgBlack = flBottomWindowBgBlack;
    this.flBottomWindowDetail = flBottomWindowDetail;
    this.flBottomWindowDetailBgBlack = flBottomWindowDetailBgBlack;
    this.flBottomWindowDetailBgBlackProject = flBottomWindowDetailBgBlackProject;
    this.flBottomWindowDetailProject = flBottomWindowDetailProject;
    this.headView = headView;
    this.ivClientFileBg = ivClientFileBg;
    this.ivCloseDetail = ivCloseDetail;
    this.ivCloseDetailProject = ivCloseDetailProject;
    this.ivClosePrice = ivClosePrice;
    this.ivDown = ivDown;
    this.ivImg = ivImg;
    this.llCustomerNo = llCustomerNo;
    this.llExtraCostList = llExtraCostList;
    this.llProjectNo = llProjectNo;
    this.llTitle = llTitle;
    this.rlBottomTotalAmount = rlBottomTotalAmount;
    this.rlHeader = rlHeader;
    this.rlParent = rlParent;
    this.rlTotalPrice = rlTotalPrice;
    this.tvAddress = tvAddress;
    this.tvBottomDiscount = tvBottomDiscount;
    this.tvBottomDiscountUnit = tvBottomDiscountUnit;
    this.tvBottomProductUnit = tvBottomProductUnit;
    this.tvBottomProjectUnit = tvBottomProjectUnit;
    this.tvBottomServiceUnit = tvBottomServiceUnit;
    this.tvBrand = tvBrand;
    this.tvBuyOrder = tvBuyOrder;
    this.tvClass = tvClass;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNo = tvCustomerNo;
    this.tvDes = tvDes;
    this.tvMeasurementRulesProject = tvMeasurementRulesProject;
    this.tvModel = tvModel;
    this.tvMustField = tvMustField;
    this.tvNo = tvNo;
    this.tvNoProject = tvNoProject;
    this.tvNoteMaterialProject = tvNoteMaterialProject;
    this.tvNum = tvNum;
    this.tvNumProject = tvNumProject;
    this.tvNumUnit = tvNumUnit;
    this.tvNumUnitProject = tvNumUnitProject;
    this.tvPhone = tvPhone;
    this.tvPriceLeft = tvPriceLeft;
    this.tvPriceLeftProject = tvPriceLeftProject;
    this.tvPriceNum = tvPriceNum;
    this.tvPriceNumProject = tvPriceNumProject;
    this.tvPriceTimes = tvPriceTimes;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceUnitLeft = tvPriceUnitLeft;
    this.tvPriceUnitLeftProject = tvPriceUnitLeftProject;
    this.tvPriceUnitProject = tvPriceUnitProject;
    this.tvProjectNo = tvProjectNo;
    this.tvSize = tvSize;
    this.tvSpace = tvSpace;
    this.tvSpaceProject = tvSpaceProject;
    this.tvSplit = tvSplit;
    this.tvTechnologyProductionProject = tvTechnologyProductionProject;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleDetailProject = tvTitleDetailProject;
    this.tvTotalAmountNum = tvTotalAmountNum;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
    this.tvUserTitle = tvUserTitle;
    this.vClientFileHead = vClientFileHead;
  }

  /**
   * This is abstract so the concrete subclass can decide how storing the model interacts with its
   * own dirty-flag state.
   */
  public abstract void setViewModel(@Nullable CustomerPriceDetailViewModel viewModel);

  /**
   * This returns null both before any setViewModel call and after an explicit setViewModel(null).
   */
  @Nullable
  public CustomerPriceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload supplies DataBindingUtil's default component and delegates to the four-argument
   * form. With attachToRoot true and a non-null root, LayoutInflater adds the inflated view to
   * that root.
   */
  @NonNull
  public static ActivityCustomerPriceDetail0211Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent() if no custom component (Activity, fragment or ...) is created.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerPriceDetail0211Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and creates the matching binding from it.
    // The cast type is fixed by the explicit type argument, so callers get this abstract type
    // whichever subclass is built.
    return ViewDataBinding.<ActivityCustomerPriceDetail0211Binding>inflateInternal(inflater, R.layout.activity_customer_price_detail_0211, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_* attributes on the layout's root element are not resolved against
   * a parent by LayoutInflater. The caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityCustomerPriceDetail0211Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent() if no custom component (Activity, fragment or ...) is created.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerPriceDetail0211Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here root is null and attachToRoot is false, so the inflated tree stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityCustomerPriceDetail0211Binding>inflateInternal(inflater, R.layout.activity_customer_price_detail_0211, null, false, component);
  }

  /**
   * Use bind when the view is already inflated from this layout, for example by setContentView. It
   * then wraps that view instead of inflating a second copy.
   */
  @NonNull
  public static ActivityCustomerPriceDetail0211Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent() if no custom component (Activity, fragment or ...) is created.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerPriceDetail0211Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it. The view passed in
    // must come from this same layout resource, or the binding produced will not match these
    // fields.
    return (ActivityCustomerPriceDetail0211Binding)bind(component, view, R.layout.activity_customer_price_detail_0211);
  }
}
