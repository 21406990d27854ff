/*
 * Holds the views and the view model of the supplier goods-store list layout. The layout exposes a
 * RecyclerView and a SwipyRefreshLayout, and the slot takes a SupplierGoodsStoreViewModel. The
 * inflate and bind overloads differ only in whether they use the library's default component and
 * whether a parent is supplied. All of them resolve to fragment_goods_store_list_supplier and
 * return this type. The concrete subclass implements setViewModel, which is the only writer of
 * mViewModel; getViewModel reads that field back, null until a model has been set.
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
import com.lorlaren.common_code.pages.supplier.goods.SupplierGoodsStoreViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentGoodsStoreListSupplierBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected SupplierGoodsStoreViewModel mViewModel;

  /**
   * Only stores the already-located views. The subclass passes 0 for _localFieldCount because it
   * observes no fields.
   */
  protected FragmentGoodsStoreListSupplierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable SupplierGoodsStoreViewModel viewModel);

  @Nullable
  public SupplierGoodsStoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent, when given, lends its layout params. The root is added to it only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentGoodsStoreListSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component inflates without any custom binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentGoodsStoreListSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsStoreListSupplierBinding>inflateInternal(inflater, R.layout.fragment_goods_store_list_supplier, parent, attachToParent, component);
  }

  /**
   * No parent is used and nothing is attached, so layout params from a container are not applied.
   */
  @NonNull
  public static FragmentGoodsStoreListSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsStoreListSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsStoreListSupplierBinding>inflateInternal(inflater, R.layout.fragment_goods_store_list_supplier, null, false, component);
  }

  public static FragmentGoodsStoreListSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsStoreListSupplierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from fragment_goods_store_list_supplier, so that the library
    // returns this binding type.
    return (FragmentGoodsStoreListSupplierBinding)bind(component, view, R.layout.fragment_goods_store_list_supplier);
  }
}
