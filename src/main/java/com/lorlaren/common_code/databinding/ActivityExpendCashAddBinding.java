/*
 * Declares the typed view handles and the view-model slot for the activity_expend_cash_add layout,
 * and leaves the view lookup and setViewModel to a subclass. Static inflate methods build the
 * layout and return its binding, either attached to a parent or standalone, and bind wraps a view
 * that is already inflated. The non-deprecated overloads pass DataBindingUtil's default component
 * on to the deprecated ones, which do the work. Callers reach views through the public final
 * fields and set the model through setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashExpendAddModel;
import com.lorlaren.common_code.pages.cash.CashSelectLineView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;

public abstract class ActivityExpendCashAddBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from the view the subclass
   * found by id, so a field can't be pointed at another view later. For instance, the subclass
   * supplies btnConfirm from slot 23 of its mapped array.
   */
  @NonNull
  public final WJBlueButton btnConfirm;

  @NonNull
  public final CashSelectLineView cslvCashType;

  @NonNull
  public final CashSelectLineView cslvCustomer;

  @NonNull
  public final CashSelectLineView cslvDate;

  @NonNull
  public final EditText etMoneyAmount;

  @NonNull
  public final EditText etMoneyAmountCost;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final AddImageGridLastButtonWithRsId gvPhotos;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivRemarkMustInput;

  @NonNull
  public final LinearLayout llAmountTypeCheck;

  @NonNull
  public final LinearLayout llHeadPayment;

  @NonNull
  public final LinearLayout llPicPath;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final ScrollView slContent;

  @NonNull
  public final TextView tvAmountCost;

  @NonNull
  public final TextView tvAmountTxt;

  @NonNull
  public final TextView tvAmountTypeName;

  @NonNull
  public final TextView tvMoneyFlag;

  @NonNull
  public final TextView tvMoneyFlagCost;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvMoneyHintCost;

  @NonNull
  public final TextView tvRemainAmount;

  @Bindable
  protected CashExpendAddModel mViewModel;

  /**
   * Parameters follow alphabetical field order, from btnConfirm to tvRemainAmount, not layout
   * order, so each argument must be matched by position. The local field count is passed straight
   * to the superclass.
   */
  protected ActivityExpendCashAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WJBlueButton btnConfirm, CashSelectLineView cslvCashType, CashSelectLineView cslvCustomer,
      CashSelectLineView cslvDate, EditText etMoneyAmount, EditText etMoneyAmountCost,
      EditText etRemark, AddImageGridLastButtonWithRsId gvPhotos, HeadView headView,
      ImageView ivRemarkMustInput, LinearLayout llAmountTypeCheck, LinearLayout llHeadPayment,
      LinearLayout llPicPath, RecyclerView rvFileList, ScrollView slContent, TextView tvAmountCost,
      TextView tvAmountTxt, TextView tvAmountTypeName, TextView tvMoneyFlag, TextView tvMoneyFlagCost,
      TextView tvMoneyHint, TextView tvMoneyHintCost, TextView tvRemainAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cslvCashType = cslvCashType;
    this.cslvCustomer = cslvCustomer;
    this.cslvDate = cslvDate;
    this.etMoneyAmount = etMoneyAmount;
    this.etMoneyAmountCost = etMoneyAmountCost;
    this.etRemark = etRemark;
    this.gvPhotos = gvPhotos;
    this.headView = headView;
    this.ivRemarkMustInput = ivRemarkMustInput;
    this.llAmountTypeCheck = llAmountTypeCheck;
    this.llHeadPayment = llHeadPayment;
    this.llPicPath = llPicPath;
    this.rvFileList = rvFileList;
    this.slContent = slContent;
    this.tvAmountCost = tvAmountCost;
    this.tvAmountTxt = tvAmountTxt;
    this.tvAmountTypeName = tvAmountTypeName;
    this.tvMoneyFlag = tvMoneyFlag;
    this.tvMoneyFlagCost = tvMoneyFlagCost;
    this.tvMoneyHint = tvMoneyHint;
    this.tvMoneyHintCost = tvMoneyHintCost;
    this.tvRemainAmount = tvRemainAmount;
  }

  /**
   * Implementations decide what storing the model does; the subclass in this package only keeps
   * the reference.
   */
  public abstract void setViewModel(@Nullable CashExpendAddModel viewModel);

  @Nullable
  public CashExpendAddModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExpendCashAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which inflates
    // R.layout.activity_expend_cash_add into root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards-compatibility.
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityExpendCashAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpendCashAddBinding>inflateInternal(inflater, R.layout.activity_expend_cash_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpendCashAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The two-argument overload inflates with no parent and
    // attachToRoot false, so the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards-compatibility.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityExpendCashAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpendCashAddBinding>inflateInternal(inflater, R.layout.activity_expend_cash_add, null, false, component);
  }

  public static ActivityExpendCashAddBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component, and
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards-compatibility.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityExpendCashAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which layout's binding to build for the view, and the
    // result is cast to this type.
    return (ActivityExpendCashAddBinding)bind(component, view, R.layout.activity_expend_cash_add);
  }
}
