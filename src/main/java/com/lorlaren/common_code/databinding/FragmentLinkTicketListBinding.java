/*
 * Holds typed references to the four views of the fragment_link_ticket_list layout and the
 * LinkTicketListViewModel variable, and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, and the concrete subclass returned there implements setViewModel and
 * decides how and when the views are refreshed.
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
import com.lorlaren.common_code.pages.ticket.LinkTicketListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_link_ticket_list layout.
 */
public abstract class FragmentLinkTicketListBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton bottomBtn;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Read by getViewModel and assigned only by the subclass's setViewModel; null until a view model
   * is set, or again after null is passed.
   */
  @Bindable
  protected LinkTicketListViewModel mViewModel;

  /**
   * The view references arrive already located by the subclass, which also sets _localFieldCount,
   * the number of observable fields it watches.
   */
  protected FragmentLinkTicketListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WJBlueButton bottomBtn, HeadView headView, RecyclerView rvList,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.headView = headView;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable LinkTicketListViewModel viewModel);

  @Nullable
  public LinkTicketListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentLinkTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLinkTicketListBinding)ViewDataBinding.<FragmentLinkTicketListBinding>inflateInternal(inflater, R.layout.fragment_link_ticket_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and has no parent layout parameters
   * until the caller adds it.
   */
  @NonNull
  public static FragmentLinkTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLinkTicketListBinding)ViewDataBinding.<FragmentLinkTicketListBinding>inflateInternal(inflater, R.layout.fragment_link_ticket_list, null, false, component);
  }

  /**
   * The view is expected to be the root of a view inflated from fragment_link_ticket_list.
   */
  public static FragmentLinkTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLinkTicketListBinding)bind(component, view, R.layout.fragment_link_ticket_list);
  }
}
