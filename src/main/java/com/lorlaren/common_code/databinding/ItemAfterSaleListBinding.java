/*
 * Gives typed access to the after-sale list item layout: its two ImageViews and six TextViews as
 * final fields, plus two bindable variables, an AfterSaleBriefListBean item and a String s.
 * Callers set the variables through the abstract setters. A concrete binding implements these to
 * record dirty state and refresh the views. The getters just return the stored fields. Static
 * inflate and bind methods create or attach a binding for item_after_sale_list, and the overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.aftersale.homelist.data.bean.AfterSaleBriefListBean;

public abstract class ItemAfterSaleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemAfterSaleListIvAddress;

  @NonNull
  public final ImageView itemAfterSaleListIvDate;

  @NonNull
  public final TextView itemAfterSaleListTvAddress;

  @NonNull
  public final TextView itemAfterSaleListTvContent;

  @NonNull
  public final TextView itemAfterSaleListTvDate;

  @NonNull
  public final TextView itemAfterSaleListTvName;

  @NonNull
  public final TextView itemAfterSaleListTvStatus;

  @NonNull
  public final TextView itemAfterSaleListTvTitle;

  /**
   * Bean whose fields feed the text views; null until setItem is called.
   */
  @Bindable
  protected AfterSaleBriefListBean mItem;

  /**
   * Extra string variable of the layout, stored by setS and read back by getS.
   */
  @Bindable
  protected String mS;

  protected ItemAfterSaleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemAfterSaleListIvAddress, ImageView itemAfterSaleListIvDate,
      TextView itemAfterSaleListTvAddress, TextView itemAfterSaleListTvContent,
      TextView itemAfterSaleListTvDate, TextView itemAfterSaleListTvName,
      TextView itemAfterSaleListTvStatus, TextView itemAfterSaleListTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAfterSaleListIvAddress = itemAfterSaleListIvAddress;
    this.itemAfterSaleListIvDate = itemAfterSaleListIvDate;
    this.itemAfterSaleListTvAddress = itemAfterSaleListTvAddress;
    this.itemAfterSaleListTvContent = itemAfterSaleListTvContent;
    this.itemAfterSaleListTvDate = itemAfterSaleListTvDate;
    this.itemAfterSaleListTvName = itemAfterSaleListTvName;
    this.itemAfterSaleListTvStatus = itemAfterSaleListTvStatus;
    this.itemAfterSaleListTvTitle = itemAfterSaleListTvTitle;
  }

  /**
   * The concrete binding stores item in mItem and requests a rebind, so the views change when the
   * scheduled executeBindings runs rather than at once.
   */
  public abstract void setItem(@Nullable AfterSaleBriefListBean item);

  @Nullable
  public AfterSaleBriefListBean getItem() {
    return mItem;
  }

  /**
   * Declared next to setItem so that setVariable can route the BR.s id here.
   */
  public abstract void setS(@Nullable String s);

  @Nullable
  public String getS() {
    return mS;
  }

  @NonNull
  public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by R.layout.item_after_sale_list and casts the binding created for it to
    // this type.
    return ViewDataBinding.<ItemAfterSaleListBinding>inflateInternal(inflater, R.layout.item_after_sale_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAfterSaleListBinding>inflateInternal(inflater, R.layout.item_after_sale_list, null, false, component);
  }

  public static ItemAfterSaleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterSaleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for an already inflated view; the cast fails if view came from a different
    // layout.
    return (ItemAfterSaleListBinding)bind(component, view, R.layout.item_after_sale_list);
  }
}
