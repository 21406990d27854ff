/*
 * Gives typed access to the fragment_net_error_upload layout: its blue button, its text input, its
 * photo grid, its header and its required-input marker are final fields, and a
 * NetErrorUploadViewModel is kept for the layout. Instances come only from the static inflate and
 * bind methods, which pass the layout id and the default component to ViewDataBinding. A subclass
 * implements setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.pages.login.NetErrorUploadViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;

public abstract class FragmentNetErrorUploadBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton btnBlue;

  @NonNull
  public final EditText etWorkCreateInput;

  @NonNull
  public final AddImageGridLastButton gvPhotos;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivMustInput;

  @Bindable
  protected NetErrorUploadViewModel mViewModel;

  /**
   * Only stores the views it is given; the views come from walking the inflated tree, and
   * _localFieldCount is the number of observable fields to track.
   */
  protected FragmentNetErrorUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WJBlueButton btnBlue, EditText etWorkCreateInput, AddImageGridLastButton gvPhotos,
      HeadView headView, ImageView ivMustInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlue = btnBlue;
    this.etWorkCreateInput = etWorkCreateInput;
    this.gvPhotos = gvPhotos;
    this.headView = headView;
    this.ivMustInput = ivMustInput;
  }

  /**
   * Declared abstract so the subclass decides what storing a new model triggers.
   */
  public abstract void setViewModel(@Nullable NetErrorUploadViewModel viewModel);

  @Nullable
  public NetErrorUploadViewModel getViewModel() {
    // Gives back the stored reference, which is null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentNetErrorUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetErrorUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentNetErrorUploadBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_net_error_upload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetErrorUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root view is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetErrorUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above, with a null parent and without attaching.
    return ViewDataBinding.<FragmentNetErrorUploadBinding>inflateInternal(inflater, com.lorlaren.common_code.R.layout.fragment_net_error_upload, null, false, component);
  }

  public static FragmentNetErrorUploadBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from fragment_net_error_upload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetErrorUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, which makes the cast valid.
    return (FragmentNetErrorUploadBinding)bind(component, view, com.lorlaren.common_code.R.layout.fragment_net_error_upload);
  }
}
