/*
 * Holds typed references to the bottom button, the header and the marker-file view of the
 * complete-return callback layout, plus a view model exposed through getViewModel. All six static
 * factories resolve R.layout.activity_complete_return_call_back through ViewDataBinding. The
 * public one- and three-argument inflate forms and the one-argument bind add DataBindingUtil's
 * default component and forward to the deprecated overloads. A concrete subclass provides the
 * views through the constructor and implements setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnCallbackViewModel;
import com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnMarkerFileView;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class ActivityCompleteReturnCallBackBinding extends ViewDataBinding {
  public final WJBlueButton bottombtn;

  public final HeadView headView;

  public final CompleteReturnMarkerFileView markerfile;

  /**
   * This stays null until the subclass's setViewModel stores a value, and nothing here reads it
   * except getViewModel.
   */
  @Bindable
  protected CompleteReturnCallbackViewModel mViewModel;

  /**
   * The subclass fills these by position from its id table. bottombtn is the first view parameter
   * but comes from slot 3, so reordering the parameters here needs a matching change in the
   * subclass.
   */
  protected ActivityCompleteReturnCallBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WJBlueButton bottombtn, HeadView headView,
      CompleteReturnMarkerFileView markerfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottombtn = bottombtn;
    this.headView = headView;
    this.markerfile = markerfile;
  }

  /**
   * The subclass routes the BR.viewModel variable id through this from setVariable.
   */
  public abstract void setViewModel(@Nullable CompleteReturnCallbackViewModel viewModel);

  @Nullable
  public CompleteReturnCallbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCompleteReturnCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root becomes the parent of the inflated tree. When it is false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteReturnCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteReturnCallBackBinding>inflateInternal(inflater, R.layout.activity_complete_return_call_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteReturnCallBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteReturnCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment gives a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<ActivityCompleteReturnCallBackBinding>inflateInternal(inflater, R.layout.activity_complete_return_call_back, null, false, component);
  }

  public static ActivityCompleteReturnCallBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteReturnCallBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_complete_return_call_back layout, because
    // the result is cast to this type.
    return (ActivityCompleteReturnCallBackBinding)bind(component, view, R.layout.activity_complete_return_call_back);
  }
}
