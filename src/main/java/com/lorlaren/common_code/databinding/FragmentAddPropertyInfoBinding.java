/*
 * Declares the view handles and the view-model slot for the fragment_add_property_info layout,
 * which holds two photo grids, two description fields, a header, two text labels and a button. The
 * static inflate and bind methods route calls without a component argument through
 * DataBindingUtil's default component. The inflate methods end in ViewDataBinding.inflateInternal
 * and the bind methods in ViewDataBinding.bind, both with R.layout.fragment_add_property_info. The
 * concrete subclass supplies the cast views to the constructor and implements setViewModel, which
 * stores the model that getViewModel returns.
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
import com.lorlaren.common_code.pages.site.propertyInfo.AddPropertyInfoViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;

public abstract class FragmentAddPropertyInfoBinding extends ViewDataBinding {
  @NonNull
  public final WJBlueButton buttonNext;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etDesAudit;

  @NonNull
  public final AddImageGridLastButtonWithRsId gvPhotos;

  @NonNull
  public final AddImageGridLastButtonWithRsId gvPhotosAudit;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llRefreshLayoutBase;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvEdit;

  @Bindable
  protected AddPropertyInfoViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's bindings array. llRefreshLayoutBase is the
   * root LinearLayout from slot 0.
   */
  protected FragmentAddPropertyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WJBlueButton buttonNext, EditText etDes, EditText etDesAudit,
      AddImageGridLastButtonWithRsId gvPhotos, AddImageGridLastButtonWithRsId gvPhotosAudit,
      HeadView headView, LinearLayout llRefreshLayoutBase, TextView tvButton1, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.etDes = etDes;
    this.etDesAudit = etDesAudit;
    this.gvPhotos = gvPhotos;
    this.gvPhotosAudit = gvPhotosAudit;
    this.headView = headView;
    this.llRefreshLayoutBase = llRefreshLayoutBase;
    this.tvButton1 = tvButton1;
    this.tvEdit = tvEdit;
  }

  /**
   * Implemented by the subclass, and the shown implementation only stores the reference.
   */
  public abstract void setViewModel(@Nullable AddPropertyInfoViewModel viewModel);

  @Nullable
  public AddPropertyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddPropertyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPropertyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // attach getRoot().
    return ViewDataBinding.<FragmentAddPropertyInfoBinding>inflateInternal(inflater, R.layout.fragment_add_property_info, null, false, component);
  }

  @NonNull
  public static FragmentAddPropertyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPropertyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. If attachToRoot is true, the inflated view is
    // also added to root.
    return ViewDataBinding.<FragmentAddPropertyInfoBinding>inflateInternal(inflater, R.layout.fragment_add_property_info, root, attachToRoot, component);
  }

  public static FragmentAddPropertyInfoBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPropertyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind method returns.
    return (FragmentAddPropertyInfoBinding)bind(component, view, R.layout.fragment_add_property_info);
  }
}
