/*
 * Declares the typed binding for the fragment_project_evaluate layout. It exposes a header, a
 * filter group with date and score FilterViews, a RecyclerView and a SwipyRefreshLayout, plus a
 * ProjectEvaluateViewModel variable. The inflate and bind overloads resolve that layout through
 * ViewDataBinding, and the concrete subclass wires the views and implements setViewModel.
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
import com.lorlaren.common_code.pages.workbench.visit.ProjectEvaluateViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentProjectEvaluateBinding extends ViewDataBinding {
  /**
   * dateFilter and scoreFilter share the FilterView type; the subclass fills them from different
   * bindings slots, 4 and 5.
   */
  @NonNull
  public final FilterView dateFilter;

  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvProjectEvaluateList;

  @NonNull
  public final FilterView scoreFilter;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Only the subclass's setViewModel writes this, followed by notifyPropertyChanged(BR.viewModel)
   * so bindable listeners see the change.
   */
  @Bindable
  protected ProjectEvaluateViewModel mViewModel;

  /**
   * The subclass must pass the views in this parameter order, matching its bindings casts.
   */
  protected FragmentProjectEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterView dateFilter, FilterGroupView filterGroup,
      HeadView headView, RecyclerView rvProjectEvaluateList, FilterView scoreFilter,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateFilter = dateFilter;
    this.filterGroup = filterGroup;
    this.headView = headView;
    this.rvProjectEvaluateList = rvProjectEvaluateList;
    this.scoreFilter = scoreFilter;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable ProjectEvaluateViewModel viewModel);

  @Nullable
  public ProjectEvaluateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied so callers only pass inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here guarantees the returned binding matches fragment_project_evaluate.
    return ViewDataBinding.<FragmentProjectEvaluateBinding>inflateInternal(inflater, R.layout.fragment_project_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent; the caller adds getRoot() where needed.
    return ViewDataBinding.<FragmentProjectEvaluateBinding>inflateInternal(inflater, R.layout.fragment_project_evaluate, null, false, component);
  }

  public static FragmentProjectEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view from any other layout makes this cast fail.
    return (FragmentProjectEvaluateBinding)bind(component, view, R.layout.fragment_project_evaluate);
  }
}
