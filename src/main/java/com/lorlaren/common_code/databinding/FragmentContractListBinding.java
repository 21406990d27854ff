/*
 * Holds the nine views of fragment_contract_list that code touches directly, together with the
 * OlcaListViewModel bound to the layout. These include filterGroup, two FilterView widgets,
 * llCompany, tvCompanyName and tvFloatAddBtn. The static factories either inflate that layout or
 * bind an existing view of it, and the ones without a component use DataBindingUtil's default
 * component. Fields are assigned once in the constructor from views the subclass has already
 * located.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.contract.v2.OlcaListViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_contract_list layout.
 */
public abstract class FragmentContractListBinding extends ViewDataBinding {
  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final FilterView filterView1;

  @NonNull
  public final FilterView filterView2;

  @NonNull
  public final HeadView headView;

  /**
   * Typed only as View, so code that needs a more specific type must cast it itself.
   */
  @NonNull
  public final View llCompany;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFloatAddBtn;

  @Bindable
  protected OlcaListViewModel mViewModel;

  /**
   * The parameters come in a fixed order that the subclass's super call must follow exactly.
   * filterView1 and filterView2 share a type, as do tvCompanyName and tvFloatAddBtn, so a swap
   * there would still compile.
   */
  protected FragmentContractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterGroupView filterGroup, FilterView filterView1, FilterView filterView2,
      HeadView headView, View llCompany, RecyclerView rvList, SwipyRefreshLayout swipyContainer,
      TextView tvCompanyName, TextView tvFloatAddBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.filterView1 = filterView1;
    this.filterView2 = filterView2;
    this.headView = headView;
    this.llCompany = llCompany;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
    this.tvCompanyName = tvCompanyName;
    this.tvFloatAddBtn = tvFloatAddBtn;
  }

  public abstract void setViewModel(@Nullable OlcaListViewModel viewModel);

  @Nullable
  public OlcaListViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters, unless attachToRoot is true, in which case the
    // inflated layout is also added to it.
    return (FragmentContractListBinding)ViewDataBinding.<FragmentContractListBinding>inflateInternal(inflater, R.layout.fragment_contract_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to place the root view in a parent.
    return (FragmentContractListBinding)ViewDataBinding.<FragmentContractListBinding>inflateInternal(inflater, R.layout.fragment_contract_list, null, false, component);
  }

  public static FragmentContractListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_contract_list instead of inflating a new one.
    return (FragmentContractListBinding)bind(component, view, R.layout.fragment_contract_list);
  }
}
