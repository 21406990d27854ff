/*
 * Abstract binding for the fragment_supplier_order_list layout, exposing a RecyclerView and the
 * SwipyRefreshLayout around it, plus a bindable SupplierListViewModel. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the overloads
 * that take a component, which inflate through inflateInternal or look up the binding for an
 * existing view. The subclass implements setViewModel and decides how the stored model reaches the
 * views.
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.SupplierListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentSupplierOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Null until setViewModel is called; the subclass reads it when it binds the refresh command.
   */
  @Bindable
  protected SupplierListViewModel mViewModel;

  /**
   * Both views arrive already resolved by the subclass, with the refresh container at slot 1 and
   * the list at slot 2 of its bindings array.
   */
  protected FragmentSupplierOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable SupplierListViewModel viewModel);

  @Nullable
  public SupplierListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentSupplierOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplierOrderListBinding>inflateInternal(inflater, R.layout.fragment_supplier_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplierOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container.
    return ViewDataBinding.<FragmentSupplierOrderListBinding>inflateInternal(inflater, R.layout.fragment_supplier_order_list, null, false, component);
  }

  public static FragmentSupplierOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplierOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, relying on the layout id to select the matching binding.
    return (FragmentSupplierOrderListBinding)bind(component, view, R.layout.fragment_supplier_order_list);
  }
}
