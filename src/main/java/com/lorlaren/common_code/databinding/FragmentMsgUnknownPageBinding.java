/*
 * Holds the head view and description text view of fragment_msg_unknown_page together with a
 * MsgUnknownPageViewModel variable. Static factories either inflate the layout or wrap a root that
 * is already inflated. Every factory resolves to inflateInternal or bind with this layout id, and
 * the subclass chosen there decides what setViewModel does.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.message.MsgUnknownPageViewModel;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the fragment_msg_unknown_page layout.
 */
public abstract class FragmentMsgUnknownPageBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView tvDescription;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected MsgUnknownPageViewModel mViewModel;

  /**
   * Both view references arrive already resolved by the subclass from the inflated hierarchy.
   */
  protected FragmentMsgUnknownPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.tvDescription = tvDescription;
  }

  public abstract void setViewModel(@Nullable MsgUnknownPageViewModel viewModel);

  @Nullable
  public MsgUnknownPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the default binding component; when attachToRoot is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentMsgUnknownPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-supplied component object and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentMsgUnknownPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMsgUnknownPageBinding)ViewDataBinding.<FragmentMsgUnknownPageBinding>inflateInternal(inflater, R.layout.fragment_msg_unknown_page, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves attaching the root to the caller.
   */
  @NonNull
  public static FragmentMsgUnknownPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgUnknownPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMsgUnknownPageBinding)ViewDataBinding.<FragmentMsgUnknownPageBinding>inflateInternal(inflater, R.layout.fragment_msg_unknown_page, null, false, component);
  }

  /**
   * Expects the root view of a fragment_msg_unknown_page inflation.
   */
  public static FragmentMsgUnknownPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgUnknownPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMsgUnknownPageBinding)bind(component, view, R.layout.fragment_msg_unknown_page);
  }
}
