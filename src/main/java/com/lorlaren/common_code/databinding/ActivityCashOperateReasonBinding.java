/*
 * Exposes typed handles to the views of the activity_cash_operate_reason layout and to the
 * CashOperateReasonViewModel bound to it. Callers get an instance from a static factory. Each
 * inflate overload without a component argument forwards to one that passes DataBindingUtil's
 * default component, and that overload inflates the layout through
 * ViewDataBinding.inflateInternal. The bind overloads instead attach to a view that is already
 * inflated, through ViewDataBinding.bind. A concrete subclass locates the views, hands them to the
 * constructor and implements setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.viewmodel.CashOperateReasonViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;

public abstract class ActivityCashOperateReasonBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final AddImageGridLastButtonWithRsId gvPhotos;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llReturnBackDivider;

  @NonNull
  public final TextView tvPhotoTxt;

  @NonNull
  public final TextView tvTitleTxt;

  @NonNull
  public final WJBlueButton wjBtn;

  @Bindable
  protected CashOperateReasonViewModel mViewModel;

  /**
   * The views arrive already located by the subclass and are kept in final fields.
   * _localFieldCount tells the base class how many observable fields it must watch.
   */
  protected ActivityCashOperateReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemark, AddImageGridLastButtonWithRsId gvPhotos,
      HeadView headView, LinearLayout llReturnBackDivider, TextView tvPhotoTxt,
      TextView tvTitleTxt, WJBlueButton wjBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.gvPhotos = gvPhotos;
    this.headView = headView;
    this.llReturnBackDivider = llReturnBackDivider;
    this.tvPhotoTxt = tvPhotoTxt;
    this.tvTitleTxt = tvTitleTxt;
    this.wjBtn = wjBtn;
  }

  public abstract void setViewModel(@Nullable CashOperateReasonViewModel viewModel);

  @Nullable
  public CashOperateReasonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCashOperateReasonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated layout, and it becomes the layout's parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashOperateReasonBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashOperateReasonBinding>inflateInternal(inflater, R.layout.activity_cash_operate_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashOperateReasonBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root view into a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashOperateReasonBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashOperateReasonBinding>inflateInternal(inflater, R.layout.activity_cash_operate_reason, null, false, component);
  }

  public static ActivityCashOperateReasonBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from activity_cash_operate_reason, because
    // the overload below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashOperateReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCashOperateReasonBinding)bind(component, view, R.layout.activity_cash_operate_reason);
  }
}
