/*
 * Exposes the four views of layout_content_type_audio as public final fields and follows the same
 * inflate and bind routes as the other bindings here. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view already inflated
 * from it. A concrete subclass then locates the views and passes them to the protected
 * constructor.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

@SuppressWarnings("unchecked")
public abstract class LayoutContentTypeAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvModiName;

  /**
   * Views arrive in field-name order, so a subclass must line each one up with its parameter.
   */
  protected LayoutContentTypeAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlayState, LinearLayout llContainer, TextView tvAudioName,
      TextView tvModiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayState = ivPlayState;
    this.llContainer = llContainer;
    this.tvAudioName = tvAudioName;
    this.tvModiName = tvModiName;
  }

  @NonNull
  public static LayoutContentTypeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContentTypeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContentTypeAudioBinding>inflateInternal(inflater, R.layout.layout_content_type_audio, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContentTypeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContentTypeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContentTypeAudioBinding>inflateInternal(inflater, R.layout.layout_content_type_audio, null, false, component);
  }

  public static LayoutContentTypeAudioBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentTypeAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from layout_content_type_audio.
    return (LayoutContentTypeAudioBinding)bind(component, view, R.layout.layout_content_type_audio);
  }
}
