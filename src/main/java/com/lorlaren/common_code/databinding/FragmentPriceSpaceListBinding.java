/*
 * Declares the typed binding for the fragment_price_space_list layout. It holds an included title
 * binding, two RecyclerViews, a SwipyRefreshLayout and a PredictPriceViewModel variable. The
 * static inflate and bind overloads all reach ViewDataBinding with this layout's resource id. The
 * concrete subclass fills the view fields and implements setViewModel, which is the only writer of
 * mViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcustomer.PredictPriceViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentPriceSpaceListBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included item_pricestore_deatil_total layout, not a View, so
   * its own views are reached through its fields.
   */
  @NonNull
  public final ItemPricestoreDeatilTotalBinding llTitleContainer;

  @NonNull
  public final RecyclerView rvPriceDetailList;

  @NonNull
  public final RecyclerView rvPriceSpaceList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected PredictPriceViewModel mViewModel;

  protected FragmentPriceSpaceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemPricestoreDeatilTotalBinding llTitleContainer,
      RecyclerView rvPriceDetailList, RecyclerView rvPriceSpaceList,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleContainer = llTitleContainer;
    this.rvPriceDetailList = rvPriceDetailList;
    this.rvPriceSpaceList = rvPriceSpaceList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable PredictPriceViewModel viewModel);

  @Nullable
  public PredictPriceViewModel getViewModel() {
    // This returns whatever setViewModel last stored, which is null until a view model is
    // assigned.
    return mViewModel;
  }

  @NonNull
  public static FragmentPriceSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the process-wide default DataBindingComponent, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding; with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<FragmentPriceSpaceListBinding>inflateInternal(inflater, R.layout.fragment_price_space_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceSpaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentPriceSpaceListBinding>inflateInternal(inflater, R.layout.fragment_price_space_list, null, false, component);
  }

  public static FragmentPriceSpaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceSpaceListBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an already-inflated view; the cast holds only if the view's layout is
    // fragment_price_space_list.
    return (FragmentPriceSpaceListBinding)bind(component, view, R.layout.fragment_price_space_list);
  }
}
