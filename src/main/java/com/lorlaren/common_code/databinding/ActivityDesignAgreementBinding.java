/*
 * Gives typed access to the header and customer-info container of the design-agreement layout, and
 * to a DesignAgreementViewModel held under the property name viewmodel. The static inflate methods
 * build the binding from R.layout.activity_design_agreement, and bind wraps an existing view. The
 * overloads without a component pass the default binding component to their deprecated twins.
 * ActivityDesignAgreementBindingImpl implements setViewmodel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.crm.client.DesignAgreementViewModel;

public abstract class ActivityDesignAgreementBinding extends ViewDataBinding {
  /**
   * The property is spelled viewmodel, so code that sets it through setVariable must use
   * BR.viewmodel, not BR.viewModel.
   */
  @Bindable
  protected DesignAgreementViewModel mViewmodel;

  public final HeadView headView;

  public final LinearLayout llCustomerInfoContainer;

  /**
   * The two views arrive already cast and are kept in final fields for the binding's lifetime.
   */
  protected ActivityDesignAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, LinearLayout llCustomerInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.llCustomerInfoContainer = llCustomerInfoContainer;
  }

  public abstract void setViewmodel(@Nullable DesignAgreementViewModel viewmodel);

  @Nullable
  public DesignAgreementViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDesignAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesignAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true. Otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<ActivityDesignAgreementBinding>inflateInternal(inflater, R.layout.activity_design_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDesignAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesignAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent until the caller attaches it.
    return ViewDataBinding.<ActivityDesignAgreementBinding>inflateInternal(inflater, R.layout.activity_design_agreement, null, false, component);
  }

  public static ActivityDesignAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDesignAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind expects a view inflated from activity_design_agreement and casts the result to this
    // type.
    return (ActivityDesignAgreementBinding)bind(component, view, R.layout.activity_design_agreement);
  }
}
