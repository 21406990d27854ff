/*
 * Declares the typed handle for the activity_wood_cash_details layout. It holds fourteen
 * references, two of them nested bindings for included layouts (footview and headerView), plus a
 * @Bindable WoodCashDetailsViewModel slot whose setter is abstract. Every static inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.activity_wood_cash_details, using the
 * default component when none is given.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.WoodCashDetailsViewModel;
import com.lorlaren.common_code.widget.OrderDetailsBottomButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the activity_wood_cash_details layout.
 */
public abstract class ActivityWoodCashDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final OrderDetailsBottomButton bottombtn;

  @NonNull
  public final EmptyView emptyView;

  /**
   * A binding object rather than a view. It owns the views of the included footer layout, so they
   * are reached through its own fields.
   */
  @NonNull
  public final FootWoodCashDetailsBinding footview;

  @NonNull
  public final HeadView headView;

  /**
   * Nested binding for the included header layout. It is separate from headView, which is a plain
   * widget.
   */
  @NonNull
  public final HeaderWoodOrderDetailBinding headerView;

  @NonNull
  public final LinearLayout llAuditBtns;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llUpdateRecordRound;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvReject;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * model is set.
   */
  @Bindable
  protected WoodCashDetailsViewModel mViewModel;

  /**
   * All fourteen references are stored once in final fields. _localFieldCount tells the base class
   * how many observed fields the subclass tracks.
   */
  protected ActivityWoodCashDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, OrderDetailsBottomButton bottombtn,
      EmptyView emptyView, FootWoodCashDetailsBinding footview, HeadView headView,
      HeaderWoodOrderDetailBinding headerView, LinearLayout llAuditBtns, LinearLayout llBottomBtn,
      LinearLayout llUpdateRecordRound, CoordinatorLayout mainContent,
      SwipyRefreshLayout swipyContainer, Toolbar toolbar, TextView tvAgree, TextView tvReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottombtn = bottombtn;
    this.emptyView = emptyView;
    this.footview = footview;
    this.headView = headView;
    this.headerView = headerView;
    this.llAuditBtns = llAuditBtns;
    this.llBottomBtn = llBottomBtn;
    this.llUpdateRecordRound = llUpdateRecordRound;
    this.mainContent = mainContent;
    this.swipyContainer = swipyContainer;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.tvReject = tvReject;
  }

  /**
   * The subclass decides what a new model schedules.
   */
  public abstract void setViewModel(@Nullable WoodCashDetailsViewModel viewModel);

  @Nullable
  public WoodCashDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWoodCashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated
    // layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodCashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal works from the layout id alone.
    return (ActivityWoodCashDetailsBinding)ViewDataBinding.<ActivityWoodCashDetailsBinding>inflateInternal(inflater, R.layout.activity_wood_cash_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWoodCashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodCashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout with no parent.
    return (ActivityWoodCashDetailsBinding)ViewDataBinding.<ActivityWoodCashDetailsBinding>inflateInternal(inflater, R.layout.activity_wood_cash_details, null, false, component);
  }

  public static ActivityWoodCashDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWoodCashDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class associates with this layout id.
    return (ActivityWoodCashDetailsBinding)bind(component, view, R.layout.activity_wood_cash_details);
  }
}
