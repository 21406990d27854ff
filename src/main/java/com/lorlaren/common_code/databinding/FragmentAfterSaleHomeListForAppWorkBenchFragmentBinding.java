/*
 * Declares the view handles for the after-sale home list layout, a header and an add button, along
 * with the static inflate and bind entry points for
 * fragment_after_sale_home_list_for_app_work_bench_fragment. It has no bindable variable, so
 * callers use it only to reach the two views. The overloads without a component delegate using
 * DataBindingUtil's default component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;

public abstract class FragmentAfterSaleHomeListForAppWorkBenchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView tvAddBtn;

  protected FragmentAfterSaleHomeListForAppWorkBenchFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, HeadView headView, TextView tvAddBtn) {
    // Both fields are final and are set once from the subclass's arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.tvAddBtn = tvAddBtn;
  }

  @NonNull
  public static FragmentAfterSaleHomeListForAppWorkBenchFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfterSaleHomeListForAppWorkBenchFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under root and attaches the layout only when attachToRoot is true.
    return ViewDataBinding.<FragmentAfterSaleHomeListForAppWorkBenchFragmentBinding>inflateInternal(inflater, R.layout.fragment_after_sale_home_list_for_app_work_bench_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAfterSaleHomeListForAppWorkBenchFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfterSaleHomeListForAppWorkBenchFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so a parent's layout params are not applied
    // to the root.
    return ViewDataBinding.<FragmentAfterSaleHomeListForAppWorkBenchFragmentBinding>inflateInternal(inflater, R.layout.fragment_after_sale_home_list_for_app_work_bench_fragment, null, false, component);
  }

  public static FragmentAfterSaleHomeListForAppWorkBenchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAfterSaleHomeListForAppWorkBenchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentAfterSaleHomeListForAppWorkBenchFragmentBinding)bind(component, view, R.layout.fragment_after_sale_home_list_for_app_work_bench_fragment);
  }
}
