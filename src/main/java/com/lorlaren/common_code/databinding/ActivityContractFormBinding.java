/*
 * Base binding for the activity_contract_form layout. It keeps the title bar, the form panel and
 * the blue button taken from the view tree, plus a bindable OlcaFormViewModel variable, and offers
 * static factories to inflate or bind that layout. Factories without a component forward
 * DataBindingUtil's default component to @Deprecated overloads, which call ViewDataBinding and
 * cast the result to this type. The subclass decides how setViewModel marks a rebind; getViewModel
 * only returns the stored field.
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

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.contract.v2.OlcaFormViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the activity_contract_form layout.
 */
public abstract class ActivityContractFormBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  /**
   * Set once by the constructor; the binding only holds this reference and never adds children to
   * it.
   */
  @NonNull
  public final LinearLayout llFormPanel;

  @NonNull
  public final WJBlueButton wjBlueButton;

  @Bindable
  protected OlcaFormViewModel mViewModel;

  /**
   * The three views arrive already cast by the subclass from its mapped view array.
   */
  protected ActivityContractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, LinearLayout llFormPanel, WJBlueButton wjBlueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.llFormPanel = llFormPanel;
    this.wjBlueButton = wjBlueButton;
  }

  /**
   * Left abstract, so the subclass chooses whether setting the model marks flags and requests a
   * pass.
   */
  public abstract void setViewModel(@Nullable OlcaFormViewModel viewModel);

  @Nullable
  public OlcaFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContractFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always uses the activity_contract_form resource; with attachToRoot true the root is added to
    // root.
    return (ActivityContractFormBinding)ViewDataBinding.<ActivityContractFormBinding>inflateInternal(inflater, R.layout.activity_contract_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return (ActivityContractFormBinding)ViewDataBinding.<ActivityContractFormBinding>inflateInternal(inflater, R.layout.activity_contract_form, null, false, component);
  }

  public static ActivityContractFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_contract_form layout, since the binding found for
    // it is cast to this type.
    return (ActivityContractFormBinding)bind(component, view, R.layout.activity_contract_form);
  }
}
