/*
 * Declares the rvList and swipyContainer views and the view-model slot for the
 * fragment_wood_cash_list layout, with static inflate and bind factories. The inflate overloads
 * resolve to ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap an
 * existing view. A concrete subclass implements setViewModel and the binding itself.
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
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.WoodCashListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_wood_cash_list layout.
 */
public abstract class FragmentWoodCashListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected WoodCashListViewModel mViewModel;

  protected FragmentWoodCashListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    // Views arrive already located, so this constructor only keeps them in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable WoodCashListViewModel viewModel);

  @Nullable
  public WoodCashListViewModel getViewModel() {
    // Returns null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentWoodCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWoodCashListBinding)ViewDataBinding.<FragmentWoodCashListBinding>inflateInternal(inflater, R.layout.fragment_wood_cash_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWoodCashListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view afterwards.
    return (FragmentWoodCashListBinding)ViewDataBinding.<FragmentWoodCashListBinding>inflateInternal(inflater, R.layout.fragment_wood_cash_list, null, false, component);
  }

  public static FragmentWoodCashListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoodCashListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_wood_cash_list.
    return (FragmentWoodCashListBinding)bind(component, view, R.layout.fragment_wood_cash_list);
  }
}
