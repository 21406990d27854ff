/*
 * Typed access to the views of new_project_fragment: an EmptyViewNoData, three RecyclerViews and a
 * SwipyRefreshLayout, plus a bindable NewProjectViewModel. Static factories inflate that layout or
 * wrap an inflated view, each ending in ViewDataBinding.inflateInternal or bind with
 * R.layout.new_project_fragment. The model is set through the abstract setViewModel, whose
 * concrete version also schedules a rebind. getViewModel returns the stored field unchanged.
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
import com.lorlaren.common_code.pages.servecemanifest.project.NewProjectViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class NewProjectFragmentBinding extends ViewDataBinding {
  /**
   * Assigned only through the subclass's setViewModel; null until the first call and may be reset
   * to null.
   */
  @Bindable
  protected NewProjectViewModel mViewModel;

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
   * recycerview, recyclerCate and typeRecycler share a type, so their order must match the
   * subclass call exactly.
   */
  protected NewProjectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations must store the model and request a rebind for the layout to use it.
   */
  public abstract void setViewModel(@Nullable NewProjectViewModel viewModel);

  @Nullable
  public NewProjectViewModel getViewModel() {
    // Reads the last model set; no rebind happens here.
    return mViewModel;
  }

  @NonNull
  public static NewProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.new_project_fragment; root may be null, and then no parent layout params
    // apply.
    return ViewDataBinding.<NewProjectFragmentBinding>inflateInternal(inflater, R.layout.new_project_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewProjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<NewProjectFragmentBinding>inflateInternal(inflater, R.layout.new_project_fragment, null, false, component);
  }

  public static NewProjectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProjectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this class.
    return (NewProjectFragmentBinding)bind(component, view, R.layout.new_project_fragment);
  }
}
