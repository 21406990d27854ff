/*
 * Exposes typed references to the header and the two RecyclerView lists of the company group list
 * layout, plus a slot for a CompanyGroupListViewModel. Every static inflate and bind factory
 * passes R.layout.activity_company_group_list to ViewDataBinding, and the public overloads without
 * a component forward DataBindingUtil's default component to the deprecated ones. A concrete
 * subclass supplies the views through the constructor and implements setViewModel.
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
import com.lorlaren.common_code.pages.common.CompanyGroupListViewModel;

public abstract class ActivityCompanyGroupListBinding extends ViewDataBinding {
  public final HeadView headView;

  public final RecyclerView rvList;

  public final RecyclerView rvTop;

  /**
   * Only a subclass's setViewModel writes this, so getViewModel returns null until one is set.
   */
  @Bindable
  protected CompanyGroupListViewModel mViewModel;

  /**
   * A subclass passes the views by position, and rvList and rvTop share a type, so swapping them
   * still compiles but binds each field to the other list.
   */
  protected ActivityCompanyGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, RecyclerView rvList, RecyclerView rvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvList = rvList;
    this.rvTop = rvTop;
  }

  /**
   * The subclass implements this, and its setVariable sends the BR.viewModel id here.
   */
  public abstract void setViewModel(@Nullable CompanyGroupListViewModel viewModel);

  @Nullable
  public CompanyGroupListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCompanyGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a default component was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyGroupListBinding>inflateInternal(inflater, R.layout.activity_company_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params, so the caller must add it to a container.
    return ViewDataBinding.<ActivityCompanyGroupListBinding>inflateInternal(inflater, R.layout.activity_company_group_list, null, false, component);
  }

  public static ActivityCompanyGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_company_group_list layout, because the
    // base bind result is cast to this type.
    return (ActivityCompanyGroupListBinding)bind(component, view, R.layout.activity_company_group_list);
  }
}
