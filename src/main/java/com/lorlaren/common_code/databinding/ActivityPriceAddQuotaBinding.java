/*
 * Holds typed references to the views of the activity_price_add_quota layout and to a
 * PriceAddQuotaViewModel, and offers static factories that either inflate that layout or wrap a
 * view already built from it. Inflation goes through ViewDataBinding.inflateInternal and wrapping
 * through ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which may be null when no default has been set. The
 * concrete subclass hands every view reference to the constructor and implements setViewModel, so
 * getViewModel returns null until setViewModel has run.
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
import com.lorlaren.common_code.pages.price.add.PriceAddQuotaViewModel;
import com.lorlaren.common_code.widget.GoodsFollowView;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.ShoppingTabView;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Every view field is final and set once in the constructor, so each reference stays tied to the
 * hierarchy this binding was created for and cannot be swapped later.
 */
public abstract class ActivityPriceAddQuotaBinding extends ViewDataBinding {
  @NonNull
  public final GoodsFollowView goodsFollowMorePanel;

  @NonNull
  public final ImageView headLeftImg;

  @NonNull
  public final HorizonRecyclerView horizonRvView;

  @NonNull
  public final HorizonRecyclerView horizonRvViewFollow3;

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
  public final ShoppingTabView shoppingTabView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final SwipyRefreshLayout swipySearch;

  @NonNull
  public final LinearLayout tvExpand;

  @NonNull
  public final WJSearchBarView wjSearchBarView;

  @Bindable
  protected PriceAddQuotaViewModel mViewModel;

  /**
   * The caller must pass the views in exactly this parameter order, because each argument is
   * stored in its same-named field. _localFieldCount is the number of observable fields the
   * subclass tracks, and it is forwarded to ViewDataBinding unchanged.
   */
  protected ActivityPriceAddQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoodsFollowView goodsFollowMorePanel, ImageView headLeftImg,
      HorizonRecyclerView horizonRvView, HorizonRecyclerView horizonRvViewFollow3,
      LinearLayout llContent, LinearLayout llSearchLayout, LinearLayout llSearchView,
      RecyclerView recyclerSearch, RecyclerView recyclerView, RelativeLayout rlBack,
      RecyclerView rvCategory2, ShoppingTabView shoppingTabView, SwipyRefreshLayout swipyContainer,
      SwipyRefreshLayout swipySearch, LinearLayout tvExpand, WJSearchBarView wjSearchBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsFollowMorePanel = goodsFollowMorePanel;
    this.headLeftImg = headLeftImg;
    this.horizonRvView = horizonRvView;
    this.horizonRvViewFollow3 = horizonRvViewFollow3;
    this.llContent = llContent;
    this.llSearchLayout = llSearchLayout;
    this.llSearchView = llSearchView;
    this.recyclerSearch = recyclerSearch;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rvCategory2 = rvCategory2;
    this.shoppingTabView = shoppingTabView;
    this.swipyContainer = swipyContainer;
    this.swipySearch = swipySearch;
    this.tvExpand = tvExpand;
    this.wjSearchBarView = wjSearchBarView;
  }

  /**
   * The subclass also marks the binding dirty and requests a rebind. Assigning mViewModel directly
   * would skip both steps, so the refresh layouts would keep their old commands.
   */
  public abstract void setViewModel(@Nullable PriceAddQuotaViewModel viewModel);

  @Nullable
  public PriceAddQuotaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPriceAddQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true; otherwise root, if
    // given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceAddQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library reads the layout resource id to build this layout's concrete binding, and the
    // generic parameter casts the result to this type.
    return ViewDataBinding.<ActivityPriceAddQuotaBinding>inflateInternal(inflater, R.layout.activity_price_add_quota, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceAddQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the layout is inflated detached, and the caller must add
    // binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceAddQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceAddQuotaBinding>inflateInternal(inflater, R.layout.activity_price_add_quota, null, false, component);
  }

  public static ActivityPriceAddQuotaBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, so use this when the hierarchy was already
    // inflated from activity_price_add_quota.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceAddQuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, so the library builds the binding class
    // registered for that layout; the cast relies on that match.
    return (ActivityPriceAddQuotaBinding)bind(component, view, R.layout.activity_price_add_quota);
  }
}
