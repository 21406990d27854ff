/*
 * Holds direct references to the twelve id-bearing views of the settlement list layout and a
 * bindable SettlementListViewModel, and offers static factories that inflate or bind that layout.
 * Every inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.fragment_settlement_list, which returns the binding instance for that layout, and then
 * casts it back to this abstract type. The view fields are final and set once in the constructor,
 * so a view reference never changes for the life of the binding, while mViewModel is read through
 * getViewModel and written by the subclass's setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.supplier.settlement.SettlementListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_settlement_list layout.
 */
public abstract class FragmentSettlementListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBackDetail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final RecyclerView recyclerViewBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvRealAmount;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSureButton;

  @Bindable
  protected SettlementListViewModel mViewModel;

  protected FragmentSettlementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBackDetail, ImageView ivClose, ImageView ivSelect,
      LinearLayout llBottom, LinearLayout llRefund, RecyclerView recyclerViewBack,
      RecyclerView rvList, SwipyRefreshLayout swipyContainer, TextView tvRealAmount,
      TextView tvSelectAll, TextView tvSelectNum, TextView tvSureButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBackDetail = flBackDetail;
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
    this.llBottom = llBottom;
    this.llRefund = llRefund;
    this.recyclerViewBack = recyclerViewBack;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
    this.tvRealAmount = tvRealAmount;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectNum = tvSelectNum;
    this.tvSureButton = tvSureButton;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind so swipyContainer
   * receives the model's refresh command.
   */
  public abstract void setViewModel(@Nullable SettlementListViewModel viewModel);

  @Nullable
  public SettlementListViewModel getViewModel() {
    // Null until setViewModel has been called with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; per LayoutInflater rules, root only supplies layout
    // params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument replaces the default as the source of binding adapters for this
    // instance only.
    return (FragmentSettlementListBinding)ViewDataBinding.<FragmentSettlementListBinding>inflateInternal(inflater, R.layout.fragment_settlement_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params and is not
    // attached anywhere.
    return (FragmentSettlementListBinding)ViewDataBinding.<FragmentSettlementListBinding>inflateInternal(inflater, R.layout.fragment_settlement_list, null, false, component);
  }

  public static FragmentSettlementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettlementListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_settlement_list inflation for a binding of this type
    // to come back.
    return (FragmentSettlementListBinding)bind(component, view, R.layout.fragment_settlement_list);
  }
}
