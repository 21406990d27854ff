/*
 * Typed access to the fragment_approval_process_list layout: a FilterGroupView, four FilterView
 * filters, the RecyclerView list, the SwipyRefreshLayout that wraps it, and a bindable
 * ApprovalProcessListViewModel slot. The static inflate and bind methods pass the layout id to the
 * data binding runtime. The runtime builds the concrete subclass, which locates the views and
 * passes them into the protected constructor. The final view fields are set once there, and the
 * view model is stored separately through the abstract setViewModel.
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
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessListViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentApprovalProcessListBinding extends ViewDataBinding {
  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final FilterView filterMore;

  @NonNull
  public final FilterView filterState;

  @NonNull
  public final FilterView filterType;

  @NonNull
  public final FilterView filterUrgency;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set, and the subclass must then cope with a null model when it binds.
   */
  @Bindable
  protected ApprovalProcessListViewModel mViewModel;

  /**
   * Views arrive already located and cast by the subclass; _localFieldCount tells the base class
   * how many observable fields it must track, and this constructor only stores the references.
   */
  protected FragmentApprovalProcessListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterGroupView filterGroup, FilterView filterMore,
      FilterView filterState, FilterView filterType, FilterView filterUrgency,
      RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.filterMore = filterMore;
    this.filterState = filterState;
    this.filterType = filterType;
    this.filterUrgency = filterUrgency;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable ApprovalProcessListViewModel viewModel);

  @Nullable
  public ApprovalProcessListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApprovalProcessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalProcessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent; with attachToRoot false the parent only supplies
    // layout parameters, and the caller adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_approval_process_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApprovalProcessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalProcessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<FragmentApprovalProcessListBinding>inflateInternal(inflater, R.layout.fragment_approval_process_list, null, false, component);
  }

  public static FragmentApprovalProcessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApprovalProcessListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating a new one; the cast
    // holds because the layout id selects this binding class.
    return (FragmentApprovalProcessListBinding)bind(component, view, R.layout.fragment_approval_process_list);
  }
}
