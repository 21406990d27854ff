/*
 * Declares the typed handle for the activity_video_webview layout: three view references and no
 * variables. Every static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_video_webview. The default binding component is filled in when none is given.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the activity_video_webview layout.
 */
public abstract class ActivityVideoWebviewBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivFullBack;

  @NonNull
  public final WebView webView;

  /**
   * The three views are assigned once into final fields, so the same instances stay in use for the
   * life of the binding.
   */
  protected ActivityVideoWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, ImageView ivFullBack, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivFullBack = ivFullBack;
    this.webView = webView;
  }

  @NonNull
  public static ActivityVideoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated
    // layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal works from the layout id alone.
    return (ActivityVideoWebviewBinding)ViewDataBinding.<ActivityVideoWebviewBinding>inflateInternal(inflater, R.layout.activity_video_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a layout with no parent.
    return (ActivityVideoWebviewBinding)ViewDataBinding.<ActivityVideoWebviewBinding>inflateInternal(inflater, R.layout.activity_video_webview, null, false, component);
  }

  public static ActivityVideoWebviewBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class associates with this layout id.
    return (ActivityVideoWebviewBinding)bind(component, view, R.layout.activity_video_webview);
  }
}
