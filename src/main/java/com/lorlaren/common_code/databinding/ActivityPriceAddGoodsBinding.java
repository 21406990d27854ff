/*
 * Provides a typed holder for the price add goods layout. Each final field exposes one view:
 * filters, several recycler views, a search bar, a tab view and two swipe refresh containers.
 * mViewModel holds the PriceAddGoodsViewModel bound to them. Every static inflate and bind method
 * reaches a ViewDataBinding helper keyed by R.layout.activity_price_add_goods and returns this
 * type. The subclass implements setViewModel, and through it the model's refresh commands are
 * attached to swipyContainer and swipySearch.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.add.PriceAddGoodsViewModel;
import com.lorlaren.common_code.widget.GoodsFollowView;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.ShoppingTabView;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Abstract because the subclass supplies setViewModel and the binding pass, while this type holds
 * only view references and factories.
 */
public abstract class ActivityPriceAddGoodsBinding extends ViewDataBinding {
  @NonNull
  public final FilterView brandFilter;

  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final GoodsFollowView goodsFollowMorePanel;

  @NonNull
  public final ImageView headLeftImg;

  @NonNull
  public final HorizonRecyclerView horizonRvView;

  @NonNull
  public final HorizonRecyclerView horizonRvViewFollow3;

  @NonNull
  public final FilterView labelFilter;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvCategory2;

  @NonNull
  public final FilterView seriesFilter;

  @NonNull
  public final ShoppingTabView shoppingTabView;

  /**
   * swipyContainer and swipySearch are the only views whose state the subclass binds; each
   * receives its own refresh command from the model.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final SwipyRefreshLayout swipySearch;

  @NonNull
  public final LinearLayout tvExpand;

  @NonNull
  public final WJSearchBarView wjSearchBarView;

  /**
   * Bindable so a change of model can be announced; it is null until setViewModel runs.
   */
  @Bindable
  protected PriceAddGoodsViewModel mViewModel;

  /**
   * Views arrive already found and cast by the subclass, in the order of these parameters.
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0.
   */
  protected ActivityPriceAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterView brandFilter, FilterGroupView filterGroup, GoodsFollowView goodsFollowMorePanel,
      ImageView headLeftImg, HorizonRecyclerView horizonRvView,
      HorizonRecyclerView horizonRvViewFollow3, FilterView labelFilter, LinearLayout llContent,
      LinearLayout llSearchLayout, LinearLayout llSearchView, RecyclerView recyclerSearch,
      RecyclerView recyclerView, RelativeLayout rlBack, RecyclerView rvCategory2,
      FilterView seriesFilter, ShoppingTabView shoppingTabView, SwipyRefreshLayout swipyContainer,
      SwipyRefreshLayout swipySearch, LinearLayout tvExpand, WJSearchBarView wjSearchBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandFilter = brandFilter;
    this.filterGroup = filterGroup;
    this.goodsFollowMorePanel = goodsFollowMorePanel;
    this.headLeftImg = headLeftImg;
    this.horizonRvView = horizonRvView;
    this.horizonRvViewFollow3 = horizonRvViewFollow3;
    this.labelFilter = labelFilter;
    this.llContent = llContent;
    this.llSearchLayout = llSearchLayout;
    this.llSearchView = llSearchView;
    this.recyclerSearch = recyclerSearch;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rvCategory2 = rvCategory2;
    this.seriesFilter = seriesFilter;
    this.shoppingTabView = shoppingTabView;
    this.swipyContainer = swipyContainer;
    this.swipySearch = swipySearch;
    this.tvExpand = tvExpand;
    this.wjSearchBarView = wjSearchBarView;
  }

  /**
   * Implementations must store the model, set its dirty bit and request a rebind; null leaves both
   * refresh containers with null commands after the next pass.
   */
  public abstract void setViewModel(@Nullable PriceAddGoodsViewModel viewModel);

  @Nullable
  public PriceAddGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPriceAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root only provides layout parameters for the inflated
    // view.
    return ViewDataBinding.<ActivityPriceAddGoodsBinding>inflateInternal(inflater, R.layout.activity_price_add_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the form with a component, using the default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<ActivityPriceAddGoodsBinding>inflateInternal(inflater, R.layout.activity_price_add_goods, null, false, component);
  }

  public static ActivityPriceAddGoodsBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceAddGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated view. The cast assumes that view came from
    // activity_price_add_goods.
    return (ActivityPriceAddGoodsBinding)bind(component, view, R.layout.activity_price_add_goods);
  }
}
