/*
 * Exposes the views of the fragment_select_material_v2 layout as public final fields and holds the
 * GoodsStoreViewModelV2 the layout binds to. Compared with FragmentSelectMaterialBinding, it adds
 * a second swipe container and recycler for search results, two horizontal recyclers, a category
 * recycler, a series filter and a follow panel. It also replaces the address frame and text with
 * an address row and a city text. Instances come from the static inflate and bind methods, which
 * route through ViewDataBinding with the v2 layout resource. setViewModel is abstract so the
 * subclass decides how a new model is recorded and rebound.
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
import com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModelV2;
import com.lorlaren.common_code.widget.GoodsFollowView;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentSelectMaterialV2Binding extends ViewDataBinding {
  @NonNull
  public final FilterView brandFilter;

  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final GoodsCashList gclCash;

  @NonNull
  public final GoodsFollowView goodsFollowMorePanel;

  @NonNull
  public final ImageView headLeftImg;

  /**
   * Typed as HorizonRecyclerView, as is horizonRvViewFollow3, unlike the plain RecyclerView fields
   * below.
   */
  @NonNull
  public final HorizonRecyclerView horizonRvView;

  @NonNull
  public final HorizonRecyclerView horizonRvViewFollow3;

  @NonNull
  public final ImageView ivCashArrow;

  @NonNull
  public final ImageView ivGoodsCostTriangle;

  @NonNull
  public final FilterView labelFilter;

  @NonNull
  public final LinearLayout llAddress;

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
  public final LinearLayout llSearchView;

  @NonNull
  public final OrderGoodsCashInfoWidget ogciwCashInfo;

  @NonNull
  public final OrderGoodsTotalInfoWidget ogtiwTotalInfo;

  /**
   * Paired with swipySearch: a second list and swipe container separate from recyclerView and
   * swipyContainer, so callers must address the right pair.
   */
  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlGoodsTotal;

  /**
   * Holds a TextView, unlike the RelativeLayout fields that share the rl prefix.
   */
  @NonNull
  public final TextView rlMaterialGoOrderPanel;

  @NonNull
  public final RecyclerView rvCategory2;

  @NonNull
  public final FilterView seriesFilter;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final SwipyRefreshLayout swipySearch;

  @NonNull
  public final TextView tvAmount;

  /**
   * Together with llAddress, this replaces the address FrameLayout and TextView used by
   * FragmentSelectMaterialBinding.
   */
  @NonNull
  public final TextView tvCityName;

  /**
   * Typed LinearLayout despite the tv prefix, so it cannot be used as a TextView.
   */
  @NonNull
  public final LinearLayout tvExpand;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final WJSearchBarView wjSearchBarView;

  /**
   * Null until setViewModel runs. It is typed to the V2 view model, so a GoodsStoreViewModel
   * cannot be assigned here.
   */
  @Bindable
  protected GoodsStoreViewModelV2 mViewModel;

  /**
   * Parameters follow alphabetical field order, and each is stored in the field of the same name.
   * Any caller that passes located views positionally must keep this order, or views land in the
   * wrong fields or fail the subclass casts.
   */
  protected FragmentSelectMaterialV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterView brandFilter, FilterGroupView filterGroup, FrameLayout flBg,
      GoodsCashList gclCash, GoodsFollowView goodsFollowMorePanel, ImageView headLeftImg,
      HorizonRecyclerView horizonRvView, HorizonRecyclerView horizonRvViewFollow3,
      ImageView ivCashArrow, ImageView ivGoodsCostTriangle, FilterView labelFilter,
      LinearLayout llAddress, LinearLayout llAmount, LinearLayout llCash, LinearLayout llContent,
      LinearLayout llFillInContainer, LinearLayout llGoodsCostDetails, LinearLayout llSearchLayout,
      LinearLayout llSearchView, OrderGoodsCashInfoWidget ogciwCashInfo,
      OrderGoodsTotalInfoWidget ogtiwTotalInfo, RecyclerView recyclerSearch,
      RecyclerView recyclerView, RelativeLayout rlBack, RelativeLayout rlGoodsTotal,
      TextView rlMaterialGoOrderPanel, RecyclerView rvCategory2, FilterView seriesFilter,
      SwipyRefreshLayout swipyContainer, SwipyRefreshLayout swipySearch, TextView tvAmount,
      TextView tvCityName, LinearLayout tvExpand, TextView tvGoodsCount,
      WJSearchBarView wjSearchBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandFilter = brandFilter;
    this.filterGroup = filterGroup;
    this.flBg = flBg;
    this.gclCash = gclCash;
    this.goodsFollowMorePanel = goodsFollowMorePanel;
    this.headLeftImg = headLeftImg;
    this.horizonRvView = horizonRvView;
    this.horizonRvViewFollow3 = horizonRvViewFollow3;
    this.ivCashArrow = ivCashArrow;
    this.ivGoodsCostTriangle = ivGoodsCostTriangle;
    this.labelFilter = labelFilter;
    this.llAddress = llAddress;
    this.llAmount = llAmount;
    this.llCash = llCash;
    this.llContent = llContent;
    this.llFillInContainer = llFillInContainer;
    this.llGoodsCostDetails = llGoodsCostDetails;
    this.llSearchLayout = llSearchLayout;
    this.llSearchView = llSearchView;
    this.ogciwCashInfo = ogciwCashInfo;
    this.ogtiwTotalInfo = ogtiwTotalInfo;
    this.recyclerSearch = recyclerSearch;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlGoodsTotal = rlGoodsTotal;
    this.rlMaterialGoOrderPanel = rlMaterialGoOrderPanel;
    this.rvCategory2 = rvCategory2;
    this.seriesFilter = seriesFilter;
    this.swipyContainer = swipyContainer;
    this.swipySearch = swipySearch;
    this.tvAmount = tvAmount;
    this.tvCityName = tvCityName;
    this.tvExpand = tvExpand;
    this.tvGoodsCount = tvGoodsCount;
    this.wjSearchBarView = wjSearchBarView;
  }

  public abstract void setViewModel(@Nullable GoodsStoreViewModelV2 viewModel);

  @Nullable
  public GoodsStoreViewModelV2 getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot keeps LayoutInflater's meaning: true adds the inflated tree to root, and false
   * uses root only for layout parameters. The default binding component is supplied.
   */
  @NonNull
  public static FragmentSelectMaterialV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component picks the DataBindingComponent for binding adapters. inflateInternal inflates
   * R.layout.fragment_select_material_v2 and returns the binding for it.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectMaterialV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMaterialV2Binding>inflateInternal(inflater, R.layout.fragment_select_material_v2, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static FragmentSelectMaterialV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false, so the inflated views
   * get no layout parameters from a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectMaterialV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMaterialV2Binding>inflateInternal(inflater, R.layout.fragment_select_material_v2, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_select_material_v2 layout, since the base
   * bind result is cast to this type.
   */
  public static FragmentSelectMaterialV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for an existing view using the v2 layout id and the given
   * component.
   */
  @Deprecated
  public static FragmentSelectMaterialV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectMaterialV2Binding)bind(component, view, R.layout.fragment_select_material_v2);
  }
}
