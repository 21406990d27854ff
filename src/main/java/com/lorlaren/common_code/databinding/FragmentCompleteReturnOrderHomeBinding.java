/*
 * Holds typed references to the return-order home layout: a header view, a horizontal order tab
 * strip and a view pager. It also holds the CompleteReturnOrderListViewModel set on it. The static
 * inflate and bind overloads all resolve to ViewDataBinding with the fixed layout
 * fragment_complete_return_order_home. The two-argument component overloads are deprecated and are
 * reached through the non-deprecated ones with the default component. Setting the model is left to
 * a subclass.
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
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnOrderListViewModel;
import com.lorlaren.common_code.widget.HorizonOrderTab;

public abstract class FragmentCompleteReturnOrderHomeBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonOrderTab horizonRvView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable field read by getViewModel; the subclass decides whether writing it notifies anyone.
   */
  @Bindable
  protected CompleteReturnOrderListViewModel mViewModel;

  /**
   * The header, tab strip and pager must already be found inside _root; each is stored once and
   * never reassigned.
   */
  protected FragmentCompleteReturnOrderHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, HorizonOrderTab horizonRvView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CompleteReturnOrderListViewModel viewModel);

  /**
   * Null until setViewModel has stored a model.
   */
  @Nullable
  public CompleteReturnOrderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true attaches the new tree to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static FragmentCompleteReturnOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteReturnOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteReturnOrderHomeBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_complete_return_order_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentCompleteReturnOrderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteReturnOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteReturnOrderHomeBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_complete_return_order_home, null, false, component);
  }

  /**
   * Works only on a view from fragment_complete_return_order_home, because the result of the
   * layout-keyed bind is cast to this type.
   */
  public static FragmentCompleteReturnOrderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteReturnOrderHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCompleteReturnOrderHomeBinding)bind(component, view, com.lorlaren.common_code.R.layout.fragment_complete_return_order_home);
  }
}
