/*
 * Defines the typed handle for the fragment_price_cate layout. It exposes eight views the subclass
 * finds in the inflated tree: a lock icon and label, a LinearLayout, two RecyclerViews, a
 * SwipyRefreshLayout and two more TextViews. It also carries a PriceDetailViewModel variable. The
 * static factories pass this layout's resource id to ViewDataBinding's inflateInternal or bind,
 * and the overloads without a component fill in DataBindingUtil's default one. The subclass
 * supplies setViewModel, and getViewModel returns the stored field.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.PriceDetailViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_price_cate layout.
 */
public abstract class FragmentPriceCateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llDimLock;

  /**
   * rvGoodsList and rvList are two separate RecyclerViews; the subclass fills them from different
   * slots.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The one view the subclass binds: it receives the view model's refresh command on every binding
   * pass.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvDimHistory;

  @NonNull
  public final TextView tvGetDimPrice;

  @NonNull
  public final TextView tvLock;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; the subclass also reads it
   * during executeBindings.
   */
  @Bindable
  protected PriceDetailViewModel mViewModel;

  protected FragmentPriceCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLock, LinearLayout llDimLock, RecyclerView rvGoodsList, RecyclerView rvList,
      SwipyRefreshLayout swipyContainer, TextView tvDimHistory, TextView tvGetDimPrice,
      TextView tvLock) {
    // The super call runs first; every view field is then assigned from the constructor arguments,
    // in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.llDimLock = llDimLock;
    this.rvGoodsList = rvGoodsList;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
    this.tvDimHistory = tvDimHistory;
    this.tvGetDimPrice = tvGetDimPrice;
    this.tvLock = tvLock;
  }

  public abstract void setViewModel(@Nullable PriceDetailViewModel viewModel);

  @Nullable
  public PriceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPriceCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. The cast narrows the
    // base-class result to this type.
    return (FragmentPriceCateBinding)ViewDataBinding.<FragmentPriceCateBinding>inflateInternal(inflater, R.layout.fragment_price_cate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attach, so the caller must add getRoot() to a parent.
    return (FragmentPriceCateBinding)ViewDataBinding.<FragmentPriceCateBinding>inflateInternal(inflater, R.layout.fragment_price_cate, null, false, component);
  }

  public static FragmentPriceCateBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_price_cate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceCateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call checks the view against R.layout.fragment_price_cate and returns the
    // matching binding.
    return (FragmentPriceCateBinding)bind(component, view, R.layout.fragment_price_cate);
  }
}
