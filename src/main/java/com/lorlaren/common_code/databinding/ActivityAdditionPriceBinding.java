/*
 * Declares the add-on price screen's binding. It holds public final references to six views, a
 * protected view-model field that a subclass setter fills, and static factories that inflate or
 * bind R.layout.activity_addition_price. Every factory ends in ViewDataBinding, which returns the
 * concrete binding the data-binding library maps to that layout. Callers reach the views and the
 * view model through this type only.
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

import com.lorlaren.common_code.R;

public abstract class ActivityAdditionPriceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addFee;
  @NonNull
  public final com.raltetor.base.common.widget.HeadView headView;
  @NonNull
  public final android.widget.TextView priceTotal;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAdditionList;
  @NonNull
  public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer;
  @NonNull
  public final android.view.View vClientFileHead;
  @Bindable
  protected com.lorlaren.common_code.pages.price.AdditionPriceViewModel mViewModel;

  /**
   * The view arguments arrive in this fixed order, so a subclass must cast its collected views to
   * match it.
   */
  protected ActivityAdditionPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView addFee
      , com.raltetor.base.common.widget.HeadView headView
      , android.widget.TextView priceTotal
      , androidx.recyclerview.widget.RecyclerView rvAdditionList
      , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer
      , android.view.View vClientFileHead
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFee = addFee;
    this.headView = headView;
    this.priceTotal = priceTotal;
    this.rvAdditionList = rvAdditionList;
    this.swipyContainer = swipyContainer;
    this.vClientFileHead = vClientFileHead;
  }

  public abstract void setViewModel(@Nullable com.lorlaren.common_code.pages.price.AdditionPriceViewModel viewModel);

  @Nullable
  public com.lorlaren.common_code.pages.price.AdditionPriceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAdditionPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Fills in the default binding component held by DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAdditionPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
      // layout parameters.
      return ViewDataBinding.<ActivityAdditionPriceBinding>inflateInternal(inflater, R.layout.activity_addition_price, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAdditionPriceBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAdditionPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and does not attach, so the caller must place the root view
      // itself.
      return ViewDataBinding.<ActivityAdditionPriceBinding>inflateInternal(inflater, R.layout.activity_addition_price, null, false, component);
  }
  public static ActivityAdditionPriceBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAdditionPriceBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds a view already inflated from this layout. The result is cast to this type, so the
      // view must come from this same layout.
      return (ActivityAdditionPriceBinding)bind(component, view, R.layout.activity_addition_price);
  }
}
