/*
 * Declares typed handles for the wood-accept detail layout's views, a bindable view-model slot,
 * and static factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_wood_accept_detail. The object returned is the concrete subclass
 * that data binding picks for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The variants that take a component are deprecated. The
 * view fields are final and set once by the constructor, so callers read views directly instead of
 * calling findViewById.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.wood_accept.WoodAcceptDetailViewModel;
import com.lorlaren.common_code.widget.HorizonLineText;

public abstract class FragmentWoodAcceptDetailBinding extends ViewDataBinding {
  @NonNull
  public final HorizonLineText hYsDate;

  @NonNull
  public final HorizonLineText hYsUser;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvSOrder;

  @NonNull
  public final TextView tvSType;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected WoodAcceptDetailViewModel mViewModel;

  /**
   * The views arrive in this fixed order. A subclass must cast its bindings array into exactly
   * this order, or the wrong view lands in a field and the cast fails.
   */
  protected FragmentWoodAcceptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizonLineText hYsDate, HorizonLineText hYsUser, HeadView headView,
      LinearLayout llContainer, RecyclerView rvSOrder, TextView tvSType, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hYsDate = hYsDate;
    this.hYsUser = hYsUser;
    this.headView = headView;
    this.llContainer = llContainer;
    this.rvSOrder = rvSOrder;
    this.tvSType = tvSType;
    this.tvState = tvState;
  }

  /**
   * Implemented by the concrete binding; whether setting it triggers a rebind is decided there.
   */
  public abstract void setViewModel(@Nullable WoodAcceptDetailViewModel viewModel);

  @Nullable
  public WoodAcceptDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWoodAcceptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodAcceptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentWoodAcceptDetailBinding>inflateInternal(inflater, R.layout.fragment_wood_accept_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWoodAcceptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodAcceptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentWoodAcceptDetailBinding>inflateInternal(inflater, R.layout.fragment_wood_accept_detail, null, false, component);
  }

  public static FragmentWoodAcceptDetailBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoodAcceptDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_wood_accept_detail instead of inflating a new
    // one.
    return (FragmentWoodAcceptDetailBinding)bind(component, view, R.layout.fragment_wood_accept_detail);
  }
}
