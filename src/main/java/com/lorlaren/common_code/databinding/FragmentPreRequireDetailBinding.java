/*
 * Declares the typed view holder for fragment_pre_require_detail, plus a bindable
 * PreRequireDetailViewModel. Its views are a header, type, state and reason text views, and a
 * recycler list. Also held are an image grid, four HorizonLineText rows for report and approval
 * users and dates, and a resubmit text view. The static inflate and bind overloads resolve through
 * ViewDataBinding with that layout id and return the concrete subclass. That subclass fills every
 * field in its constructor and supplies setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.wood.pre_require.PreRequireDetailViewModel;
import com.lorlaren.common_code.widget.HorizonLineText;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

public abstract class FragmentPreRequireDetailBinding extends ViewDataBinding {
  @NonNull
  public final HorizonLineText approvalDate;

  @NonNull
  public final HorizonLineText approvalUser;

  @NonNull
  public final GridImageView gridImage;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final HorizonLineText reportDate;

  @NonNull
  public final HorizonLineText reportUser;

  @NonNull
  public final RecyclerView rvSOrder;

  @NonNull
  public final TextView tvReSubmit;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSType;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected PreRequireDetailViewModel mViewModel;

  /**
   * Each view is stored exactly as passed; the subclass takes them from its slot array, e.g.
   * approvalDate from slot 10 and headView from slot 1.
   */
  protected FragmentPreRequireDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizonLineText approvalDate, HorizonLineText approvalUser,
      GridImageView gridImage, HeadView headView, HorizonLineText reportDate,
      HorizonLineText reportUser, RecyclerView rvSOrder, TextView tvReSubmit, TextView tvReason,
      TextView tvSType, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalDate = approvalDate;
    this.approvalUser = approvalUser;
    this.gridImage = gridImage;
    this.headView = headView;
    this.reportDate = reportDate;
    this.reportUser = reportUser;
    this.rvSOrder = rvSOrder;
    this.tvReSubmit = tvReSubmit;
    this.tvReason = tvReason;
    this.tvSType = tvSType;
    this.tvState = tvState;
  }

  public abstract void setViewModel(@Nullable PreRequireDetailViewModel viewModel);

  @Nullable
  public PreRequireDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPreRequireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreRequireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate paths end here or in the two-argument overload below, both passing
    // R.layout.fragment_pre_require_detail.
    return ViewDataBinding.<FragmentPreRequireDetailBinding>inflateInternal(inflater, R.layout.fragment_pre_require_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreRequireDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreRequireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout parameters; the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentPreRequireDetailBinding>inflateInternal(inflater, R.layout.fragment_pre_require_detail, null, false, component);
  }

  public static FragmentPreRequireDetailBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreRequireDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflation of fragment_pre_require_detail.
    return (FragmentPreRequireDetailBinding)bind(component, view, R.layout.fragment_pre_require_detail);
  }
}
