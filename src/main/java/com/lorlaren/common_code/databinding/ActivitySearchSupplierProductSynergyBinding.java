/*
 * Declares typed handles for the five views of activity_search_supplier_product_synergy, a
 * bindable slot for a SupplierProductSynergyListViewModel and static factories for that layout. A
 * concrete subclass looks up and casts the views and passes them to the constructor, which stores
 * them in final fields. setViewModel is abstract, and getViewModel returns whatever the subclass
 * stored in mViewModel. Factory overloads without a component use DataBindingUtil's default
 * component and delegate to deprecated overloads that pass the fixed layout id to ViewDataBinding.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.supplier.SupplierProductSynergyListViewModel;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the activity_search_supplier_product_synergy layout.
 */
public abstract class ActivitySearchSupplierProductSynergyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WJSearchBarView wjSearchBarView;

  @Bindable
  protected SupplierProductSynergyListViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, so the handles cannot change during the
   * binding's life; _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivitySearchSupplierProductSynergyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSearchLayout, RecyclerView recyclerView,
      SwipyRefreshLayout swipyContainer, TextView tvFinish, WJSearchBarView wjSearchBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchLayout = llSearchLayout;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
    this.tvFinish = tvFinish;
    this.wjSearchBarView = wjSearchBarView;
  }

  /**
   * Abstract here, so whether setting the model marks flags or triggers a rebind depends on the
   * subclass.
   */
  public abstract void setViewModel(@Nullable SupplierProductSynergyListViewModel viewModel);

  @Nullable
  public SupplierProductSynergyListViewModel getViewModel() {
    // Returns null until a subclass has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchSupplierProductSynergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSupplierProductSynergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads all end in inflateInternal with this fixed layout id, and the cast to
    // this type relies on that id.
    return (ActivitySearchSupplierProductSynergyBinding)ViewDataBinding.<ActivitySearchSupplierProductSynergyBinding>inflateInternal(inflater, R.layout.activity_search_supplier_product_synergy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchSupplierProductSynergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSupplierProductSynergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the tree detached, so its root layout params are
    // not taken from a parent.
    return (ActivitySearchSupplierProductSynergyBinding)ViewDataBinding.<ActivitySearchSupplierProductSynergyBinding>inflateInternal(inflater, R.layout.activity_search_supplier_product_synergy, null, false, component);
  }

  public static ActivitySearchSupplierProductSynergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchSupplierProductSynergyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, such as one passed to setContentView, and
    // does not inflate anything.
    return (ActivitySearchSupplierProductSynergyBinding)bind(component, view, R.layout.activity_search_supplier_product_synergy);
  }
}
