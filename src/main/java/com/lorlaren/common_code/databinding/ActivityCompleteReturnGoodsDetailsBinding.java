/*
 * Gives typed access to the views of the complete-return goods details layout: fifteen
 * CompleteReturnLineTextView fields, a HeadView, and fourteen plain View fields whose names end in
 * Divider, plus a view-model slot. The constructor copies each argument into the field of the same
 * name, so a subclass must pass all thirty views in exactly the declared order. All six static
 * inflate and bind factories pass R.layout.activity_complete_return_goods_details to
 * ViewDataBinding. The public forms without a component forward DataBindingUtil's default
 * component to the deprecated overloads, and a concrete subclass implements setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnGoodsDetailsViewModel;
import com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView;

public abstract class ActivityCompleteReturnGoodsDetailsBinding extends ViewDataBinding {
  /**
   * Each crltv field holds one CompleteReturnLineTextView. Their names match the divider fields
   * below except crltvReferenceOrder and crltvTotalCalculatePrice, which have no divider of the
   * same name.
   */
  public final CompleteReturnLineTextView crltvBatch;

  public final CompleteReturnLineTextView crltvBrand;

  public final CompleteReturnLineTextView crltvCalculatePrice;

  public final CompleteReturnLineTextView crltvCategory;

  public final CompleteReturnLineTextView crltvCode;

  public final CompleteReturnLineTextView crltvHasReturnCount;

  public final CompleteReturnLineTextView crltvNowReturnCount;

  public final CompleteReturnLineTextView crltvOutStoreCount;

  public final CompleteReturnLineTextView crltvReferenceOrder;

  public final CompleteReturnLineTextView crltvReturnWaitAuditCount;

  public final CompleteReturnLineTextView crltvSalePrice;

  public final CompleteReturnLineTextView crltvSeries;

  public final CompleteReturnLineTextView crltvTotalCalculatePrice;

  public final CompleteReturnLineTextView crltvTotalSalePrice;

  public final CompleteReturnLineTextView crltvType;

  /**
   * This is the only HeadView in the layout, and it sits between the rows and the dividers in the
   * constructor's parameter order.
   */
  public final HeadView headView;

  /**
   * Dividers are plain View instances. viewUnitNameDivider has no CompleteReturnLineTextView with
   * a matching name, so code that pairs rows and dividers by name must handle that case and the
   * two rows without dividers.
   */
  public final View viewBatchDivider;

  public final View viewBrandDivider;

  public final View viewCalculatePriceDivider;

  public final View viewCategoryDivider;

  public final View viewCodeDivider;

  public final View viewHasReturnCountDivider;

  public final View viewNowReturnCountDivider;

  public final View viewOutStoreCountDivider;

  public final View viewReturnWaitAuditCountDivider;

  public final View viewSalePriceDivider;

  public final View viewSeriesDivider;

  public final View viewTotalSalePriceDivider;

  public final View viewTypeDivider;

  public final View viewUnitNameDivider;

  /**
   * Null until a subclass stores a value through setViewModel, and only getViewModel reads it in
   * this class.
   */
  @Bindable
  protected CompleteReturnGoodsDetailsViewModel mViewModel;

  /**
   * Thirty views follow the three base arguments. All fifteen row parameters share one type and
   * all fourteen dividers share View, so shifting one argument still compiles but wires every
   * later field of that type to the wrong view.
   */
  protected ActivityCompleteReturnGoodsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompleteReturnLineTextView crltvBatch,
      CompleteReturnLineTextView crltvBrand, CompleteReturnLineTextView crltvCalculatePrice,
      CompleteReturnLineTextView crltvCategory, CompleteReturnLineTextView crltvCode,
      CompleteReturnLineTextView crltvHasReturnCount, CompleteReturnLineTextView crltvNowReturnCount,
      CompleteReturnLineTextView crltvOutStoreCount, CompleteReturnLineTextView crltvReferenceOrder,
      CompleteReturnLineTextView crltvReturnWaitAuditCount,
      CompleteReturnLineTextView crltvSalePrice, CompleteReturnLineTextView crltvSeries,
      CompleteReturnLineTextView crltvTotalCalculatePrice,
      CompleteReturnLineTextView crltvTotalSalePrice, CompleteReturnLineTextView crltvType,
      HeadView headView, View viewBatchDivider, View viewBrandDivider,
      View viewCalculatePriceDivider, View viewCategoryDivider, View viewCodeDivider,
      View viewHasReturnCountDivider, View viewNowReturnCountDivider,
      View viewOutStoreCountDivider, View viewReturnWaitAuditCountDivider,
      View viewSalePriceDivider, View viewSeriesDivider, View viewTotalSalePriceDivider,
      View viewTypeDivider, View viewUnitNameDivider) {
    // The base constructor must run first. The copies after it perform no null checks, so a view
    // the subclass passes as null leaves its field null.
    super(_bindingComponent, _root, _localFieldCount);
    this.crltvBatch = crltvBatch;
    this.crltvBrand = crltvBrand;
    this.crltvCalculatePrice = crltvCalculatePrice;
    this.crltvCategory = crltvCategory;
    this.crltvCode = crltvCode;
    this.crltvHasReturnCount = crltvHasReturnCount;
    this.crltvNowReturnCount = crltvNowReturnCount;
    this.crltvOutStoreCount = crltvOutStoreCount;
    this.crltvReferenceOrder = crltvReferenceOrder;
    this.crltvReturnWaitAuditCount = crltvReturnWaitAuditCount;
    this.crltvSalePrice = crltvSalePrice;
    this.crltvSeries = crltvSeries;
    this.crltvTotalCalculatePrice = crltvTotalCalculatePrice;
    this.crltvTotalSalePrice = crltvTotalSalePrice;
    this.crltvType = crltvType;
    this.headView = headView;
    this.viewBatchDivider = viewBatchDivider;
    this.viewBrandDivider = viewBrandDivider;
    this.viewCalculatePriceDivider = viewCalculatePriceDivider;
    this.viewCategoryDivider = viewCategoryDivider;
    this.viewCodeDivider = viewCodeDivider;
    this.viewHasReturnCountDivider = viewHasReturnCountDivider;
    this.viewNowReturnCountDivider = viewNowReturnCountDivider;
    this.viewOutStoreCountDivider = viewOutStoreCountDivider;
    this.viewReturnWaitAuditCountDivider = viewReturnWaitAuditCountDivider;
    this.viewSalePriceDivider = viewSalePriceDivider;
    this.viewSeriesDivider = viewSeriesDivider;
    this.viewTotalSalePriceDivider = viewTotalSalePriceDivider;
    this.viewTypeDivider = viewTypeDivider;
    this.viewUnitNameDivider = viewUnitNameDivider;
  }

  /**
   * Abstract, so the concrete binding decides how the view model is stored and whether storing it
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable CompleteReturnGoodsDetailsViewModel viewModel);

  @Nullable
  public CompleteReturnGoodsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCompleteReturnGoodsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteReturnGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // lends its layout params, and a null root gives none.
    return ViewDataBinding.<ActivityCompleteReturnGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_complete_return_goods_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteReturnGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the four-argument form with no parent and no attachment, and adds the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteReturnGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteReturnGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_complete_return_goods_details, null, false, component);
  }

  public static ActivityCompleteReturnGoodsDetailsBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated activity_complete_return_goods_details layout,
    // and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteReturnGoodsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so a view from another layout does not yield a
    // usable binding here.
    return (ActivityCompleteReturnGoodsDetailsBinding)bind(component, view, R.layout.activity_complete_return_goods_details);
  }
}
