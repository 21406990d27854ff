/*
 * Abstract holder for the layout_select_coupon view tree. It exposes the header, the list and the
 * pull-to-refresh container as final fields, and it holds one bindable view-model slot. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.layout_select_coupon, and the
 * overloads without a component use DataBindingUtil's default. Subclasses must implement
 * setViewModel, which is where mViewModel is written and observers are told of the change.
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
import com.lorlaren.common_code.pages.select.SelectCouponViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the layout_select_coupon layout.
 */
public abstract class LayoutSelectCouponBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @Bindable
  protected SelectCouponViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated tree. _localFieldCount is passed straight
   * through to ViewDataBinding.
   */
  protected LayoutSelectCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, RecyclerView rvList, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * Implementations accept null. They store the model and then schedule a rebind rather than
   * updating the views at once.
   */
  public abstract void setViewModel(@Nullable SelectCouponViewModel viewModel);

  @Nullable
  public SelectCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so all inflation passes through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only
    // supplies layout parameters. The cast is needed because inflateInternal is generic.
    return (LayoutSelectCouponBinding)ViewDataBinding.<LayoutSelectCouponBinding>inflateInternal(inflater, R.layout.layout_select_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (LayoutSelectCouponBinding)ViewDataBinding.<LayoutSelectCouponBinding>inflateInternal(inflater, R.layout.layout_select_coupon, null, false, component);
  }

  public static LayoutSelectCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from layout_select_coupon instead of inflating a new
    // one. The layout id lets the base class pick the matching binding.
    return (LayoutSelectCouponBinding)bind(component, view, R.layout.layout_select_coupon);
  }
}
