/*
 * Gives typed access to the nineteen views of fragment_home and holds the YXJHomeViewModel set for
 * them. The protected constructor assigns every view field once, setViewModel is left to a
 * subclass, and getViewModel returns the stored model. The static factories either inflate the
 * layout or bind a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated versions, which call
 * inflateInternal or bind with R.layout.fragment_home.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jhome.YXJHomeViewModel;
import com.lorlaren.common_code.widget.ImgBlockView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.pages.banner.ConvenientBanner;

/**
 * Views and variables of the fragment_home layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it always refers to the same
   * view under getRoot().
   */
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final ImageView headIvArrow;

  @NonNull
  public final LinearLayout headTextPanel;

  @NonNull
  public final TextView headTextTitle;

  @NonNull
  public final ImageView icHeadUser;

  @NonNull
  public final ImgBlockView imgBlockView;

  @NonNull
  public final ImageView ivHeadSearch;

  @NonNull
  public final LinearLayout llCaseTitle;

  @NonNull
  public final LinearLayout llClassTitle;

  @NonNull
  public final RelativeLayout rlHeadRoot;

  @NonNull
  public final RecyclerView rvCaseList;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvCaseModule;

  @NonNull
  public final TextView tvGoodsStoreModule;

  @NonNull
  public final TextView tvMoreCase;

  @NonNull
  public final TextView tvMoreCourse;

  @NonNull
  public final TextView tvMsgCenterModule;

  @NonNull
  public final TextView tvNewClassModule;

  @Bindable
  protected YXJHomeViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner convenientBanner, ImageView headIvArrow, LinearLayout headTextPanel,
      TextView headTextTitle, ImageView icHeadUser, ImgBlockView imgBlockView,
      ImageView ivHeadSearch, LinearLayout llCaseTitle, LinearLayout llClassTitle,
      RelativeLayout rlHeadRoot, RecyclerView rvCaseList, RecyclerView rvCourseList,
      SwipyRefreshLayout swipyContainer, TextView tvCaseModule, TextView tvGoodsStoreModule,
      TextView tvMoreCase, TextView tvMoreCourse, TextView tvMsgCenterModule,
      TextView tvNewClassModule) {
    // Arguments arrive positionally from the subclass, and the types repeat: three ImageViews,
    // three LinearLayouts, two RecyclerViews and seven TextViews. Reordering two parameters of the
    // same type therefore still compiles but binds the wrong views, so any change here must be
    // matched in the subclass's casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientBanner = convenientBanner;
    this.headIvArrow = headIvArrow;
    this.headTextPanel = headTextPanel;
    this.headTextTitle = headTextTitle;
    this.icHeadUser = icHeadUser;
    this.imgBlockView = imgBlockView;
    this.ivHeadSearch = ivHeadSearch;
    this.llCaseTitle = llCaseTitle;
    this.llClassTitle = llClassTitle;
    this.rlHeadRoot = rlHeadRoot;
    this.rvCaseList = rvCaseList;
    this.rvCourseList = rvCourseList;
    this.swipyContainer = swipyContainer;
    this.tvCaseModule = tvCaseModule;
    this.tvGoodsStoreModule = tvGoodsStoreModule;
    this.tvMoreCase = tvMoreCase;
    this.tvMoreCourse = tvMoreCourse;
    this.tvMsgCenterModule = tvMsgCenterModule;
    this.tvNewClassModule = tvNewClassModule;
  }

  /**
   * The subclass stores the model in mViewModel and chooses whether a rebind follows; a null model
   * is accepted.
   */
  public abstract void setViewModel(@Nullable YXJHomeViewModel viewModel);

  @Nullable
  public YXJHomeViewModel getViewModel() {
    // Returns the model most recently passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without DataBindingUtil.setDefaultComponent the default component is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's parent layout params are dropped and
    // the caller has to add getRoot() to a hierarchy.
    return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to a view inflated from fragment_home, or creates one
    // if there is none.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
