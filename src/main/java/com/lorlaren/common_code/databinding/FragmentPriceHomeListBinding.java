/*
 * Defines the typed handle for the fragment_price_home_list layout. It exposes a FilterGroupView,
 * a HeadView, a RecyclerView, a SwipyRefreshLayout and a TextView found in the inflated tree, and
 * carries a PriceHomeListViewModel variable. The static factories pass this layout's resource id
 * to ViewDataBinding's inflateInternal or bind, with DataBindingUtil's default component when none
 * is given. The subclass supplies setViewModel, and getViewModel returns the stored field.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.list.PriceHomeListViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_price_home_list layout.
 */
public abstract class FragmentPriceHomeListBinding extends ViewDataBinding {
  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvAddCash;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; null until a view
   * model is set.
   */
  @Bindable
  protected PriceHomeListViewModel mViewModel;

  protected FragmentPriceHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterGroupView filterGroup, HeadView headView, RecyclerView recyclerView,
      SwipyRefreshLayout swipyContainer, TextView tvAddCash) {
    // The super call must come first; the five view fields are then assigned from the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
    this.tvAddCash = tvAddCash;
  }

  /**
   * Each subclass decides whether setting the view model also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable PriceHomeListViewModel viewModel);

  @Nullable
  public PriceHomeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPriceHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. The cast narrows the
    // base-class result to this type.
    return (FragmentPriceHomeListBinding)ViewDataBinding.<FragmentPriceHomeListBinding>inflateInternal(inflater, R.layout.fragment_price_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attach, so the caller must add getRoot() to a parent.
    return (FragmentPriceHomeListBinding)ViewDataBinding.<FragmentPriceHomeListBinding>inflateInternal(inflater, R.layout.fragment_price_home_list, null, false, component);
  }

  public static FragmentPriceHomeListBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_price_home_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call uses this layout's resource id to create the matching binding.
    return (FragmentPriceHomeListBinding)bind(component, view, R.layout.fragment_price_home_list);
  }
}
