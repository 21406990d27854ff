/*
 * Holds typed references to the views of the activity_report_value_detail layout, among them a
 * ClientInfoView, a progress bar, a RecyclerView and a WJBlueButton, together with the bindable
 * ReportValueDetailViewModel. The static inflate and bind factories resolve through
 * ViewDataBinding with the activity_report_value_detail id. They return an instance of a subclass
 * that receives the views positionally in the constructor and implements setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.viewmodel.ReportValueDetailViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class ActivityReportValueDetailBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel and null until a model is set through setViewModel.
   */
  @Bindable
  protected ReportValueDetailViewModel mViewModel;

  public final ConstraintLayout clAddBrand;

  public final ConstraintLayout clAddBrandList;

  @NonNull
  public final ClientInfoView cvClientInfo;

  @NonNull
  public final HeadView headView;

  public final LinearLayout llHeadContainer;

  public final LinearLayout llListContainer;

  public final ProgressBar progressBar;

  /**
   * Named recyclerview after the layout id, so renaming the id renames this field.
   */
  @NonNull
  public final RecyclerView recyclerview;

  public final TextView tvAmount;

  public final TextView tvCurrentMoney;

  public final TextView tvLinkDes;

  public final TextView tvReportValueTitle;

  @NonNull
  public final WJBlueButton wjBlueButton;

  /**
   * The view parameters are in alphabetical order of field name, from clAddBrand to wjBlueButton,
   * and are filled positionally with casts; a new view must be inserted at the matching position,
   * or a field gets the wrong view or a cast fails.
   */
  protected ActivityReportValueDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddBrand, ConstraintLayout clAddBrandList,
      ClientInfoView cvClientInfo, HeadView headView, LinearLayout llHeadContainer,
      LinearLayout llListContainer, ProgressBar progressBar, RecyclerView recyclerview,
      TextView tvAmount, TextView tvCurrentMoney, TextView tvLinkDes, TextView tvReportValueTitle,
      WJBlueButton wjBlueButton) {
    // _localFieldCount sizes the base class's table of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddBrand = clAddBrand;
    this.clAddBrandList = clAddBrandList;
    this.cvClientInfo = cvClientInfo;
    this.headView = headView;
    this.llHeadContainer = llHeadContainer;
    this.llListContainer = llListContainer;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.tvAmount = tvAmount;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvLinkDes = tvLinkDes;
    this.tvReportValueTitle = tvReportValueTitle;
    this.wjBlueButton = wjBlueButton;
  }

  /**
   * Abstract so the subclass can store the model and decide whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ReportValueDetailViewModel viewModel);

  @Nullable
  public ReportValueDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReportValueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil.setDefaultComponent, which is null when
    // none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportValueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the layout is added to root, and either
    // way root supplies the layout params.
    return ViewDataBinding.<ActivityReportValueDetailBinding>inflateInternal(inflater, R.layout.activity_report_value_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportValueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportValueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the result is detached; the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityReportValueDetailBinding>inflateInternal(inflater, R.layout.activity_report_value_detail, null, false, component);
  }

  public static ActivityReportValueDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_report_value_detail, for example by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportValueDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from activity_report_value_detail, since the lookup
    // is keyed by that layout id.
    return (ActivityReportValueDetailBinding)bind(component, view, R.layout.activity_report_value_detail);
  }
}
