/*
 * Exposes typed references to the views of the activity_price_detail layout and holds a
 * PriceDetailViewModel. The views include a RadioGroup with two RadioButtons, a ViewPager, a
 * WJPriceBottomButton and several text and container views. The static factories inflate
 * activity_price_detail through ViewDataBinding.inflateInternal or wrap an existing view with
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass passes every reference to the constructor and
 * implements setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.PriceDetailViewModel;
import com.lorlaren.common_code.widget.WJPriceBottomButton;

/**
 * All view fields are final and set once, so each one keeps pointing into the hierarchy this
 * binding was made for.
 */
public abstract class ActivityPriceDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dialogTopMore;

  @NonNull
  public final HeadView headView;

  /**
   * Unlike the other fields, this holds an object of type HeaderPriceDetailBinding rather than a
   * View.
   */
  @NonNull
  public final HeaderPriceDetailBinding headerView;

  @NonNull
  public final ImageView ivAddProduct;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llEmptySpace;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llRecoverPrice;

  @NonNull
  public final LinearLayout llTopPrice;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * rb1 and rb2 are exposed separately from rgTab, so code can reach either button directly
   * without searching the group's children.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TextView tvBillHistoryDate;

  @NonNull
  public final TextView tvEmptyAddSpace;

  @NonNull
  public final TextView tvEmptySelectMode;

  @NonNull
  public final TextView tvTopBillStateName;

  @NonNull
  public final TextView tvTopBillStateNameWithJuesuan;

  @NonNull
  public final TextView tvTopHistory;

  @NonNull
  public final TextView tvTopTotalPric;

  /**
   * Exposed as a field so that code outside the layout can set the pager's adapter and current
   * page.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WJPriceBottomButton wjPriceBottomBtn;

  @Bindable
  protected PriceDetailViewModel mViewModel;

  /**
   * The caller must supply the references in this exact order, because each argument lands in its
   * same-named field. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityPriceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dialogTopMore, HeadView headView,
      HeaderPriceDetailBinding headerView, ImageView ivAddProduct, LinearLayout llCenter,
      LinearLayout llEmptySpace, LinearLayout llHead, LinearLayout llRecoverPrice,
      LinearLayout llTopPrice, LinearLayout mainContent, RadioButton rb1, RadioButton rb2,
      RadioGroup rgTab, TextView tvBillHistoryDate, TextView tvEmptyAddSpace,
      TextView tvEmptySelectMode, TextView tvTopBillStateName,
      TextView tvTopBillStateNameWithJuesuan, TextView tvTopHistory, TextView tvTopTotalPric,
      ViewPager viewPager, WJPriceBottomButton wjPriceBottomBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTopMore = dialogTopMore;
    this.headView = headView;
    this.headerView = headerView;
    this.ivAddProduct = ivAddProduct;
    this.llCenter = llCenter;
    this.llEmptySpace = llEmptySpace;
    this.llHead = llHead;
    this.llRecoverPrice = llRecoverPrice;
    this.llTopPrice = llTopPrice;
    this.mainContent = mainContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgTab = rgTab;
    this.tvBillHistoryDate = tvBillHistoryDate;
    this.tvEmptyAddSpace = tvEmptyAddSpace;
    this.tvEmptySelectMode = tvEmptySelectMode;
    this.tvTopBillStateName = tvTopBillStateName;
    this.tvTopBillStateNameWithJuesuan = tvTopBillStateNameWithJuesuan;
    this.tvTopHistory = tvTopHistory;
    this.tvTopTotalPric = tvTopTotalPric;
    this.viewPager = viewPager;
    this.wjPriceBottomBtn = wjPriceBottomBtn;
  }

  /**
   * Left to the subclass, which decides how setting the view model marks the binding for a rebind.
   */
  public abstract void setViewModel(@Nullable PriceDetailViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null if none was set.
   */
  @Nullable
  public PriceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true, using the current
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_price_detail and returns that layout's binding, cast to this type.
    return ViewDataBinding.<ActivityPriceDetailBinding>inflateInternal(inflater, R.layout.activity_price_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so binding.getRoot() must be added to a container
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceDetailBinding>inflateInternal(inflater, R.layout.activity_price_detail, null, false, component);
  }

  public static ActivityPriceDetailBinding bind(@NonNull View view) {
    // Wraps an existing view from activity_price_detail instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the cast relies on
    // that match.
    return (ActivityPriceDetailBinding)bind(component, view, R.layout.activity_price_detail);
  }
}
