/*
 * Provides a binding for the sub material back layout that holds no views and no variables; only
 * the root is reachable, through the inherited root accessor. Its static inflate and bind
 * overloads pass R.layout.fragment_sub_material_back to ViewDataBinding helpers and cast the
 * result to this type.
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
 * Views and variables of the fragment_sub_material_back layout.
 */
public abstract class FragmentSubMaterialBackBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no id-bearing views to store.
   */
  protected FragmentSubMaterialBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSubMaterialBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubMaterialBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Component overload; the component supplies binding adapters for this instance.
    return (FragmentSubMaterialBackBinding)ViewDataBinding.<FragmentSubMaterialBackBinding>inflateInternal(inflater, R.layout.fragment_sub_material_back, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubMaterialBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubMaterialBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (FragmentSubMaterialBackBinding)ViewDataBinding.<FragmentSubMaterialBackBinding>inflateInternal(inflater, R.layout.fragment_sub_material_back, null, false, component);
  }

  public static FragmentSubMaterialBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubMaterialBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout.
    return (FragmentSubMaterialBackBinding)bind(component, view, R.layout.fragment_sub_material_back);
  }
}
