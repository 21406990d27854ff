/*
 * Abstract binding for the fragment_supplier_product_synergy_list layout, exposing a RecyclerView
 * and its SwipyRefreshLayout together with a bindable SupplierProductSynergyListViewModel. The
 * static inflate overloads create the views through inflateInternal, and the bind overloads attach
 * to an existing root view. The variants without a component pass
 * DataBindingUtil.getDefaultComponent() on to the variants that take one. The subclass provides
 * setViewModel and the binding pass that reads the stored model.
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
import com.lorlaren.common_code.pages.supplier.SupplierProductSynergyListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentSupplierProductSynergyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Starts as null and is written only through the subclass's setViewModel; getViewModel returns
   * this field as-is.
   */
  @Bindable
  protected SupplierProductSynergyListViewModel mViewModel;

  /**
   * The list and refresh container are handed over already resolved from the inflated tree by the
   * subclass.
   */
  protected FragmentSupplierProductSynergyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable SupplierProductSynergyListViewModel viewModel);

  @Nullable
  public SupplierProductSynergyListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or root only lends its
   * layout parameters.
   */
  @NonNull
  public static FragmentSupplierProductSynergyListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierProductSynergyListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplierProductSynergyListBinding>inflateInternal(inflater, R.layout.fragment_supplier_product_synergy_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplierProductSynergyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierProductSynergyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view with no parent-derived layout parameters.
    return ViewDataBinding.<FragmentSupplierProductSynergyListBinding>inflateInternal(inflater, R.layout.fragment_supplier_product_synergy_list, null, false, component);
  }

  public static FragmentSupplierProductSynergyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplierProductSynergyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the looked-up binding, relying on the layout id to select this binding type.
    return (FragmentSupplierProductSynergyListBinding)bind(component, view, R.layout.fragment_supplier_product_synergy_list);
  }
}
