/*
 * Declares typed references to the views of the copied price detail screen, plus the static ways
 * to obtain a binding for it. The inflate overloads build the view tree from the layout and bind
 * it; the bind overloads wrap a tree that is already inflated. Either path ends in a subclass that
 * fills every field once through the protected constructor. The view model lives in a protected
 * field; its setter is left to the subclass.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.appbar.AppBarLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.PriceDetailViewModel;
import com.lorlaren.common_code.widget.WJBottomButton;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the activity_price_detail_copy layout.
 */
public abstract class ActivityPriceDetailCopyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final HeadView headView;

  /**
   * This is not a view but the binding of the included header layout. The header's own views are
   * reached through its fields.
   */
  @NonNull
  public final HeaderPriceDetailBinding headerView;

  @NonNull
  public final LinearLayout llEmptySpace;

  @NonNull
  public final LinearLayout llSpaceSetting;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TextView tvEmptyAddSpace;

  @NonNull
  public final TextView tvEmptySelectMode;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WJBottomButton wjBottomBtn;

  @Bindable
  protected PriceDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observed fields the subclass tracks. The view
   * references are final, so they are fixed here for the binding's life.
   */
  protected ActivityPriceDetailCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, HeadView headView,
      HeaderPriceDetailBinding headerView, LinearLayout llEmptySpace, LinearLayout llSpaceSetting,
      LinearLayout mainContent, RadioButton rb1, RadioButton rb2, RadioGroup rgTab,
      TextView tvEmptyAddSpace, TextView tvEmptySelectMode, ViewPager viewPager,
      WJBottomButton wjBottomBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.headView = headView;
    this.headerView = headerView;
    this.llEmptySpace = llEmptySpace;
    this.llSpaceSetting = llSpaceSetting;
    this.mainContent = mainContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgTab = rgTab;
    this.tvEmptyAddSpace = tvEmptyAddSpace;
    this.tvEmptySelectMode = tvEmptySelectMode;
    this.viewPager = viewPager;
    this.wjBottomBtn = wjBottomBtn;
  }

  public abstract void setViewModel(@Nullable PriceDetailViewModel viewModel);

  @Nullable
  public PriceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPriceDetailCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceDetailCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_price_detail_copy and returns the binding for its
    // root. The cast is needed because the call is generic.
    return (ActivityPriceDetailCopyBinding)ViewDataBinding.<ActivityPriceDetailCopyBinding>inflateInternal(inflater, R.layout.activity_price_detail_copy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceDetailCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceDetailCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPriceDetailCopyBinding)ViewDataBinding.<ActivityPriceDetailCopyBinding>inflateInternal(inflater, R.layout.activity_price_detail_copy, null, false, component);
  }

  public static ActivityPriceDetailCopyBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceDetailCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout's id to the inherited static bind, which builds the binding
    // for that view.
    return (ActivityPriceDetailCopyBinding)bind(component, view, R.layout.activity_price_detail_copy);
  }
}
