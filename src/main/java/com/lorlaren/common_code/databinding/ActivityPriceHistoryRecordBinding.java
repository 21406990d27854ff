/*
 * Holds typed references to the four views of the activity_price_history_record layout, plus a
 * bindable PriceHistoryRecordViewModel. It offers static factories that inflate that layout or
 * bind an existing tree. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the overload that takes one, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_price_history_record. A subclass supplies the views through the protected
 * constructor and implements setViewModel, while getViewModel only returns the stored field.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.PriceHistoryRecordViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityPriceHistoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel reads this field directly.
   */
  @Bindable
  protected PriceHistoryRecordViewModel mViewModel;

  /**
   * Views are stored as given into final fields; _localFieldCount is forwarded to ViewDataBinding
   * untouched.
   */
  protected ActivityPriceHistoryRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, LinearLayout llTop, RecyclerView recyclerView,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
  }

  /**
   * An implementation has to write mViewModel and request a rebind for the new model to reach the
   * views.
   */
  public abstract void setViewModel(@Nullable PriceHistoryRecordViewModel viewModel);

  @Nullable
  public PriceHistoryRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPriceHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceHistoryRecordBinding>inflateInternal(inflater, R.layout.activity_price_history_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached; the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityPriceHistoryRecordBinding>inflateInternal(inflater, R.layout.activity_price_history_record, null, false, component);
  }

  public static ActivityPriceHistoryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceHistoryRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view tree was inflated from activity_price_history_record.
    return (ActivityPriceHistoryRecordBinding)bind(component, view, R.layout.activity_price_history_record);
  }
}
