/*
 * Holds the views of the discard-remark screen: a confirm button, a remark EditText, a header, a
 * picture-path section and a file list. It also keeps a bindable DiscardRemarkViewModel slot that
 * a subclass fills through setViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with the activity_discard_remark layout id. The
 * non-deprecated forms supply DataBindingUtil's default component.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.contract.v2.DiscardRemarkViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class ActivityDiscardRemarkBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton btnSure;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llPicPath;

  @NonNull
  public final RecyclerView rvFileList;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. Null until set.
   */
  @Bindable
  protected DiscardRemarkViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order, and each final field is assigned once.
   * _localFieldCount is forwarded to the base class.
   */
  protected ActivityDiscardRemarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WJBlueButton btnSure, EditText etRemark, HeadView headView,
      LinearLayout llPicPath, RecyclerView rvFileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etRemark = etRemark;
    this.headView = headView;
    this.llPicPath = llPicPath;
    this.rvFileList = rvFileList;
  }

  public abstract void setViewModel(@Nullable DiscardRemarkViewModel viewModel);

  @Nullable
  public DiscardRemarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDiscardRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscardRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_discard_remark layout id and the given
    // component.
    return ViewDataBinding.<ActivityDiscardRemarkBinding>inflateInternal(inflater, R.layout.activity_discard_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscardRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscardRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscardRemarkBinding>inflateInternal(inflater, R.layout.activity_discard_remark, null, false, component);
  }

  public static ActivityDiscardRemarkBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscardRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type for the activity_discard_remark layout id.
    return (ActivityDiscardRemarkBinding)bind(component, view, R.layout.activity_discard_remark);
  }
}
