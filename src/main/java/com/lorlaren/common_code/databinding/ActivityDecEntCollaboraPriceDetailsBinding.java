/*
 * Describes the views of the activity_dec_ent_collabora_price_details layout: an app bar with
 * toolbar and head view, a refreshable RecyclerView, a bottom button bar, and an included header
 * layout. The header is exposed as its own binding object instead of a plain view. Every inflate
 * and bind variant passes the layout id to ViewDataBinding, which builds the concrete subclass.
 * That subclass's constructor fills these final fields, and its setViewModel stores into the
 * protected view model slot that getViewModel reads.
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

public abstract class ActivityDecEntCollaboraPriceDetailsBinding extends ViewDataBinding {
  /**
   * All fields are final and set once in the constructor; only headerView is marked nullable, and
   * the rest are non-null.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SupplierCollaboratDetailsBottomBtn bottombtn;

  @NonNull
  public final HeadView headView;

  /**
   * The binding of the included header layout. Its own views are reached through it, and the
   * concrete class forwards invalidation, pending checks and the lifecycle owner to it.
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

  /**
   * Written by the subclass's setViewModel and read by its executeBindings; null until set.
   */
  @Bindable
  protected SupplierCollaborativePriceDetailsViewModel mViewModel;

  /**
   * Each argument is assigned to the field in the same position, so the subclass's casts must
   * follow this exact order, including the header binding in fourth place.
   */
  protected ActivityDecEntCollaboraPriceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, SupplierCollaboratDetailsBottomBtn bottombtn,
      HeadView headView, HeaderSupplierCollaborativePriceDetailBgBinding headerView,
      CoordinatorLayout mainContent, RelativeLayout rlContent, RecyclerView rvGoods,
      SwipyRefreshLayout swipyContainer, Toolbar toolbar) {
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
   * The concrete binding implements this, marking the view model dirty and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable SupplierCollaborativePriceDetailsViewModel viewModel);

  @Nullable
  public SupplierCollaborativePriceDetailsViewModel getViewModel() {
    // Returns whatever was last set, which may be null.
    return mViewModel;
  }

  /**
   * Delegates with the default component; the deprecated overloads take it explicitly.
   */
  @NonNull
  public static ActivityDecEntCollaboraPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecEntCollaboraPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with root null the views get no
    // parent layout params.
    return ViewDataBinding.<ActivityDecEntCollaboraPriceDetailsBinding>inflateInternal(inflater, R.layout.activity_dec_ent_collabora_price_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, ready to become an activity's content view.
   */
  @NonNull
  public static ActivityDecEntCollaboraPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecEntCollaboraPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDecEntCollaboraPriceDetailsBinding>inflateInternal(inflater, R.layout.activity_dec_ent_collabora_price_details, null, false, component);
  }

  /**
   * The view must be the root of this same layout.
   */
  public static ActivityDecEntCollaboraPriceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecEntCollaboraPriceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the lookup by this class's own layout id.
    return (ActivityDecEntCollaboraPriceDetailsBinding)bind(component, view, R.layout.activity_dec_ent_collabora_price_details);
  }
}
