/*
 * Declares the six view references and the view-model variable for the
 * fragment_customer_order_check layout, plus static factories that inflate or bind it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_customer_order_check and casts the result to this type.
 * FragmentCustomerOrderCheckBindingImpl, the subclass in this document, passes the views to this
 * constructor. Its setViewModel writes mViewModel, which getViewModel returns and its binding pass
 * reads.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.CustomerOrderCheckViewModel;
import com.lorlaren.common_code.widget.WJCommonTwoTabButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_customer_order_check layout.
 */
public abstract class FragmentCustomerOrderCheckBinding extends ViewDataBinding {
  /**
   * The six view fields are final and set once in the constructor; the subclass fills
   * swipyContainer from bindings slot 1, headView 2, recyclerViewOrderCheck 3, tabButton 4,
   * tvSiteInfo 5 and clContainer 6.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerViewOrderCheck;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final WJCommonTwoTabButton tabButton;

  @NonNull
  public final TextView tvSiteInfo;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged, and executeBindings
   * reads it to pick the refresh command.
   */
  @Bindable
  protected CustomerOrderCheckViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the base class tracks;
   * FragmentCustomerOrderCheckBindingImpl passes 0.
   */
  protected FragmentCustomerOrderCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, HeadView headView,
      RecyclerView recyclerViewOrderCheck, SwipyRefreshLayout swipyContainer,
      WJCommonTwoTabButton tabButton, TextView tvSiteInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.headView = headView;
    this.recyclerViewOrderCheck = recyclerViewOrderCheck;
    this.swipyContainer = swipyContainer;
    this.tabButton = tabButton;
    this.tvSiteInfo = tvSiteInfo;
  }

  public abstract void setViewModel(@Nullable CustomerOrderCheckViewModel viewModel);

  @Nullable
  public CustomerOrderCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomerOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return (FragmentCustomerOrderCheckBinding)ViewDataBinding.<FragmentCustomerOrderCheckBinding>inflateInternal(inflater, R.layout.fragment_customer_order_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerOrderCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a container.
    return (FragmentCustomerOrderCheckBinding)ViewDataBinding.<FragmentCustomerOrderCheckBinding>inflateInternal(inflater, R.layout.fragment_customer_order_check, null, false, component);
  }

  public static FragmentCustomerOrderCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerOrderCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_customer_order_check layout, because this
    // layout id selects the binding.
    return (FragmentCustomerOrderCheckBinding)bind(component, view, R.layout.fragment_customer_order_check);
  }
}
