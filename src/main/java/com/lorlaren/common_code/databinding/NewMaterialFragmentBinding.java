/*
 * Typed access to the views of new_material_fragment: an EmptyViewNoData, three RecyclerViews and
 * a SwipyRefreshLayout, plus a bindable NewMaterialViewModel. Static factories inflate that layout
 * or wrap an inflated view, each ending in ViewDataBinding.inflateInternal or bind with
 * R.layout.new_material_fragment. The model is stored through the abstract setViewModel, whose
 * concrete version also schedules a rebind. getViewModel only reads the stored field back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.EmptyViewNoData;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.servecemanifest.material.NewMaterialViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class NewMaterialFragmentBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel; null until a model is set, and it can be set
   * back to null.
   */
  @Bindable
  protected NewMaterialViewModel mViewModel;

  @NonNull
  public final EmptyViewNoData emptyView;

  @NonNull
  public final RecyclerView recycerview;

  @NonNull
  public final RecyclerView recyclerCate;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final RecyclerView typeRecycler;

  /**
   * Three parameters share the RecyclerView type, so swapping them would compile but attach the
   * wrong lists.
   */
  protected NewMaterialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewNoData emptyView, RecyclerView recycerview, RecyclerView recyclerCate,
      SwipyRefreshLayout swipyContainer, RecyclerView typeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recycerview = recycerview;
    this.recyclerCate = recyclerCate;
    this.swipyContainer = swipyContainer;
    this.typeRecycler = typeRecycler;
  }

  /**
   * An implementation must store the model and schedule a rebind so that expressions in the layout
   * see the new value.
   */
  public abstract void setViewModel(@Nullable NewMaterialViewModel viewModel);

  @Nullable
  public NewMaterialViewModel getViewModel() {
    // Returns the last model set, without triggering any rebind; null before the first call.
    return mViewModel;
  }

  @NonNull
  public static NewMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<NewMaterialFragmentBinding>inflateInternal(inflater, R.layout.new_material_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller is responsible for attaching it.
    return ViewDataBinding.<NewMaterialFragmentBinding>inflateInternal(inflater, R.layout.new_material_fragment, null, false, component);
  }

  public static NewMaterialFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMaterialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.new_material_fragment to this type.
    return (NewMaterialFragmentBinding)bind(component, view, R.layout.new_material_fragment);
  }
}
