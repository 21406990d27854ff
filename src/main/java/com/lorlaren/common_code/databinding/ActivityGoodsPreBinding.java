/*
 * Gives typed access to a goods list screen's header, list and pull-to-refresh container, and
 * holds a bindable GoodsStoreViewModel. The subclass passes in the three views, which are kept as
 * final fields, and implements setViewModel. The static factories inflate
 * R.layout.activity_goods_pre or bind an existing view. Overloads without a component supply
 * DataBindingUtil's default one before reaching ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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
import com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Instances come only from inflate or bind, which return the concrete subclass.
 */
public abstract class ActivityGoodsPreBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Readable as BR.viewModel; the subclass's binding pass reads its refresh command from here.
   */
  @Bindable
  protected GoodsStoreViewModel mViewModel;

  protected ActivityGoodsPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, RecyclerView recyclerView, SwipyRefreshLayout swipyContainer) {
    // The subclass passes 0 here, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
  }

  /**
   * The subclass's version also triggers a rebind, so setting a view model updates the refresh
   * listener.
   */
  public abstract void setViewModel(@Nullable GoodsStoreViewModel viewModel);

  @Nullable
  public GoodsStoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGoodsPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsPreBinding>inflateInternal(inflater, R.layout.activity_goods_pre, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, matching the single-argument inflate after it adds the default
    // component.
    return ViewDataBinding.<ActivityGoodsPreBinding>inflateInternal(inflater, R.layout.activity_goods_pre, null, false, component);
  }

  public static ActivityGoodsPreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsPreBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the view's layout is not activity_goods_pre.
    return (ActivityGoodsPreBinding)bind(component, view, R.layout.activity_goods_pre);
  }
}
