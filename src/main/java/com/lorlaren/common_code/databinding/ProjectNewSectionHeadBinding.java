/*
 * Holds the arrow image, the amount number and unit, the title and a divider of the
 * project_new_section_head layout, with static factories that inflate it or wrap an already
 * inflated view. The overloads without a component pass DataBindingUtil's default component on,
 * and all of them end in the ViewDataBinding helpers keyed by R.layout.project_new_section_head.
 * The five fields are final and filled by the constructor from views the concrete subclass has
 * already found.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public abstract class ProjectNewSectionHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvAmountNum;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * Views are taken in alphabetical order of field name; a subclass must pass them in that order.
   */
  protected ProjectNewSectionHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDown, TextView tvAmountNum, TextView tvAmountUnit, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.tvAmountNum = tvAmountNum;
    this.tvAmountUnit = tvAmountUnit;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ProjectNewSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both forms behave alike when no component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectNewSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters.
    return ViewDataBinding.<ProjectNewSectionHeadBinding>inflateInternal(inflater, R.layout.project_new_section_head, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectNewSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectNewSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ProjectNewSectionHeadBinding>inflateInternal(inflater, R.layout.project_new_section_head, null, false, component);
  }

  public static ProjectNewSectionHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectNewSectionHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the cast assumes it was inflated from project_new_section_head.
    return (ProjectNewSectionHeadBinding)bind(component, view, R.layout.project_new_section_head);
  }
}
