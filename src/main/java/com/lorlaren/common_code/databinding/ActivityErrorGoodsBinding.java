/*
 * Typed handle for the error-goods layout. It has five final view fields set once by a subclass
 * constructor, plus a view model slot. Static inflate and bind factories create or wrap the layout
 * and return it as this type. Each factory routes through ViewDataBinding with
 * R.layout.activity_error_goods, so the layout resource selects the binding object that is
 * returned.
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
import com.lorlaren.common_code.pages.yxj.jcustomer.price.ErrorGoodsViewModel;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class ActivityErrorGoodsBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  /**
   * horizonRvView is a HorizonRecyclerView and is kept apart from the plain RecyclerView
   * rvGoodsList.
   */
  @NonNull
  public final HorizonRecyclerView horizonRvView;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final WJBlueButton tvBlueBtn;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Stays null until setViewModel stores a value; getViewModel returns that value.
   */
  @Bindable
  protected ErrorGoodsViewModel mViewModel;

  /**
   * The five views are stored exactly as passed, so the subclass must supply them from the
   * inflated layout in this parameter order.
   */
  protected ActivityErrorGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, HorizonRecyclerView horizonRvView, RecyclerView rvGoodsList,
      WJBlueButton tvBlueBtn, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.rvGoodsList = rvGoodsList;
    this.tvBlueBtn = tvBlueBtn;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * Abstract, so the concrete binding decides what storing the value does.
   */
  public abstract void setViewModel(@Nullable ErrorGoodsViewModel viewModel);

  @Nullable
  public ErrorGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityErrorGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the result is not added to
    // it.
    return ViewDataBinding.<ActivityErrorGoodsBinding>inflateInternal(inflater, R.layout.activity_error_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root receives no parent layout parameters.
    return ViewDataBinding.<ActivityErrorGoodsBinding>inflateInternal(inflater, R.layout.activity_error_goods, null, false, component);
  }

  public static ActivityErrorGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is checked against activity_error_goods, and the cast narrows the library's general
    // result to this type.
    return (ActivityErrorGoodsBinding)bind(component, view, R.layout.activity_error_goods);
  }
}
