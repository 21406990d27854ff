/*
 * Gives typed access to the views of fragment_property_audit_list (a head bar, a FilterGroupView
 * with two FilterViews, a list RecyclerView and a SwipyRefreshLayout) along with the bound
 * PropertyAuditListViewModel. The inflate and bind factories route to ViewDataBinding with that
 * layout id and return the result typed as this class. They fill in
 * DataBindingUtil.getDefaultComponent() where no component is passed. The subclass implements
 * setViewModel, and the base keeps the field that getViewModel reads.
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
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyAuditListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentPropertyAuditListBinding extends ViewDataBinding {
  @NonNull
  public final com.lorlaren.common_code.widget.filter_view.FilterGroupView filterGroup;

  /**
   * filterView1 and filterView2 are separate views of the same FilterView type; their numbers
   * follow the ids filter_view1 and filter_view2.
   */
  @NonNull
  public final com.lorlaren.common_code.widget.filter_view.FilterView filterView1;

  @NonNull
  public final com.lorlaren.common_code.widget.filter_view.FilterView filterView2;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected PropertyAuditListViewModel mViewModel;

  /**
   * Arguments are positional, so the subclass must pass views in exactly this order. The two
   * FilterView parameters share a type, so a swap would still compile.
   */
  protected FragmentPropertyAuditListBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.lorlaren.common_code.widget.filter_view.FilterGroupView filterGroup,
      com.lorlaren.common_code.widget.filter_view.FilterView filterView1,
      com.lorlaren.common_code.widget.filter_view.FilterView filterView2, HeadView headView,
      RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.filterView1 = filterView1;
    this.filterView2 = filterView2;
    this.headView = headView;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable PropertyAuditListViewModel viewModel);

  @Nullable
  public PropertyAuditListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPropertyAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyAuditListBinding>inflateInternal(inflater, R.layout.fragment_property_audit_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller places the returned root.
    return ViewDataBinding.<FragmentPropertyAuditListBinding>inflateInternal(inflater, R.layout.fragment_property_audit_list, null, false, component);
  }

  public static FragmentPropertyAuditListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyAuditListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_property_audit_list tree for the cast to hold.
    return (FragmentPropertyAuditListBinding)bind(component, view, R.layout.fragment_property_audit_list);
  }
}
