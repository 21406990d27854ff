/*
 * Declares the three view references and the view-model variable for the
 * fragment_customer_price_records layout, plus static factories that inflate or bind it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_customer_price_records and casts the result to this type.
 * FragmentCustomerPriceRecordsBindingImpl, the subclass in this document, supplies the views to
 * this constructor. Its setViewModel writes mViewModel, which getViewModel returns and its binding
 * pass reads.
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
import com.lorlaren.common_code.pages.price.CustomerPriceDetailViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_customer_price_records layout.
 */
public abstract class FragmentCustomerPriceRecordsBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor; the subclass fills swipyContainer
   * from bindings slot 1, rvBillList from 2 and wjBottomBtn from 3.
   */
  @NonNull
  public final RecyclerView rvBillList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final WJBlueButton wjBottomBtn;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged, and executeBindings
   * reads it for the refresh command.
   */
  @Bindable
  protected CustomerPriceDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * FragmentCustomerPriceRecordsBindingImpl passes 0.
   */
  protected FragmentCustomerPriceRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBillList, SwipyRefreshLayout swipyContainer,
      WJBlueButton wjBottomBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBillList = rvBillList;
    this.swipyContainer = swipyContainer;
    this.wjBottomBtn = wjBottomBtn;
  }

  public abstract void setViewModel(@Nullable CustomerPriceDetailViewModel viewModel);

  @Nullable
  public CustomerPriceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomerPriceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerPriceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return (FragmentCustomerPriceRecordsBinding)ViewDataBinding.<FragmentCustomerPriceRecordsBinding>inflateInternal(inflater, R.layout.fragment_customer_price_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerPriceRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerPriceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return (FragmentCustomerPriceRecordsBinding)ViewDataBinding.<FragmentCustomerPriceRecordsBinding>inflateInternal(inflater, R.layout.fragment_customer_price_records, null, false, component);
  }

  public static FragmentCustomerPriceRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerPriceRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_customer_price_records layout, because this
    // layout id selects the binding.
    return (FragmentCustomerPriceRecordsBinding)bind(component, view, R.layout.fragment_customer_price_records);
  }
}
