/*
 * Holds the views of the settlement list layout and a bindable view-model slot. It offers static
 * ways to get an instance, either by inflating R.layout.activity_settlement_list or by binding a
 * view that already exists. Every entry point ends in inflateInternal or the base bind with that
 * layout id. The overloads that take no component pass DataBindingUtil's default component, and
 * setViewModel is left for a subclass to implement.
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
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.supplier.settlement.SettlementListViewModel;
import com.lorlaren.common_code.widget.HorizonOrderTab;

public abstract class ActivitySettlementListBinding extends ViewDataBinding {
  /**
   * The view references are assigned once in the constructor and are final, so they never change
   * afterwards.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonOrderTab horizonRvView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected SettlementListViewModel mViewModel;

  protected ActivitySettlementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, HorizonOrderTab horizonRvView, ViewPager viewPager) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SettlementListViewModel viewModel);

  @Nullable
  public SettlementListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards this layout's id, the parent and the attach choice to inflateInternal.
    return ViewDataBinding.<ActivitySettlementListBinding>inflateInternal(inflater, R.layout.activity_settlement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivitySettlementListBinding>inflateInternal(inflater, R.layout.activity_settlement_list, null, false, component);
  }

  @NonNull
  public static ActivitySettlementListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the view is bound as activity_settlement_list, then casts the
    // result to this type.
    return (ActivitySettlementListBinding)bind(component, view, R.layout.activity_settlement_list);
  }
}
