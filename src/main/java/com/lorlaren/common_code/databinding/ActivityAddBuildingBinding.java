/*
 * Holds typed references to the views of the add-building layout: a header, city and map-location
 * rows with their text, two EditTexts for the name and address, and a button. It also holds a
 * bindable view model slot. All factories resolve R.layout.activity_add_building through the
 * library, and the subclass sets each field once in its constructor.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.site.buildings.AddBuildingViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

/**
 * Every public field is final and non-null, and each stays bound to the same view for the life of
 * the binding.
 */
public abstract class ActivityAddBuildingBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton btnBlue;

  @NonNull
  public final EditText etBuildAddress;

  @NonNull
  public final EditText etBuildName;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llMapLoc;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMapLoc;

  @Bindable
  protected AddBuildingViewModel mViewModel;

  /**
   * The views arrive in the order the subclass takes them from its mapped array, not in their
   * order in the layout.
   */
  protected ActivityAddBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WJBlueButton btnBlue, EditText etBuildAddress, EditText etBuildName, HeadView headView,
      LinearLayout llCity, LinearLayout llMapLoc, TextView tvCity, TextView tvMapLoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlue = btnBlue;
    this.etBuildAddress = etBuildAddress;
    this.etBuildName = etBuildName;
    this.headView = headView;
    this.llCity = llCity;
    this.llMapLoc = llMapLoc;
    this.tvCity = tvCity;
    this.tvMapLoc = tvMapLoc;
  }

  public abstract void setViewModel(@Nullable AddBuildingViewModel viewModel);

  @Nullable
  public AddBuildingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root that the caller must place.
    return ViewDataBinding.<ActivityAddBuildingBinding>inflateInternal(inflater, R.layout.activity_add_building, null, false, component);
  }

  @NonNull
  public static ActivityAddBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and the tree is added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBuildingBinding>inflateInternal(inflater, R.layout.activity_add_building, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBuildingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds for the existing view.
    return (ActivityAddBuildingBinding)bind(component, view, R.layout.activity_add_building);
  }
}
