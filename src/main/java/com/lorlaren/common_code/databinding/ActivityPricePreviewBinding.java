/*
 * Holds typed references to the views of the activity_price_preview layout, plus a bindable
 * PricePreviewViewModel. This includes four RecyclerViews, an app bar inside a CoordinatorLayout,
 * a bottom button and a load-failure view. previewViewTop is a nested ViewPricePreviewHeadBinding
 * rather than a view, so the views of that part are reached through it. Static factories inflate
 * R.layout.activity_price_preview or bind an existing tree; the overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component.
 * Subclasses pass every reference through the protected constructor and implement setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcustomer.PricePreviewViewModel;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJLoadFailView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityPricePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonRecyclerView horizonRvView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * A binding object, not a View: callers reach the header's views through its own fields.
   */
  @NonNull
  public final ViewPricePreviewHeadBinding previewViewTop;

  @NonNull
  public final RecyclerView rvProductBrand;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final RecyclerView rvProductListQuota;

  @NonNull
  public final RecyclerView rvSpaceList;

  /**
   * The refresh container in this layout is named swipeContainerRead, not swipyContainer as in the
   * other price layouts.
   */
  @NonNull
  public final SwipyRefreshLayout swipeContainerRead;

  @NonNull
  public final WJBlueButton wjBottomBtn;

  @NonNull
  public final WJLoadFailView wjLoadFailView;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected PricePreviewViewModel mViewModel;

  /**
   * Every reference, including the nested header binding, is stored unchanged in a final field;
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  protected ActivityPricePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, HeadView headView,
      HorizonRecyclerView horizonRvView, LinearLayout linearLayout, CoordinatorLayout mainContent,
      ViewPricePreviewHeadBinding previewViewTop, RecyclerView rvProductBrand,
      RecyclerView rvProductList, RecyclerView rvProductListQuota, RecyclerView rvSpaceList,
      SwipyRefreshLayout swipeContainerRead, WJBlueButton wjBottomBtn,
      WJLoadFailView wjLoadFailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.linearLayout = linearLayout;
    this.mainContent = mainContent;
    this.previewViewTop = previewViewTop;
    this.rvProductBrand = rvProductBrand;
    this.rvProductList = rvProductList;
    this.rvProductListQuota = rvProductListQuota;
    this.rvSpaceList = rvSpaceList;
    this.swipeContainerRead = swipeContainerRead;
    this.wjBottomBtn = wjBottomBtn;
    this.wjLoadFailView = wjLoadFailView;
  }

  /**
   * An implementation must store the model in mViewModel and schedule a rebind so that the views
   * pick it up.
   */
  public abstract void setViewModel(@Nullable PricePreviewViewModel viewModel);

  @Nullable
  public PricePreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPricePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root, which may be null, only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPricePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPricePreviewBinding>inflateInternal(inflater, R.layout.activity_price_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPricePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPricePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityPricePreviewBinding>inflateInternal(inflater, R.layout.activity_price_preview, null, false, component);
  }

  public static ActivityPricePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPricePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from activity_price_preview.
    return (ActivityPricePreviewBinding)bind(component, view, R.layout.activity_price_preview);
  }
}
