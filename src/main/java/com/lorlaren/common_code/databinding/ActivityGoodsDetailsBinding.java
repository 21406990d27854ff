/*
 * Declares typed handles for five views of the activity_goods_details layout, plus a bindable
 * view-model slot typed GoodsInfoFragmentViewModel, and leaves the view lookup and setViewModel to
 * a subclass. Static inflate and bind methods turn the layout, or an existing view, into this
 * binding. The non-deprecated methods forward DataBindingUtil's default component to the
 * deprecated overloads, which call the superclass.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.goods.GoodsInfoFragmentViewModel;
import com.lorlaren.common_code.widget.TwoTabHeadView;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
  /**
   * The fields are final and set once in the constructor. The subclass passes llContainer from
   * slot 0, which is the layout's root, and the rest from slots 1–4.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TwoTabHeadView headViewTab;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final WJBlueButton wjBlueButton;

  /**
   * Stays null until setViewModel stores a model, and getViewModel returns it as is.
   */
  @Bindable
  protected GoodsInfoFragmentViewModel mViewModel;

  /**
   * Arguments are in alphabetical field order, and the local field count goes straight to the
   * superclass.
   */
  protected ActivityGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, HeadView headView, TwoTabHeadView headViewTab,
      LinearLayout llContainer, WJBlueButton wjBlueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headView = headView;
    this.headViewTab = headViewTab;
    this.llContainer = llContainer;
    this.wjBlueButton = wjBlueButton;
  }

  public abstract void setViewModel(@Nullable GoodsInfoFragmentViewModel viewModel);

  @Nullable
  public GoodsInfoFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_goods_details and attaches the result to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards-compatibility.
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards-compatibility.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, null, false, component);
  }

  public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards-compatibility.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGoodsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which layout's binding to build, and the result is cast
    // to this type.
    return (ActivityGoodsDetailsBinding)bind(component, view, R.layout.activity_goods_details);
  }
}
