/*
 * Holds typed references to the grid, the refresh container and the root constraint layout of the
 * photo_preview_all_fragment layout, and gives static factories that either inflate that layout or
 * attach to a view tree that is already inflated. Every factory ends in the androidx
 * ViewDataBinding helpers, which choose the concrete binding class for the layout id. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * marked-deprecated overloads that take one. The three fields are final and set once in the
 * constructor, so callers read them only after a factory returns.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class PhotoPreviewAllFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  @NonNull
  public final ConstraintLayout photoPreviewAll;

  @NonNull
  public final SwipyRefreshLayout refreshLayout;

  /**
   * Stores views the concrete subclass has already located; _localFieldCount passes through to the
   * base class, and the subclass in this package passes 0, so no observable fields are watched.
   */
  protected PhotoPreviewAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridView, ConstraintLayout photoPreviewAll, SwipyRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.photoPreviewAll = photoPreviewAll;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PhotoPreviewAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so any component set through
    // DataBindingUtil.setDefaultComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoPreviewAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<PhotoPreviewAllFragmentBinding>inflateInternal(inflater, R.layout.photo_preview_all_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoPreviewAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoPreviewAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the result is detached and gets no parent layout parameters; the
    // caller attaches it, for example as a fragment's content view.
    return ViewDataBinding.<PhotoPreviewAllFragmentBinding>inflateInternal(inflater, R.layout.photo_preview_all_fragment, null, false, component);
  }

  public static PhotoPreviewAllFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPreviewAllFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one; the cast assumes the view came
    // from this layout.
    return (PhotoPreviewAllFragmentBinding)bind(component, view, R.layout.photo_preview_all_fragment);
  }
}
