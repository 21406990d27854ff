/*
 * Declares the view references and the view-model slot for the reconstruction detail screen, plus
 * static factories that inflate or wrap R.layout.fragment_reconstruction_detail. A concrete
 * subclass passes every view to the protected constructor, which stores each one once in a final
 * field, and implements setViewModel. Each inflate overload falls through to inflateInternal, and
 * each bind overload to the base bind with this layout id, so every route yields a binding whose
 * fields are filled from the same layout.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lorlaren.common_code.pages.site.reconstruction.ReconstructionDetailViewModel;
import com.lorlaren.common_code.widget.WJSemicircleLabel;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

public abstract class FragmentReconstructionDetailBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is final and set once in the constructor; it stays tied to
   * the same view while the binding lives.
   */
  @NonNull
  public final GridImageView gvPhotosAudit;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAuditInfo;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDesAudit;

  @NonNull
  public final LinearLayout llPicPath;

  @NonNull
  public final LinearLayout llRefreshLayoutBase;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView tvAuditDesc;

  @NonNull
  public final TextView tvAuditName;

  @NonNull
  public final TextView tvAuditResult;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmDate;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvDesAudit;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final WJSemicircleLabel tvStatus;

  @NonNull
  public final TextView tvTypeName;

  @Bindable
  protected ReconstructionDetailViewModel mViewModel;

  /**
   * The count of locally observed fields goes to the base class unchanged; each view argument
   * lands in the field of the same name, so the argument order must match this list.
   */
  protected FragmentReconstructionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridImageView gvPhotosAudit, HeadView headView, ImageView ivImage,
      LinearLayout llAuditInfo, LinearLayout llConfirm, LinearLayout llDesAudit,
      LinearLayout llPicPath, LinearLayout llRefreshLayoutBase, RecyclerView rvFileList,
      NestedScrollView scrollContainer, TextView tvAuditDesc, TextView tvAuditName,
      TextView tvAuditResult, TextView tvConfirm, TextView tvConfirmDate,
      TextView tvCustomerAddress, TextView tvCustomerName, TextView tvDataTime, TextView tvDesAudit,
      TextView tvEndDate, TextView tvStartDate, WJSemicircleLabel tvStatus, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvPhotosAudit = gvPhotosAudit;
    this.headView = headView;
    this.ivImage = ivImage;
    this.llAuditInfo = llAuditInfo;
    this.llConfirm = llConfirm;
    this.llDesAudit = llDesAudit;
    this.llPicPath = llPicPath;
    this.llRefreshLayoutBase = llRefreshLayoutBase;
    this.rvFileList = rvFileList;
    this.scrollContainer = scrollContainer;
    this.tvAuditDesc = tvAuditDesc;
    this.tvAuditName = tvAuditName;
    this.tvAuditResult = tvAuditResult;
    this.tvConfirm = tvConfirm;
    this.tvConfirmDate = tvConfirmDate;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvDataTime = tvDataTime;
    this.tvDesAudit = tvDesAudit;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Implemented by the subclass, which chooses whether storing the model also marks the binding
   * dirty.
   */
  public abstract void setViewModel(@Nullable ReconstructionDetailViewModel viewModel);

  @Nullable
  public ReconstructionDetailViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static FragmentReconstructionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component with no parent, so the root comes back detached and must be added to a
    // view tree by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReconstructionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params, and the views are
    // attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReconstructionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to inflateInternal along with the layout id that
    // selects this binding type.
    return ViewDataBinding.<FragmentReconstructionDetailBinding>inflateInternal(inflater, R.layout.fragment_reconstruction_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReconstructionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root's layout params are not resolved against
    // any parent.
    return ViewDataBinding.<FragmentReconstructionDetailBinding>inflateInternal(inflater, R.layout.fragment_reconstruction_detail, null, false, component);
  }

  @NonNull
  public static FragmentReconstructionDetailBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReconstructionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_reconstruction_detail layout; the cast depends on the
    // binding created for that layout id being this type.
    return (FragmentReconstructionDetailBinding)bind(component, view, R.layout.fragment_reconstruction_detail);
  }
}
