/*
 * Declares the typed binding for the activity_create_complete_return_order layout: eighteen
 * public, final, non-null references to views in that layout, plus one bindable view-model slot.
 * The static inflate and bind methods build an instance either from a fresh inflation or from a
 * view that already exists. Both paths end in the data binding library, which creates the concrete
 * subclass and passes it the views it found. The abstract setViewModel is filled in by that
 * subclass, and getViewModel reads back whatever it stored.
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
import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CreateCompleteReturnOrderViewModel;
import com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView;
import com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnMarkerFileView;
import com.lorlaren.common_code.widget.WJBlueButton;

/**
 * Callers hold this abstract type. The concrete object is always made by the library from the
 * layout resource, never with new.
 */
public abstract class ActivityCreateCompleteReturnOrderBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is non-null because every id in the layout
   * is mapped to a slot.
   */
  @NonNull
  public final CompleteReturnLineTextView crltvBrand;

  @NonNull
  public final CompleteReturnLineTextView crltvCategory;

  @NonNull
  public final CompleteReturnLineTextView crltvCompany;

  @NonNull
  public final CompleteReturnLineTextView crltvCustomer;

  @NonNull
  public final CompleteReturnLineTextView crltvPlanBackDate;

  @NonNull
  public final CompleteReturnLineTextView crltvReturnCashType;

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
  public final CompleteReturnMarkerFileView markerfile;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final View viewBrandDivider;

  @NonNull
  public final WJBlueButton wjBlueButton;

  /**
   * Written only through the subclass's setViewModel. It stays null until a view model is set,
   * which is why getViewModel is marked nullable.
   */
  @Bindable
  protected CreateCompleteReturnOrderViewModel mViewModel;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout. The subclass does the reordering when it picks views out of its mapped array.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivityCreateCompleteReturnOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompleteReturnLineTextView crltvBrand,
      CompleteReturnLineTextView crltvCategory, CompleteReturnLineTextView crltvCompany,
      CompleteReturnLineTextView crltvCustomer, CompleteReturnLineTextView crltvPlanBackDate,
      CompleteReturnLineTextView crltvReturnCashType, CompleteReturnLineTextView crltvStorePosition,
      CompleteReturnLineTextView crltvSupplier, CompleteReturnLineTextView crltvWorkAddress,
      HeadView headView, LinearLayout llAddGoods, LinearLayout llBillAmount,
      CompleteReturnMarkerFileView markerfile, RecyclerView rvGoods, NestedScrollView slContent,
      TextView tvBillAmount, View viewBrandDivider, WJBlueButton wjBlueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crltvBrand = crltvBrand;
    this.crltvCategory = crltvCategory;
    this.crltvCompany = crltvCompany;
    this.crltvCustomer = crltvCustomer;
    this.crltvPlanBackDate = crltvPlanBackDate;
    this.crltvReturnCashType = crltvReturnCashType;
    this.crltvStorePosition = crltvStorePosition;
    this.crltvSupplier = crltvSupplier;
    this.crltvWorkAddress = crltvWorkAddress;
    this.headView = headView;
    this.llAddGoods = llAddGoods;
    this.llBillAmount = llBillAmount;
    this.markerfile = markerfile;
    this.rvGoods = rvGoods;
    this.slContent = slContent;
    this.tvBillAmount = tvBillAmount;
    this.viewBrandDivider = viewBrandDivider;
    this.wjBlueButton = wjBlueButton;
  }

  /**
   * Implemented in the generated Impl class; setVariable with the view-model id also ends up here.
   */
  public abstract void setViewModel(@Nullable CreateCompleteReturnOrderViewModel viewModel);

  /**
   * Returns the stored reference as is; null if no view model was set.
   */
  @Nullable
  public CreateCompleteReturnOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component so callers need not pass one.
   */
  @NonNull
  public static ActivityCreateCompleteReturnOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCompleteReturnOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching it only when attachToRoot is true)
    // and returns the binding the library created for that layout.
    return ViewDataBinding.<ActivityCreateCompleteReturnOrderBinding>inflateInternal(inflater, R.layout.activity_create_complete_return_order, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is not attached anywhere, so the caller must place
   * binding.getRoot(), for example with setContentView.
   */
  @NonNull
  public static ActivityCreateCompleteReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCompleteReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the layout params from the root of the
    // XML are not resolved against a parent.
    return ViewDataBinding.<ActivityCreateCompleteReturnOrderBinding>inflateInternal(inflater, R.layout.activity_create_complete_return_order, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static ActivityCreateCompleteReturnOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCompleteReturnOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build. The cast holds because that
    // class is generated for this layout.
    return (ActivityCreateCompleteReturnOrderBinding)bind(component, view, R.layout.activity_create_complete_return_order);
  }
}
