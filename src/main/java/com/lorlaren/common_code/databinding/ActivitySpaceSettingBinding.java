/*
 * Declares the typed handle for the activity_space_setting layout: seven view references fixed at
 * construction, plus one @Bindable view-model slot whose setter a subclass must supply. The static
 * inflate and bind methods call ViewDataBinding with R.layout.activity_space_setting. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). Callers get the
 * binding cast to this abstract type and reach the views as fields.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.SpaceSettingViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the activity_space_setting layout.
 */
public abstract class ActivitySpaceSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvFloorAreaTotal;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Holds the last model given to setViewModel. It is protected so the subclass setter can write
   * it, getViewModel reads it back, and it is null until a model is set.
   */
  @Bindable
  protected SpaceSettingViewModel mViewModel;

  /**
   * Each view is stored once in a final field, so a binding keeps the same view instances for its
   * whole life. _localFieldCount tells the base class how many observed fields the subclass
   * tracks.
   */
  protected ActivitySpaceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, HeadView headView, LinearLayout llTopLayout,
      SwipyRefreshLayout swipyContainer, TextView tvButton, TextView tvFloorAreaTotal,
      TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headView = headView;
    this.llTopLayout = llTopLayout;
    this.swipyContainer = swipyContainer;
    this.tvButton = tvButton;
    this.tvFloorAreaTotal = tvFloorAreaTotal;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * The subclass implements this and decides whether a new model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SpaceSettingViewModel viewModel);

  @Nullable
  public SpaceSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters; with true, the inflated layout is added to it.
   */
  @NonNull
  public static ActivitySpaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal is keyed only by the layout id and returns the
    // binding the base class creates for that layout.
    return (ActivitySpaceSettingBinding)ViewDataBinding.<ActivitySpaceSettingBinding>inflateInternal(inflater, R.layout.activity_space_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpaceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, since the overload below passes null as parent and false for
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySpaceSettingBinding)ViewDataBinding.<ActivitySpaceSettingBinding>inflateInternal(inflater, R.layout.activity_space_setting, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySpaceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpaceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpaceSettingBinding)bind(component, view, R.layout.activity_space_setting);
  }
}
