/*
 * Holds non-null references to the views of the fragment_goods_store layout, plus a slot for a
 * GoodsStoreViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload ends in ViewDataBinding.bind, both with R.layout.fragment_goods_store. The runtime
 * therefore creates the concrete subclass, which supplies the views through the protected
 * constructor. setViewModel is abstract for that subclass to implement, while getViewModel reads
 * the shared mViewModel field.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.store.GoodsStoreViewModel;
import com.lorlaren.common_code.widget.PopView;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.filter_view.FilterGoodsView;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterView;

public abstract class FragmentGoodsStoreBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor. A layout id change must be mirrored
   * in the field, the constructor parameter and the subclass cast.
   */
  @NonNull
  public final FilterView brandFilter;

  @NonNull
  public final ConstraintLayout clFilterGroup;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FilterGroupView filterGroup;

  @NonNull
  public final FilterView followFilter;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final ImageView ivSort;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; the same holds for
   * lineDefault, lineDesc and shadowView.
   */
  @NonNull
  public final View lineAsc;

  @NonNull
  public final View lineDefault;

  @NonNull
  public final View lineDesc;

  @NonNull
  public final PopView pvPopSort;

  @NonNull
  public final RelativeLayout rlBgSort;

  @NonNull
  public final View shadowView;

  @NonNull
  public final FilterGoodsView skuLabelFilter;

  @NonNull
  public final FilterView sortFilter;

  @NonNull
  public final TextView tvSortItemAsc;

  @NonNull
  public final TextView tvSortItemDefault;

  @NonNull
  public final TextView tvSortItemDesc;

  @NonNull
  public final WJSearchBarView wjSearchBarView;

  /**
   * Last model given to setViewModel, or null before any call.
   */
  @Bindable
  protected GoodsStoreViewModel mViewModel;

  /**
   * Views must arrive in this parameter order. Several parameters share a type, such as three
   * FilterViews, three Views and three TextViews, so a swap would compile but bind the wrong view.
   */
  protected FragmentGoodsStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterView brandFilter, ConstraintLayout clFilterGroup, FrameLayout container,
      FilterGroupView filterGroup, FilterView followFilter, HeadView headView, ImageView ivGrid,
      ImageView ivSort, View lineAsc, View lineDefault, View lineDesc, PopView pvPopSort,
      RelativeLayout rlBgSort, View shadowView, FilterGoodsView skuLabelFilter,
      FilterView sortFilter, TextView tvSortItemAsc, TextView tvSortItemDefault,
      TextView tvSortItemDesc, WJSearchBarView wjSearchBarView) {
    // The base constructor runs first, as Java requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandFilter = brandFilter;
    this.clFilterGroup = clFilterGroup;
    this.container = container;
    this.filterGroup = filterGroup;
    this.followFilter = followFilter;
    this.headView = headView;
    this.ivGrid = ivGrid;
    this.ivSort = ivSort;
    this.lineAsc = lineAsc;
    this.lineDefault = lineDefault;
    this.lineDesc = lineDesc;
    this.pvPopSort = pvPopSort;
    this.rlBgSort = rlBgSort;
    this.shadowView = shadowView;
    this.skuLabelFilter = skuLabelFilter;
    this.sortFilter = sortFilter;
    this.tvSortItemAsc = tvSortItemAsc;
    this.tvSortItemDefault = tvSortItemDefault;
    this.tvSortItemDesc = tvSortItemDesc;
    this.wjSearchBarView = wjSearchBarView;
  }

  /**
   * Left to the concrete subclass, which decides how the model is stored and whether a change
   * triggers a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable GoodsStoreViewModel viewModel);

  @Nullable
  public GoodsStoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. root provides layout parameters and receives the
   * tree only when attachToRoot is true.
   */
  @NonNull
  public static FragmentGoodsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component that passes R.layout.fragment_goods_store to
   * the runtime.
   */
  @NonNull
  @Deprecated
  public static FragmentGoodsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsStoreBinding>inflateInternal(inflater, R.layout.fragment_goods_store, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, equivalent to passing null and false.
   */
  @NonNull
  public static FragmentGoodsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsStoreBinding>inflateInternal(inflater, R.layout.fragment_goods_store, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_goods_store view instead of creating a new tree.
   */
  public static FragmentGoodsStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_goods_store.
    return (FragmentGoodsStoreBinding)bind(component, view, R.layout.fragment_goods_store);
  }
}
