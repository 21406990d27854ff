/*
 * Gives typed access to the head view, the list and the refresh container of the
 * activity_order_back_select_goods layout, along with a bindable OrderBackSelectGoodsViewModel.
 * Every inflate and bind overload resolves to that one layout id; the forms without a component
 * supply DataBindingUtil.getDefaultComponent(). A subclass passes the looked-up views to the
 * constructor and implements setViewModel.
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
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderBackSelectGoodsViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityOrderBackSelectGoodsBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Named swipeContainer, not swipyContainer as in the neighbouring bindings, so code using this
   * binding must use this spelling.
   */
  @NonNull
  public final SwipyRefreshLayout swipeContainer;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected OrderBackSelectGoodsViewModel mViewModel;

  /**
   * _localFieldCount counts the observed fields in the subclass; the views arrive already cast.
   */
  protected ActivityOrderBackSelectGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RecyclerView recyclerView,
      SwipyRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setViewModel(@Nullable OrderBackSelectGoodsViewModel viewModel);

  @Nullable
  public OrderBackSelectGoodsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The inflated tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityOrderBackSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBackSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBackSelectGoodsBinding>inflateInternal(inflater, R.layout.activity_order_back_select_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityOrderBackSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBackSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBackSelectGoodsBinding>inflateInternal(inflater, R.layout.activity_order_back_select_goods, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_order_back_select_goods; the result is cast to
   * this type.
   */
  public static ActivityOrderBackSelectGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBackSelectGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderBackSelectGoodsBinding)bind(component, view, R.layout.activity_order_back_select_goods);
  }
}
