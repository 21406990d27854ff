/*
 * Declares typed handles for ten views of the dim audit layout, plus a bindable DimAuditViewModel
 * slot. It also provides the static factories that produce a binding for that layout. Every
 * inflate overload ends in inflateInternal with fragment_dim_audit, and bind attaches to a view
 * that has already been inflated. Overloads without a component argument use DataBindingUtil's
 * default component. A concrete subclass supplies the views through the protected constructor and
 * implements setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.dim_audit.DimAuditViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;

public abstract class FragmentDimAuditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final AddImageGridLastButtonWithRsId gvPhotos;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RecyclerView rvReviewItem;

  @NonNull
  public final TextView tvStateTxt;

  @NonNull
  public final WJBlueButton wjBottomBtn;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected DimAuditViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields. The views are stored by position, so a subclass must pass them in exactly this order.
   */
  protected FragmentDimAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, AddImageGridLastButtonWithRsId gvPhotos, HeadView headView,
      LinearLayout llEmpty, RadioButton rb1, RadioButton rb2, RadioGroup rgTab,
      RecyclerView rvReviewItem, TextView tvStateTxt, WJBlueButton wjBottomBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.gvPhotos = gvPhotos;
    this.headView = headView;
    this.llEmpty = llEmpty;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgTab = rgTab;
    this.rvReviewItem = rvReviewItem;
    this.tvStateTxt = tvStateTxt;
    this.wjBottomBtn = wjBottomBtn;
  }

  public abstract void setViewModel(@Nullable DimAuditViewModel viewModel);

  @Nullable
  public DimAuditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDimAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDimAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDimAuditBinding>inflateInternal(inflater, R.layout.fragment_dim_audit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDimAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDimAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag return the view unattached, ready for the caller to add it
    // later.
    return ViewDataBinding.<FragmentDimAuditBinding>inflateInternal(inflater, R.layout.fragment_dim_audit, null, false, component);
  }

  public static FragmentDimAuditBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this builds the binding around it instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDimAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the cast narrows the result
    // to this type.
    return (FragmentDimAuditBinding)bind(component, view, R.layout.fragment_dim_audit);
  }
}
