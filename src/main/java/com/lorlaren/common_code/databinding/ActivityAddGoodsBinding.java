/*
 * Holds typed references to the identified views of the activity_add_goods layout, including a
 * SwipyRefreshLayout, a ViewPager and a product RecyclerView, plus a bindable AddGoodsViewModel
 * slot. Static inflate and bind methods route to ViewDataBinding.inflateInternal or the protected
 * ViewDataBinding.bind with R.layout.activity_add_goods. They use
 * DataBindingUtil.getDefaultComponent() when no component is given, and the runtime returns a
 * concrete subclass. That subclass supplies every view through the protected constructor and
 * implements setViewModel, while getViewModel only reads the stored field.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.AddGoodsViewModel;
import com.lorlaren.common_code.widget.ShoppingTabView;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * View fields are final and fixed at construction, so each always refers to the same view within
 * this binding.
 */
public abstract class ActivityAddGoodsBinding extends ViewDataBinding {
  /**
   * The ImageView headLeftImg
   */
  public final ImageView headLeftImg;

  /**
   * The ImageView headRightImg1
   */
  public final ImageView headRightImg1;

  /**
   * The TextView headTextTitle
   */
  public final TextView headTextTitle;

  /**
   * The HeadView headView
   */
  public final HeadView headView;

  /**
   * The ImageView ivIcon
   */
  public final ImageView ivIcon;

  /**
   * The LinearLayout llCustomerContainer
   */
  public final LinearLayout llCustomerContainer;

  /**
   * The LinearLayout llSearchLayout
   */
  public final LinearLayout llSearchLayout;

  /**
   * The RadioButton rb1
   */
  public final RadioButton rb1;

  /**
   * The RadioButton rb2
   */
  public final RadioButton rb2;

  /**
   * The RadioGroup rgTab
   */
  public final RadioGroup rgTab;

  /**
   * The RelativeLayout rlRoot
   */
  public final RelativeLayout rlRoot;

  /**
   * The RecyclerView rvProductList
   */
  public final RecyclerView rvProductList;

  /**
   * The WJSearchBarView searchView
   */
  public final WJSearchBarView searchView;

  /**
   * The ShoppingTabView shoppingTabView
   */
  public final ShoppingTabView shoppingTabView;

  /**
   * The SwipyRefreshLayout swipyContainer
   */
  public final SwipyRefreshLayout swipyContainer;

  /**
   * The TextView tvCloseBtn
   */
  public final TextView tvCloseBtn;

  /**
   * The TextView tvCustomerName
   */
  public final TextView tvCustomerName;

  /**
   * The TextView tvSiteAddress
   */
  public final TextView tvSiteAddress;

  /**
   * The ViewPager vpContainer
   */
  public final ViewPager vpContainer;

  @Bindable
  protected AddGoodsViewModel mViewModel;

  /**
   * Parameter order must match the subclass's call exactly. Several parameters share a type (three
   * ImageViews, four TextViews, two RadioButtons, two LinearLayouts), so a swap would compile yet
   * bind the wrong view.
   */
  protected ActivityAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headLeftImg, ImageView headRightImg1, TextView headTextTitle, HeadView headView,
      ImageView ivIcon, LinearLayout llCustomerContainer, LinearLayout llSearchLayout,
      RadioButton rb1, RadioButton rb2, RadioGroup rgTab, RelativeLayout rlRoot,
      RecyclerView rvProductList, WJSearchBarView searchView, ShoppingTabView shoppingTabView,
      SwipyRefreshLayout swipyContainer, TextView tvCloseBtn, TextView tvCustomerName,
      TextView tvSiteAddress, ViewPager vpContainer) {
    // The local field count sizes the base class's observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.headLeftImg = headLeftImg;
    this.headRightImg1 = headRightImg1;
    this.headTextTitle = headTextTitle;
    this.headView = headView;
    this.ivIcon = ivIcon;
    this.llCustomerContainer = llCustomerContainer;
    this.llSearchLayout = llSearchLayout;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgTab = rgTab;
    this.rlRoot = rlRoot;
    this.rvProductList = rvProductList;
    this.searchView = searchView;
    this.shoppingTabView = shoppingTabView;
    this.swipyContainer = swipyContainer;
    this.tvCloseBtn = tvCloseBtn;
    this.tvCustomerName = tvCustomerName;
    this.tvSiteAddress = tvSiteAddress;
    this.vpContainer = vpContainer;
  }

  /**
   * Implementations set the field and decide how a rebind is triggered.
   */
  public abstract void setViewModel(@Nullable AddGoodsViewModel viewModel);

  @Nullable
  public AddGoodsViewModel getViewModel() {
    // Returns null when no view model has been set.
    return mViewModel;
  }

  /**
   * With attachToRoot true, the layout is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the runtime maps activity_add_goods to a subclass of this type.
    return (ActivityAddGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent container, so the result is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_goods, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_add_goods rather than inflating a new tree.
   */
  public static ActivityAddGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view and layout ID; the view must come from this layout for
    // the cast to match.
    return (ActivityAddGoodsBinding)bind(component, view, R.layout.activity_add_goods);
  }
}
