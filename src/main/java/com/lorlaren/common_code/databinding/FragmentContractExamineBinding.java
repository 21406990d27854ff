/*
 * Exposes the views of the fragment_contract_examine layout, including its two FilterView widgets,
 * along with the OlcaExamineViewModel bound to it. Instances come only from the static inflate and
 * bind methods, which ask ViewDataBinding to build the concrete binding for
 * R.layout.fragment_contract_examine. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. mViewModel is written by the subclass's setViewModel
 * and read back through getViewModel.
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
import com.lorlaren.common_code.pages.contract.v2.OlcaExamineViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_contract_examine layout.
 */
public abstract class FragmentContractExamineBinding extends ViewDataBinding {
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

  @Bindable
  protected OlcaExamineViewModel mViewModel;

  /**
   * The parameters follow a fixed order that the subclass must match. Swapping filterView1 and
   * filterView2 in a caller would still compile but attach each field to the other widget.
   */
  protected FragmentContractExamineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterView filterView1, FilterView filterView2, HeadView headView,
      RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView1 = filterView1;
    this.filterView2 = filterView2;
    this.headView = headView;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable OlcaExamineViewModel viewModel);

  @Nullable
  public OlcaExamineViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentContractExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so both paths share a single inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true. The result of inflateInternal is
    // cast to this abstract type.
    return (FragmentContractExamineBinding)ViewDataBinding.<FragmentContractExamineBinding>inflateInternal(inflater, R.layout.fragment_contract_examine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no layout parameters taken from one.
    return (FragmentContractExamineBinding)ViewDataBinding.<FragmentContractExamineBinding>inflateInternal(inflater, R.layout.fragment_contract_examine, null, false, component);
  }

  public static FragmentContractExamineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractExamineBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this neither creates nor attaches views; it only builds the binding around a
    // view that already holds this layout.
    return (FragmentContractExamineBinding)bind(component, view, R.layout.fragment_contract_examine);
  }
}
