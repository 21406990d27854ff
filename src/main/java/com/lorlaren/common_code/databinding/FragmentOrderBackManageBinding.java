/*
 * Gives typed access to the fragment_order_back_manage layout. It holds the header, the horizontal
 * order tab, the add-order text and the view pager as final fields, and keeps an
 * OrderBackManageViewModel for the layout. The static inflate and bind methods pass this layout's
 * id and the default component to ViewDataBinding. Storing the model and updating the views is
 * left to an implementing subclass.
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
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderBackManageViewModel;
import com.lorlaren.common_code.widget.HorizonOrderTab;

public abstract class FragmentOrderBackManageBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonOrderTab horizonRvView;

  @NonNull
  public final TextView tvAddOrder;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OrderBackManageViewModel mViewModel;

  /**
   * The four views arrive already found in the inflated tree and are kept as they are given;
   * _localFieldCount counts the observable fields the subclass tracks.
   */
  protected FragmentOrderBackManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, HorizonOrderTab horizonRvView, TextView tvAddOrder,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.tvAddOrder = tvAddOrder;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so each implementation decides whether setting the model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable OrderBackManageViewModel viewModel);

  @Nullable
  public OrderBackManageViewModel getViewModel() {
    // Null until a model is assigned, or after null is assigned.
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderBackManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBackManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<FragmentOrderBackManageBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_order_back_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBackManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBackManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the tree is not attached, matching the one-argument form.
    return ViewDataBinding.<FragmentOrderBackManageBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_order_back_manage, null, false, component);
  }

  public static FragmentOrderBackManageBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_order_back_manage.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBackManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the layout id selects this layout's binding class.
    return (FragmentOrderBackManageBinding)bind(component, view, com.lorlaren.common_code.R.layout.fragment_order_back_manage);
  }
}
