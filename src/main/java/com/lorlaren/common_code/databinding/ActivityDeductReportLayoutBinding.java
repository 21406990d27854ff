/*
 * Gives typed access to the views of the deduct-report layout and to the bound
 * DeductReportViewModel. Callers get an instance in one of two ways. The static inflate methods
 * inflate R.layout.activity_deduct_report_layout, and bind wraps a view already inflated from it.
 * Each overload without a component argument calls its deprecated twin with the default binding
 * component. ActivityDeductReportLayoutBindingImpl implements setViewModel and fills the public
 * view fields through the protected constructor.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.viewmodel.DeductReportViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityDeductReportLayoutBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel. getViewModel returns it, and it stays null until
   * a model is set.
   */
  @Bindable
  protected DeductReportViewModel mViewModel;

  public final EditText etMoneyAmount;

  public final HeadView headView;

  public final LinearLayout llContainer;

  public final LinearLayout llSubmitContainer;

  public final SwipyRefreshLayout swipyContainer;

  /**
   * The view arguments arrive already cast from the layout's mapped view array. They are stored
   * once in final fields, so each field refers to the same view for the life of the binding.
   */
  protected ActivityDeductReportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMoneyAmount, HeadView headView, LinearLayout llContainer,
      LinearLayout llSubmitContainer, SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoneyAmount = etMoneyAmount;
    this.headView = headView;
    this.llContainer = llContainer;
    this.llSubmitContainer = llSubmitContainer;
    this.swipyContainer = swipyContainer;
  }

  /**
   * Each implementation decides whether storing a new model also marks the bindings dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DeductReportViewModel viewModel);

  @Nullable
  public DeductReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeductReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeductReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true. Otherwise root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityDeductReportLayoutBinding>inflateInternal(inflater, R.layout.activity_deduct_report_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeductReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeductReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityDeductReportLayoutBinding>inflateInternal(inflater, R.layout.activity_deduct_report_layout, null, false, component);
  }

  public static ActivityDeductReportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeductReportLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_deduct_report_layout.
    return (ActivityDeductReportLayoutBinding)bind(component, view, R.layout.activity_deduct_report_layout);
  }
}
