/*
 * Holds typed references to the views of the fragment_customer_profile_yxj layout, plus the
 * binding of the included header, so callers reach views without looking them up by id. The static
 * inflate and bind factories create or attach an instance. The short overloads fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which call into
 * ViewDataBinding with this layout's fixed id. FragmentCustomerProfileYxjBindingImpl fills the
 * final fields through the protected constructor and implements setViewModel. getViewModel only
 * returns what that setter stored.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcustomer.CustomerProfileYXJViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

/**
 * Abstract so that the layout-specific rebind logic lives in the subclass. Each public field is
 * final and is set exactly once, in the constructor.
 */
public abstract class FragmentCustomerProfileYxjBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cvBottomTotalAmount;

  @NonNull
  public final CardView cvImgDetail;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView feeMaterial;

  @NonNull
  public final TextView feeProject;

  @NonNull
  public final TextView feeService;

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

  /**
   * Unlike the other fields this is a child binding for the included header layout, not a View.
   * The header's own views are reached through it, and the subclass forwards invalidation, the
   * lifecycle owner and rebinds to it.
   */
  @NonNull
  public final HeaderCustomerProfileYxjBinding headerView;

  @NonNull
  public final ImageView ivCloseDetail;

  @NonNull
  public final ImageView ivClosePrice;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llExtraCostList;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout rlBottomTotalAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvClass;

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
  public final TextView tvSplit;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTotalAmountNum;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTotalAmountUnit;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WJBlueButton wjBottomBtn;

  /**
   * Protected and Bindable so the subclass's setViewModel can write it. It stays null until a view
   * model is set, which is why getViewModel is Nullable.
   */
  @Bindable
  protected CustomerProfileYXJViewModel mViewModel;

  /**
   * The order of the view parameters is a fixed contract with the subclass, which passes its
   * mapped views by position. Reordering one side without the other assigns a view to the wrong
   * field or fails the cast there. _localFieldCount tells ViewDataBinding how many observable
   * fields to track; the subclass passes 1.
   */
  protected FragmentCustomerProfileYxjBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ConstraintLayout clParent,
      CardView cvBottomTotalAmount, CardView cvImgDetail, TextView discountAmount,
      EmptyView emptyView, TextView feeMaterial, TextView feeProject, TextView feeService,
      RelativeLayout flBottomWindow, FrameLayout flBottomWindowBgBlack,
      FrameLayout flBottomWindowDetail, FrameLayout flBottomWindowDetailBgBlack,
      HeadView headView, HeaderCustomerProfileYxjBinding headerView, ImageView ivCloseDetail,
      ImageView ivClosePrice, ImageView ivDown, ImageView ivImg, LinearLayout llExtraCostList,
      CoordinatorLayout mainContent, RelativeLayout rlBottomTotalAmount, Toolbar toolbar,
      TextView tvBrand, TextView tvClass, TextView tvModel, TextView tvNo, TextView tvNum,
      TextView tvNumUnit, TextView tvPriceLeft, TextView tvPriceNum, TextView tvPriceUnit,
      TextView tvPriceUnitLeft, TextView tvSize, TextView tvSpace, TextView tvSplit,
      TextView tvTitleDetail, TextView tvTotalAmountNum, TextView tvTotalAmountTitle,
      TextView tvTotalAmountUnit, ViewPager viewPager, WJBlueButton wjBottomBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clParent = clParent;
    this.cvBottomTotalAmount = cvBottomTotalAmount;
    this.cvImgDetail = cvImgDetail;
    this.discountAmount = discountAmount;
    this.emptyView = emptyView;
    this.feeMaterial = feeMaterial;
    this.feeProject = feeProject;
    this.feeService = feeService;
    this.flBottomWindow = flBottomWindow;
    this.flBottomWindowBgBlack = flBottomWindowBgBlack;
    this.flBottomWindowDetail = flBottomWindowDetail;
    this.flBottomWindowDetailBgBlack = flBottomWindowDetailBgBlack;
    this.headView = headView;
    this.headerView = headerView;
    this.ivCloseDetail = ivCloseDetail;
    this.ivClosePrice = ivClosePrice;
    this.ivDown = ivDown;
    this.ivImg = ivImg;
    this.llExtraCostList = llExtraCostList;
    this.mainContent = mainContent;
    this.rlBottomTotalAmount = rlBottomTotalAmount;
    this.toolbar = toolbar;
    this.tvBrand = tvBrand;
    this.tvClass = tvClass;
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
    this.tvSplit = tvSplit;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTotalAmountNum = tvTotalAmountNum;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
    this.viewPager = viewPager;
    this.wjBottomBtn = wjBottomBtn;
  }

  /**
   * Implemented by the subclass and accepts null.
   */
  public abstract void setViewModel(@Nullable CustomerProfileYXJViewModel viewModel);

  @Nullable
  public CustomerProfileYXJViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is also added to root. When it is false, root,
   * if given, only supplies layout parameters and may be null.
   */
  public static FragmentCustomerProfileYxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerProfileYxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the fixed layout id here keeps the binding and the layout from mismatching. The
    // component argument may be null.
    return ViewDataBinding.<FragmentCustomerProfileYxjBinding>inflateInternal(inflater, R.layout.fragment_customer_profile_yxj, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout
   * parameters until the caller adds it somewhere.
   */
  public static FragmentCustomerProfileYxjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerProfileYxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerProfileYxjBinding>inflateInternal(inflater, R.layout.fragment_customer_profile_yxj, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_customer_profile_yxj. The view is expected to be
   * the root of that layout.
   */
  public static FragmentCustomerProfileYxjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerProfileYxjBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by layout id, and the cast assumes it returns this
    // layout's binding.
    return (FragmentCustomerProfileYxjBinding)bind(component, view, R.layout.fragment_customer_profile_yxj);
  }
}
