/*
 * Provides the typed entry points for the sale_file_view layout. Every inflate overload passes
 * R.layout.sale_file_view to inflateInternal, and every bind overload passes it to the base bind.
 * The short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take it explicitly. The class exposes no views or variables of its own.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;

/**
 * Views and variables of the sale_file_view layout.
 */
public abstract class SaleFileViewBinding extends ViewDataBinding {
  protected SaleFileViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SaleFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the form that takes a parent; the parent and attachToRoot are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (SaleFileViewBinding)ViewDataBinding.<SaleFileViewBinding>inflateInternal(inflater, R.layout.sale_file_view, root, attachToRoot, component);
  }

  @NonNull
  public static SaleFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it ends in the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated without being attached to
    // any parent.
    return (SaleFileViewBinding)ViewDataBinding.<SaleFileViewBinding>inflateInternal(inflater, R.layout.sale_file_view, null, false, component);
  }

  public static SaleFileViewBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleFileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by checking it against the sale_file_view layout id. The
    // result is cast to this type.
    return (SaleFileViewBinding)bind(component, view, R.layout.sale_file_view);
  }
}
