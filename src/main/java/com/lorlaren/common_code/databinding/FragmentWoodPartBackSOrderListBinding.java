/*
 * Declares the typed handles for a refreshable list layout, a RecyclerView and a
 * SwipyRefreshLayout, together with its view-model slot and static factories. The inflate
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated ones. Those call inflateInternal with this layout; bind works the same way
 * through ViewDataBinding.bind and casts the result. Subclass constructors supply both views, and
 * setViewModel is left to the subclass.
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
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentWoodPartBackSOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Holds the view model last passed to setViewModel; getViewModel returns it as is, including
   * null.
   */
  @Bindable
  protected WoodPartBackSOrderListViewModel mViewModel;

  protected FragmentWoodPartBackSOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable WoodPartBackSOrderListViewModel viewModel);

  @Nullable
  public WoodPartBackSOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWoodPartBackSOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodPartBackSOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent at once; with false, parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentWoodPartBackSOrderListBinding>inflateInternal(inflater, R.layout.fragment_wood_part_back_s_order_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWoodPartBackSOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodPartBackSOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the root comes back detached.
    return ViewDataBinding.<FragmentWoodPartBackSOrderListBinding>inflateInternal(inflater, R.layout.fragment_wood_part_back_s_order_list, null, false, component);
  }

  @NonNull
  public static FragmentWoodPartBackSOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodPartBackSOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of fragment_wood_part_back_s_order_list.
    return (FragmentWoodPartBackSOrderListBinding)bind(component, view, R.layout.fragment_wood_part_back_s_order_list);
  }
}
