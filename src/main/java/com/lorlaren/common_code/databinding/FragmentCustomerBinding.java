/*
 * Declares the view references and the view-model variable for the fragment_customer layout, plus
 * static factories that inflate or bind it. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_customer and casts the result to this type.
 * FragmentCustomerBindingImpl, the subclass in this document, supplies the four views to this
 * constructor, and its setViewModel writes mViewModel for getViewModel to return.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcustomer.YXJCustomerViewModel;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_customer layout.
 */
public abstract class FragmentCustomerBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once in the constructor; the subclass fills headView
   * from bindings slot 1, tvAddCustomer from 2, container from 3 and wjSearchBarView from 4.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView tvAddCustomer;

  @NonNull
  public final WJSearchBarView wjSearchBarView;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected YXJCustomerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * FragmentCustomerBindingImpl passes 0.
   */
  protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, HeadView headView, TextView tvAddCustomer,
      WJSearchBarView wjSearchBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headView = headView;
    this.tvAddCustomer = tvAddCustomer;
    this.wjSearchBarView = wjSearchBarView;
  }

  public abstract void setViewModel(@Nullable YXJCustomerViewModel viewModel);

  @Nullable
  public YXJCustomerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return (FragmentCustomerBinding)ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return (FragmentCustomerBinding)ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
  }

  public static FragmentCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_customer layout, because this layout id
    // selects the binding.
    return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
  }
}
