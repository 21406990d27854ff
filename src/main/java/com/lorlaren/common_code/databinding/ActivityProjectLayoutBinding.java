/*
 * Typed handle for the project layout. It holds 28 non-null view references, one bindable view
 * model field, and the static inflate and bind entry points for R.layout.activity_project_layout.
 * The subclass constructor passes the views in a fixed order. The subclass's setViewModel writes
 * mViewModel, and getViewModel reads it back.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.CustomerPriceDetailViewModel;

public abstract class ActivityProjectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView cvBottomTotalAmount;

  @NonNull
  public final TextView discountAmount;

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
  public final HeadView headView;

  @NonNull
  public final ImageView ivClosePrice;

  @NonNull
  public final ImageView ivDown;

  /**
   * In ActivityProjectLayoutBindingImpl this field receives slot 0, the layout's root view.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llExtraCostList;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgTab;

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
  public final TextView tvBuyOrder;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTotalAmountNum;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTotalAmountUnit;

  /**
   * Protected so that setViewModel in the subclass can assign it. It is null until a view model is
   * set.
   */
  @Bindable
  protected CustomerPriceDetailViewModel mViewModel;

  /**
   * The arguments are positional. Swapping two views of the same type, such as two TextViews,
   * still compiles but wires the fields to the wrong views.
   */
  protected ActivityProjectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, CardView cvBottomTotalAmount,
      TextView discountAmount, TextView feeMaterial, TextView feeProject, TextView feeService,
      RelativeLayout flBottomWindow, FrameLayout flBottomWindowBgBlack, HeadView headView,
      ImageView ivClosePrice, ImageView ivDown, RelativeLayout llContainer,
      LinearLayout llExtraCostList, RadioButton rb1, RadioButton rb2, RadioGroup rgTab,
      RelativeLayout rlBottomTotalAmount, RelativeLayout rlTotalPrice, TextView tvBottomDiscount,
      TextView tvBottomDiscountUnit, TextView tvBottomProductUnit, TextView tvBottomProjectUnit,
      TextView tvBottomServiceUnit, TextView tvBuyOrder, TextView tvDes, TextView tvTotalAmountNum,
      TextView tvTotalAmountTitle, TextView tvTotalAmountUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cvBottomTotalAmount = cvBottomTotalAmount;
    this.discountAmount = discountAmount;
    this.feeMaterial = feeMaterial;
    this.feeProject = feeProject;
    this.feeService = feeService;
    this.flBottomWindow = flBottomWindow;
    this.flBottomWindowBgBlack = flBottomWindowBgBlack;
    this.headView = headView;
    this.ivClosePrice = ivClosePrice;
    this.ivDown = ivDown;
    this.llContainer = llContainer;
    this.llExtraCostList = llExtraCostList;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgTab = rgTab;
    this.rlBottomTotalAmount = rlBottomTotalAmount;
    this.rlTotalPrice = rlTotalPrice;
    this.tvBottomDiscount = tvBottomDiscount;
    this.tvBottomDiscountUnit = tvBottomDiscountUnit;
    this.tvBottomProductUnit = tvBottomProductUnit;
    this.tvBottomProjectUnit = tvBottomProjectUnit;
    this.tvBottomServiceUnit = tvBottomServiceUnit;
    this.tvBuyOrder = tvBuyOrder;
    this.tvDes = tvDes;
    this.tvTotalAmountNum = tvTotalAmountNum;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
  }

  /**
   * Implemented by the subclass. The base class only stores the field and returns it.
   */
  public abstract void setViewModel(@Nullable CustomerPriceDetailViewModel viewModel);

  @Nullable
  public CustomerPriceDetailViewModel getViewModel() {
    // Returns whatever setViewModel stored last, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static ActivityProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any component, including null, is passed through unchanged to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ActivityProjectLayoutBinding>inflateInternal(inflater, R.layout.activity_project_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivityProjectLayoutBinding>inflateInternal(inflater, R.layout.activity_project_layout, null, false, component);
  }

  public static ActivityProjectLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_project_layout.
    return (ActivityProjectLayoutBinding)bind(component, view, R.layout.activity_project_layout);
  }
}
