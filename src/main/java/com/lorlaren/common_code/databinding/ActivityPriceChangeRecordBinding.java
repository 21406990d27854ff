/*
 * Binds the activity_price_change_record layout. It exposes the head view, the list and the
 * refresh layout as final fields and holds a PriceChangeRecordViewModel that the subclass sets.
 * The static factories either inflate that layout through ViewDataBinding.inflateInternal or wrap
 * an existing view through ViewDataBinding.bind. The overloads without a component use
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

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.PriceChangeRecordViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityPriceChangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last set, including null.
   */
  @Bindable
  protected PriceChangeRecordViewModel mViewModel;

  /**
   * The views must arrive in this exact order. _localFieldCount is the subclass's count of
   * observed fields and is passed to ViewDataBinding as it is.
   */
  protected ActivityPriceChangeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView recyclerView,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
  }

  /**
   * The subclass implementation also sets a dirty bit and requests a rebind, which is what passes
   * the refresh command to swipyContainer.
   */
  public abstract void setViewModel(@Nullable PriceChangeRecordViewModel viewModel);

  @Nullable
  public PriceChangeRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPriceChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only if attachToRoot is true, and uses the current
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceChangeRecordBinding>inflateInternal(inflater, R.layout.activity_price_change_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceChangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place binding.getRoot() in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceChangeRecordBinding>inflateInternal(inflater, R.layout.activity_price_change_record, null, false, component);
  }

  public static ActivityPriceChangeRecordBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from activity_price_change_record, because it
    // wraps that hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceChangeRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast relies on
    // that match.
    return (ActivityPriceChangeRecordBinding)bind(component, view, R.layout.activity_price_change_record);
  }
}
