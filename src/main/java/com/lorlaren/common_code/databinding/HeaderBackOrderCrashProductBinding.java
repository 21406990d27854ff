/*
 * Declares a binding with one LinearLayout handle and a slot for a back-order view model, plus
 * static factories for the header layout. Each inflate overload ends in inflateInternal with
 * header_back_order_crash_product, and bind hands the same resource to ViewDataBinding.bind before
 * casting. The overloads without a component use DataBindingUtil's default one. The subclass
 * constructor supplies llCoverBg, and the subclass alone defines how setViewModel behaves.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.BackOrderCrashViewModel;

public abstract class HeaderBackOrderCrashProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCoverBg;

  /**
   * Protected, so only subclasses write it; other code reads it through getViewModel.
   */
  @Bindable
  protected BackOrderCrashViewModel mViewModel;

  protected HeaderBackOrderCrashProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCoverBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoverBg = llCoverBg;
  }

  public abstract void setViewModel(@Nullable BackOrderCrashViewModel viewModel);

  @Nullable
  public BackOrderCrashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderBackOrderCrashProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that container's layout params; attachToParent decides whether
    // the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBackOrderCrashProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HeaderBackOrderCrashProductBinding>inflateInternal(inflater, R.layout.header_back_order_crash_product, parent, attachToParent, component);
  }

  @NonNull
  public static HeaderBackOrderCrashProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBackOrderCrashProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the overload above, but with no parent and no attach, so the root is
    // returned detached.
    return ViewDataBinding.<HeaderBackOrderCrashProductBinding>inflateInternal(inflater, R.layout.header_back_order_crash_product, null, false, component);
  }

  @NonNull
  public static HeaderBackOrderCrashProductBinding bind(@NonNull View view) {
    // Uses the default component, as the component-free inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBackOrderCrashProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeaderBackOrderCrashProductBinding)bind(component, view, R.layout.header_back_order_crash_product);
  }
}
