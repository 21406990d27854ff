/*
 * Abstract binding for the edu_module_view layout that holds two cover images and two text views
 * as final fields and has no bindable variables. The static inflate and bind methods build a
 * concrete instance through ViewDataBinding by layout id. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.widget.YXJCoverImageView;

public abstract class EduModuleViewBinding extends ViewDataBinding {
  @NonNull
  public final YXJCoverImageView coverImageLeft;

  @NonNull
  public final YXJCoverImageView coverImageRight;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderName;

  /**
   * Stores the views the subclass pulled from its bindings array; _localFieldCount is forwarded to
   * tell the base class how many observed fields to track.
   */
  protected EduModuleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YXJCoverImageView coverImageLeft, YXJCoverImageView coverImageRight, TextView tvMore,
      TextView tvOrderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImageLeft = coverImageLeft;
    this.coverImageRight = coverImageRight;
    this.tvMore = tvMore;
    this.tvOrderName = tvOrderName;
  }

  @NonNull
  public static EduModuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EduModuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; a null root means no parent layout
    // params are applied.
    return ViewDataBinding.<EduModuleViewBinding>inflateInternal(inflater, R.layout.edu_module_view, root, attachToRoot, component);
  }

  @NonNull
  public static EduModuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EduModuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<EduModuleViewBinding>inflateInternal(inflater, R.layout.edu_module_view, null, false, component);
  }

  public static EduModuleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EduModuleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from edu_module_view; the cast assumes that
    // layout.
    return (EduModuleViewBinding)bind(component, view, R.layout.edu_module_view);
  }
}
