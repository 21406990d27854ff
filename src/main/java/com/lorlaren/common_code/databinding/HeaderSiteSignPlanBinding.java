/*
 * Declares the abstract binding for header_site_sign_plan, exposing one TextView, tvCheck, and no
 * variables. A subclass supplies the view through the constructor. Callers get instances from the
 * static inflate and bind overloads, which use this layout id and cast the result. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

/**
 * Views and variables of the header_site_sign_plan layout.
 */
public abstract class HeaderSiteSignPlanBinding extends ViewDataBinding {
  /**
   * Final and non-null once constructed, so callers may use it straight after inflate or bind.
   */
  @NonNull
  public final TextView tvCheck;

  protected HeaderSiteSignPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after super so that the base binding is set up before the view reference is stored.
    this.tvCheck = tvCheck;
  }

  @NonNull
  public static HeaderSiteSignPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSiteSignPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true, then casts to this type.
    return (HeaderSiteSignPlanBinding)ViewDataBinding.<HeaderSiteSignPlanBinding>inflateInternal(inflater, R.layout.header_site_sign_plan, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSiteSignPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSiteSignPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the root view.
    return (HeaderSiteSignPlanBinding)ViewDataBinding.<HeaderSiteSignPlanBinding>inflateInternal(inflater, R.layout.header_site_sign_plan, null, false, component);
  }

  public static HeaderSiteSignPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSiteSignPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one. The view is expected to come from
    // this layout id.
    return (HeaderSiteSignPlanBinding)bind(component, view, R.layout.header_site_sign_plan);
  }
}
