/*
 * Holds typed references to the views of the activity_supplier_order_details layout: app bar,
 * toolbar, goods list, empty view, bottom button and refresh container. It also holds the included
 * header's binding and a bindable view model slot. Instances are built only by the static inflate
 * and bind factories, which pass the layout id to ViewDataBinding. A concrete subclass fills the
 * final fields through the protected constructor and implements setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.SupplierOrderDetailsViewModel;
import com.lorlaren.common_code.widget.OrderDetailsBottomButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivitySupplierOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final OrderDetailsBottomButton bottombtn;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final HeadView headView;

  /**
   * This field is the binding object of the included header layout, and it is the only field
   * marked nullable.
   */
  @Nullable
  public final HeaderOrderDetailBinding headerView;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SupplierOrderDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
   * must already be located in the inflated tree, because it is stored once in a final field.
   */
  protected ActivitySupplierOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, OrderDetailsBottomButton bottombtn,
      EmptyView emptyView, HeadView headView, HeaderOrderDetailBinding headerView,
      CoordinatorLayout mainContent, RecyclerView rvGoods, SwipyRefreshLayout swipyContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottombtn = bottombtn;
    this.emptyView = emptyView;
    this.headView = headView;
    this.headerView = headerView;
    this.mainContent = mainContent;
    this.rvGoods = rvGoods;
    this.swipyContainer = swipyContainer;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so that the subclass can record the change and ask for a rebind when it stores
   * the view model.
   */
  public abstract void setViewModel(@Nullable SupplierOrderDetailsViewModel viewModel);

  @Nullable
  public SupplierOrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the tree is added to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static ActivitySupplierOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_supplier_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySupplierOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_supplier_order_details, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one.
   */
  public static ActivitySupplierOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout. It is marked deprecated, and the
   * one-argument form passes the default component.
   */
  @Deprecated
  public static ActivitySupplierOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySupplierOrderDetailsBinding)bind(component, view, R.layout.activity_supplier_order_details);
  }
}
