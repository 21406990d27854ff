/*
 * Declares the typed binding for the settlement pay-agree layout. It exposes the remark input, the
 * header, two LinearLayout containers, the file list and the bottom button, plus the bound
 * SettPayAgreeViewModel. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with the activity_sett_pay_agreet layout id. The subclass the library returns fills the
 * view fields and implements setViewModel, which governs how a new model affects the views.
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
import com.lorlaren.common_code.pages.settlement.SettPayAgreeViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class ActivitySettPayAgreetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llContainerFile;

  @NonNull
  public final LinearLayout llPicPath;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final WJBlueButton wjBottomBtn;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, null until a model is
   * set.
   */
  @Bindable
  protected SettPayAgreeViewModel mViewModel;

  /**
   * Two LinearLayout parameters sit side by side, llContainerFile before llPicPath, so a subclass
   * passing them in the wrong order would swap the fields without any cast error.
   */
  protected ActivitySettPayAgreetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemark, HeadView headView, LinearLayout llContainerFile,
      LinearLayout llPicPath, RecyclerView rvFileList, WJBlueButton wjBottomBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.headView = headView;
    this.llContainerFile = llContainerFile;
    this.llPicPath = llPicPath;
    this.rvFileList = rvFileList;
    this.wjBottomBtn = wjBottomBtn;
  }

  public abstract void setViewModel(@Nullable SettPayAgreeViewModel viewModel);

  @Nullable
  public SettPayAgreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettPayAgreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettPayAgreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; otherwise a non-null root only supplies layout
    // params.
    return ViewDataBinding.<ActivitySettPayAgreetBinding>inflateInternal(inflater, R.layout.activity_sett_pay_agreet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettPayAgreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettPayAgreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<ActivitySettPayAgreetBinding>inflateInternal(inflater, R.layout.activity_sett_pay_agreet, null, false, component);
  }

  public static ActivitySettPayAgreetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettPayAgreetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from activity_sett_pay_agreet.
    return (ActivitySettPayAgreetBinding)bind(component, view, R.layout.activity_sett_pay_agreet);
  }
}
