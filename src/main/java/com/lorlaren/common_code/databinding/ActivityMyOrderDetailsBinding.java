/*
 * Declares the typed handle for the activity_my_order_details layout. It holds one final reference
 * per named view, a nested binding for the included header and a nullable view model slot. Every
 * static factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and uses DataBindingUtil's default component when the caller passes none. A subclass
 * fills the fields through the protected constructor and implements setViewModel, which decides
 * what changes on screen when a model is attached.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.MyOrderDetailsViewModel;
import com.lorlaren.common_code.widget.OrderDetailsBottomButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityMyOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final OrderDetailsBottomButton bottombtn;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final HeadView headView;

  /**
   * Holds the binding object of the included header layout rather than a plain view, so the
   * header's own fields and bindings are reached through it.
   */
  @NonNull
  public final HeaderOrderDetailBinding headerView;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDelayAuditDate;

  @Bindable
  protected MyOrderDetailsViewModel mViewModel;

  /**
   * Arguments are positional: the subclass passes its casts in exactly this order, so reordering
   * parameters without matching that call assigns the wrong views or fails with a
   * ClassCastException. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityMyOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, OrderDetailsBottomButton bottombtn, EmptyView emptyView,
      HeadView headView, HeaderOrderDetailBinding headerView, CoordinatorLayout mainContent,
      RecyclerView rvGoods, SwipyRefreshLayout swipyContainer, Toolbar toolbar,
      TextView tvDelayAuditDate) {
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
    this.tvDelayAuditDate = tvDelayAuditDate;
  }

  /**
   * The subclass stores the model here and decides whether and which views rebind from it.
   */
  public abstract void setViewModel(@Nullable MyOrderDetailsViewModel viewModel);

  @Nullable
  public MyOrderDetailsViewModel getViewModel() {
    // Returns whatever was last set, or null if setViewModel has not been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not added to it.
    return (ActivityMyOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and the caller must add it, for example
    // with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order_details, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_my_order_details tree. The default
   * component is used.
   */
  public static ActivityMyOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one, checking it against this layout
    // id.
    return (ActivityMyOrderDetailsBinding)bind(component, view, R.layout.activity_my_order_details);
  }
}
