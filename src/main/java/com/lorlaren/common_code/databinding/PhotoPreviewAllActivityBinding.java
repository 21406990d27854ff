/*
 * Holds the two views of photo_preview_all_activity, a FrameLayout named container and a HeadView,
 * and provides factories that inflate that layout or wrap an inflated view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.photo_preview_all_activity, using the
 * default component when none is given. No bindable variable is declared, so the two fields are
 * the whole interface.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;

public abstract class PhotoPreviewAllActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeadView headView;

  /**
   * Both fields are fixed here and supplied by the subclass in the order container, then headView.
   */
  protected PhotoPreviewAllActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, HeadView headView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headView = headView;
  }

  @NonNull
  public static PhotoPreviewAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoPreviewAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding tied to the freshly inflated root.
    return ViewDataBinding.<PhotoPreviewAllActivityBinding>inflateInternal(inflater, R.layout.photo_preview_all_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoPreviewAllActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoPreviewAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached for the caller to place.
    return ViewDataBinding.<PhotoPreviewAllActivityBinding>inflateInternal(inflater, R.layout.photo_preview_all_activity, null, false, component);
  }

  public static PhotoPreviewAllActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPreviewAllActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.photo_preview_all_activity to this type.
    return (PhotoPreviewAllActivityBinding)bind(component, view, R.layout.photo_preview_all_activity);
  }
}
