/*
 * Gives typed access to the fragment_case_new views, among them three FilterView fields, a
 * FilterGroupView and a RecyclerView, plus a bindable CaseViewModel. The inflate overloads forward
 * to ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, both with
 * R.layout.fragment_case_new. Either path returns the concrete subclass, which implements
 * setViewModel by storing the model and scheduling a rebind.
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

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcase.CaseViewModel;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentCaseNewBinding extends ViewDataBinding {
  @NonNull
  public final FilterView areaFilter;

  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonRecyclerView horizonRvView;

  @NonNull
  public final FilterView houseTypeFilter;

  @NonNull
  public final FilterView priceFilter;

  @NonNull
  public final RecyclerView rvCaseList;

  @NonNull
  public final SwipyRefreshLayout swipeContainer;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected CaseViewModel mViewModel;

  /**
   * Argument order must match the subclass call. areaFilter, houseTypeFilter and priceFilter share
   * the FilterView type, so swapping them compiles but binds the wrong filter.
   */
  protected FragmentCaseNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterView areaFilter, FilterGroupView filterGroup, HeadView headView,
      HorizonRecyclerView horizonRvView, FilterView houseTypeFilter, FilterView priceFilter,
      RecyclerView rvCaseList, SwipyRefreshLayout swipeContainer, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaFilter = areaFilter;
    this.filterGroup = filterGroup;
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.houseTypeFilter = houseTypeFilter;
    this.priceFilter = priceFilter;
    this.rvCaseList = rvCaseList;
    this.swipeContainer = swipeContainer;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass keeps the model in mViewModel and sets dirty bit 0x1 before requesting a rebind.
   */
  public abstract void setViewModel(@Nullable CaseViewModel viewModel);

  @Nullable
  public CaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCaseNewBinding>inflateInternal(inflater, R.layout.fragment_case_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentCaseNewBinding>inflateInternal(inflater, R.layout.fragment_case_new, null, false, component);
  }

  public static FragmentCaseNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_case_new, because the cast relies on that
    // layout id resolving to this binding type.
    return (FragmentCaseNewBinding)bind(component, view, R.layout.fragment_case_new);
  }
}
