/*
 * Gives typed access to the views of the fragment_overdue_list layout and to an
 * OverDueListViewModel variable, over the data binding library's ViewDataBinding. Among those
 * views are three filter views inside a filter group, a RecyclerView and a SwipyRefreshLayout.
 * Instances come from the static inflate methods, which inflate the layout, or from bind on a tree
 * already inflated from it, and each route ends in ViewDataBinding with this layout id. A subclass
 * passes the views into the protected constructor and implements setViewModel, the only writer of
 * the model getViewModel returns.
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
import com.lorlaren.common_code.pages.site.overdue.OverDueListViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentOverdueListBinding extends ViewDataBinding {
  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final FilterView filterView0;

  @NonNull
  public final FilterView filterView1;

  @NonNull
  public final FilterView filterView2;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvFloatAddBtn;

  @Bindable
  protected OverDueListViewModel mViewModel;

  /**
   * Views are bound to fields by argument position, so filterView0 to filterView2 must arrive in
   * that order.
   */
  protected FragmentOverdueListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterGroupView filterGroup, FilterView filterView0, FilterView filterView1,
      FilterView filterView2, HeadView headView, RecyclerView rvList,
      SwipyRefreshLayout swipyContainer, TextView tvFloatAddBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.filterView0 = filterView0;
    this.filterView1 = filterView1;
    this.filterView2 = filterView2;
    this.headView = headView;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
    this.tvFloatAddBtn = tvFloatAddBtn;
  }

  /**
   * The implementation also marks the binding dirty and notifies BR.viewModel listeners.
   */
  public abstract void setViewModel(@Nullable OverDueListViewModel viewModel);

  @Nullable
  public OverDueListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOverdueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the default
    // DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverdueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverdueListBinding>inflateInternal(inflater, R.layout.fragment_overdue_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverdueListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverdueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverdueListBinding>inflateInternal(inflater, R.layout.fragment_overdue_list, null, false, component);
  }

  public static FragmentOverdueListBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_overdue_list tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverdueListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOverdueListBinding)bind(component, view, R.layout.fragment_overdue_list);
  }
}
