/*
 * Exposes the recycler view and swipe-refresh container of the response assign list layout and its
 * AssignListResponseViewModel variable; unlike the neighbouring list layouts it has no header
 * view. The static inflate and bind methods create or wrap the views through ViewDataBinding with
 * R.layout.fragment_response_assign_list. The subclass implements setViewModel and fills the two
 * fields.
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
import com.lorlaren.common_code.pages.crm.assign.AssignListResponseViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_response_assign_list layout.
 */
public abstract class FragmentResponseAssignListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected AssignListResponseViewModel mViewModel;

  /**
   * Both views arrive already found by the subclass; this constructor only stores them and passes
   * the field count on to the base.
   */
  protected FragmentResponseAssignListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
  }

  /**
   * The concrete binding stores the value in mViewModel, marks its dirty bit and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AssignListResponseViewModel viewModel);

  @Nullable
  public AssignListResponseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResponseAssignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResponseAssignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentResponseAssignListBinding)ViewDataBinding.<FragmentResponseAssignListBinding>inflateInternal(inflater, R.layout.fragment_response_assign_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResponseAssignListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the same as passing null and false to the
    // three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResponseAssignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentResponseAssignListBinding)ViewDataBinding.<FragmentResponseAssignListBinding>inflateInternal(inflater, R.layout.fragment_response_assign_list, null, false, component);
  }

  public static FragmentResponseAssignListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResponseAssignListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResponseAssignListBinding)bind(component, view, R.layout.fragment_response_assign_list);
  }
}
