/*
 * Gives typed access to the views of the activity_cash_add layout: selection lines, amount and
 * remark inputs, discount and payment rows, a tag flow, a photo grid, a file list, a scroll
 * container and a bottom detail panel, together with a bindable CashAddViewModel. Callers get an
 * instance from the static inflate or bind factories, which look the binding up by this layout's
 * id. The subclass constructor supplies every view reference in one call. setViewModel is
 * abstract, so the subclass decides how a new model triggers a rebind. Every view field is final
 * and marked non-null, so the references stay fixed for the life of the binding.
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
import com.lorlaren.common_code.pages.cash.viewmodel.CashAddViewModel;
import com.lorlaren.common_code.widget.DrawableCenterTextView;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;

public abstract class ActivityCashAddBinding extends ViewDataBinding {
  /**
   * The four CashSelectLineView fields share one type, so only their names tell them apart when
   * wiring the constructor.
   */
  @NonNull
  public final CashSelectLineView cslvCustomer;

  @NonNull
  public final CashSelectLineView cslvDate;

  @NonNull
  public final CashSelectLineView cslvModel;

  @NonNull
  public final CashSelectLineView cslvProject;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final EditText etMoneyAmount;

  @NonNull
  public final EditText etRemark;

  /**
   * Typed as LinearLayout despite its prefix; the FrameLayout is the sibling
   * flBottomWindowDetailBgBlack.
   */
  @NonNull
  public final LinearLayout flBottomWindowDetail;

  @NonNull
  public final FrameLayout flBottomWindowDetailBgBlack;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final AddImageGridLastButtonWithRsId gvPhotos;

  @NonNull
  public final TextView hadReceive;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivAllowSee;

  @NonNull
  public final ImageView ivChoosePayArrow;

  @NonNull
  public final ImageView ivCloseDetail;

  @NonNull
  public final ImageView ivDiscountArrow;

  @NonNull
  public final ImageView ivDiscountPayArrow;

  @NonNull
  public final ImageView ivEditDiscountAmount;

  @NonNull
  public final ImageView ivRemarkMustInput;

  @NonNull
  public final LinearLayout llBottomDiscountAmount;

  @NonNull
  public final LinearLayout llChoosePay;

  @NonNull
  public final LinearLayout llDiscountAmount;

  @NonNull
  public final LinearLayout llDiscountPay;

  @NonNull
  public final LinearLayout llDiscountSlide;

  @NonNull
  public final LinearLayout llHeadPayment;

  @NonNull
  public final LinearLayout llPaymentPlanTitle;

  @NonNull
  public final LinearLayout llPicPath;

  @NonNull
  public final LinearLayout llTotalInfo;

  @NonNull
  public final LinearLayout llUseDiscount;

  @NonNull
  public final TextView realReceive;

  /**
   * Holds a RecyclerView, so the view fills only once an adapter and layout manager are attached
   * to it.
   */
  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final ScrollView slContent;

  @NonNull
  public final TextView tvAmountTxt;

  @NonNull
  public final TextView tvChoosePay;

  /**
   * Typed as DrawableCenterTextView rather than a plain TextView, so that widget's own methods are
   * reachable from this field.
   */
  @NonNull
  public final DrawableCenterTextView tvConfirm;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountPay;

  @NonNull
  public final TextView tvDiscountTip;

  @NonNull
  public final TextView tvMaxBack;

  @NonNull
  public final TextView tvMoneyFlag;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvPaymentPlanTitle;

  /**
   * A LinearLayout, not a TextView, so text setters are not available on it.
   */
  @NonNull
  public final LinearLayout tvPerfectCustomerInfo;

  /**
   * A plain View, so only base View methods such as visibility and position are available without
   * a cast.
   */
  @NonNull
  public final View viewTotalInfoPosition;

  @NonNull
  public final TextView waitReceive;

  /**
   * Written only through the subclass's setViewModel; it is null until a model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected CashAddViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names and are stored one to one. Many
   * share a type, such as the four CashSelectLineView and the many TextView and LinearLayout
   * arguments, so a swapped pair still compiles but wires the wrong views.
   */
  protected ActivityCashAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CashSelectLineView cslvCustomer, CashSelectLineView cslvDate, CashSelectLineView cslvModel,
      CashSelectLineView cslvProject, TextView discountAmount, EditText etMoneyAmount,
      EditText etRemark, LinearLayout flBottomWindowDetail,
      FrameLayout flBottomWindowDetailBgBlack, FlowTagLayout flowTagLayout,
      AddImageGridLastButtonWithRsId gvPhotos, TextView hadReceive, HeadView headView,
      ImageView ivAllowSee, ImageView ivChoosePayArrow, ImageView ivCloseDetail,
      ImageView ivDiscountArrow, ImageView ivDiscountPayArrow, ImageView ivEditDiscountAmount,
      ImageView ivRemarkMustInput, LinearLayout llBottomDiscountAmount, LinearLayout llChoosePay,
      LinearLayout llDiscountAmount, LinearLayout llDiscountPay, LinearLayout llDiscountSlide,
      LinearLayout llHeadPayment, LinearLayout llPaymentPlanTitle, LinearLayout llPicPath,
      LinearLayout llTotalInfo, LinearLayout llUseDiscount, TextView realReceive,
      RecyclerView rvFileList, ScrollView slContent, TextView tvAmountTxt, TextView tvChoosePay,
      DrawableCenterTextView tvConfirm, TextView tvDiscountAmount, TextView tvDiscountPay,
      TextView tvDiscountTip, TextView tvMaxBack, TextView tvMoneyFlag, TextView tvMoneyHint,
      TextView tvPaymentPlanTitle, LinearLayout tvPerfectCustomerInfo,
      View viewTotalInfoPosition, TextView waitReceive) {
    // _localFieldCount goes to the base class unchanged, which sizes its table of observed local
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cslvCustomer = cslvCustomer;
    this.cslvDate = cslvDate;
    this.cslvModel = cslvModel;
    this.cslvProject = cslvProject;
    this.discountAmount = discountAmount;
    this.etMoneyAmount = etMoneyAmount;
    this.etRemark = etRemark;
    this.flBottomWindowDetail = flBottomWindowDetail;
    this.flBottomWindowDetailBgBlack = flBottomWindowDetailBgBlack;
    this.flowTagLayout = flowTagLayout;
    this.gvPhotos = gvPhotos;
    this.hadReceive = hadReceive;
    this.headView = headView;
    this.ivAllowSee = ivAllowSee;
    this.ivChoosePayArrow = ivChoosePayArrow;
    this.ivCloseDetail = ivCloseDetail;
    this.ivDiscountArrow = ivDiscountArrow;
    this.ivDiscountPayArrow = ivDiscountPayArrow;
    this.ivEditDiscountAmount = ivEditDiscountAmount;
    this.ivRemarkMustInput = ivRemarkMustInput;
    this.llBottomDiscountAmount = llBottomDiscountAmount;
    this.llChoosePay = llChoosePay;
    this.llDiscountAmount = llDiscountAmount;
    this.llDiscountPay = llDiscountPay;
    this.llDiscountSlide = llDiscountSlide;
    this.llHeadPayment = llHeadPayment;
    this.llPaymentPlanTitle = llPaymentPlanTitle;
    this.llPicPath = llPicPath;
    this.llTotalInfo = llTotalInfo;
    this.llUseDiscount = llUseDiscount;
    this.realReceive = realReceive;
    this.rvFileList = rvFileList;
    this.slContent = slContent;
    this.tvAmountTxt = tvAmountTxt;
    this.tvChoosePay = tvChoosePay;
    this.tvConfirm = tvConfirm;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountPay = tvDiscountPay;
    this.tvDiscountTip = tvDiscountTip;
    this.tvMaxBack = tvMaxBack;
    this.tvMoneyFlag = tvMoneyFlag;
    this.tvMoneyHint = tvMoneyHint;
    this.tvPaymentPlanTitle = tvPaymentPlanTitle;
    this.tvPerfectCustomerInfo = tvPerfectCustomerInfo;
    this.viewTotalInfoPosition = viewTotalInfoPosition;
    this.waitReceive = waitReceive;
  }

  /**
   * Declared abstract so each concrete binding both stores the model and marks its own bindings
   * dirty in its own way.
   */
  public abstract void setViewModel(@Nullable CashAddViewModel viewModel);

  @Nullable
  public CashAddViewModel getViewModel() {
    // Returns the field as is, with no copy and no null check.
    return mViewModel;
  }

  @NonNull
  public static ActivityCashAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the result matches calling the deprecated
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot true the layout is added
    // to root.
    return ViewDataBinding.<ActivityCashAddBinding>inflateInternal(inflater, R.layout.activity_cash_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root view.
    return ViewDataBinding.<ActivityCashAddBinding>inflateInternal(inflater, R.layout.activity_cash_add, null, false, component);
  }

  public static ActivityCashAddBinding bind(@NonNull View view) {
    // Binds an existing view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_cash_add, since the lookup is
    // keyed by that layout id.
    return (ActivityCashAddBinding)bind(component, view, R.layout.activity_cash_add);
  }
}
