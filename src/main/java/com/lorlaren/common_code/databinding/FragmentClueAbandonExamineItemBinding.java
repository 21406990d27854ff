/*
 * Declares the binding for the fragment_clue_abandon_examine_item layout and exposes its
 * RecyclerView and SwipyRefreshLayout as final fields that the constructor sets once. Each inflate
 * overload and each bind overload ends in a ViewDataBinding helper called with this same layout
 * resource. When the caller gives no binding component, the default one is passed, and the result
 * is cast to this type.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Views and variables of the fragment_clue_abandon_examine_item layout.
 */
public abstract class FragmentClueAbandonExamineItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Only stores the views a subclass found in the layout; the component, root and observed-field
   * count go straight to ViewDataBinding.
   */
  protected FragmentClueAbandonExamineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipyContainer = swipyContainer;
  }

  @NonNull
  public static FragmentClueAbandonExamineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueAbandonExamineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise root only supplies layout parameters.
    return (FragmentClueAbandonExamineItemBinding)ViewDataBinding.<FragmentClueAbandonExamineItemBinding>inflateInternal(inflater, R.layout.fragment_clue_abandon_examine_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClueAbandonExamineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueAbandonExamineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (FragmentClueAbandonExamineItemBinding)ViewDataBinding.<FragmentClueAbandonExamineItemBinding>inflateInternal(inflater, R.layout.fragment_clue_abandon_examine_item, null, false, component);
  }

  public static FragmentClueAbandonExamineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClueAbandonExamineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view instead of inflating a new one; the cast relies on that
    // view coming from this same layout.
    return (FragmentClueAbandonExamineItemBinding)bind(component, view, R.layout.fragment_clue_abandon_examine_item);
  }
}
