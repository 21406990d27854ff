/*
 * Abstract binding for the fragment_supplier_collaborative_price_manage layout, exposing its
 * header, tab strip, add-collaboration text view and ViewPager as final fields, plus a bindable
 * view model slot. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view that already exists. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking ones. A concrete subclass supplies setViewModel, and getViewModel simply
 * returns whatever that setter last stored.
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
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceManageViewModel;
import com.lorlaren.common_code.widget.HorizonOrderTab;

public abstract class FragmentSupplierCollaborativePriceManageBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonOrderTab horizonRvView;

  @NonNull
  public final TextView tvAddSupplierCollaboration;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the view model written by the subclass's setViewModel; it stays null until that setter
   * runs, so readers of getViewModel must handle null.
   */
  @Bindable
  protected SupplierCollaborativePriceManageViewModel mViewModel;

  /**
   * The view references come in already resolved by the subclass from the inflated tree, and
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentSupplierCollaborativePriceManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, HorizonOrderTab horizonRvView,
      TextView tvAddSupplierCollaboration, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.horizonRvView = horizonRvView;
    this.tvAddSupplierCollaboration = tvAddSupplierCollaboration;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SupplierCollaborativePriceManageViewModel viewModel);

  @Nullable
  public SupplierCollaborativePriceManageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller attaches the view later.
   */
  @NonNull
  public static FragmentSupplierCollaborativePriceManageBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierCollaborativePriceManageBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplierCollaborativePriceManageBinding>inflateInternal(inflater, R.layout.fragment_supplier_collaborative_price_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplierCollaborativePriceManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierCollaborativePriceManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and without layout
    // parameters taken from any parent.
    return ViewDataBinding.<FragmentSupplierCollaborativePriceManageBinding>inflateInternal(inflater, R.layout.fragment_supplier_collaborative_price_manage, null, false, component);
  }

  public static FragmentSupplierCollaborativePriceManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplierCollaborativePriceManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type when the base class looks
    // the binding up for the given view.
    return (FragmentSupplierCollaborativePriceManageBinding)bind(component, view, R.layout.fragment_supplier_collaborative_price_manage);
  }
}
