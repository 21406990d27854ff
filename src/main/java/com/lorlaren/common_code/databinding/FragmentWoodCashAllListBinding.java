/*
 * Declares typed handles for the wood-cash all-list layout and a bindable view-model slot. These
 * cover an empty-state view, header, horizontal order tabs, add button and pager. The static
 * inflate and bind methods route to ViewDataBinding with R.layout.fragment_wood_cash_all_list.
 * They return whichever concrete binding data binding selects for that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The variants that take one are
 * deprecated.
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

public abstract class FragmentWoodCashAllListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonOrderTab horizonRvView;

  @NonNull
  public final ImageView ivAddWoodcash;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable viewModel property; null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected WoodCashAllListViewModel mViewModel;

  /**
   * Views must be supplied in this order (emptyView, headView, horizonRvView, ivAddWoodcash,
   * viewPager), and the subclass casts its slots to match.
   */
  protected FragmentWoodCashAllListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, HeadView headView,
      HorizonOrderTab horizonRvView, ImageView ivAddWoodcash, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.ivAddWoodcash = ivAddWoodcash;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding, which here only stores the reference.
   */
  public abstract void setViewModel(@Nullable WoodCashAllListViewModel viewModel);

  @Nullable
  public WoodCashAllListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWoodCashAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodCashAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentWoodCashAllListBinding>inflateInternal(inflater, R.layout.fragment_wood_cash_all_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWoodCashAllListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodCashAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentWoodCashAllListBinding>inflateInternal(inflater, R.layout.fragment_wood_cash_all_list, null, false, component);
  }

  public static FragmentWoodCashAllListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoodCashAllListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (FragmentWoodCashAllListBinding)bind(component, view, R.layout.fragment_wood_cash_all_list);
  }
}
