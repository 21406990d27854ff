/*
 * Declares the typed view handles and the view-model slot for a screen with a header, a horizontal
 * tab strip, a pager, an empty-state view and an add icon, plus static factories that build it.
 * Every inflate overload ends in inflateInternal with the same layout resource, and both bind
 * overloads pass that resource to ViewDataBinding.bind and cast the result. The view fields are
 * final and set once by the subclass constructor. mViewModel is read through getViewModel and
 * written only through the abstract setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.WoodCashAllListViewModel;
import com.lorlaren.common_code.widget.HorizonOrderTab;

public abstract class FragmentWoodPartBackSOrderAllListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonOrderTab horizonRvView;

  @NonNull
  public final ImageView ivAddWoodBack;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected WoodCashAllListViewModel mViewModel;

  protected FragmentWoodPartBackSOrderAllListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, HeadView headView, HorizonOrderTab horizonRvView,
      ImageView ivAddWoodBack, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.ivAddWoodBack = ivAddWoodBack;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable WoodCashAllListViewModel viewModel);

  @Nullable
  public WoodCashAllListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWoodPartBackSOrderAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the app-wide default component, which DataBindingUtil holds as null unless one has
    // been installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodPartBackSOrderAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWoodPartBackSOrderAllListBinding>inflateInternal(inflater, R.layout.fragment_wood_part_back_s_order_all_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWoodPartBackSOrderAllListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodPartBackSOrderAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWoodPartBackSOrderAllListBinding>inflateInternal(inflater, R.layout.fragment_wood_part_back_s_order_all_list, null, false, component);
  }

  @NonNull
  public static FragmentWoodPartBackSOrderAllListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodPartBackSOrderAllListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this same layout resource.
    return (FragmentWoodPartBackSOrderAllListBinding)bind(component, view, R.layout.fragment_wood_part_back_s_order_all_list);
  }
}
