/*
 * Declares the views and the view model variable of the report value list layout, together with
 * the static ways to obtain a binding for it. The inflate overloads create the layout and its
 * binding in one step, while bind wraps a view that was already inflated from this layout. A
 * concrete subclass supplies setViewModel and fills the three view fields through the protected
 * constructor.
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
import com.lorlaren.common_code.pages.cash.ReportValueListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_report_value_list layout.
 */
public abstract class FragmentReportValueListBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected ReportValueListViewModel mViewModel;

  /**
   * _localFieldCount tells the base binding how many observable fields it must watch; the subclass
   * passes zero.
   */
  protected FragmentReportValueListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView recyclerView,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable ReportValueListViewModel viewModel);

  @Nullable
  public ReportValueListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReportValueListBinding)ViewDataBinding.<FragmentReportValueListBinding>inflateInternal(inflater, R.layout.fragment_report_value_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportValueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view's layout parameters are not applied until the
    // caller adds it to a parent.
    return (FragmentReportValueListBinding)ViewDataBinding.<FragmentReportValueListBinding>inflateInternal(inflater, R.layout.fragment_report_value_list, null, false, component);
  }

  public static FragmentReportValueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportValueListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportValueListBinding)bind(component, view, R.layout.fragment_report_value_list);
  }
}
