/*
 * Holds the views of the designer-selection screen: a confirm button, a header and a list, all as
 * public final fields. It also keeps a bindable SelectFormUserListViewModel slot that a subclass
 * fills through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the activity_dim_price_select_designer layout id.
 * The non-deprecated overloads pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.select.form.SelectFormUserListViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class ActivityDimPriceSelectDesignerBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton btnConfirm;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Protected so the subclass's setViewModel can write it. It stays null until a view model is
   * set.
   */
  @Bindable
  protected SelectFormUserListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already located, and each final field is assigned exactly once here.
   */
  protected ActivityDimPriceSelectDesignerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WJBlueButton btnConfirm, HeadView headView, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.headView = headView;
    this.rvList = rvList;
  }

  public abstract void setViewModel(@Nullable SelectFormUserListViewModel viewModel);

  @Nullable
  public SelectFormUserListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDimPriceSelectDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDimPriceSelectDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this screen's layout id. The component is passed through
    // unchanged.
    return ViewDataBinding.<ActivityDimPriceSelectDesignerBinding>inflateInternal(inflater, R.layout.activity_dim_price_select_designer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDimPriceSelectDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDimPriceSelectDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDimPriceSelectDesignerBinding>inflateInternal(inflater, R.layout.activity_dim_price_select_designer, null, false, component);
  }

  public static ActivityDimPriceSelectDesignerBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDimPriceSelectDesignerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this type for the
    // activity_dim_price_select_designer layout id.
    return (ActivityDimPriceSelectDesignerBinding)bind(component, view, R.layout.activity_dim_price_select_designer);
  }
}
