/*
 * Typed binding for the activity_create_edit_client layout. It exposes twelve non-null view
 * references plus a bindable slot named viewmodel. Its static inflate and bind methods both go
 * through the data binding library. The library builds the generated Impl class, which gets the
 * views and supplies the setter.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.crm.client.CreateEditClientViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJEditRowView;

/**
 * Only created by the library from the layout resource; the constructor is protected for the
 * generated subclass.
 */
public abstract class ActivityCreateEditClientBinding extends ViewDataBinding {
  /**
   * The views are assigned once in the constructor and never change after that.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexContent;

  @NonNull
  public final WJEditRowView wjBuildingAddress;

  @NonNull
  public final WJEditRowView wjBuildingName;

  @NonNull
  public final WJEditRowView wjHouseNumber;

  @NonNull
  public final WJEditRowView wjMobilePhone;

  @NonNull
  public final WJEditRowView wjOwnerName;

  @NonNull
  public final WJBlueButton wjbbSubmit;

  /**
   * The field is lowercase "viewmodel", so the accessors are getViewmodel and setViewmodel and the
   * BR id is viewmodel. It is null until one is set.
   */
  @Bindable
  protected CreateEditClientViewModel mViewmodel;

  /**
   * The view parameters are in alphabetical field order. The generated subclass maps each one from
   * its array slot.
   */
  protected ActivityCreateEditClientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, RadioButton rbFemale, RadioButton rbMale,
      RadioGroup rgGender, TextView tvSex, TextView tvSexContent, WJEditRowView wjBuildingAddress,
      WJEditRowView wjBuildingName, WJEditRowView wjHouseNumber, WJEditRowView wjMobilePhone,
      WJEditRowView wjOwnerName, WJBlueButton wjbbSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.tvSex = tvSex;
    this.tvSexContent = tvSexContent;
    this.wjBuildingAddress = wjBuildingAddress;
    this.wjBuildingName = wjBuildingName;
    this.wjHouseNumber = wjHouseNumber;
    this.wjMobilePhone = wjMobilePhone;
    this.wjOwnerName = wjOwnerName;
    this.wjbbSubmit = wjbbSubmit;
  }

  /**
   * Implemented by the Impl class, which only stores the value.
   */
  public abstract void setViewmodel(@Nullable CreateEditClientViewModel viewmodel);

  @Nullable
  public CreateEditClientViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Chooses the default component, then uses the four-argument overload.
   */
  @NonNull
  public static ActivityCreateEditClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateEditClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_edit_client into root if attachToRoot is true, and returns the
    // binding the library made for it.
    return ViewDataBinding.<ActivityCreateEditClientBinding>inflateInternal(inflater, R.layout.activity_create_edit_client, root, attachToRoot, component);
  }

  /**
   * The result is not attached to any parent; the caller attaches binding.getRoot().
   */
  @NonNull
  public static ActivityCreateEditClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateEditClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateEditClientBinding>inflateInternal(inflater, R.layout.activity_create_edit_client, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityCreateEditClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateEditClientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this binding class, so the cast to this type matches what the library
    // returns.
    return (ActivityCreateEditClientBinding)bind(component, view, R.layout.activity_create_edit_client);
  }
}
