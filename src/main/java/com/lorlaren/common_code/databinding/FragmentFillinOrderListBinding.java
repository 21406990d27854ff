/*
 * Declares the typed view fields and the view-model slot for the fragment_fillin_order_list
 * layout, together with the static ways to obtain a binding for it. A concrete subclass maps the
 * inflated views and passes them to the protected constructor, which stores each one in a final
 * field. setViewModel is left to that subclass, which writes mViewModel. The inflate overloads
 * create a new view tree from the layout, while bind wraps a view that is already inflated. Every
 * overload without a component argument falls back to DataBindingUtil's default component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.order.widget.GoodsCashList;
import com.lorlaren.common_code.pages.price.order.widget.OrderGoodsTotalInfoWidget;
import com.lorlaren.common_code.pages.price.order.widget.cashinfo.OrderGoodsCashInfoWidget;
import com.lorlaren.common_code.pages.scm.FillInOrderListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentFillinOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final GoodsCashList gclCash;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivCashArrow;

  @NonNull
  public final ImageView ivGoodsCostTriangle;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llAmountCell;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llFillInContainer;

  @NonNull
  public final LinearLayout llGoodsCostDetails;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final OrderGoodsCashInfoWidget ogciwCashInfo;

  @NonNull
  public final OrderGoodsTotalInfoWidget ogtiwTotalInfo;

  /**
   * This holds the binding of the included header layout rather than a plain view, and the
   * header's views are reached through this object.
   */
  @NonNull
  public final LayoutHeaderFillInOrderListBinding orderInfo;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SwipyRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView wjSubmitOrder;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected FillInOrderListViewModel mViewModel;

  /**
   * The subclass supplies the field count, which tells the parent how many observed local fields
   * to track. The remaining arguments are stored exactly as given, in the order the subclass
   * passes them.
   */
  protected FragmentFillinOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout flBg, GoodsCashList gclCash, HeadView headView,
      ImageView ivCashArrow, ImageView ivGoodsCostTriangle, LinearLayout llAmount,
      LinearLayout llAmountCell, LinearLayout llCash, LinearLayout llFillInContainer,
      LinearLayout llGoodsCostDetails, CoordinatorLayout mainContent,
      OrderGoodsCashInfoWidget ogciwCashInfo, OrderGoodsTotalInfoWidget ogtiwTotalInfo,
      LayoutHeaderFillInOrderListBinding orderInfo, RecyclerView rvOrderList,
      SwipyRefreshLayout swipeContainer, Toolbar toolbar, TextView tvAmount, TextView wjSubmitOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.flBg = flBg;
    this.gclCash = gclCash;
    this.headView = headView;
    this.ivCashArrow = ivCashArrow;
    this.ivGoodsCostTriangle = ivGoodsCostTriangle;
    this.llAmount = llAmount;
    this.llAmountCell = llAmountCell;
    this.llCash = llCash;
    this.llFillInContainer = llFillInContainer;
    this.llGoodsCostDetails = llGoodsCostDetails;
    this.mainContent = mainContent;
    this.ogciwCashInfo = ogciwCashInfo;
    this.ogtiwTotalInfo = ogtiwTotalInfo;
    this.orderInfo = orderInfo;
    this.rvOrderList = rvOrderList;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.wjSubmitOrder = wjSubmitOrder;
  }

  /**
   * In FragmentFillinOrderListBindingImpl this stores the model, sets dirty bit 0x2 and requests a
   * rebind. Null is accepted.
   */
  public abstract void setViewModel(
      @Nullable FillInOrderListViewModel viewModel);

  @Nullable
  public FillInOrderListViewModel getViewModel() {
    // Returns the last value set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentFillinOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component. When attachToRoot is true,
    // the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillinOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_fillin_order_list under root and returns the
    // binding for it, cast to this type.
    return ViewDataBinding.<FragmentFillinOrderListBinding>inflateInternal(inflater, R.layout.fragment_fillin_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillinOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillinOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into layout
    // params at inflation time.
    return ViewDataBinding.<FragmentFillinOrderListBinding>inflateInternal(inflater, R.layout.fragment_fillin_order_list, null, false, component);
  }

  public static FragmentFillinOrderListBinding bind(@NonNull View view) {
    // Intended for a view that already holds this layout, such as one inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillinOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the parent which binding to create. The cast assumes the view was
    // inflated from fragment_fillin_order_list.
    return (FragmentFillinOrderListBinding)bind(component, view, R.layout.fragment_fillin_order_list);
  }
}
