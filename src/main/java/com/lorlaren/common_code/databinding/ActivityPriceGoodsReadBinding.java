/*
 * Holds typed references to the views of the activity_price_goods_read layout, plus a bindable
 * PriceGoodsViewModel, and offers static factories that either inflate that layout or attach to a
 * view tree that already exists. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_price_goods_read.
 * Concrete subclasses fill the view fields through the protected constructor and must implement
 * setViewModel. getViewModel only reads the stored field.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.PriceGoodsViewModel;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityPriceGoodsReadBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonRecyclerView horizonRvView;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final LinearLayout llPriceType;

  @NonNull
  public final LinearLayout llTotalNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final WJBlueButton wjBottomBtn;

  @NonNull
  public final WJBlueButton wjBottomFinishBtn;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected PriceGoodsViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the final field of the same name, so the fields are
   * fixed for the life of the binding. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityPriceGoodsReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, HorizonRecyclerView horizonRvView, ImageView ivAllSelect,
      LinearLayout llPriceType, LinearLayout llTotalNumber, RecyclerView recyclerView,
      SwipyRefreshLayout swipyContainer, TextView tvAll, TextView tvAllSelect, TextView tvChooseNum,
      TextView tvProduct, TextView tvProductNum, TextView tvProject, TextView tvTotal,
      WJBlueButton wjBottomBtn, WJBlueButton wjBottomFinishBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.ivAllSelect = ivAllSelect;
    this.llPriceType = llPriceType;
    this.llTotalNumber = llTotalNumber;
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
    this.tvAll = tvAll;
    this.tvAllSelect = tvAllSelect;
    this.tvChooseNum = tvChooseNum;
    this.tvProduct = tvProduct;
    this.tvProductNum = tvProductNum;
    this.tvProject = tvProject;
    this.tvTotal = tvTotal;
    this.wjBottomBtn = wjBottomBtn;
    this.wjBottomFinishBtn = wjBottomFinishBtn;
  }

  /**
   * An implementation must store the value in mViewModel and schedule a rebind, because
   * getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable PriceGoodsViewModel viewModel);

  @Nullable
  public PriceGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPriceGoodsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated tree is added to root;
    // with false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceGoodsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to inflateInternal together with the layout id, which makes the
    // returned binding belong to this layout.
    return ViewDataBinding.<ActivityPriceGoodsReadBinding>inflateInternal(inflater, R.layout.activity_price_goods_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceGoodsReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceGoodsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and takes no layout
    // parameters from one; the caller must attach it.
    return ViewDataBinding.<ActivityPriceGoodsReadBinding>inflateInternal(inflater, R.layout.activity_price_goods_read, null, false, component);
  }

  public static ActivityPriceGoodsReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceGoodsReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id passed in, so the view tree given must come from
    // activity_price_goods_read for the cast to hold.
    return (ActivityPriceGoodsReadBinding)bind(component, view, R.layout.activity_price_goods_read);
  }
}
