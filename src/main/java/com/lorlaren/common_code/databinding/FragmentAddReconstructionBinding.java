/*
 * Declares the typed view handles for the add-reconstruction form layout and the static entry
 * points that inflate or bind that layout. Each public final field holds one view supplied through
 * the constructor, so the fields are set once and never change. The view model is kept in the
 * bindable mViewModel field; getViewModel reads it and only the subclass's setViewModel writes it.
 * Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_add_reconstruction, and uses the default DataBindingUtil component when none
 * is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashSelectLineView;
import com.lorlaren.common_code.pages.site.reconstruction.AddReconstructionViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class FragmentAddReconstructionBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton buttonNext;

  @NonNull
  public final CashSelectLineView cslvCashType;

  @NonNull
  public final CashSelectLineView cslvCustomer;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llPicPath;

  /**
   * Receives the layout's root view, which the implementing class takes from slot 0.
   */
  @NonNull
  public final LinearLayout llRefreshLayoutBase;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @Bindable
  protected AddReconstructionViewModel mViewModel;

  /**
   * Views arrive as positional arguments, so a subclass must pass them in exactly this order.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentAddReconstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WJBlueButton buttonNext, CashSelectLineView cslvCashType, CashSelectLineView cslvCustomer,
      EditText etReason, HeadView headView, LinearLayout llEndDate, LinearLayout llPicPath,
      LinearLayout llRefreshLayoutBase, LinearLayout llStartDate, RecyclerView rvFileList,
      TextView tvEndDate, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.cslvCashType = cslvCashType;
    this.cslvCustomer = cslvCustomer;
    this.etReason = etReason;
    this.headView = headView;
    this.llEndDate = llEndDate;
    this.llPicPath = llPicPath;
    this.llRefreshLayoutBase = llRefreshLayoutBase;
    this.llStartDate = llStartDate;
    this.rvFileList = rvFileList;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  /**
   * The subclass decides whether storing the view model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable AddReconstructionViewModel viewModel);

  @Nullable
  public AddReconstructionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddReconstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReconstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentAddReconstructionBinding>inflateInternal(inflater, R.layout.fragment_add_reconstruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddReconstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReconstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params from a parent are
    // not applied.
    return ViewDataBinding.<FragmentAddReconstructionBinding>inflateInternal(inflater, R.layout.fragment_add_reconstruction, null, false, component);
  }

  public static FragmentAddReconstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddReconstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout, and the cast assumes that view came from
    // fragment_add_reconstruction.
    return (FragmentAddReconstructionBinding)bind(component, view, R.layout.fragment_add_reconstruction);
  }
}
