/*
 * Declares the typed binding for the cash expenditure home list layout. It exposes the filter
 * group, the status, type and use-type filter views, the header, the list, the swipe-refresh
 * container and an add text view as public final fields. It also holds a
 * CashExpendHomeListViewModel for subclasses to bind. The static inflate and bind overloads pass
 * this layout's resource id to ViewDataBinding. The shorter overloads use the default binding
 * component.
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
import com.lorlaren.common_code.pages.cash.viewmodel.CashExpendHomeListViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * The eight view fields must all be supplied at construction, because each one is final.
 */
public abstract class FragmentCashExpendHomeListBinding extends ViewDataBinding {
  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * One of the three FilterView fields. typeFilter and useTypeFilter are of the same class, so
   * they are told apart only by their field names.
   */
  @NonNull
  public final FilterView statusFilter;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvAddCash;

  @NonNull
  public final FilterView typeFilter;

  @NonNull
  public final FilterView useTypeFilter;

  @Bindable
  protected CashExpendHomeListViewModel mViewModel;

  /**
   * The parameters come in alphabetical field order. A subclass must pass each view in that
   * position, or a view of the same type could end up in the wrong field.
   */
  protected FragmentCashExpendHomeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterGroupView filterGroup, HeadView headView,
      RecyclerView recyclerView, FilterView statusFilter, SwipyRefreshLayout swipyContainer,
      TextView tvAddCash, FilterView typeFilter, FilterView useTypeFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.statusFilter = statusFilter;
    this.swipyContainer = swipyContainer;
    this.tvAddCash = tvAddCash;
    this.typeFilter = typeFilter;
    this.useTypeFilter = useTypeFilter;
  }

  /**
   * Left abstract so the subclass can pair storing the value with marking dirty state and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable CashExpendHomeListViewModel viewModel);

  @Nullable
  public CashExpendHomeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashExpendHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashExpendHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes which binding is produced. When attachToRoot is true, the new view
    // is added to root.
    return ViewDataBinding.<FragmentCashExpendHomeListBinding>inflateInternal(inflater, R.layout.fragment_cash_expend_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashExpendHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashExpendHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
    // returned root view.
    return ViewDataBinding.<FragmentCashExpendHomeListBinding>inflateInternal(inflater, R.layout.fragment_cash_expend_home_list, null, false, component);
  }

  @NonNull
  public static FragmentCashExpendHomeListBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashExpendHomeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the returned binding to match this type.
    return ViewDataBinding.<FragmentCashExpendHomeListBinding>bind(component, view, R.layout.fragment_cash_expend_home_list);
  }
}
