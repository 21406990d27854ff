/*
 * Holds the views and the view model of the goods-store list layout: one RecyclerView, one
 * SwipyRefreshLayout, and a view model slot. Every static inflate and bind method goes to the same
 * layout resource. It either inflates that layout or wraps a view already inflated from it, and
 * returns the concrete subclass the data binding library creates for it. mViewModel is written
 * only through the abstract setViewModel, so getViewModel returns whatever the subclass last
 * stored, or null before any call.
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
import com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentGoodsStoreListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected GoodsStoreViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout, so this constructor only stores them.
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FragmentGoodsStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable GoodsStoreViewModel viewModel);

  @Nullable
  public GoodsStoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent false, parent only supplies layout params and the caller adds the root
   * view itself.
   */
  @NonNull
  public static FragmentGoodsStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as component means no custom binding adapters component is used.
   */
  @Deprecated
  @NonNull
  public static FragmentGoodsStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsStoreListBinding>inflateInternal(inflater, R.layout.fragment_goods_store_list, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params.
   */
  @NonNull
  public static FragmentGoodsStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsStoreListBinding>inflateInternal(inflater, R.layout.fragment_goods_store_list, null, false, component);
  }

  public static FragmentGoodsStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_goods_store_list, whose binding class is
    // this one.
    return (FragmentGoodsStoreListBinding)bind(component, view, R.layout.fragment_goods_store_list);
  }
}
