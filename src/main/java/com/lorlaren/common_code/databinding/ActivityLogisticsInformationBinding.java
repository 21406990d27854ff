/*
 * Gives typed access to a logistics information screen's header, product list and pull-to-refresh
 * container, and holds a bindable LogisticsInfoViewModel. The concrete subclass passes the three
 * views to the constructor, which stores them as final fields, and implements setViewModel. The
 * static factories inflate R.layout.activity_logistics_information or bind an existing view.
 * Overloads without a component supply DataBindingUtil's default one before reaching
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import com.lorlaren.common_code.pages.scm.new_order.LogisticsInfoViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Instances come only from inflate or bind, which hand back the concrete subclass.
 */
public abstract class ActivityLogisticsInformationBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Addressed as BR.viewModel; the subclass's binding pass reads the refresh command from it.
   */
  @Bindable
  protected LogisticsInfoViewModel mViewModel;

  protected ActivityLogisticsInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView rvProductList,
      SwipyRefreshLayout swipyContainer) {
    // The subclass passes 0 observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvProductList = rvProductList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * The subclass's version also requests a rebind, so a new view model reaches swipyContainer.
   */
  public abstract void setViewModel(@Nullable LogisticsInfoViewModel viewModel);

  @Nullable
  public LogisticsInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add getRoot() to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsInformationBinding>inflateInternal(inflater, R.layout.activity_logistics_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, equal to the single-argument form with an explicit component.
    return ViewDataBinding.<ActivityLogisticsInformationBinding>inflateInternal(inflater, R.layout.activity_logistics_information, null, false, component);
  }

  public static ActivityLogisticsInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the view was not inflated from
    // activity_logistics_information.
    return (ActivityLogisticsInformationBinding)bind(component, view, R.layout.activity_logistics_information);
  }
}
