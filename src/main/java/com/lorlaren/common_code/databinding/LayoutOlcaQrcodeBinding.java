/*
 * Holds references to the ivClose, ivQrcode and tvSave views of the layout_olca_qrcode layout. No
 * variable is declared, and every inflate and bind overload resolves through ViewDataBinding using
 * that layout id and, unless given, DataBindingUtil's default component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

public abstract class LayoutOlcaQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvSave;

  /**
   * The three views arrive in the same order as the fields; both images share a type, so swapping
   * them would still compile.
   */
  protected LayoutOlcaQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivQrcode, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.tvSave = tvSave;
  }

  /**
   * With attachToRoot false the view is returned unattached, but a non-null root still provides
   * its layout params.
   */
  @NonNull
  public static LayoutOlcaQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOlcaQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOlcaQrcodeBinding>inflateInternal(inflater, R.layout.layout_olca_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOlcaQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOlcaQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOlcaQrcodeBinding>inflateInternal(inflater, R.layout.layout_olca_qrcode, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static LayoutOlcaQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOlcaQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first to the library's bind and casts its result.
    return (LayoutOlcaQrcodeBinding)bind(component, view, R.layout.layout_olca_qrcode);
  }
}
