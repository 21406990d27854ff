/*
 * Holds direct references to the views of the layout_number_key_board layout: two image views and
 * fourteen text views, ten of them named for the digits 0 to 9. It declares no bindable variable,
 * so callers only read the final fields. Every inflate and bind overload resolves through
 * ViewDataBinding with that layout id, using DataBindingUtil's default component unless one is
 * passed.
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

public abstract class LayoutNumberKeyBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvInputNumber;

  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvNumDot;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Sixteen view arguments come in a fixed order; a subclass passing them must keep that order,
   * because neighbouring TextView parameters would swap silently without a type error.
   */
  protected LayoutNumberKeyBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivClose, TextView tvInputNumber,
      TextView tvNum0, TextView tvNum1, TextView tvNum2, TextView tvNum3, TextView tvNum4,
      TextView tvNum5, TextView tvNum6, TextView tvNum7, TextView tvNum8, TextView tvNum9,
      TextView tvNumDot, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvInputNumber = tvInputNumber;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvNumDot = tvNumDot;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * The view is attached to root only when attachToRoot is true; a non-null root still supplies
   * layout params when it is not attached.
   */
  @NonNull
  public static LayoutNumberKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNumberKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNumberKeyBoardBinding>inflateInternal(inflater, R.layout.layout_number_key_board, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied and the view comes back
   * detached.
   */
  @NonNull
  public static LayoutNumberKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNumberKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNumberKeyBoardBinding>inflateInternal(inflater, R.layout.layout_number_key_board, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root inflated from layout_number_key_board.
   */
  public static LayoutNumberKeyBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding the library returns for this layout id is of this type.
   */
  @Deprecated
  public static LayoutNumberKeyBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNumberKeyBoardBinding)bind(component, view, R.layout.layout_number_key_board);
  }
}
