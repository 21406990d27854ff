/*
 * Gives typed access to the case list item layout, exposing its rounded cover image, container
 * LinearLayout and two TextViews as final fields. It declares no variables, so callers fill the
 * views directly after inflating or binding. The static methods resolve item_case_list through
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default one.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemCaseListBinding extends ViewDataBinding {
  /**
   * No variable feeds this image, so callers load content into it themselves.
   */
  @NonNull
  public final RoundedImageView coverImage;

  /**
   * Root container of the item, slot 0 in the concrete binding.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  protected ItemCaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, LinearLayout llContainer, TextView tvCategory,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.llContainer = llContainer;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the item unattached, with layout params taken from root when root
    // is non-null.
    return ViewDataBinding.<ItemCaseListBinding>inflateInternal(inflater, R.layout.item_case_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCaseListBinding>inflateInternal(inflater, R.layout.item_case_list, null, false, component);
  }

  public static ItemCaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_case_list.
    return (ItemCaseListBinding)bind(component, view, R.layout.item_case_list);
  }
}
