/*
 * Declares the typed binding for the cash deal home list layout. It exposes the layout's filter
 * group, header, list, swipe-refresh container and add button as public final fields. It also
 * holds the view model that subclasses bind. The static inflate and bind overloads route to
 * ViewDataBinding with this layout's resource id. The shorter overloads fill in the default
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
import com.lorlaren.common_code.pages.cash.viewmodel.CashHomeListViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * The fields are set once in the constructor, so a subclass must give every view when it is built.
 */
public abstract class FragmentCashDealHomeListBinding extends ViewDataBinding {
  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvAddCash;

  @Bindable
  protected CashHomeListViewModel mViewModel;

  /**
   * The local field count is passed to ViewDataBinding and sets how many observable fields the
   * binding can track.
   */
  protected FragmentCashDealHomeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterGroupView filterGroup, HeadView headView,
      RecyclerView recyclerView, SwipyRefreshLayout swipyContainer, TextView tvAddCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
    this.tvAddCash = tvAddCash;
  }

  /**
   * Left abstract so the subclass can also mark its dirty flags and schedule a rebind when the
   * value changes.
   */
  public abstract void setViewModel(@Nullable CashHomeListViewModel viewModel);

  @Nullable
  public CashHomeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashDealHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers that do not use a custom component need only this
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashDealHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class comes back. When attachToRoot is true, the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentCashDealHomeListBinding>inflateInternal(inflater, R.layout.fragment_cash_deal_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashDealHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashDealHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentCashDealHomeListBinding>inflateInternal(inflater, R.layout.fragment_cash_deal_home_list, null, false, component);
  }

  @NonNull
  public static FragmentCashDealHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashDealHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return ViewDataBinding.<FragmentCashDealHomeListBinding>bind(component, view, R.layout.fragment_cash_deal_home_list);
  }
}
