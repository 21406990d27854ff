/*
 * Binds the activity_clue_entry_v0401 layout to a ClueEntryViewModel without exposing any views by
 * id. The static inflate overloads resolve to ViewDataBinding.inflateInternal with
 * DataBindingUtil's default component when none is given. bind attaches to a view that is already
 * inflated from this layout.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.crm.client.clue.entry.viewmodel.ClueEntryViewModel;

public abstract class ActivityClueEntryV0401Binding extends ViewDataBinding {
  /**
   * Holds the only state of this binding. getViewModel returns it, and it is null until a
   * subclass's setViewModel stores one.
   */
  @Bindable
  protected ClueEntryViewModel mViewModel;

  /**
   * There are no view fields, because no view in this layout is exposed by id, so only the binding
   * component, the root and the local field count go to the base class.
   */
  protected ActivityClueEntryV0401Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ClueEntryViewModel viewModel);

  @Nullable
  public ClueEntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClueEntryV0401Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClueEntryV0401Binding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClueEntryV0401Binding>inflateInternal(inflater, R.layout.activity_clue_entry_v0401, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClueEntryV0401Binding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClueEntryV0401Binding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClueEntryV0401Binding>inflateInternal(inflater, R.layout.activity_clue_entry_v0401, null, false, component);
  }

  public static ActivityClueEntryV0401Binding bind(@NonNull View view) {
    // The view must come from activity_clue_entry_v0401, because the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClueEntryV0401Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClueEntryV0401Binding)bind(component, view, R.layout.activity_clue_entry_v0401);
  }
}
