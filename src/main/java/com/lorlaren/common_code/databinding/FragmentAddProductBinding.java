/*
 * Declares the typed view handles and the view-model slot for the fragment_add_product layout, and
 * offers static entry points that inflate or bind that layout. Each overload without a component
 * argument passes DataBindingUtil's default component to a deprecated overload. The inflate
 * overloads then call ViewDataBinding.inflateInternal with R.layout.fragment_add_product, and the
 * bind overloads call ViewDataBinding.bind with the same layout. The concrete subclass supplies
 * the already-cast views to the constructor and implements setViewModel, which fills mViewModel
 * for getViewModel.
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
import com.lorlaren.common_code.pages.price.AddGoodsViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGoodsView;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentAddProductBinding extends ViewDataBinding {
  @NonNull
  public final FilterView brandFilter;

  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final FilterView followFilter;

  @NonNull
  public final FilterView labelFilter;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final View shadowView;

  @NonNull
  public final FilterGoodsView skuLabelFilter;

  @NonNull
  public final FilterView sortFilter;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected AddGoodsViewModel mViewModel;

  /**
   * The subclass passes the view arguments already cast from its bindings array. _localFieldCount
   * is the number of observable fields the base class tracks, and it is 0 in the shown subclass.
   */
  protected FragmentAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterView brandFilter, FilterGroupView filterGroup, FilterView followFilter,
      FilterView labelFilter, RecyclerView rvProductList, View shadowView,
      FilterGoodsView skuLabelFilter, FilterView sortFilter, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandFilter = brandFilter;
    this.filterGroup = filterGroup;
    this.followFilter = followFilter;
    this.labelFilter = labelFilter;
    this.rvProductList = rvProductList;
    this.shadowView = shadowView;
    this.skuLabelFilter = skuLabelFilter;
    this.sortFilter = sortFilter;
    this.swipyContainer = swipyContainer;
  }

  /**
   * This is abstract so that each subclass decides how storing a model affects its dirty flags and
   * rebinding.
   */
  public abstract void setViewModel(@Nullable AddGoodsViewModel viewModel);

  @Nullable
  public AddGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so the call reaches the same inflateInternal path as the
    // explicit-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false inflates the layout detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentAddProductBinding>inflateInternal(inflater, R.layout.fragment_add_product, null, false, component);
  }

  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root only supplies layout parameters. If it is true,
    // the inflated view is also added to root.
    return ViewDataBinding.<FragmentAddProductBinding>inflateInternal(inflater, R.layout.fragment_add_product, root, attachToRoot, component);
  }

  /**
   * Binds to a view that already exists instead of inflating one, for example a fragment root
   * inflated elsewhere from this layout.
   */
  public static FragmentAddProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a plain ViewDataBinding.
    return (FragmentAddProductBinding)bind(component, view, R.layout.fragment_add_product);
  }
}
