/*
 * Exposes the views of the activity_olca_detail layout as final typed fields, together with a
 * bindable OlcaDetailViewModel, and provides the static factories that create a binding. The
 * inflate and bind overloads without a component argument forward to the deprecated overloads,
 * passing DataBindingUtil's default component. Those overloads call the ViewDataBinding base with
 * R.layout.activity_olca_detail and cast the result to this type. A concrete subclass fills every
 * field through the protected constructor and implements setViewModel. getViewModel then reads
 * back whatever that setter stored, or null before the first call.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.contract.v2.OlcaDetailViewModel;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.lorlaren.common_code.widget.WJSemicircleLabel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Callers work with this abstract type, and the object returned by the base inflate and bind calls
 * is cast to it. That object must therefore be a subclass that implements setViewModel.
 */
public abstract class ActivityOlcaDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewSigner;

  @NonNull
  public final ClientInfoView civCustomerInfo;

  @NonNull
  public final CardView cvFormPanel;

  @NonNull
  public final CardView flowCard;

  @NonNull
  public final RecyclerView flowList;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivFileMore;

  @NonNull
  public final LinearLayout llDiscardSignFile;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llFileMore;

  @NonNull
  public final LinearLayout llFormPanel;

  @NonNull
  public final LinearLayout llOnlineBottom;

  @NonNull
  public final LinearLayout llSignDate;

  @NonNull
  public final LinearLayout llSignFile;

  @NonNull
  public final LinearLayout llSignerContainer;

  @NonNull
  public final LinearLayout llTemplateName;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is the only view the subclass in this document binds data to: on each rebind it receives
   * the view model's refresh command.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvDiscardSignFile;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFileMore;

  @NonNull
  public final TextView tvItemContractCode;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvOlcaName;

  @NonNull
  public final TextView tvOlcaType;

  @NonNull
  public final TextView tvPreView;

  @NonNull
  public final TextView tvResendMessage;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvShowAudio;

  @NonNull
  public final TextView tvSignFile;

  @NonNull
  public final TextView tvSignType;

  /**
   * Typed as WJSemicircleLabel rather than TextView despite the tv prefix, so callers reach that
   * widget's own API for the status without a cast.
   */
  @NonNull
  public final WJSemicircleLabel tvStatus;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final TextView tvToAudit;

  @NonNull
  public final TextView tvWithdraw;

  @Bindable
  protected OlcaDetailViewModel mViewModel;

  /**
   * Takes the views already located by the subclass, in the same order as the fields.
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
   * Every field is final, so each view is assigned once here and never replaced.
   */
  protected ActivityOlcaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewSigner, ClientInfoView civCustomerInfo, CardView cvFormPanel,
      CardView flowCard, RecyclerView flowList, HeadView headView, ImageView ivFileMore,
      LinearLayout llDiscardSignFile, LinearLayout llFile, LinearLayout llFileMore,
      LinearLayout llFormPanel, LinearLayout llOnlineBottom, LinearLayout llSignDate,
      LinearLayout llSignFile, LinearLayout llSignerContainer, LinearLayout llTemplateName,
      RecyclerView rvFileList, NestedScrollView scrollView, SwipyRefreshLayout swipyContainer,
      TextView tvBack, TextView tvCreateTime, TextView tvDiscard, TextView tvDiscardSignFile,
      TextView tvDownload, TextView tvFileMore, TextView tvItemContractCode, TextView tvItemDate,
      TextView tvOlcaName, TextView tvOlcaType, TextView tvPreView, TextView tvResendMessage,
      TextView tvRestart, TextView tvShowAudio, TextView tvSignFile, TextView tvSignType,
      WJSemicircleLabel tvStatus, TextView tvTemplateName, TextView tvToAudit, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewSigner = cardViewSigner;
    this.civCustomerInfo = civCustomerInfo;
    this.cvFormPanel = cvFormPanel;
    this.flowCard = flowCard;
    this.flowList = flowList;
    this.headView = headView;
    this.ivFileMore = ivFileMore;
    this.llDiscardSignFile = llDiscardSignFile;
    this.llFile = llFile;
    this.llFileMore = llFileMore;
    this.llFormPanel = llFormPanel;
    this.llOnlineBottom = llOnlineBottom;
    this.llSignDate = llSignDate;
    this.llSignFile = llSignFile;
    this.llSignerContainer = llSignerContainer;
    this.llTemplateName = llTemplateName;
    this.rvFileList = rvFileList;
    this.scrollView = scrollView;
    this.swipyContainer = swipyContainer;
    this.tvBack = tvBack;
    this.tvCreateTime = tvCreateTime;
    this.tvDiscard = tvDiscard;
    this.tvDiscardSignFile = tvDiscardSignFile;
    this.tvDownload = tvDownload;
    this.tvFileMore = tvFileMore;
    this.tvItemContractCode = tvItemContractCode;
    this.tvItemDate = tvItemDate;
    this.tvOlcaName = tvOlcaName;
    this.tvOlcaType = tvOlcaType;
    this.tvPreView = tvPreView;
    this.tvResendMessage = tvResendMessage;
    this.tvRestart = tvRestart;
    this.tvShowAudio = tvShowAudio;
    this.tvSignFile = tvSignFile;
    this.tvSignType = tvSignType;
    this.tvStatus = tvStatus;
    this.tvTemplateName = tvTemplateName;
    this.tvToAudit = tvToAudit;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * The subclass stores the model and schedules a rebind. Null is accepted, and the next rebind
   * then passes a null command.
   */
  public abstract void setViewModel(@Nullable OlcaDetailViewModel viewModel);

  /**
   * Returns the stored model without triggering a rebind. The result is null until setViewModel
   * has been called with a value.
   */
  @Nullable
  public OlcaDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so the layout's root is returned unattached and its XML layout
   * params are not applied. The caller must add binding.getRoot() to a container or pass it to
   * setContentView.
   */
  @NonNull
  public static ActivityOlcaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component. It always passes a null parent and
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityOlcaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    return (ActivityOlcaDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_olca_detail, null, false, bindingComponent);
  }

  /**
   * With a non-null root, the root's layout params are applied to the inflated view; attachToRoot
   * true also adds the view as a child of root.
   */
  @NonNull
  public static ActivityOlcaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOlcaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // This is the shared end point of the two-level delegation. The cast relies on the base
    // returning the binding class for activity_olca_detail.
    return (ActivityOlcaDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_olca_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that already holds this layout's content instead of inflating a new one.
   */
  public static ActivityOlcaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOlcaDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the base which binding class to build for the view, and the result is
    // cast to this type.
    return (ActivityOlcaDetailBinding)bind(bindingComponent, view, R.layout.activity_olca_detail);
  }
}
