/*
 * Declares the six typed views and the view-model slot for the fragment_wood_cash_audit_list
 * layout, along with static factories that inflate or bind it. Inflation goes through
 * ViewDataBinding.inflateInternal with the layout id, while bind adopts a view that is already
 * inflated. A concrete subclass implements setViewModel and does the binding work. Overloads
 * without a component use DataBindingUtil.getDefaultComponent.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.WoodCashAuditListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_wood_cash_audit_list layout.
 */
public abstract class FragmentWoodCashAuditListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSelectProject;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected WoodCashAuditListViewModel mViewModel;

  protected FragmentWoodCashAuditListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSelectProject, HeadView headView,
      LinearLayout llSearchLayout, RelativeLayout rlBack, RecyclerView rvList,
      SwipyRefreshLayout swipyContainer) {
    // _localFieldCount tells the base class how many observable fields it may watch. The views
    // arrive already resolved, so this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSelectProject = etSelectProject;
    this.headView = headView;
    this.llSearchLayout = llSearchLayout;
    this.rlBack = rlBack;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * Left to the subclass, which both stores the model and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable WoodCashAuditListViewModel viewModel);

  @Nullable
  public WoodCashAuditListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWoodCashAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; every non-deprecated factory does the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodCashAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return (FragmentWoodCashAuditListBinding)ViewDataBinding.<FragmentWoodCashAuditListBinding>inflateInternal(inflater, R.layout.fragment_wood_cash_audit_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWoodCashAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodCashAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout params from a container until the
    // caller attaches it.
    return (FragmentWoodCashAuditListBinding)ViewDataBinding.<FragmentWoodCashAuditListBinding>inflateInternal(inflater, R.layout.fragment_wood_cash_audit_list, null, false, component);
  }

  public static FragmentWoodCashAuditListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoodCashAuditListBinding bind(@NonNull View view, @Nullable Object component) {
    // Adopts an existing view instead of inflating one. The cast assumes the view was inflated
    // from fragment_wood_cash_audit_list.
    return (FragmentWoodCashAuditListBinding)bind(component, view, R.layout.fragment_wood_cash_audit_list);
  }
}
