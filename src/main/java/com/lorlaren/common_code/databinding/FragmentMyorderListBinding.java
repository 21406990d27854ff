/*
 * Gives typed access to the fragment_myorder_list layout: its blue button, its list and its
 * swipe-refresh container are held as final fields, and the order-list view model is kept for the
 * layout's expressions. The static inflate and bind methods create instances by passing the layout
 * id to ViewDataBinding with the default DataBindingComponent. The concrete subclass supplies
 * setViewModel and writes the model's values into the views.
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

import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentMyorderListBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton btnBlue;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected OrderListViewModel mViewModel;

  /**
   * The views are already located in the inflated tree when they arrive here; _localFieldCount is
   * how many observable fields the subclass watches.
   */
  protected FragmentMyorderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WJBlueButton btnBlue, RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlue = btnBlue;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * Left abstract because storing the model must also mark the binding dirty and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  @Nullable
  public OrderListViewModel getViewModel() {
    // Null until a model has been set, or after null was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMyorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMyorderListBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_myorder_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyorderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyorderListBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_myorder_list, null, false, component);
  }

  public static FragmentMyorderListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_myorder_list, such as a fragment's existing root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyorderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (FragmentMyorderListBinding)bind(component, view, com.lorlaren.common_code.R.layout.fragment_myorder_list);
  }
}
