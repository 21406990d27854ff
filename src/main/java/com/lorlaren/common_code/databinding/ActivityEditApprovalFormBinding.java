/*
 * Declares the typed handle for the approval-form layout. It has four final view fields that the
 * subclass constructor fills once, plus a view model slot. Static factories either inflate the
 * layout or wrap a view already inflated from it. Each factory ends in a ViewDataBinding call
 * keyed by R.layout.activity_edit_approval_form, so the layout resource decides which binding
 * object is returned.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.viewmodel.EditApprovalFromViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class ActivityEditApprovalFormBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llFormPanel;

  @NonNull
  public final NestedScrollView svEntryPanel;

  @NonNull
  public final WJBlueButton wjBlueButton;

  /**
   * Stays null until setViewModel stores a value; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected EditApprovalFromViewModel mViewModel;

  /**
   * The view arguments are stored unchanged, so they must be the views taken from the inflated
   * layout. _localFieldCount tells the parent how many observable fields the subclass tracks.
   */
  protected ActivityEditApprovalFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, LinearLayout llFormPanel, NestedScrollView svEntryPanel,
      WJBlueButton wjBlueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.llFormPanel = llFormPanel;
    this.svEntryPanel = svEntryPanel;
    this.wjBlueButton = wjBlueButton;
  }

  /**
   * Abstract, so the concrete binding decides what storing the value does.
   */
  public abstract void setViewModel(@Nullable EditApprovalFromViewModel viewModel);

  @Nullable
  public EditApprovalFromViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditApprovalFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditApprovalFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // left unattached.
    return ViewDataBinding.<ActivityEditApprovalFormBinding>inflateInternal(inflater, R.layout.activity_edit_approval_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditApprovalFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditApprovalFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the layout's root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityEditApprovalFormBinding>inflateInternal(inflater, R.layout.activity_edit_approval_form, null, false, component);
  }

  public static ActivityEditApprovalFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditApprovalFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is matched against activity_edit_approval_form, and the cast narrows the library's
    // general result to this type.
    return (ActivityEditApprovalFormBinding)bind(component, view, R.layout.activity_edit_approval_form);
  }
}
