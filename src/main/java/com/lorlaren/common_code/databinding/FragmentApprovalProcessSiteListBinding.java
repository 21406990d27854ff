/*
 * Typed access to the fragment_approval_process_site_list layout: a RecyclerView list, the
 * SwipyRefreshLayout around it, and a bindable ApprovalProcessSiteListViewModel slot. The static
 * inflate and bind methods pass the layout id to the data binding runtime. The runtime builds the
 * concrete subclass, which locates both views and hands them to the protected constructor, where
 * they are stored once as final fields.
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
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessSiteListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentApprovalProcessSiteListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected ApprovalProcessSiteListViewModel mViewModel;

  /**
   * The subclass passes the views already cast; _localFieldCount is how many observable fields the
   * base class must track.
   */
  protected FragmentApprovalProcessSiteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable ApprovalProcessSiteListViewModel viewModel);

  @Nullable
  public ApprovalProcessSiteListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApprovalProcessSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates to the four-argument
    // overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalProcessSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_approval_process_site_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApprovalProcessSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalProcessSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is attached nowhere and
    // the caller must add it.
    return ViewDataBinding.<FragmentApprovalProcessSiteListBinding>inflateInternal(inflater, R.layout.fragment_approval_process_site_list, null, false, component);
  }

  public static FragmentApprovalProcessSiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApprovalProcessSiteListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one; the cast
    // holds because the layout id selects this binding class.
    return (FragmentApprovalProcessSiteListBinding)bind(component, view, R.layout.fragment_approval_process_site_list);
  }
}
