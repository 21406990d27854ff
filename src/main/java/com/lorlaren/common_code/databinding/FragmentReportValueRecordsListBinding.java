/*
 * Holds the header, recycler view and swipe-refresh container of the report value records list
 * layout, plus the ReportValueRecordsListViewModel variable. Callers get an instance from inflate,
 * which creates the views, or from bind, which wraps existing ones. Both go through
 * ViewDataBinding with R.layout.fragment_report_value_records_list, and the concrete subclass
 * implements setViewModel.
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
import com.lorlaren.common_code.pages.cash.ReportValueRecordsListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_report_value_records_list layout.
 */
public abstract class FragmentReportValueRecordsListBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected ReportValueRecordsListViewModel mViewModel;

  protected FragmentReportValueRecordsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView recyclerView,
      SwipyRefreshLayout swipyContainer) {
    // The base constructor must run first. The view fields are final and are set once here from
    // the views the subclass looked up.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable ReportValueRecordsListViewModel viewModel);

  /**
   * Returns null until setViewModel has been given a view model, and null again after it is given
   * null.
   */
  @Nullable
  public ReportValueRecordsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportValueRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportValueRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument reaches the binding through inflateInternal; the non-deprecated
    // overloads pass DataBindingUtil's default component instead.
    return (FragmentReportValueRecordsListBinding)ViewDataBinding.<FragmentReportValueRecordsListBinding>inflateInternal(inflater, R.layout.fragment_report_value_records_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportValueRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportValueRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentReportValueRecordsListBinding)ViewDataBinding.<FragmentReportValueRecordsListBinding>inflateInternal(inflater, R.layout.fragment_report_value_records_list, null, false, component);
  }

  public static FragmentReportValueRecordsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportValueRecordsListBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments this call resolves to ViewDataBinding's static bind, keyed by the
    // layout id, not to the two bind overloads of this class, so it does not recurse.
    return (FragmentReportValueRecordsListBinding)bind(component, view, R.layout.fragment_report_value_records_list);
  }
}
