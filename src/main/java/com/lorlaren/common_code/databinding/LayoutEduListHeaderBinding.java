/*
 * Declares the typed binding for layout_edu_list_header, exposing its TextView tvOrder and a
 * StudyColumnListViewModel slot. Every inflate overload funnels into inflateInternal with that
 * layout id. The overloads without a component pass DataBindingUtil's default one. bind returns
 * the binding for a view that already exists, cast to this type. A subclass must supply
 * setViewModel; getViewModel just returns whatever it stored.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jstudy.StudyColumnListViewModel;

public abstract class LayoutEduListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrder;

  @Bindable
  protected StudyColumnListViewModel mViewModel;

  /**
   * Receives tvOrder already located by the subclass. _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected LayoutEduListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrder = tvOrder;
  }

  public abstract void setViewModel(@Nullable StudyColumnListViewModel viewModel);

  @Nullable
  public StudyColumnListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutEduListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEduListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEduListHeaderBinding>inflateInternal(inflater, R.layout.layout_edu_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEduListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEduListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<LayoutEduListHeaderBinding>inflateInternal(inflater, R.layout.layout_edu_list_header, null, false, component);
  }

  public static LayoutEduListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEduListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from layout_edu_list_header and casts it to this type.
    return (LayoutEduListHeaderBinding)bind(component, view, R.layout.layout_edu_list_header);
  }
}
