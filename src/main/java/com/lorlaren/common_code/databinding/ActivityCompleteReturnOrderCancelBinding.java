/*
 * Holds typed references to the views of the order-cancel layout together with its view model. It
 * also offers static factories that either inflate that layout or bind an already inflated view
 * through ViewDataBinding. A concrete subclass fills the view fields through the protected
 * constructor and supplies setViewModel, and callers read the model back with getViewModel. Each
 * non-deprecated factory forwards to its deprecated overload, passing DataBindingUtil's default
 * component.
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
import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompletereturnOrderCancelViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class ActivityCompleteReturnOrderCancelBinding extends ViewDataBinding {
  @NonNull
  public final EditText bletMark;

  @NonNull
  public final WJBlueButton bottombtn;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llMarkerFileBg;

  @NonNull
  public final TextView tvCountInfo;

  @Bindable
  protected CompletereturnOrderCancelViewModel mViewModel;

  protected ActivityCompleteReturnOrderCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText bletMark, WJBlueButton bottombtn, HeadView headView,
      LinearLayout llMarkerFileBg, TextView tvCountInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bletMark = bletMark;
    this.bottombtn = bottombtn;
    this.headView = headView;
    this.llMarkerFileBg = llMarkerFileBg;
    this.tvCountInfo = tvCountInfo;
  }

  public abstract void setViewModel(@Nullable CompletereturnOrderCancelViewModel viewModel);

  @Nullable
  public CompletereturnOrderCancelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCompleteReturnOrderCancelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default component; the overload below then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteReturnOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root has no parent and the caller
    // must add it to a hierarchy.
    return (ActivityCompleteReturnOrderCancelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complete_return_order_cancel, null, false, component);
  }

  @NonNull
  public static ActivityCompleteReturnOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteReturnOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the new view; attachToRoot decides whether the
    // view is also added to it.
    return (ActivityCompleteReturnOrderCancelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complete_return_order_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteReturnOrderCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteReturnOrderCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout, resolving the binding class by the layout
    // id instead of inflating anew.
    return (ActivityCompleteReturnOrderCancelBinding)bind(component, view, R.layout.activity_complete_return_order_cancel);
  }
}
