/*
 * Holds typed references to the seven views of the activity_multiple_discounts layout and a
 * bindable MultipleDiscountsViewModel, and exposes the static inflate and bind entry points for
 * that layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_multiple_discounts.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.MultipleDiscountsViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityMultipleDiscountsBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvCancelDiscount;

  @NonNull
  public final TextView tvDctPrice;

  @NonNull
  public final TextView tvGuidePrice;

  @NonNull
  public final TextView tvPayPrice;

  /**
   * Null until setViewModel runs. The subclass reads it during executeBindings to get the refresh
   * command.
   */
  @Bindable
  protected MultipleDiscountsViewModel mViewModel;

  /**
   * Four TextView parameters come in a row in alphabetical order, so swapping two of them compiles
   * but binds the wrong view.
   */
  protected ActivityMultipleDiscountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView recyclerView,
      SwipyRefreshLayout swipyContainer, TextView tvCancelDiscount, TextView tvDctPrice,
      TextView tvGuidePrice, TextView tvPayPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
    this.tvCancelDiscount = tvCancelDiscount;
    this.tvDctPrice = tvDctPrice;
    this.tvGuidePrice = tvGuidePrice;
    this.tvPayPrice = tvPayPrice;
  }

  public abstract void setViewModel(@Nullable MultipleDiscountsViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null.
   */
  @Nullable
  public MultipleDiscountsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root; with true,
   * the result is also added to it.
   */
  @NonNull
  public static ActivityMultipleDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultipleDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultipleDiscountsBinding>inflateInternal(inflater, R.layout.activity_multiple_discounts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultipleDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultipleDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<ActivityMultipleDiscountsBinding>inflateInternal(inflater, R.layout.activity_multiple_discounts, null, false, component);
  }

  public static ActivityMultipleDiscountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result. The view must be the root of an activity_multiple_discounts hierarchy.
   */
  @Deprecated
  public static ActivityMultipleDiscountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMultipleDiscountsBinding)bind(component, view, R.layout.activity_multiple_discounts);
  }
}
