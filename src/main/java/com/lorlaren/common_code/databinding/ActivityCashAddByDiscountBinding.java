/*
 * Declares the typed handle for the activity_cash_add_by_discount layout: one public final field
 * for each view with an id, a bindable view model, and static factories. Every inflate overload
 * ends in inflateInternal with this layout's resource id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads given no component use DataBindingUtil's default component. A
 * concrete subclass supplies the views in this constructor's parameter order and implements
 * setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashSelectLineView;
import com.lorlaren.common_code.pages.cash.viewmodel.CashAddByDiscountViewModel;
import com.lorlaren.common_code.widget.DrawableCenterTextView;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;

public abstract class ActivityCashAddByDiscountBinding extends ViewDataBinding {
  /**
   * Each view field is fixed at construction and marked non-null, so holders of the binding use
   * the views directly without lookups.
   */
  @NonNull
  public final CashSelectLineView cslvCustomer;

  @NonNull
  public final CashSelectLineView cslvDate;

  @NonNull
  public final CashSelectLineView cslvProject;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout flBottomWindowDetail;

  @NonNull
  public final FrameLayout flBottomWindowDetailBgBlack;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final AddImageGridLastButtonWithRsId gvPhotos;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivCloseDetail;

  @NonNull
  public final ImageView ivDiscountArrow;

  @NonNull
  public final ImageView ivDiscountPayArrow;

  @NonNull
  public final ImageView ivEditDiscountAmount;

  @NonNull
  public final LinearLayout llBottomDiscountAmount;

  @NonNull
  public final LinearLayout llDiscountAmount;

  @NonNull
  public final LinearLayout llDiscountPay;

  @NonNull
  public final LinearLayout llHeadPayment;

  @NonNull
  public final LinearLayout llPicPath;

  @NonNull
  public final LinearLayout llTotalInfo;

  @NonNull
  public final LinearLayout llUseDiscount;

  @NonNull
  public final TextView realReceive;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final ScrollView slContent;

  @NonNull
  public final DrawableCenterTextView tvConfirm;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountPay;

  @NonNull
  public final TextView tvDiscountTip;

  /**
   * Holds a LinearLayout, so only ViewGroup operations apply to it.
   */
  @NonNull
  public final LinearLayout tvPerfectCustomerInfo;

  @NonNull
  public final TextView tvPhotoTxt;

  @Bindable
  protected CashAddByDiscountViewModel mViewModel;

  /**
   * Parameters follow field name order, and the subclass must pass its views in exactly this
   * order. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityCashAddByDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CashSelectLineView cslvCustomer, CashSelectLineView cslvDate,
      CashSelectLineView cslvProject, TextView discountAmount, EditText etRemark,
      LinearLayout flBottomWindowDetail, FrameLayout flBottomWindowDetailBgBlack,
      FlowTagLayout flowTagLayout, AddImageGridLastButtonWithRsId gvPhotos, HeadView headView,
      ImageView ivCloseDetail, ImageView ivDiscountArrow, ImageView ivDiscountPayArrow,
      ImageView ivEditDiscountAmount, LinearLayout llBottomDiscountAmount,
      LinearLayout llDiscountAmount, LinearLayout llDiscountPay, LinearLayout llHeadPayment,
      LinearLayout llPicPath, LinearLayout llTotalInfo, LinearLayout llUseDiscount,
      TextView realReceive, RecyclerView rvFileList, ScrollView slContent,
      DrawableCenterTextView tvConfirm, TextView tvDiscountAmount, TextView tvDiscountPay,
      TextView tvDiscountTip, LinearLayout tvPerfectCustomerInfo, TextView tvPhotoTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslvCustomer = cslvCustomer;
    this.cslvDate = cslvDate;
    this.cslvProject = cslvProject;
    this.discountAmount = discountAmount;
    this.etRemark = etRemark;
    this.flBottomWindowDetail = flBottomWindowDetail;
    this.flBottomWindowDetailBgBlack = flBottomWindowDetailBgBlack;
    this.flowTagLayout = flowTagLayout;
    this.gvPhotos = gvPhotos;
    this.headView = headView;
    this.ivCloseDetail = ivCloseDetail;
    this.ivDiscountArrow = ivDiscountArrow;
    this.ivDiscountPayArrow = ivDiscountPayArrow;
    this.ivEditDiscountAmount = ivEditDiscountAmount;
    this.llBottomDiscountAmount = llBottomDiscountAmount;
    this.llDiscountAmount = llDiscountAmount;
    this.llDiscountPay = llDiscountPay;
    this.llHeadPayment = llHeadPayment;
    this.llPicPath = llPicPath;
    this.llTotalInfo = llTotalInfo;
    this.llUseDiscount = llUseDiscount;
    this.realReceive = realReceive;
    this.rvFileList = rvFileList;
    this.slContent = slContent;
    this.tvConfirm = tvConfirm;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountPay = tvDiscountPay;
    this.tvDiscountTip = tvDiscountTip;
    this.tvPerfectCustomerInfo = tvPerfectCustomerInfo;
    this.tvPhotoTxt = tvPhotoTxt;
  }

  /**
   * Implemented by the concrete binding to attach the model the layout reads.
   */
  public abstract void setViewModel(@Nullable CashAddByDiscountViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, or after it was called with null.
   */
  @Nullable
  public CashAddByDiscountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCashAddByDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the caller's component; the null root and false attach match the single-argument form.
   */
  @NonNull
  @Deprecated
  public static ActivityCashAddByDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return inflate(inflater, null, false, _bindingComponent);
  }

  /**
   * The root supplies layout params. When attachToRoot is true, the inflated layout is also added
   * to it.
   */
  @NonNull
  public static ActivityCashAddByDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate form ends here. inflateInternal inflates the layout and builds its binding, and
   * the cast expects that binding to be of this type.
   */
  @NonNull
  @Deprecated
  public static ActivityCashAddByDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityCashAddByDiscountBinding)inflateInternal(inflater, R.layout.activity_cash_add_by_discount, root, attachToRoot, _bindingComponent);
  }

  /**
   * For a view already inflated from this layout, builds the binding with the default component.
   */
  @NonNull
  public static ActivityCashAddByDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the library can match the view to its binding class.
   */
  @NonNull
  @Deprecated
  public static ActivityCashAddByDiscountBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityCashAddByDiscountBinding)bind(_bindingComponent, view, R.layout.activity_cash_add_by_discount);
  }
}
