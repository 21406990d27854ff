/*
 * Declares typed handles for sixteen views of activity_settlement_pay_detail, among them four
 * RecyclerViews, a HeadView, a refresh container and a WJBlueButton. It also holds a bindable
 * SettPayDetailViewModel slot and the static factories for the layout. The constructor stores
 * views a subclass has already looked up and cast. setViewModel is left to the subclass, and
 * getViewModel returns what it stored. Factory overloads without a component use DataBindingUtil's
 * default component and delegate to deprecated overloads that pass the fixed layout id to
 * ViewDataBinding.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.settlement.SettPayDetailViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.raltetor.base.common.widget.HeadView;

/**
 * Views and variables of the activity_settlement_pay_detail layout.
 */
public abstract class ActivitySettlementPayDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attachmentLinlayout;

  @NonNull
  public final RecyclerView attachmentRecyclerview;

  /**
   * A RelativeLayout, while the other two container fields are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout audioProcessLinlayout;

  @NonNull
  public final RecyclerView audioProcessRecyclerview;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout indentureAttachmentLinlayout;

  @NonNull
  public final RecyclerView indentureAttachmentRecyclerview;

  @NonNull
  public final ImageView ivEditFile;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvAuditBeginTime;

  /**
   * Typed as the project's WJBlueButton, so callers reach its own methods without a cast.
   */
  @NonNull
  public final WJBlueButton tvBlueBtn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView vosRecyclerview;

  @Bindable
  protected SettPayDetailViewModel mViewModel;

  /**
   * Sixteen views in alphabetical field order. The subclass must pass them in exactly this order,
   * because several share a type, such as the four RecyclerViews, and a swapped pair would still
   * compile.
   */
  protected ActivitySettlementPayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attachmentLinlayout, RecyclerView attachmentRecyclerview,
      RelativeLayout audioProcessLinlayout, RecyclerView audioProcessRecyclerview,
      HeadView headView, LinearLayout indentureAttachmentLinlayout,
      RecyclerView indentureAttachmentRecyclerview, ImageView ivEditFile,
      SwipyRefreshLayout swipyContainer, TextView tvAuditBeginTime, WJBlueButton tvBlueBtn,
      TextView tvMoney, TextView tvStatus, TextView tvSupplierName, TextView tvTitle,
      RecyclerView vosRecyclerview) {
    // Passes the observable field count up before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentLinlayout = attachmentLinlayout;
    this.attachmentRecyclerview = attachmentRecyclerview;
    this.audioProcessLinlayout = audioProcessLinlayout;
    this.audioProcessRecyclerview = audioProcessRecyclerview;
    this.headView = headView;
    this.indentureAttachmentLinlayout = indentureAttachmentLinlayout;
    this.indentureAttachmentRecyclerview = indentureAttachmentRecyclerview;
    this.ivEditFile = ivEditFile;
    this.swipyContainer = swipyContainer;
    this.tvAuditBeginTime = tvAuditBeginTime;
    this.tvBlueBtn = tvBlueBtn;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvSupplierName = tvSupplierName;
    this.tvTitle = tvTitle;
    this.vosRecyclerview = vosRecyclerview;
  }

  /**
   * Abstract, so whether a new model triggers a binding pass depends on the subclass.
   */
  public abstract void setViewModel(@Nullable SettPayDetailViewModel viewModel);

  @Nullable
  public SettPayDetailViewModel getViewModel() {
    // Returns the last model the subclass stored, or null if none was.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettlementPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this fixed layout id, and the cast to this
    // type relies on that id.
    return (ActivitySettlementPayDetailBinding)ViewDataBinding.<ActivitySettlementPayDetailBinding>inflateInternal(inflater, R.layout.activity_settlement_pay_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the tree detached, so its root layout params are
    // not resolved against a parent.
    return (ActivitySettlementPayDetailBinding)ViewDataBinding.<ActivitySettlementPayDetailBinding>inflateInternal(inflater, R.layout.activity_settlement_pay_detail, null, false, component);
  }

  public static ActivitySettlementPayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettlementPayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout rather than inflating a new tree.
    return (ActivitySettlementPayDetailBinding)bind(component, view, R.layout.activity_settlement_pay_detail);
  }
}
