/*
 * Declares the typed binding for the settlement file-editing layout. It exposes the remark input,
 * the header, the picture-path container, the file list and the bottom button, along with the
 * bound SettEditFileViewModel. All inflate and bind overloads resolve to the library's
 * inflateInternal or bind with the activity_sett_edit_file layout id, and the subclass the library
 * returns finds the views and implements setViewModel. The view fields are final and marked
 * non-null, fixed once that subclass constructor has run.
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
import com.lorlaren.common_code.pages.settlement.SettEditFileViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

public abstract class ActivitySettEditFileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llPicPath;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final WJBlueButton wjBottomBtn;

  /**
   * Holds whatever the subclass's setViewModel last stored; getViewModel returns it unchanged.
   */
  @Bindable
  protected SettEditFileViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this order; the fields are assigned once and never
   * reassigned.
   */
  protected ActivitySettEditFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemark, HeadView headView, LinearLayout llPicPath,
      RecyclerView rvFileList, WJBlueButton wjBottomBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.headView = headView;
    this.llPicPath = llPicPath;
    this.rvFileList = rvFileList;
    this.wjBottomBtn = wjBottomBtn;
  }

  public abstract void setViewModel(@Nullable SettEditFileViewModel viewModel);

  @Nullable
  public SettEditFileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettEditFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettEditFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; otherwise a non-null root only supplies layout
    // params.
    return ViewDataBinding.<ActivitySettEditFileBinding>inflateInternal(inflater, R.layout.activity_sett_edit_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettEditFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettEditFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so getRoot() must be attached by the caller.
    return ViewDataBinding.<ActivitySettEditFileBinding>inflateInternal(inflater, R.layout.activity_sett_edit_file, null, false, component);
  }

  public static ActivitySettEditFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettEditFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from activity_sett_edit_file.
    return (ActivitySettEditFileBinding)bind(component, view, R.layout.activity_sett_edit_file);
  }
}
