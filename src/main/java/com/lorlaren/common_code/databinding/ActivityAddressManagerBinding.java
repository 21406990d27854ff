/*
 * Declares the address-manager screen's binding. It holds public final references to a blue
 * button, a head view, a RecyclerView and a SwipyRefreshLayout, plus a protected view-model field
 * and static factories for R.layout.activity_address_manager. The inflate and bind overloads all
 * route into ViewDataBinding with this layout id. The binding that comes back exposes the views
 * through the fields set in the constructor.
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

import com.lorlaren.common_code.R;

public abstract class ActivityAddressManagerBinding extends ViewDataBinding {
  @NonNull
  public final com.lorlaren.common_code.widget.WJBlueButton addBtn;
  @NonNull
  public final com.raltetor.base.common.widget.HeadView headView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProductList;
  @NonNull
  public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer;
  /**
   * Kept protected so the subclass setter can assign it. getViewModel reads it back, returning
   * null until a value is set.
   */
  @Bindable
  protected com.lorlaren.common_code.pages.scm.new_order.AddressManagerViewModel mViewModel;

  /**
   * The subclass casts its collected views to this parameter order, and _localFieldCount is passed
   * up unchanged.
   */
  protected ActivityAddressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.lorlaren.common_code.widget.WJBlueButton addBtn
      , com.raltetor.base.common.widget.HeadView headView
      , androidx.recyclerview.widget.RecyclerView rvProductList
      , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyContainer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.headView = headView;
    this.rvProductList = rvProductList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * Each implementation decides whether a new value marks the bindings dirty.
   */
  public abstract void setViewModel(@Nullable com.lorlaren.common_code.pages.scm.new_order.AddressManagerViewModel viewModel);

  @Nullable
  public com.lorlaren.common_code.pages.scm.new_order.AddressManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with the default component from DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The layout id fixes which layout is inflated. root and attachToRoot follow the usual
      // LayoutInflater rules.
      return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent and no attachment: the returned root stays detached until the caller adds it.
      return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, null, false, component);
  }
  public static ActivityAddressManagerBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAddressManagerBinding bind(@NonNull View view, @Nullable Object component) {
      // The result is cast to this type, so the view must come from this same layout.
      return (ActivityAddressManagerBinding)bind(component, view, R.layout.activity_address_manager);
  }
}
