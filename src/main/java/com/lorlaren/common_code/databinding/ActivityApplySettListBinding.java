/*
 * Declares the typed view holder for activity_apply_sett_list. It exposes fifteen views, among
 * them two RecyclerViews, a SwipyRefreshLayout container and several amount and selection
 * TextViews, along with the bound ApplySettListViewModel. Static inflate and bind methods pass the
 * layout id to ViewDataBinding, which constructs the concrete subclass. That subclass passes the
 * found views to the constructor and implements setViewModel.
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

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.supplier.settlement.ApplySettListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Instances come from the static factories below, which return the concrete subclass typed as this
 * class.
 */
public abstract class ActivityApplySettListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBackDetail;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefundArrow;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final RecyclerView recyclerViewBack;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as the library's SwipyRefreshLayout, so callers can use its refresh API without casting.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvBackAmount;

  @NonNull
  public final TextView tvRealAmount;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSureButton;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Protected so the subclass setter can write it; null until setViewModel is first called.
   */
  @Bindable
  protected ApplySettListViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass views in exactly this
   * order, since several share a type and a swap would still compile.
   */
  protected ActivityApplySettListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBackDetail, HeadView headView, ImageView ivClose,
      ImageView ivRefundArrow, ImageView ivSelect, LinearLayout llRefund,
      RecyclerView recyclerViewBack, RecyclerView rvList, SwipyRefreshLayout swipyContainer,
      TextView tvBackAmount, TextView tvRealAmount, TextView tvSelectAll, TextView tvSelectNum,
      TextView tvSureButton, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBackDetail = flBackDetail;
    this.headView = headView;
    this.ivClose = ivClose;
    this.ivRefundArrow = ivRefundArrow;
    this.ivSelect = ivSelect;
    this.llRefund = llRefund;
    this.recyclerViewBack = recyclerViewBack;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
    this.tvBackAmount = tvBackAmount;
    this.tvRealAmount = tvRealAmount;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectNum = tvSelectNum;
    this.tvSureButton = tvSureButton;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Implemented by the subclass, which decides how storing the model affects the views.
   */
  public abstract void setViewModel(@Nullable ApplySettListViewModel viewModel);

  @Nullable
  public ApplySettListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static ActivityApplySettListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_apply_sett_list; root only lends layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityApplySettListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplySettListBinding>inflateInternal(inflater, R.layout.activity_apply_sett_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplySettListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root has no container layout parameters until the caller
   * adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityApplySettListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplySettListBinding>inflateInternal(inflater, R.layout.activity_apply_sett_list, null, false, component);
  }

  public static ActivityApplySettListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the base class picks the binding for this layout, then casts the
   * result to this type.
   */
  @Deprecated
  public static ActivityApplySettListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplySettListBinding)bind(component, view, R.layout.activity_apply_sett_list);
  }
}
