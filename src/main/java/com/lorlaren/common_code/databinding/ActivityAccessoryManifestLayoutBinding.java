/*
 * Typed binding for the activity_accessory_manifest_layout layout, exposing its content
 * FrameLayout, header and root RelativeLayout and holding a CustomerPriceDetailViewModel. The
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout's
 * id; the forms without a component argument pass DataBindingUtil's default component.
 * setViewModel is left to the concrete subclass.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.CustomerPriceDetailViewModel;

public abstract class ActivityAccessoryManifestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RelativeLayout llContainer;

  /**
   * Holds the value last passed to setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected CustomerPriceDetailViewModel mViewModel;

  /**
   * The view fields are set once here from the subclass's mapped views and stay fixed for the life
   * of the binding.
   */
  protected ActivityAccessoryManifestLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, HeadView headView,
      RelativeLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headView = headView;
    this.llContainer = llContainer;
  }

  public abstract void setViewModel(@Nullable CustomerPriceDetailViewModel viewModel);

  @Nullable
  public CustomerPriceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static ActivityAccessoryManifestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessoryManifestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAccessoryManifestLayoutBinding)ViewDataBinding.<ActivityAccessoryManifestLayoutBinding>inflateInternal(inflater, R.layout.activity_accessory_manifest_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccessoryManifestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessoryManifestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return (ActivityAccessoryManifestLayoutBinding)ViewDataBinding.<ActivityAccessoryManifestLayoutBinding>inflateInternal(inflater, R.layout.activity_accessory_manifest_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating a new one.
   */
  public static ActivityAccessoryManifestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccessoryManifestLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccessoryManifestLayoutBinding)bind(component, view, R.layout.activity_accessory_manifest_layout);
  }
}
