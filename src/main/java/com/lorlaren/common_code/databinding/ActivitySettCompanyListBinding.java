/*
 * Declares the typed binding for the settlement company list layout, holding the header, list and
 * refresh container views plus the bound SettCompanyListViewModel. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with the activity_sett_company_list layout id. The
 * subclass the library returns fills the view fields and implements setViewModel, and getViewModel
 * returns whatever that subclass last stored.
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
import com.lorlaren.common_code.pages.supplier.settlement.SettCompanyListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivitySettCompanyListBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Set only through the subclass's setViewModel; null until a model is supplied.
   */
  @Bindable
  protected SettCompanyListViewModel mViewModel;

  /**
   * Takes the views already located in the inflated tree, in this order; the final fields keep
   * them fixed for the binding's lifetime.
   */
  protected ActivitySettCompanyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView rvList,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable SettCompanyListViewModel viewModel);

  @Nullable
  public SettCompanyListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise a non-null root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySettCompanyListBinding>inflateInternal(inflater, R.layout.activity_sett_company_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach getRoot() where it belongs.
    return ViewDataBinding.<ActivitySettCompanyListBinding>inflateInternal(inflater, R.layout.activity_sett_company_list, null, false, component);
  }

  public static ActivitySettCompanyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettCompanyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view must have been inflated from activity_sett_company_list.
    return (ActivitySettCompanyListBinding)bind(component, view, R.layout.activity_sett_company_list);
  }
}
