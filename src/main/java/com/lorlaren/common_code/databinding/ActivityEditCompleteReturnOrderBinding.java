/*
 * Typed handle for the complete-return-order layout. It holds twenty-six final view fields, a view
 * model slot and static factories. A subclass constructor fills the fields once, passing them in
 * alphabetical parameter order. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Each factory returns this abstract type, so callers reach every view through a field instead of
 * a lookup by id.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.EditCompleteReturnOrderViewModel;
import com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView;
import com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnMarkerFileView;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class ActivityEditCompleteReturnOrderBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton bottomBtn;

  /**
   * Eight fields share the CompleteReturnLineTextView type. Seven of them have a matching divider
   * View field further down; crltvPlanBackDate is the only one without a divider.
   */
  @NonNull
  public final CompleteReturnLineTextView crltvCategory;

  @NonNull
  public final CompleteReturnLineTextView crltvCompany;

  @NonNull
  public final CompleteReturnLineTextView crltvCustomer;

  @NonNull
  public final CompleteReturnLineTextView crltvPlanBackDate;

  @NonNull
  public final CompleteReturnLineTextView crltvReturnType;

  @NonNull
  public final CompleteReturnLineTextView crltvStorePosition;

  @NonNull
  public final CompleteReturnLineTextView crltvSupplier;

  @NonNull
  public final CompleteReturnLineTextView crltvWorkAddress;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llAddGoods;

  @NonNull
  public final LinearLayout llBillAmount;

  @NonNull
  public final LinearLayout llMarkfileCell;

  /**
   * markerfile is a CompleteReturnMarkerFileView and a separate field from the LinearLayout
   * llMarkfileCell.
   */
  @NonNull
  public final CompleteReturnMarkerFileView markerfile;

  /**
   * Nothing in this class sets an adapter on rvFile or rvGoods.
   */
  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvFileTitle;

  /**
   * The divider fields are typed as plain View, so only general View calls apply to them without a
   * cast.
   */
  @NonNull
  public final View viewCategoryDivider;

  @NonNull
  public final View viewCompanyDivider;

  @NonNull
  public final View viewCustomerDivider;

  @NonNull
  public final View viewReturnTypeDivider;

  @NonNull
  public final View viewStorePositionDivider;

  @NonNull
  public final View viewSupplierDivider;

  @NonNull
  public final View viewWorkAddressDivider;

  @Bindable
  protected EditCompleteReturnOrderViewModel mViewModel;

  /**
   * The 26 view parameters are ordered alphabetically by field name, not by their position in the
   * layout. A subclass must pass each view in exactly this position. Many parameters share a type,
   * so passing two same-typed views in the wrong order would still compile.
   */
  protected ActivityEditCompleteReturnOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WJBlueButton bottomBtn,
      CompleteReturnLineTextView crltvCategory, CompleteReturnLineTextView crltvCompany,
      CompleteReturnLineTextView crltvCustomer, CompleteReturnLineTextView crltvPlanBackDate,
      CompleteReturnLineTextView crltvReturnType, CompleteReturnLineTextView crltvStorePosition,
      CompleteReturnLineTextView crltvSupplier, CompleteReturnLineTextView crltvWorkAddress,
      HeadView headView, LinearLayout llAddGoods, LinearLayout llBillAmount,
      LinearLayout llMarkfileCell, CompleteReturnMarkerFileView markerfile, RecyclerView rvFile,
      RecyclerView rvGoods, NestedScrollView slContent, TextView tvBillAmount, TextView tvFileTitle,
      View viewCategoryDivider, View viewCompanyDivider, View viewCustomerDivider,
      View viewReturnTypeDivider, View viewStorePositionDivider, View viewSupplierDivider,
      View viewWorkAddressDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.crltvCategory = crltvCategory;
    this.crltvCompany = crltvCompany;
    this.crltvCustomer = crltvCustomer;
    this.crltvPlanBackDate = crltvPlanBackDate;
    this.crltvReturnType = crltvReturnType;
    this.crltvStorePosition = crltvStorePosition;
    this.crltvSupplier = crltvSupplier;
    this.crltvWorkAddress = crltvWorkAddress;
    this.headView = headView;
    this.llAddGoods = llAddGoods;
    this.llBillAmount = llBillAmount;
    this.llMarkfileCell = llMarkfileCell;
    this.markerfile = markerfile;
    this.rvFile = rvFile;
    this.rvGoods = rvGoods;
    this.slContent = slContent;
    this.tvBillAmount = tvBillAmount;
    this.tvFileTitle = tvFileTitle;
    this.viewCategoryDivider = viewCategoryDivider;
    this.viewCompanyDivider = viewCompanyDivider;
    this.viewCustomerDivider = viewCustomerDivider;
    this.viewReturnTypeDivider = viewReturnTypeDivider;
    this.viewStorePositionDivider = viewStorePositionDivider;
    this.viewSupplierDivider = viewSupplierDivider;
    this.viewWorkAddressDivider = viewWorkAddressDivider;
  }

  /**
   * Abstract, so the concrete binding decides what storing the value does.
   */
  public abstract void setViewModel(@Nullable EditCompleteReturnOrderViewModel viewModel);

  /**
   * Returns null until a view model has been stored.
   */
  @Nullable
  public EditCompleteReturnOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditCompleteReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingComponent that DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCompleteReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the result is returned
    // unattached.
    return ViewDataBinding.<ActivityEditCompleteReturnOrderBinding>inflateInternal(inflater, R.layout.activity_edit_complete_return_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCompleteReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCompleteReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityEditCompleteReturnOrderBinding>inflateInternal(inflater, R.layout.activity_edit_complete_return_order, null, false, component);
  }

  public static ActivityEditCompleteReturnOrderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCompleteReturnOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is matched against activity_edit_complete_return_order, and the cast narrows the
    // library's general result to this type.
    return (ActivityEditCompleteReturnOrderBinding)bind(component, view, R.layout.activity_edit_complete_return_order);
  }
}
