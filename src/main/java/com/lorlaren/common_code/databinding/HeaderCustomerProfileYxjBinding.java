/*
 * Declares typed handles for a profile header, with the view-model slot and static factories. The
 * header holds a tag flow, three images, a frame container, three text views and a card divider.
 * Every inflate path calls inflateInternal with header_customer_profile_yxj, and bind passes that
 * resource to ViewDataBinding.bind and casts the result to this type. All nine view fields are
 * final and set once in the constructor from arguments the subclass takes from the mapped layout.
 * setViewModel is abstract, so whether view-model changes reach the views depends on the subclass.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcustomer.CustomerProfileYXJViewModel;

public abstract class HeaderCustomerProfileYxjBinding extends ViewDataBinding {
  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final ImageView ivAddrSour;

  @NonNull
  public final ImageView ivClientFileBg;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final FrameLayout llProcessContainer;

  @NonNull
  public final TextView tvAddrSour;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View viewCardLine;

  @Bindable
  protected CustomerProfileYXJViewModel mViewModel;

  /**
   * Arguments arrive in field declaration order. Several share a type, such as the three
   * ImageViews and three TextViews, so passing two of them in swapped order still compiles but
   * wires the wrong views.
   */
  protected HeaderCustomerProfileYxjBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowTagLayout flowTagLayout, ImageView ivAddrSour,
      ImageView ivClientFileBg, ImageView ivPhone, FrameLayout llProcessContainer,
      TextView tvAddrSour, TextView tvName, TextView tvPhone, View viewCardLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTagLayout = flowTagLayout;
    this.ivAddrSour = ivAddrSour;
    this.ivClientFileBg = ivClientFileBg;
    this.ivPhone = ivPhone;
    this.llProcessContainer = llProcessContainer;
    this.tvAddrSour = tvAddrSour;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewCardLine = viewCardLine;
  }

  public abstract void setViewModel(@Nullable CustomerProfileYXJViewModel viewModel);

  @Nullable
  public CustomerProfileYXJViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderCustomerProfileYxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCustomerProfileYxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HeaderCustomerProfileYxjBinding>inflateInternal(inflater, R.layout.header_customer_profile_yxj, parent, attachToParent, component);
  }

  @NonNull
  public static HeaderCustomerProfileYxjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCustomerProfileYxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<HeaderCustomerProfileYxjBinding>inflateInternal(inflater, R.layout.header_customer_profile_yxj, null, false, component);
  }

  @NonNull
  public static HeaderCustomerProfileYxjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCustomerProfileYxjBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of header_customer_profile_yxj.
    return (HeaderCustomerProfileYxjBinding)bind(component, view, R.layout.header_customer_profile_yxj);
  }
}
