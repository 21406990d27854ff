/*
 * Exposes each identified view of the fragment_select_material layout as a public final field and
 * holds the GoodsStoreViewModel the layout binds to. The static inflate and bind methods build an
 * instance either from the layout resource or from an already inflated view. Both paths go through
 * ViewDataBinding, which returns the concrete subclass after handing the located views to the
 * protected constructor in its parameter order. setViewModel is abstract so the subclass can
 * record the change and schedule a rebind, while getViewModel only reads the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.order.widget.GoodsCashList;
import com.lorlaren.common_code.pages.price.order.widget.OrderGoodsTotalInfoWidget;
import com.lorlaren.common_code.pages.price.order.widget.cashinfo.OrderGoodsCashInfoWidget;
import com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModel;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentSelectMaterialBinding extends ViewDataBinding {
  @NonNull
  public final FilterView brandFilter;

  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FilterView followFilter;

  @NonNull
  public final GoodsCashList gclCash;

  @NonNull
  public final ImageView headLeftImg;

  @NonNull
  public final TextView headLeftText;

  @NonNull
  public final ImageView ivCashArrow;

  @NonNull
  public final ImageView ivGoodsCostTriangle;

  @NonNull
  public final ImageView ivGoodsTotal;

  @NonNull
  public final ImageView ivSearchProduct;

  @NonNull
  public final FilterView labelFilter;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFillInContainer;

  @NonNull
  public final LinearLayout llGoodsCostDetails;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final OrderGoodsCashInfoWidget ogciwCashInfo;

  @NonNull
  public final OrderGoodsTotalInfoWidget ogtiwTotalInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlGoodsTotal;

  /**
   * Holds a TextView even though the other rl-prefixed fields are RelativeLayouts, so callers must
   * treat it as a TextView.
   */
  @NonNull
  public final TextView rlMaterialGoOrderPanel;

  /**
   * The only view whose behaviour the binding sets from the view model: on each rebind the
   * subclass attaches the view model's refresh command to it.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final WJSearchBarView wjSearchBarView;

  @Bindable
  protected GoodsStoreViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order, and the subclass passes its located views
   * positionally in that same order, so adding, removing or reordering a view means changing both
   * lists together. _localFieldCount is the number of observed fields the base class tracks; the
   * subclass passes 0.
   */
  protected FragmentSelectMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterView brandFilter, FilterGroupView filterGroup, FrameLayout flAddress, FrameLayout flBg,
      FilterView followFilter, GoodsCashList gclCash, ImageView headLeftImg, TextView headLeftText,
      ImageView ivCashArrow, ImageView ivGoodsCostTriangle, ImageView ivGoodsTotal,
      ImageView ivSearchProduct, FilterView labelFilter, LinearLayout llAmount, LinearLayout llCash,
      LinearLayout llContent, LinearLayout llFillInContainer, LinearLayout llGoodsCostDetails,
      LinearLayout llSearchLayout, OrderGoodsCashInfoWidget ogciwCashInfo,
      OrderGoodsTotalInfoWidget ogtiwTotalInfo, RecyclerView recyclerView, RelativeLayout rlBack,
      RelativeLayout rlGoodsTotal, TextView rlMaterialGoOrderPanel, SwipyRefreshLayout swipyContainer,
      TextView tvAddress, TextView tvAmount, TextView tvGoodsCount, WJSearchBarView wjSearchBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandFilter = brandFilter;
    this.filterGroup = filterGroup;
    this.flAddress = flAddress;
    this.flBg = flBg;
    this.followFilter = followFilter;
    this.gclCash = gclCash;
    this.headLeftImg = headLeftImg;
    this.headLeftText = headLeftText;
    this.ivCashArrow = ivCashArrow;
    this.ivGoodsCostTriangle = ivGoodsCostTriangle;
    this.ivGoodsTotal = ivGoodsTotal;
    this.ivSearchProduct = ivSearchProduct;
    this.labelFilter = labelFilter;
    this.llAmount = llAmount;
    this.llCash = llCash;
    this.llContent = llContent;
    this.llFillInContainer = llFillInContainer;
    this.llGoodsCostDetails = llGoodsCostDetails;
    this.llSearchLayout = llSearchLayout;
    this.ogciwCashInfo = ogciwCashInfo;
    this.ogtiwTotalInfo = ogtiwTotalInfo;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlGoodsTotal = rlGoodsTotal;
    this.rlMaterialGoOrderPanel = rlMaterialGoOrderPanel;
    this.swipyContainer = swipyContainer;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvGoodsCount = tvGoodsCount;
    this.wjSearchBarView = wjSearchBarView;
  }

  public abstract void setViewModel(@Nullable GoodsStoreViewModel viewModel);

  @Nullable
  public GoodsStoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated tree to root, and false uses root
   * only for layout parameters. The default binding component is filled in.
   */
  @NonNull
  public static FragmentSelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component chooses the DataBindingComponent used for binding adapters. inflateInternal
   * inflates R.layout.fragment_select_material and returns the binding for it.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMaterialBinding>inflateInternal(inflater, R.layout.fragment_select_material, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMaterialBinding>inflateInternal(inflater, R.layout.fragment_select_material, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_select_material layout, because the result
   * of the base bind call is cast to this type.
   */
  public static FragmentSelectMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectMaterialBinding)bind(component, view, R.layout.fragment_select_material);
  }
}
