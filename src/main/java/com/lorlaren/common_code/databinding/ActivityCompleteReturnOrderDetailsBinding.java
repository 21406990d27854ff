/*
 * Holds final references to every id-bearing view of the order-details layout, together with its
 * view model. These range from header and status widgets through the company, supplier and site
 * panels and three RecyclerViews to the remark and amount rows and the bottom buttons. A concrete
 * subclass fills every field through the protected constructor and implements setViewModel;
 * callers then reach views directly through the fields and read the model with getViewModel.
 * Static factories inflate the layout or bind an existing view through ViewDataBinding. Each
 * non-deprecated factory forwards to its deprecated overload with DataBindingUtil's default
 * component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnOrderDetailsViewModel;
import com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnOrderDetailsBottomButton;
import com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnTextView;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityCompleteReturnOrderDetailsBinding extends ViewDataBinding {
  /**
   * Two bottom buttons of different types are held; this class only exposes both and never sets
   * their visibility.
   */
  @NonNull
  public final CompleteReturnOrderDetailsBottomButton bottomBtn;

  @NonNull
  public final WJBlueButton bottomBtnSupplier;

  /**
   * Typed as ClientInfoView, so callers can use that widget's own methods without a cast.
   */
  @NonNull
  public final ClientInfoView civInfo;

  /**
   * The eight CompleteReturnTextView fields share one type, so the subclass must pass them in name
   * order; a swapped pair would still compile and fill the wrong rows.
   */
  @NonNull
  public final CompleteReturnTextView crltvApplyDate;

  @NonNull
  public final CompleteReturnTextView crltvApplyerName;

  @NonNull
  public final CompleteReturnTextView crltvCategory;

  @NonNull
  public final CompleteReturnTextView crltvCompany;

  @NonNull
  public final CompleteReturnTextView crltvPlanBackDate;

  @NonNull
  public final CompleteReturnTextView crltvReturnType;

  @NonNull
  public final CompleteReturnTextView crltvStorePosition;

  @NonNull
  public final CompleteReturnTextView crltvWorkCode;

  @NonNull
  public final HeadView headView;

  /**
   * Six ImageViews follow; as with the text rows, their shared type means a misordered constructor
   * argument compiles without any error.
   */
  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddressSipplier;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivSupplierCompany;

  @NonNull
  public final ImageView ivSupplierIcon;

  @NonNull
  public final ImageView ivSupplierPhone;

  /**
   * Typed as a plain View, so only generic View methods such as visibility changes apply without a
   * cast.
   */
  @NonNull
  public final View lineBillAmount;

  @NonNull
  public final LinearLayout llBillAmount;

  @NonNull
  public final LinearLayout llCoverBg;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llGoodsListContainer;

  @NonNull
  public final LinearLayout llHeaderContainer;

  @NonNull
  public final LinearLayout llRecordPanel;

  @NonNull
  public final LinearLayout llSettlementAmount;

  /**
   * The scroll container, the refresh layout and the three RecyclerViews are exposed as they are;
   * this class attaches no adapter, layout manager or listener to them.
   */
  @NonNull
  public final NestedScrollView nvContainer;

  @NonNull
  public final RelativeLayout rlCompanyContainer;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlSiteAddressContainer;

  @NonNull
  public final RelativeLayout rlSiteInfo;

  @NonNull
  public final RelativeLayout rlSupplierContainer;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvRecordList;

  /**
   * SwipyRefreshLayout comes from a third-party library, so its refresh callbacks have to be set
   * through that library's own API.
   */
  @NonNull
  public final SwipyRefreshLayout swipeContainer;

  /**
   * Sixteen TextViews follow in name order; their shared type gives the same silent-swap risk in
   * the constructor as the other same-typed groups.
   */
  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvCneeNameOne;

  @NonNull
  public final TextView tvCneePhoneOne;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusTime;

  @NonNull
  public final TextView tvProductAddress;

  @NonNull
  public final TextView tvProductReceiver;

  @NonNull
  public final TextView tvProductReceiverPhone;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSettlementAmount;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final View viewRemarkDivider;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected CompleteReturnOrderDetailsViewModel mViewModel;

  protected ActivityCompleteReturnOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompleteReturnOrderDetailsBottomButton bottomBtn,
      WJBlueButton bottomBtnSupplier, ClientInfoView civInfo, CompleteReturnTextView crltvApplyDate,
      CompleteReturnTextView crltvApplyerName, CompleteReturnTextView crltvCategory,
      CompleteReturnTextView crltvCompany, CompleteReturnTextView crltvPlanBackDate,
      CompleteReturnTextView crltvReturnType, CompleteReturnTextView crltvStorePosition,
      CompleteReturnTextView crltvWorkCode, HeadView headView, ImageView ivAddress,
      ImageView ivAddressSipplier, ImageView ivStatus, ImageView ivSupplierCompany,
      ImageView ivSupplierIcon, ImageView ivSupplierPhone, View lineBillAmount,
      LinearLayout llBillAmount, LinearLayout llCoverBg, LinearLayout llDescription,
      LinearLayout llGoodsListContainer, LinearLayout llHeaderContainer,
      LinearLayout llRecordPanel, LinearLayout llSettlementAmount, NestedScrollView nvContainer,
      RelativeLayout rlCompanyContainer, RelativeLayout rlRemark,
      RelativeLayout rlSiteAddressContainer, RelativeLayout rlSiteInfo,
      RelativeLayout rlSupplierContainer, RecyclerView rvFile, RecyclerView rvGoods,
      RecyclerView rvRecordList, SwipyRefreshLayout swipeContainer, TextView tvAddressDetail,
      TextView tvBillAmount, TextView tvCneeNameOne, TextView tvCneePhoneOne,
      TextView tvCompanyName, TextView tvFileTitle, TextView tvOrderStatus,
      TextView tvOrderStatusTime, TextView tvProductAddress, TextView tvProductReceiver,
      TextView tvProductReceiverPhone, TextView tvRecordTitle, TextView tvRemark,
      TextView tvRemarkTitle, TextView tvSettlementAmount, TextView tvSupplierName,
      View viewRemarkDivider) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks, and it
    // must run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.bottomBtnSupplier = bottomBtnSupplier;
    this.civInfo = civInfo;
    this.crltvApplyDate = crltvApplyDate;
    this.crltvApplyerName = crltvApplyerName;
    this.crltvCategory = crltvCategory;
    this.crltvCompany = crltvCompany;
    this.crltvPlanBackDate = crltvPlanBackDate;
    this.crltvReturnType = crltvReturnType;
    this.crltvStorePosition = crltvStorePosition;
    this.crltvWorkCode = crltvWorkCode;
    this.headView = headView;
    this.ivAddress = ivAddress;
    this.ivAddressSipplier = ivAddressSipplier;
    this.ivStatus = ivStatus;
    this.ivSupplierCompany = ivSupplierCompany;
    this.ivSupplierIcon = ivSupplierIcon;
    this.ivSupplierPhone = ivSupplierPhone;
    this.lineBillAmount = lineBillAmount;
    this.llBillAmount = llBillAmount;
    this.llCoverBg = llCoverBg;
    this.llDescription = llDescription;
    this.llGoodsListContainer = llGoodsListContainer;
    this.llHeaderContainer = llHeaderContainer;
    this.llRecordPanel = llRecordPanel;
    this.llSettlementAmount = llSettlementAmount;
    this.nvContainer = nvContainer;
    this.rlCompanyContainer = rlCompanyContainer;
    this.rlRemark = rlRemark;
    this.rlSiteAddressContainer = rlSiteAddressContainer;
    this.rlSiteInfo = rlSiteInfo;
    this.rlSupplierContainer = rlSupplierContainer;
    this.rvFile = rvFile;
    this.rvGoods = rvGoods;
    this.rvRecordList = rvRecordList;
    this.swipeContainer = swipeContainer;
    this.tvAddressDetail = tvAddressDetail;
    this.tvBillAmount = tvBillAmount;
    this.tvCneeNameOne = tvCneeNameOne;
    this.tvCneePhoneOne = tvCneePhoneOne;
    this.tvCompanyName = tvCompanyName;
    this.tvFileTitle = tvFileTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusTime = tvOrderStatusTime;
    this.tvProductAddress = tvProductAddress;
    this.tvProductReceiver = tvProductReceiver;
    this.tvProductReceiverPhone = tvProductReceiverPhone;
    this.tvRecordTitle = tvRecordTitle;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSettlementAmount = tvSettlementAmount;
    this.tvSupplierName = tvSupplierName;
    this.viewRemarkDivider = viewRemarkDivider;
  }

  public abstract void setViewModel(@Nullable CompleteReturnOrderDetailsViewModel viewModel);

  @Nullable
  public CompleteReturnOrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCompleteReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the deprecated overload then inflates with no parent,
    // leaving the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy.
    return (ActivityCompleteReturnOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complete_return_order_details, null, false, component);
  }

  @NonNull
  public static ActivityCompleteReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the new view; attachToRoot decides whether the
    // view is also added to that root.
    return (ActivityCompleteReturnOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complete_return_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteReturnOrderDetailsBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteReturnOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the details layout, resolving the binding class by the
    // layout id instead of inflating again.
    return (ActivityCompleteReturnOrderDetailsBinding)bind(component, view, R.layout.activity_complete_return_order_details);
  }
}
