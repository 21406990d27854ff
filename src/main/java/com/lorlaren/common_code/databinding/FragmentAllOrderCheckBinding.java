/*
 * Declares the view handles for the all-order-check layout (header, order list, refresh container
 * and bottom button) and the static inflate and bind entry points for fragment_all_order_check.
 * The view model lives in the bindable mViewModel field, read by getViewModel and written by the
 * subclass's setViewModel. Overloads without a component delegate using DataBindingUtil's default
 * component.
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.AllOrderCheckViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentAllOrderCheckBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerViewOrderCheck;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final WJBlueButton wjBottomBtn;

  @Bindable
  protected AllOrderCheckViewModel mViewModel;

  /**
   * Views are positional, so a subclass must pass them in this exact order.
   */
  protected FragmentAllOrderCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView recyclerViewOrderCheck,
      SwipyRefreshLayout swipyContainer, WJBlueButton wjBottomBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.recyclerViewOrderCheck = recyclerViewOrderCheck;
    this.swipyContainer = swipyContainer;
    this.wjBottomBtn = wjBottomBtn;
  }

  /**
   * The subclass stores the value and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable AllOrderCheckViewModel viewModel);

  @Nullable
  public AllOrderCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAllOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches the layout only when attachToRoot is true.
    return ViewDataBinding.<FragmentAllOrderCheckBinding>inflateInternal(inflater, R.layout.fragment_all_order_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllOrderCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentAllOrderCheckBinding>inflateInternal(inflater, R.layout.fragment_all_order_check, null, false, component);
  }

  public static FragmentAllOrderCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllOrderCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding of an already inflated fragment_all_order_check view to this type.
    return (FragmentAllOrderCheckBinding)bind(component, view, R.layout.fragment_all_order_check);
  }
}
