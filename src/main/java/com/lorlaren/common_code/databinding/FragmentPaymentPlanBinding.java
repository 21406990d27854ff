/*
 * Gives typed access to the header, the RecyclerView and the SwipyRefreshLayout of the
 * fragment_payment_plan layout, plus a PaymentPlanViewModel variable, over ViewDataBinding. The
 * static inflate and bind methods create or look up the binding for that layout through
 * ViewDataBinding. A subclass passes the three views to the protected constructor and implements
 * setViewModel, which alone writes the model getViewModel returns.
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
import com.lorlaren.common_code.pages.crm.client.PaymentPlanViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentPaymentPlanBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvClueList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected PaymentPlanViewModel mViewModel;

  /**
   * The views are matched to fields by argument position.
   */
  protected FragmentPaymentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, RecyclerView rvClueList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvClueList = rvClueList;
    this.swipyContainer = swipyContainer;
  }

  public abstract void setViewModel(@Nullable PaymentPlanViewModel viewModel);

  @Nullable
  public PaymentPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the default
    // DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentPlanBinding>inflateInternal(inflater, R.layout.fragment_payment_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root view gets no container layout parameters and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentPlanBinding>inflateInternal(inflater, R.layout.fragment_payment_plan, null, false, component);
  }

  public static FragmentPaymentPlanBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_payment_plan tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentPlanBinding)bind(component, view, R.layout.fragment_payment_plan);
  }
}
