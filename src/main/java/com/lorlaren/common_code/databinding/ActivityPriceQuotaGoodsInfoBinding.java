/*
 * Typed handle for the goods-info layout. The subclass constructor fills eight non-null view
 * references, and the static inflate and bind entry points all end in ViewDataBinding's
 * inflateInternal or bind, using R.layout.activity_price_quota_goods_info. The overloads without a
 * component pass DataBindingUtil's default component. The class declares no bindable variables, so
 * it only gives access to views.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityPriceQuotaGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llSettle;

  @NonNull
  public final TextView tvGoodsModel;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSettlePrice;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are positional and are
   * stored unchanged, so their order has to match the subclass call.
   */
  protected ActivityPriceQuotaGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RoundedImageView ivGoodsImg, LinearLayout llSettle,
      TextView tvGoodsModel, TextView tvGoodsPrice, TextView tvGoodsTitle, TextView tvSalePrice,
      TextView tvSettlePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivGoodsImg = ivGoodsImg;
    this.llSettle = llSettle;
    this.tvGoodsModel = tvGoodsModel;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvSalePrice = tvSalePrice;
    this.tvSettlePrice = tvSettlePrice;
  }

  @NonNull
  public static ActivityPriceQuotaGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceQuotaGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null here. It is passed through unchanged to the library's inflation.
    return ViewDataBinding.<ActivityPriceQuotaGoodsInfoBinding>inflateInternal(inflater, R.layout.activity_price_quota_goods_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceQuotaGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: this overload calls the one below, which passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceQuotaGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceQuotaGoodsInfoBinding>inflateInternal(inflater, R.layout.activity_price_quota_goods_info, null, false, component);
  }

  public static ActivityPriceQuotaGoodsInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceQuotaGoodsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ActivityPriceQuotaGoodsInfoBinding)bind(component, view, R.layout.activity_price_quota_goods_info);
  }
}
