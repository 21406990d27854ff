/*
 * Typed holder for the project_third_item layout. It covers the same parent layout and twelve text
 * views as the new item binding, plus an image and a relative layout named for loading more. The
 * static factories inflate the layout or bind an existing tree through the ViewDataBinding
 * helpers, and the overloads without a component use DataBindingUtil's default. The constructor
 * keeps the views it is given, in its parameter order, in final fields that stay fixed for the
 * binding's life. Callers read these fields after a factory returns and set content on the views
 * themselves.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public abstract class ProjectThirdItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivLoadMoreIcon;

  @NonNull
  public final RelativeLayout rlLoadMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvContentNumLeft;

  @NonNull
  public final TextView tvContentNumUnit;

  @NonNull
  public final TextView tvPriceAmountNum;

  @NonNull
  public final TextView tvPriceLeft;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceUnitLeft;

  @NonNull
  public final TextView tvSkuOrderStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalUnit;

  /**
   * Fifteen views arrive in alphabetical order of field name; a subclass must pass each one at the
   * matching position, because the views are not checked against their ids here.
   */
  protected ProjectThirdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivLoadMoreIcon, RelativeLayout rlLoadMore,
      TextView tvContent, TextView tvContentNum, TextView tvContentNumLeft, TextView tvContentNumUnit,
      TextView tvPriceAmountNum, TextView tvPriceLeft, TextView tvPriceNum, TextView tvPriceUnit,
      TextView tvPriceUnitLeft, TextView tvSkuOrderStatus, TextView tvTitle, TextView tvTotalUnit) {
    // The base class is set up with the component, root and observed-field count before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // clParent, ivLoadMoreIcon and rlLoadMore are the views this binding adds to the item layout's
    // common set; the rest match the new item binding by name.
    this.clParent = clParent;
    this.ivLoadMoreIcon = ivLoadMoreIcon;
    this.rlLoadMore = rlLoadMore;
    this.tvContent = tvContent;
    this.tvContentNum = tvContentNum;
    this.tvContentNumLeft = tvContentNumLeft;
    this.tvContentNumUnit = tvContentNumUnit;
    this.tvPriceAmountNum = tvPriceAmountNum;
    this.tvPriceLeft = tvPriceLeft;
    this.tvPriceNum = tvPriceNum;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceUnitLeft = tvPriceUnitLeft;
    this.tvSkuOrderStatus = tvSkuOrderStatus;
    this.tvTitle = tvTitle;
    this.tvTotalUnit = tvTotalUnit;
  }

  @NonNull
  public static ProjectThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether root receives the inflated
    // tree or only sizes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keyed by R.layout.project_third_item, so the helper returns the concrete binding registered
    // for that layout id.
    return ViewDataBinding.<ProjectThirdItemBinding>inflateInternal(inflater, R.layout.project_third_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectThirdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component; the caller adds the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout's root gets no parent layout parameters.
    return ViewDataBinding.<ProjectThirdItemBinding>inflateInternal(inflater, R.layout.project_third_item, null, false, component);
  }

  public static ProjectThirdItemBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectThirdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from project_third_item.
    return (ProjectThirdItemBinding)bind(component, view, R.layout.project_third_item);
  }
}
