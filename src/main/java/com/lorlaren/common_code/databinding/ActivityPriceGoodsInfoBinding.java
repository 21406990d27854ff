/*
 * Declares typed references to the views of the goods price info screen, plus the static ways to
 * obtain a binding for it. The inflate overloads create the views from the layout; the bind
 * overloads wrap a tree that is already inflated from it. Either way, the concrete subclass passes
 * each view once through the protected constructor, and the fields stay fixed after that. No
 * variable field is declared, so the binding carries views only.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the activity_price_goods_info layout.
 */
public abstract class ActivityPriceGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivDiscountEdit;

  @NonNull
  public final ImageView ivDiscountRecord;

  /**
   * Unlike the other image fields, this one is a RoundedImageView from the makeramen library
   * rather than a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final ImageView ivSaleEdit;

  @NonNull
  public final ImageView ivSaleRecord;

  @NonNull
  public final ImageView ivSettleEdit;

  @NonNull
  public final ImageView ivSettleRecord;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final LinearLayout llSettle;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvGoodsModel;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSettlePrice;

  /**
   * _localFieldCount tells the parent how many observed fields the subclass tracks. Every view
   * reference is final and is set only here.
   */
  protected ActivityPriceGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, ImageView ivDiscountEdit, ImageView ivDiscountRecord,
      RoundedImageView ivGoodsImg, ImageView ivSaleEdit, ImageView ivSaleRecord,
      ImageView ivSettleEdit, ImageView ivSettleRecord, LinearLayout llProfit,
      LinearLayout llSettle, TextView tvDiscountPrice, TextView tvGoodsModel, TextView tvGoodsPrice,
      TextView tvGoodsTitle, TextView tvRate, TextView tvSalePrice, TextView tvSettlePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivDiscountEdit = ivDiscountEdit;
    this.ivDiscountRecord = ivDiscountRecord;
    this.ivGoodsImg = ivGoodsImg;
    this.ivSaleEdit = ivSaleEdit;
    this.ivSaleRecord = ivSaleRecord;
    this.ivSettleEdit = ivSettleEdit;
    this.ivSettleRecord = ivSettleRecord;
    this.llProfit = llProfit;
    this.llSettle = llSettle;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGoodsModel = tvGoodsModel;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvRate = tvRate;
    this.tvSalePrice = tvSalePrice;
    this.tvSettlePrice = tvSettlePrice;
  }

  @NonNull
  public static ActivityPriceGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component. With attachToRoot true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_price_goods_info and returns the binding for its
    // root. The cast is needed because the call is generic.
    return (ActivityPriceGoodsInfoBinding)ViewDataBinding.<ActivityPriceGoodsInfoBinding>inflateInternal(inflater, R.layout.activity_price_goods_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null parent and attachToRoot false.
    return (ActivityPriceGoodsInfoBinding)ViewDataBinding.<ActivityPriceGoodsInfoBinding>inflateInternal(inflater, R.layout.activity_price_goods_info, null, false, component);
  }

  public static ActivityPriceGoodsInfoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout's id to the inherited static bind, which builds the binding
    // for that view.
    return (ActivityPriceGoodsInfoBinding)bind(component, view, R.layout.activity_price_goods_info);
  }
}
