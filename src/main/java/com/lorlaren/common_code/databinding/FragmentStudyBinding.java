/*
 * Exposes the views of the fragment_study layout: a banner, a category tag flow, a header, three
 * YXJEduModuleView sections, a SwipyRefreshLayout and a divider. It also holds two bindable
 * variables, an OnClickMore listener and a YXJStudyViewModel. Callers get an instance from an
 * inflate or bind overload, each of which hands R.layout.fragment_study to the data binding
 * library so it builds the concrete subclass. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Both setters are abstract, so whether a change reaches
 * the views depends on the subclass.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.pages.banner.ConvenientBanner;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.callback.OnClickMore;
import com.lorlaren.common_code.pages.yxj.jstudy.YXJStudyViewModel;
import com.lorlaren.common_code.pages.yxj.widget.YXJEduModuleView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentStudyBinding extends ViewDataBinding {

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final FlowTagLayout flowCategory;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final YXJEduModuleView orderLatest;

  @NonNull
  public final YXJEduModuleView orderRecommend;

  @NonNull
  public final YXJEduModuleView orderVideo;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final View viewDivider;

  /**
   * Listener variable with the BR id clickLatestEdu, matched in the subclass's setVariable.
   */
  @Bindable
  protected OnClickMore mClickLatestEdu;

  /**
   * View model variable with the BR id viewModel; the subclass binds its onRefreshCommand to
   * swipyContainer.
   */
  @Bindable
  protected YXJStudyViewModel mViewModel;

  /**
   * Each view argument is assigned to its same-named final field; the subclass passes them in from
   * its mapped bindings array.
   */
  protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner convenientBanner, FlowTagLayout flowCategory, HeadView headView,
      YXJEduModuleView orderLatest, YXJEduModuleView orderRecommend, YXJEduModuleView orderVideo,
      SwipyRefreshLayout swipyContainer, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientBanner = convenientBanner;
    this.flowCategory = flowCategory;
    this.headView = headView;
    this.orderLatest = orderLatest;
    this.orderRecommend = orderRecommend;
    this.orderVideo = orderVideo;
    this.swipyContainer = swipyContainer;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations decide whether storing the listener schedules a rebind.
   */
  public abstract void setClickLatestEdu(@Nullable OnClickMore clickLatestEdu);

  @Nullable
  public OnClickMore getClickLatestEdu() {
    return mClickLatestEdu;
  }

  public abstract void setViewModel(@Nullable YXJStudyViewModel viewModel);

  @Nullable
  public YXJStudyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class registered for the layout id, so the cast type is
    // supplied explicitly.
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: null parent and attachToRoot false.
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, null, false, component);
  }

  public static FragmentStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_study; bind resolves the binding by layout id.
    return (FragmentStudyBinding)bind(component, view, R.layout.fragment_study);
  }
}
