/*
 * Holds every named view of the second supplier goods-store layout, plus a
 * SupplierGoodsStoreViewModel slot. The views include a search header with a back button,
 * horizontal category lists, a filter group with brand, series and label filters, and two refresh
 * containers. One container wraps the main goods list and the other wraps search results. All
 * inflate and bind overloads resolve to fragment_goods_store_supplier_2 and return this type, with
 * the convenience versions passing the library's default component. The concrete subclass supplies
 * setViewModel, the only writer of mViewModel. It binds the view model's onRefreshGoodsCommand to
 * swipyContainer and onRefreshGoodsSearch to swipySearch. The remaining views are only exposed
 * here for the owning screen to configure in code.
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
import com.lorlaren.common_code.pages.supplier.goods.SupplierGoodsStoreViewModel;
import com.lorlaren.common_code.widget.GoodsFollowView;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentGoodsStoreSupplier2Binding extends ViewDataBinding {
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

  /**
   * The concrete binding fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final LinearLayout llSearchView;

  /**
   * Search results list, found by id and not touched by any binding expression.
   */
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

  /**
   * Refresh container for the main list. The concrete binding feeds it onRefreshGoodsCommand on
   * each binding pass.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Refresh container for search results, fed onRefreshGoodsSearch on each binding pass.
   */
  @NonNull
  public final SwipyRefreshLayout swipySearch;

  @NonNull
  public final LinearLayout tvExpand;

  @NonNull
  public final WJSearchBarView wjSearchBarView;

  @Bindable
  protected SupplierGoodsStoreViewModel mViewModel;

  /**
   * Receives all nineteen views already resolved from the inflated layout and keeps them in final
   * fields. Parameter order must match the casts in the concrete constructor, since the arguments
   * are positional.
   */
  protected FragmentGoodsStoreSupplier2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterView brandFilter, FilterGroupView filterGroup,
      GoodsFollowView goodsFollowMorePanel, ImageView headLeftImg,
      HorizonRecyclerView horizonRvView, HorizonRecyclerView horizonRvViewFollow3,
      FilterView labelFilter, LinearLayout llContent, LinearLayout llSearchLayout,
      LinearLayout llSearchView, RecyclerView recyclerSearch, RecyclerView recyclerView,
      RelativeLayout rlBack, RecyclerView rvCategory2, FilterView seriesFilter,
      SwipyRefreshLayout swipyContainer, SwipyRefreshLayout swipySearch, LinearLayout tvExpand,
      WJSearchBarView wjSearchBarView) {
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
    this.swipyContainer = swipyContainer;
    this.swipySearch = swipySearch;
    this.tvExpand = tvExpand;
    this.wjSearchBarView = wjSearchBarView;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views immediately.
   */
  public abstract void setViewModel(@Nullable SupplierGoodsStoreViewModel viewModel);

  @Nullable
  public SupplierGoodsStoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. When attachToParent is false the root is returned
   * unattached.
   */
  @NonNull
  public static FragmentGoodsStoreSupplier2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component means the binding runs without a custom component.
   */
  @Deprecated
  @NonNull
  public static FragmentGoodsStoreSupplier2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsStoreSupplier2Binding>inflateInternal(inflater, R.layout.fragment_goods_store_supplier_2, parent, attachToParent, component);
  }

  /**
   * Parentless inflation, so root layout params from a container are not applied.
   */
  @NonNull
  public static FragmentGoodsStoreSupplier2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsStoreSupplier2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsStoreSupplier2Binding>inflateInternal(inflater, R.layout.fragment_goods_store_supplier_2, null, false, component);
  }

  public static FragmentGoodsStoreSupplier2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsStoreSupplier2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only when view is the root of fragment_goods_store_supplier_2; the cast depends on
    // that.
    return (FragmentGoodsStoreSupplier2Binding)bind(component, view, R.layout.fragment_goods_store_supplier_2);
  }
}
