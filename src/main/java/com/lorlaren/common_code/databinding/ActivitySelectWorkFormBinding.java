/*
 * Declares the typed binding for the select-work-form layout. It holds final references to the
 * header, the filter group, three filter views, the list, the refresh container and a divider
 * line, plus the bound SelectWorkFormViewModel. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with the activity_select_work_form layout id, and the subclass
 * the library returns fills the view fields. The view model is kept in mViewModel and read back
 * through getViewModel, while setViewModel stays abstract so the subclass decides how a new value
 * leads to a rebind.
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
import com.lorlaren.common_code.pages.select.SelectWorkFormViewModel;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivitySelectWorkFormBinding extends ViewDataBinding {
  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final FilterView followFilter;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final FilterView labelFilter;

  @NonNull
  public final FilterView nodeFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final View vLine;

  @Bindable
  protected SelectWorkFormViewModel mViewModel;

  /**
   * Receives the views already found in the inflated tree, in this parameter order, and stores
   * each exactly once; the fields are final, so they stay tied to that one tree.
   */
  protected ActivitySelectWorkFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterGroupView filterGroup, FilterView followFilter, HeadView headView,
      FilterView labelFilter, FilterView nodeFilter, RecyclerView recyclerView,
      SwipyRefreshLayout swipyContainer, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.followFilter = followFilter;
    this.headView = headView;
    this.labelFilter = labelFilter;
    this.nodeFilter = nodeFilter;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
    this.vLine = vLine;
  }

  public abstract void setViewModel(@Nullable SelectWorkFormViewModel viewModel);

  @Nullable
  public SelectWorkFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectWorkFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectWorkFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, a non-null root
    // only supplies layout params.
    return ViewDataBinding.<ActivitySelectWorkFormBinding>inflateInternal(inflater, R.layout.activity_select_work_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectWorkFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectWorkFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivitySelectWorkFormBinding>inflateInternal(inflater, R.layout.activity_select_work_form, null, false, component);
  }

  public static ActivitySelectWorkFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectWorkFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must have been inflated from
    // activity_select_work_form.
    return (ActivitySelectWorkFormBinding)bind(component, view, R.layout.activity_select_work_form);
  }
}
