/*
 * Holds typed references to the views of the activity_supplier_deal_back_order_details layout: an
 * app bar, toolbar, list, empty view, bottom button and refresh container. It also holds the
 * included header's binding and a bindable view model slot. The static inflate and bind factories
 * hand the layout id to ViewDataBinding to build an instance. A concrete subclass fills the final
 * fields through the protected constructor and implements setViewModel, which callers use once the
 * views exist.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.SupplierDealBackOrderDetailsViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivitySupplierDealBackOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final WJBlueButton bottomBtn;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final HeadView headView;

  /**
   * This field is the binding of the included header layout, not a view, and it is the only field
   * marked nullable.
   */
  @Nullable
  public final HeaderSupplierDealBackOrderDetailBinding headerView;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SupplierDealBackOrderDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
   * must already be found in the inflated tree, because it is stored once in a final field.
   */
  protected ActivitySupplierDealBackOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, WJBlueButton bottomBtn, EmptyView emptyView,
      HeadView headView, HeaderSupplierDealBackOrderDetailBinding headerView,
      CoordinatorLayout mainContent, RelativeLayout rlContent, RecyclerView rvGoods,
      SwipyRefreshLayout swipyContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomBtn = bottomBtn;
    this.emptyView = emptyView;
    this.headView = headView;
    this.headerView = headerView;
    this.mainContent = mainContent;
    this.rlContent = rlContent;
    this.rvGoods = rvGoods;
    this.swipyContainer = swipyContainer;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so that the subclass can mark its dirty flags and ask for a rebind when it
   * stores the view model.
   */
  public abstract void setViewModel(
      @Nullable SupplierDealBackOrderDetailsViewModel viewModel);

  @Nullable
  public SupplierDealBackOrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new tree is added to root,
   * as in LayoutInflater.
   */
  @NonNull
  public static ActivitySupplierDealBackOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierDealBackOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierDealBackOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_supplier_deal_back_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * container or window itself.
   */
  @NonNull
  public static ActivitySupplierDealBackOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierDealBackOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierDealBackOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_supplier_deal_back_order_details, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of creating a new one.
   */
  public static ActivitySupplierDealBackOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this layout. It is marked deprecated, and the one-argument
   * form supplies the default component.
   */
  @Deprecated
  public static ActivitySupplierDealBackOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySupplierDealBackOrderDetailsBinding)bind(component, view, R.layout.activity_supplier_deal_back_order_details);
  }
}
