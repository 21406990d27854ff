/*
 * Declares the typed binding for layout_header_4_csr_order_list, exposing the contact-info views
 * and a FillInViewModel slot. The inflate overloads all end in inflateInternal with that layout
 * id; those without a component use DataBindingUtil's default. bind returns the existing view's
 * binding cast to this type. A subclass fills the five view fields through the constructor and
 * implements setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.FillInViewModel;
import com.lorlaren.common_code.widget.AlignTextView;

public abstract class LayoutHeader4CsrOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditContactInfo;

  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  /**
   * Typed as the project's AlignTextView rather than TextView, so the subclass must cast slot 4 to
   * that class.
   */
  @NonNull
  public final AlignTextView tvNamePhone;

  @Bindable
  protected FillInViewModel mViewModel;

  /**
   * Views arrive in a fixed order: the edit icon, contact container, address, city, then
   * name-phone. tvAddress and tvCity are both TextView, so swapping those arguments would still
   * compile but would bind each field to the other's view.
   */
  protected LayoutHeader4CsrOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEditContactInfo, LinearLayout llContactInfo,
      TextView tvAddress, TextView tvCity, AlignTextView tvNamePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditContactInfo = ivEditContactInfo;
    this.llContactInfo = llContactInfo;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvNamePhone = tvNamePhone;
  }

  public abstract void setViewModel(@Nullable FillInViewModel viewModel);

  @Nullable
  public FillInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHeader4CsrOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component into the four-argument overload. root and
    // attachToRoot have the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeader4CsrOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeader4CsrOrderListBinding>inflateInternal(inflater, R.layout.layout_header_4_csr_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeader4CsrOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeader4CsrOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller is responsible for adding the root view
    // somewhere.
    return ViewDataBinding.<LayoutHeader4CsrOrderListBinding>inflateInternal(inflater, R.layout.layout_header_4_csr_order_list, null, false, component);
  }

  public static LayoutHeader4CsrOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeader4CsrOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from layout_header_4_csr_order_list and
    // casts it to this type.
    return (LayoutHeader4CsrOrderListBinding)bind(component, view, R.layout.layout_header_4_csr_order_list);
  }
}
