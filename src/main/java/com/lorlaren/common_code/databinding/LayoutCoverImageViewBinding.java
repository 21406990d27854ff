/*
 * Exposes the six views of layout_cover_image_view as public final fields, including the
 * RoundedImageView cover and a plain View named viewCover. A binding comes either from an inflate
 * overload, which reaches ViewDataBinding.inflateInternal with this layout's id, or from bind on a
 * view already inflated from it. A concrete subclass locates the views and passes them to the
 * protected constructor.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class LayoutCoverImageViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlImgContainer;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCover;

  /**
   * Views arrive in field-name order, not layout order, so a subclass must pass each one in its
   * matching position.
   */
  protected LayoutCoverImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, ImageView ivPlay, RelativeLayout rlImgContainer,
      TextView tvCategory, TextView tvTitle, View viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.ivPlay = ivPlay;
    this.rlImgContainer = rlImgContainer;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.viewCover = viewCover;
  }

  @NonNull
  public static LayoutCoverImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCoverImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return ViewDataBinding.<LayoutCoverImageViewBinding>inflateInternal(inflater, R.layout.layout_cover_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCoverImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCoverImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<LayoutCoverImageViewBinding>inflateInternal(inflater, R.layout.layout_cover_image_view, null, false, component);
  }

  public static LayoutCoverImageViewBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCoverImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_cover_image_view.
    return (LayoutCoverImageViewBinding)bind(component, view, R.layout.layout_cover_image_view);
  }
}
