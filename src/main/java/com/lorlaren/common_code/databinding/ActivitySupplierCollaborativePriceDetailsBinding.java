/*
 * Holds typed references to the views of the activity_supplier_collaborative_price_details layout,
 * plus the included header's own binding and a bindable view model slot. Instances come only from
 * the static inflate and bind factories, which pass the layout id to ViewDataBinding. A concrete
 * subclass fills the final fields through the protected constructor and supplies setViewModel.
 * Callers inflate or bind first, then set the view model, which the subclass reads each time it
 * rebinds.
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
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceDetailsViewModel;
import com.lorlaren.common_code.pages.scm.collaborative.widget.SupplierCollaboratDetailsBottomBtn;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivitySupplierCollaborativePriceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SupplierCollaboratDetailsBottomBtn bottombtn;

  @NonNull
  public final HeadView headView;

  /**
   * This is the only field marked nullable, and it holds the included header layout's binding
   * object rather than a view.
   */
  @Nullable
  public final HeaderSupplierCollaborativePriceDetailBgBinding headerView;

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
  protected SupplierCollaborativePriceDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument must already be located in the inflated tree, because it is stored once in a
   * final field and never reassigned.
   */
  protected ActivitySupplierCollaborativePriceDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appbar,
      SupplierCollaboratDetailsBottomBtn bottombtn, HeadView headView,
      HeaderSupplierCollaborativePriceDetailBgBinding headerView, CoordinatorLayout mainContent,
      RelativeLayout rlContent, RecyclerView rvGoods, SwipyRefreshLayout swipyContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottombtn = bottombtn;
    this.headView = headView;
    this.headerView = headerView;
    this.mainContent = mainContent;
    this.rlContent = rlContent;
    this.rvGoods = rvGoods;
    this.swipyContainer = swipyContainer;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the subclass can record the change in its dirty flags and ask for a rebind
   * when it stores the view model.
   */
  public abstract void setViewModel(
      @Nullable SupplierCollaborativePriceDetailsViewModel viewModel);

  @Nullable
  public SupplierCollaborativePriceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot works as in LayoutInflater: when it is true
   * the new tree is added to root.
   */
  @NonNull
  public static ActivitySupplierCollaborativePriceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierCollaborativePriceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierCollaborativePriceDetailsBinding>inflateInternal(inflater, R.layout.activity_supplier_collaborative_price_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * or window itself.
   */
  @NonNull
  public static ActivitySupplierCollaborativePriceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierCollaborativePriceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierCollaborativePriceDetailsBinding>inflateInternal(inflater, R.layout.activity_supplier_collaborative_price_details, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one.
   */
  public static ActivitySupplierCollaborativePriceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout. It is marked deprecated, and the
   * one-argument form passes the default component.
   */
  @Deprecated
  public static ActivitySupplierCollaborativePriceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySupplierCollaborativePriceDetailsBinding)bind(component, view, R.layout.activity_supplier_collaborative_price_details);
  }
}
