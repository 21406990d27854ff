/*
 * Typed access to the fragment_arrange_delivery_selftake layout: an OrderDetailsBottomButton, a
 * RecyclerView, a SwipyRefreshLayout and a bindable OrderArrangeDeliveryViewModel slot. The static
 * inflate and bind methods give the layout id to the data binding runtime. The runtime creates the
 * concrete subclass, which finds the three views and passes them to the protected constructor,
 * where they become final fields for the binding's lifetime.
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderArrangeDeliveryViewModel;
import com.lorlaren.common_code.widget.OrderDetailsBottomButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentArrangeDeliverySelftakeBinding extends ViewDataBinding {
  @NonNull
  public final OrderDetailsBottomButton bottombtn;

  @NonNull
  public final RecyclerView recyclerViewSend;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected OrderArrangeDeliveryViewModel mViewModel;

  /**
   * Receives views already located and cast; _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected FragmentArrangeDeliverySelftakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderDetailsBottomButton bottombtn, RecyclerView recyclerViewSend,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottombtn = bottombtn;
    this.recyclerViewSend = recyclerViewSend;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable OrderArrangeDeliveryViewModel viewModel);

  @Nullable
  public OrderArrangeDeliveryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArrangeDeliverySelftakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArrangeDeliverySelftakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_arrange_delivery_selftake, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArrangeDeliverySelftakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArrangeDeliverySelftakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached, so the caller must
    // add it.
    return ViewDataBinding.<FragmentArrangeDeliverySelftakeBinding>inflateInternal(inflater, R.layout.fragment_arrange_delivery_selftake, null, false, component);
  }

  public static FragmentArrangeDeliverySelftakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArrangeDeliverySelftakeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating a new one; the cast
    // holds because the layout id selects this binding class.
    return (FragmentArrangeDeliverySelftakeBinding)bind(component, view, R.layout.fragment_arrange_delivery_selftake);
  }
}
