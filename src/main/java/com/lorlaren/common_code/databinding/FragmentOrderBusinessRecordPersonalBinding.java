/*
 * Declares the typed binding of the fragment_order_business_record_personal layout. The subclass
 * constructor supplies rvList and swipyContainer once, and mViewModel keeps the bound view model,
 * written only through the subclass's setViewModel. Every static inflate and bind overload
 * forwards to ViewDataBinding with this layout's resource id, and the overloads lacking a
 * component argument use DataBindingUtil.getDefaultComponent().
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderBusinessRecordPersonalViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_order_business_record_personal layout.
 */
public abstract class FragmentOrderBusinessRecordPersonalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Stays null until a view model is set; getViewModel returns this field as it is.
   */
  @Bindable
  protected OrderBusinessRecordPersonalViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree; as final fields they cannot be swapped
   * later.
   */
  protected FragmentOrderBusinessRecordPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * Left abstract so the implementation can mark the binding dirty and request a rebind along with
   * storing the value.
   */
  public abstract void setViewModel(@Nullable OrderBusinessRecordPersonalViewModel viewModel);

  @Nullable
  public OrderBusinessRecordPersonalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderBusinessRecordPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBusinessRecordPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id decides which binding class inflateInternal creates, which is what makes
    // this cast hold; when attachToRoot is true the views are also added to root.
    return (FragmentOrderBusinessRecordPersonalBinding)ViewDataBinding.<FragmentOrderBusinessRecordPersonalBinding>inflateInternal(inflater, R.layout.fragment_order_business_record_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBusinessRecordPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBusinessRecordPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller has to add getRoot() to a container on its own.
    return (FragmentOrderBusinessRecordPersonalBinding)ViewDataBinding.<FragmentOrderBusinessRecordPersonalBinding>inflateInternal(inflater, R.layout.fragment_order_business_record_personal, null, false, component);
  }

  public static FragmentOrderBusinessRecordPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBusinessRecordPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is picked by the layout id rather than by the view, so the view should be
    // this layout's root.
    return (FragmentOrderBusinessRecordPersonalBinding)bind(component, view, R.layout.fragment_order_business_record_personal);
  }
}
