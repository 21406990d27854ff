/*
 * Holds non-null references to every view of the fragment_goods_info layout, plus a slot for a
 * GoodsInfoFragmentViewModel. Static factories either inflate that layout or wrap a view that is
 * already inflated. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload ends in ViewDataBinding.bind, both with R.layout.fragment_goods_info, so the data
 * binding runtime builds the concrete subclass, which hands the views to the protected
 * constructor. setViewModel is abstract, so the subclass decides how the model is stored, while
 * getViewModel reads the shared mViewModel field.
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

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.goods.GoodsInfoFragmentViewModel;
import com.lorlaren.common_code.widget.CustomViewPager;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentGoodsInfoBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned once in the constructor. Renaming or removing a
   * view id in the layout means changing the field, the constructor parameter and the subclass
   * cast together.
   */
  @NonNull
  public final CustomViewPager cvpTopPic;

  @NonNull
  public final FrameLayout flPicContainer;

  @NonNull
  public final RoundedImageView ivImageHolder;

  @NonNull
  public final ImageView ivTopPic;

  @NonNull
  public final LinearLayout llAttribute;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llMaterialFeatures;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final LinearLayout llPhotoInfo;

  @NonNull
  public final LinearLayout llPriceSalePanel;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final LinearLayout llSpecification;

  @NonNull
  public final LinearLayout llSpu;

  @NonNull
  public final NestedScrollView nsvPage;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCargoNo;

  @NonNull
  public final TextView tvCoreDes;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLinkProduct;

  @NonNull
  public final TextView tvMaterialFeatures;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPhotoDes;

  @NonNull
  public final TextView tvPhotoDesTitle;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvPriceSale;

  @NonNull
  public final TextView tvPriceSaleFlag;

  @NonNull
  public final TextView tvPriceSaleGuide;

  @NonNull
  public final TextView tvPriceSaleSymbol;

  @NonNull
  public final TextView tvPriceSaleUnit;

  @NonNull
  public final TextView tvProductDes;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSpuName;

  @NonNull
  public final TextView tvSpuNum;

  @Bindable
  protected GoodsInfoFragmentViewModel mViewModel;

  /**
   * Views arrive in this exact parameter order from the subclass. Swapping two arguments of the
   * same type, such as two TextViews, would compile but bind the wrong view to a field.
   */
  protected FragmentGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager cvpTopPic, FrameLayout flPicContainer, RoundedImageView ivImageHolder,
      ImageView ivTopPic, LinearLayout llAttribute, LinearLayout llBrand,
      LinearLayout llMaterialFeatures, LinearLayout llModel, LinearLayout llOrderType,
      LinearLayout llPhotoInfo, LinearLayout llPriceSalePanel, LinearLayout llProductInfo,
      LinearLayout llSeries, LinearLayout llSpecification, LinearLayout llSpu,
      NestedScrollView nsvPage, TextView tvBrandName, TextView tvCargoNo, TextView tvCoreDes,
      TextView tvLabel, TextView tvLinkProduct, TextView tvMaterialFeatures, TextView tvModel,
      TextView tvOrderType, TextView tvPhotoDes, TextView tvPhotoDesTitle, TextView tvPicNum,
      TextView tvPriceSale, TextView tvPriceSaleFlag, TextView tvPriceSaleGuide,
      TextView tvPriceSaleSymbol, TextView tvPriceSaleUnit, TextView tvProductDes,
      TextView tvProductName, TextView tvProductSize, TextView tvSeries, TextView tvSpecification,
      TextView tvSpuName, TextView tvSpuNum) {
    // Java requires the base constructor to run first, so the component, the root view and the
    // count of observed fields go to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvpTopPic = cvpTopPic;
    this.flPicContainer = flPicContainer;
    this.ivImageHolder = ivImageHolder;
    this.ivTopPic = ivTopPic;
    this.llAttribute = llAttribute;
    this.llBrand = llBrand;
    this.llMaterialFeatures = llMaterialFeatures;
    this.llModel = llModel;
    this.llOrderType = llOrderType;
    this.llPhotoInfo = llPhotoInfo;
    this.llPriceSalePanel = llPriceSalePanel;
    this.llProductInfo = llProductInfo;
    this.llSeries = llSeries;
    this.llSpecification = llSpecification;
    this.llSpu = llSpu;
    this.nsvPage = nsvPage;
    this.tvBrandName = tvBrandName;
    this.tvCargoNo = tvCargoNo;
    this.tvCoreDes = tvCoreDes;
    this.tvLabel = tvLabel;
    this.tvLinkProduct = tvLinkProduct;
    this.tvMaterialFeatures = tvMaterialFeatures;
    this.tvModel = tvModel;
    this.tvOrderType = tvOrderType;
    this.tvPhotoDes = tvPhotoDes;
    this.tvPhotoDesTitle = tvPhotoDesTitle;
    this.tvPicNum = tvPicNum;
    this.tvPriceSale = tvPriceSale;
    this.tvPriceSaleFlag = tvPriceSaleFlag;
    this.tvPriceSaleGuide = tvPriceSaleGuide;
    this.tvPriceSaleSymbol = tvPriceSaleSymbol;
    this.tvPriceSaleUnit = tvPriceSaleUnit;
    this.tvProductDes = tvProductDes;
    this.tvProductName = tvProductName;
    this.tvProductSize = tvProductSize;
    this.tvSeries = tvSeries;
    this.tvSpecification = tvSpecification;
    this.tvSpuName = tvSpuName;
    this.tvSpuNum = tvSpuNum;
  }

  /**
   * Abstract, so the concrete subclass chooses how to store the model and whether a change
   * schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable GoodsInfoFragmentViewModel viewModel);

  @Nullable
  public GoodsInfoFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. root supplies layout parameters, and when
   * attachToRoot is true the inflated tree is also added to root.
   */
  @NonNull
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component and passes R.layout.fragment_goods_info
   * to the runtime.
   */
  @NonNull
  @Deprecated
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsInfoBinding>inflateInternal(inflater, R.layout.fragment_goods_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing null and false, so the root is neither given a
   * container's layout parameters nor attached.
   */
  @NonNull
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsInfoBinding>inflateInternal(inflater, R.layout.fragment_goods_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_goods_info rather than inflating a new tree, using
   * the default component.
   */
  public static FragmentGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.fragment_goods_info.
    return (FragmentGoodsInfoBinding)bind(component, view, R.layout.fragment_goods_info);
  }
}
