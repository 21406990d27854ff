/*
 * Declares the views of fragment_price_quota_must that callers can reach: a WJBlueButton, a
 * HeadView and a RecyclerView. It also holds a bindable PriceQuotaMustViewModel slot. Subclasses
 * receive the looked-up views through the constructor and must implement setViewModel.
 * getViewModel returns whatever was stored last, or null before any call. The static inflate and
 * bind methods all resolve to R.layout.fragment_price_quota_must. The plain overloads supply
 * DataBindingUtil.getDefaultComponent().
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
import com.lorlaren.common_code.pages.price.must.PriceQuotaMustViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_price_quota_must layout.
 */
public abstract class FragmentPriceQuotaMustBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton btnBlue;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected PriceQuotaMustViewModel mViewModel;

  /**
   * The three views arrive already cast from the bindings array. Since the fields are final, they
   * keep the instances found at construction time.
   */
  protected FragmentPriceQuotaMustBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WJBlueButton btnBlue, HeadView headView, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlue = btnBlue;
    this.headView = headView;
    this.rvList = rvList;
  }

  /**
   * setVariable in the subclass routes the BR.viewModel id here, so both entry points end up in
   * the same place.
   */
  public abstract void setViewModel(@Nullable PriceQuotaMustViewModel viewModel);

  @Nullable
  public PriceQuotaMustViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPriceQuotaMustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceQuotaMustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through inflateInternal with this layout's id, then casts the result to this binding
    // type.
    return (FragmentPriceQuotaMustBinding)ViewDataBinding.<FragmentPriceQuotaMustBinding>inflateInternal(inflater, R.layout.fragment_price_quota_must, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceQuotaMustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceQuotaMustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller adds the returned root to a
    // container later.
    return (FragmentPriceQuotaMustBinding)ViewDataBinding.<FragmentPriceQuotaMustBinding>inflateInternal(inflater, R.layout.fragment_price_quota_must, null, false, component);
  }

  public static FragmentPriceQuotaMustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceQuotaMustBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout, or the cast to this type fails.
    return (FragmentPriceQuotaMustBinding)bind(component, view, R.layout.fragment_price_quota_must);
  }
}
