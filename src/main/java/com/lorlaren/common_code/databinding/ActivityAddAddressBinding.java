/*
 * Holds typed references to the views of the add-address layout, which are a header, five edit
 * rows and a submit button, together with a bindable view model slot. The static inflate and bind
 * factories all resolve R.layout.activity_add_address through the library, and the subclass fills
 * every field once in its constructor.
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

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.new_order.AddAddressViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJEditRowView;

/**
 * The public fields are final and set only by the constructor, so each keeps pointing at the same
 * view of the inflated tree.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton addBtn;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final WJEditRowView rowAddressDes;

  @NonNull
  public final WJEditRowView rowBuild;

  @NonNull
  public final WJEditRowView rowConsignee;

  @NonNull
  public final WJEditRowView rowHouseNumber;

  @NonNull
  public final WJEditRowView rowPhone;

  @Bindable
  protected AddAddressViewModel mViewModel;

  /**
   * The view arguments arrive in the order the subclass reads them from its bindings array, which
   * does not follow their order on screen.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WJBlueButton addBtn, HeadView headView, WJEditRowView rowAddressDes,
      WJEditRowView rowBuild, WJEditRowView rowConsignee, WJEditRowView rowHouseNumber,
      WJEditRowView rowPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.headView = headView;
    this.rowAddressDes = rowAddressDes;
    this.rowBuild = rowBuild;
    this.rowConsignee = rowConsignee;
    this.rowHouseNumber = rowHouseNumber;
    this.rowPhone = rowPhone;
  }

  public abstract void setViewModel(@Nullable AddAddressViewModel viewModel);

  @Nullable
  public AddAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the inflated tree is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for an existing view.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
