/*
 * Static factories turn fragment_dec_ent_collabora_price_manage into a binding, either by
 * inflating it or by wrapping a view that is already inflated. Each overload without a component
 * argument passes DataBindingUtil's default component to the deprecated version. That version
 * calls inflateInternal or bind with the layout id and casts the result.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

/**
 * Views and variables of the fragment_dec_ent_collabora_price_manage layout.
 */
public abstract class FragmentDecEntCollaboraPriceManageBinding extends ViewDataBinding {
  protected FragmentDecEntCollaboraPriceManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Hands the subclass's count of observed fields to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDecEntCollaboraPriceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null until DataBindingUtil.setDefaultComponent is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecEntCollaboraPriceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDecEntCollaboraPriceManageBinding)ViewDataBinding.<FragmentDecEntCollaboraPriceManageBinding>inflateInternal(inflater, R.layout.fragment_dec_ent_collabora_price_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecEntCollaboraPriceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecEntCollaboraPriceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's parent layout params are dropped and
    // the caller adds getRoot() to a hierarchy itself.
    return (FragmentDecEntCollaboraPriceManageBinding)ViewDataBinding.<FragmentDecEntCollaboraPriceManageBinding>inflateInternal(inflater, R.layout.fragment_dec_ent_collabora_price_manage, null, false, component);
  }

  public static FragmentDecEntCollaboraPriceManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecEntCollaboraPriceManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was inflated from this layout id, creating one if the
    // view has none yet.
    return (FragmentDecEntCollaboraPriceManageBinding)bind(component, view, R.layout.fragment_dec_ent_collabora_price_manage);
  }
}
