/*
 * Declares the views of fragment_price_records_v_0421: a RecyclerView for the price list and the
 * SwipyRefreshLayout that holds it. It also has a bindable PriceRecordsViewModelV0421 slot. The
 * subclass constructor fills the two final view fields. The subclass's setViewModel stores the
 * model that getViewModel returns, and executeBindings reads it. Every inflate and bind overload
 * resolves to R.layout.fragment_price_records_v_0421. The ones without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.detail.PriceRecordsViewModelV0421;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_price_records_v_0421 layout.
 */
public abstract class FragmentPriceRecordsV0421Binding extends ViewDataBinding {
  /**
   * Comes from slot 2, the view with id rv_price_list.
   */
  @NonNull
  public final RecyclerView rvPriceList;

  /**
   * Comes from slot 1 of the bindings array. Its refresh command is set by each binding pass in
   * the subclass.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Null until setViewModel runs. While it is null, a binding pass hands the refresh layout a null
   * command.
   */
  @Bindable
  protected PriceRecordsViewModelV0421 mViewModel;

  /**
   * The constructor takes views that are already found. It does no lookup itself.
   */
  protected FragmentPriceRecordsV0421Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPriceList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPriceList = rvPriceList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * The subclass sets a dirty bit and requests a rebind, so a new model reaches swipyContainer on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable PriceRecordsViewModelV0421 viewModel);

  @Nullable
  public PriceRecordsViewModelV0421 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPriceRecordsV0421Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceRecordsV0421Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through inflateInternal and casts the result to this binding type.
    return (FragmentPriceRecordsV0421Binding)ViewDataBinding.<FragmentPriceRecordsV0421Binding>inflateInternal(inflater, R.layout.fragment_price_records_v_0421, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceRecordsV0421Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceRecordsV0421Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached, for the caller to add.
    return (FragmentPriceRecordsV0421Binding)ViewDataBinding.<FragmentPriceRecordsV0421Binding>inflateInternal(inflater, R.layout.fragment_price_records_v_0421, null, false, component);
  }

  public static FragmentPriceRecordsV0421Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceRecordsV0421Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (FragmentPriceRecordsV0421Binding)bind(component, view, R.layout.fragment_price_records_v_0421);
  }
}
