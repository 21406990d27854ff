/*
 * Declares the views of the project list screen as final public fields and holds the
 * ProjectViewModel that the subclass sets. Every static inflate overload ends in inflateInternal
 * with R.layout.service_manifest_project_fragment. The bind methods wrap a view that was already
 * inflated from that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor, which only stores them.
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

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.servecemanifest.project.ProjectViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.EmptyViewNoData;

/**
 * Views and variables of the service_manifest_project_fragment layout.
 */
public abstract class ServiceManifestProjectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewNoData emptyView;

  @NonNull
  public final RecyclerView recycerview;

  @NonNull
  public final SwipyRefreshLayout refreshLayout;

  @Bindable
  protected ProjectViewModel mViewModel;

  protected ServiceManifestProjectFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyViewNoData emptyView, RecyclerView recycerview,
      SwipyRefreshLayout refreshLayout) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recycerview = recycerview;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable ProjectViewModel viewModel);

  @Nullable
  public ProjectViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ServiceManifestProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. The new view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceManifestProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ServiceManifestProjectFragmentBinding)ViewDataBinding.<ServiceManifestProjectFragmentBinding>inflateInternal(inflater, R.layout.service_manifest_project_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceManifestProjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceManifestProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ServiceManifestProjectFragmentBinding)ViewDataBinding.<ServiceManifestProjectFragmentBinding>inflateInternal(inflater, R.layout.service_manifest_project_fragment, null, false, component);
  }

  public static ServiceManifestProjectFragmentBinding bind(@NonNull View view) {
    // view must be the root of a view tree inflated from service_manifest_project_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceManifestProjectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind resolves the layout id to its binding, and the cast narrows the result to
    // this class.
    return (ServiceManifestProjectFragmentBinding)bind(component, view, R.layout.service_manifest_project_fragment);
  }
}
