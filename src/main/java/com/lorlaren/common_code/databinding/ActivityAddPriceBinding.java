/*
 * Holds typed references to the identified views of the activity_add_price layout, namely a bottom
 * WJBlueButton, a HeadView, three number and three text TextViews and a CustomViewPager, with a
 * bindable AddPriceViewModel slot. Static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or the protected ViewDataBinding.bind with
 * R.layout.activity_add_price. They use DataBindingUtil.getDefaultComponent() when no component is
 * supplied. The concrete subclass fills the views through the constructor and implements
 * setViewModel.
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

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.list.AddPriceViewModel;
import com.lorlaren.common_code.widget.CustomViewPager;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class ActivityAddPriceBinding extends ViewDataBinding {
  /**
   * The WJBlueButton bottomBtn
   */
  public final WJBlueButton bottomBtn;

  /**
   * The HeadView headView
   */
  public final HeadView headView;

  /**
   * The TextView tvTopNum1
   */
  public final TextView tvTopNum1;

  /**
   * The TextView tvTopNum2
   */
  public final TextView tvTopNum2;

  /**
   * The TextView tvTopNum3
   */
  public final TextView tvTopNum3;

  /**
   * The TextView tvTopTxt1
   */
  public final TextView tvTopTxt1;

  /**
   * The TextView tvTopTxt2
   */
  public final TextView tvTopTxt2;

  /**
   * The TextView tvTopTxt3
   */
  public final TextView tvTopTxt3;

  /**
   * The CustomViewPager vpContainer
   */
  public final CustomViewPager vpContainer;

  @Bindable
  protected AddPriceViewModel mViewModel;

  /**
   * Six TextView parameters share a type, so the caller's argument order alone decides which view
   * becomes tvTopNum1 and which becomes tvTopTxt1.
   */
  protected ActivityAddPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WJBlueButton bottomBtn, HeadView headView, TextView tvTopNum1, TextView tvTopNum2,
      TextView tvTopNum3, TextView tvTopTxt1, TextView tvTopTxt2, TextView tvTopTxt3,
      CustomViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.headView = headView;
    this.tvTopNum1 = tvTopNum1;
    this.tvTopNum2 = tvTopNum2;
    this.tvTopNum3 = tvTopNum3;
    this.tvTopTxt1 = tvTopTxt1;
    this.tvTopTxt2 = tvTopTxt2;
    this.tvTopTxt3 = tvTopTxt3;
    this.vpContainer = vpContainer;
  }

  /**
   * Implementations store the view model and decide whether to schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AddPriceViewModel viewModel);

  @Nullable
  public AddPriceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout joins root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime mapping activity_add_price to a subclass of this type.
    return (ActivityAddPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must place the returned root view itself.
    return (ActivityAddPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_price, null, false, component);
  }

  public static ActivityAddPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_add_price; the view must come from that layout
    // for the cast to match.
    return (ActivityAddPriceBinding)bind(component, view, R.layout.activity_add_price);
  }
}
