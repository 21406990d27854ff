/*
 * Holds typed references to the views of the activity_order_back_details layout, together with the
 * bindable OrderBackDetailsViewModel. Among them is the nested HeaderOrderBackDetailBinding for
 * the included header. The static inflate and bind methods all target that layout id, and the
 * overloads without a component delegate to the deprecated ones using
 * DataBindingUtil.getDefaultComponent(). A subclass supplies every view already cast, in
 * constructor order, and implements setViewModel, while getViewModel returns whatever was last
 * stored.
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderBackDetailsViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityOrderBackDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final HeadView headView;

  /**
   * This field is a child binding rather than a view; the subclass links it as a contained binding
   * and runs its passes from its own.
   */
  @NonNull
  public final HeaderOrderBackDetailBinding headerView;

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
   * Assigned by the subclass's setViewModel, which also signals BR.viewModel.
   */
  @Bindable
  protected OrderBackDetailsViewModel mViewModel;

  /**
   * _localFieldCount counts the observed fields in the subclass, which passes 1 because the header
   * binding is observed.
   */
  protected ActivityOrderBackDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, EmptyView emptyView, HeadView headView,
      HeaderOrderBackDetailBinding headerView, CoordinatorLayout mainContent,
      RelativeLayout rlContent, RecyclerView rvGoods, SwipyRefreshLayout swipyContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.emptyView = emptyView;
    this.headView = headView;
    this.headerView = headerView;
    this.mainContent = mainContent;
    this.rlContent = rlContent;
    this.rvGoods = rvGoods;
    this.swipyContainer = swipyContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OrderBackDetailsViewModel viewModel);

  @Nullable
  public OrderBackDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; root may be null.
   */
  @NonNull
  public static ActivityOrderBackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBackDetailsBinding>inflateInternal(inflater, R.layout.activity_order_back_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityOrderBackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBackDetailsBinding>inflateInternal(inflater, R.layout.activity_order_back_details, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the result is cast, so the view must come from
   * activity_order_back_details.
   */
  public static ActivityOrderBackDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBackDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderBackDetailsBinding)bind(component, view, R.layout.activity_order_back_details);
  }
}
