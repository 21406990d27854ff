/*
 * Declares the typed binding for the cash discounts list layout. It exposes the filter group,
 * header, list, swipe-refresh container and add-discount text view as public final fields. It also
 * holds a CashDiscountsListViewModel for subclasses to bind. The static inflate and bind overloads
 * pass this layout's resource id to ViewDataBinding. The shorter overloads fill in the default
 * binding component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.viewmodel.CashDiscountsListViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * The view fields are final and set only by the constructor, so an instance always holds the views
 * it was built with.
 */
public abstract class FragmentCashDiscountsListBinding extends ViewDataBinding {
  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvAddDiscount;

  @Bindable
  protected CashDiscountsListViewModel mViewModel;

  /**
   * Each view is handed over by parameter, and the subclass decides which mapped slot fills each
   * parameter.
   */
  protected FragmentCashDiscountsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterGroupView filterGroup, HeadView headView,
      RecyclerView recyclerView, SwipyRefreshLayout swipyContainer, TextView tvAddDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
    this.tvAddDiscount = tvAddDiscount;
  }

  /**
   * Each subclass sets how storing the view model marks dirty state and triggers a binding pass.
   */
  public abstract void setViewModel(@Nullable CashDiscountsListViewModel viewModel);

  @Nullable
  public CashDiscountsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashDiscountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashDiscountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id fixes the layout and so the binding type. The generic argument only sets the
    // static return type.
    return ViewDataBinding.<FragmentCashDiscountsListBinding>inflateInternal(inflater, R.layout.fragment_cash_discounts_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashDiscountsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashDiscountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentCashDiscountsListBinding>inflateInternal(inflater, R.layout.fragment_cash_discounts_list, null, false, component);
  }

  @NonNull
  public static FragmentCashDiscountsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashDiscountsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding over an existing view tree that must have been inflated from this layout.
    return ViewDataBinding.<FragmentCashDiscountsListBinding>bind(component, view, R.layout.fragment_cash_discounts_list);
  }
}
