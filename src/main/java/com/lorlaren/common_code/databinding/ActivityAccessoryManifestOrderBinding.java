/*
 * Holds typed references to the views of the accessory manifest order layout and a bindable view
 * model slot, and offers static factories that inflate or bind that layout. Each factory ends in
 * the library's inflateInternal or bind with R.layout.activity_accessory_manifest_order, so the
 * subclass sets every view field once in its constructor. The view model is supplied later through
 * the abstract setViewModel and read back with getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.order.widget.GoodsCashList;
import com.lorlaren.common_code.pages.servecemanifest.accessory.AccessoryManifestMakeOrderViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Each public field points at one view of the layout, is set only in the constructor and is never
 * reassigned, so callers can keep and reuse these references for the life of the binding.
 */
public abstract class ActivityAccessoryManifestOrderBinding extends ViewDataBinding {
  @NonNull
  public final GoodsCashList gclCash;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivCashArrow;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llFillInContainer;

  @NonNull
  public final LinearLayout llHaveSure;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgContanier;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SwipyRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final WJBlueButton wjSubmitOrder;

  @Bindable
  protected AccessoryManifestMakeOrderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
   * the order the subclass takes them from its mapped bindings array.
   */
  protected ActivityAccessoryManifestOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GoodsCashList gclCash, HeadView headView, ImageView ivCashArrow,
      LinearLayout llCash, LinearLayout llFillInContainer, LinearLayout llHaveSure, RadioButton rb1,
      RadioButton rb2, RadioGroup rgContanier, RecyclerView rvOrderList,
      SwipyRefreshLayout swipeContainer, TextView tvAmount, WJBlueButton wjSubmitOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gclCash = gclCash;
    this.headView = headView;
    this.ivCashArrow = ivCashArrow;
    this.llCash = llCash;
    this.llFillInContainer = llFillInContainer;
    this.llHaveSure = llHaveSure;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgContanier = rgContanier;
    this.rvOrderList = rvOrderList;
    this.swipeContainer = swipeContainer;
    this.tvAmount = tvAmount;
    this.wjSubmitOrder = wjSubmitOrder;
  }

  public abstract void setViewModel(@Nullable AccessoryManifestMakeOrderViewModel viewModel);

  @Nullable
  public AccessoryManifestMakeOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccessoryManifestOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds; the deprecated overload below does
    // the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessoryManifestOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view detached, so the caller
    // must add it to a hierarchy or pass it to setContentView.
    return ViewDataBinding.<ActivityAccessoryManifestOrderBinding>inflateInternal(inflater, R.layout.activity_accessory_manifest_order, null, false, component);
  }

  @NonNull
  public static ActivityAccessoryManifestOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters, and with attachToRoot true the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessoryManifestOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccessoryManifestOrderBinding>inflateInternal(inflater, R.layout.activity_accessory_manifest_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccessoryManifestOrderBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessoryManifestOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast relies
    // on that id matching this type.
    return (ActivityAccessoryManifestOrderBinding)bind(component, view, R.layout.activity_accessory_manifest_order);
  }
}
