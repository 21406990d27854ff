/*
 * Holds the thirteen views of the settlement org list layout and a bindable
 * SettlementOrgListViewModel slot. The views include a HeadView, a HorizonOrderTab, a RecyclerView
 * inside a SwipyRefreshLayout, and a set of LinearLayouts and TextViews. The constructor receives
 * every view already located and only stores them. All static inflate and bind methods resolve to
 * R.layout.activity_settlement_org_list, and the ones without a component use DataBindingUtil's
 * default. A subclass supplies setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorlaren.common_code.pages.settlement.SettlementOrgListViewModel;
import com.lorlaren.common_code.widget.HorizonOrderTab;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivitySettlementOrgListBinding extends ViewDataBinding {
  /**
   * These public final references are assigned once by the constructor and never changed
   * afterwards.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonOrderTab horizonRvView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBottomPanel;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This is the refresh container that the subclass wires to the view model's refresh command.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvSelectNum;

  @Bindable
  protected SettlementOrgListViewModel mViewModel;

  /**
   * The view parameters run in alphabetical order of the field names, not in layout order, so a
   * caller must pass each view in exactly this sequence.
   */
  protected ActivitySettlementOrgListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, HorizonOrderTab horizonRvView, ImageView ivSelect,
      LinearLayout llAllSelect, LinearLayout llAmount, LinearLayout llBottomPanel,
      RecyclerView rvList, SwipyRefreshLayout swipyContainer, TextView tvAmount,
      TextView tvAmountHint, TextView tvButton, TextView tvPlanDate, TextView tvSelectNum) {
    // _localFieldCount is the number of observable fields the base class will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.ivSelect = ivSelect;
    this.llAllSelect = llAllSelect;
    this.llAmount = llAmount;
    this.llBottomPanel = llBottomPanel;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
    this.tvAmount = tvAmount;
    this.tvAmountHint = tvAmountHint;
    this.tvButton = tvButton;
    this.tvPlanDate = tvPlanDate;
    this.tvSelectNum = tvSelectNum;
  }

  public abstract void setViewModel(@Nullable SettlementOrgListViewModel viewModel);

  @Nullable
  public SettlementOrgListViewModel getViewModel() {
    // Returns null until a subclass stores a model.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettlementOrgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementOrgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards this layout's id together with the parent, the attach choice and the component to
    // inflateInternal.
    return ViewDataBinding.<ActivitySettlementOrgListBinding>inflateInternal(inflater, R.layout.activity_settlement_org_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementOrgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementOrgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, and the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivitySettlementOrgListBinding>inflateInternal(inflater, R.layout.activity_settlement_org_list, null, false, component);
  }

  @NonNull
  public static ActivitySettlementOrgListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementOrgListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from. The result is then cast
    // to this type.
    return (ActivitySettlementOrgListBinding)bind(component, view, R.layout.activity_settlement_org_list);
  }
}
