/*
 * Declares typed handles to the views of the activity_wood_part_back_sorder_detail layout plus a
 * bindable view-model slot, and leaves rebinding to a concrete subclass. The subclass locates each
 * view and passes it to the protected constructor, which stores it in a final public field.
 * mViewModel is meant to be written by the subclass's setViewModel. The static inflate and bind
 * overloads are the entry points: the short forms add DataBindingUtil's default component and
 * forward to forms that call inflateInternal or bind with this layout's id, so callers receive a
 * binding already tied to the inflated views.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodBackOrderVerTextView;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderDetailViewModel;
import com.lorlaren.common_code.pages.site.job_order.SiteJobOrderLineTextView;
import com.lorlaren.common_code.widget.WJBottomButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityWoodPartBackSorderDetailBinding extends ViewDataBinding {
  /**
   * Every view handle is public and final: each is assigned exactly once in the constructor and
   * refers to a view inside the bound layout, so callers read it directly rather than searching
   * the view tree.
   */
  @NonNull
  public final WoodBackOrderVerTextView ctvAOrderCode;

  @NonNull
  public final SiteJobOrderLineTextView ctvBackOrderCode;

  @NonNull
  public final SiteJobOrderLineTextView ctvBackOrderTime;

  @NonNull
  public final WoodBackOrderVerTextView ctvCouponAmount;

  @NonNull
  public final WoodBackOrderVerTextView ctvRemark;

  @NonNull
  public final WoodBackOrderVerTextView ctvSAmount;

  @NonNull
  public final WoodBackOrderVerTextView ctvSOrderCode;

  @NonNull
  public final WoodBackOrderVerTextView ctvSReturnAmount;

  @NonNull
  public final WoodBackOrderVerTextView ctvSReturnCouponAmount;

  @NonNull
  public final SiteJobOrderLineTextView ctvUpdateUserName;

  @NonNull
  public final WoodBackOrderVerTextView ctvXsdl;

  @NonNull
  public final WoodBackOrderVerTextView ctvXszl;

  @NonNull
  public final FrameLayout flCustomer;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llOrderDetails;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvApprovalState;

  @NonNull
  public final TextView tvClueNum;

  @NonNull
  public final WJBottomButton tvConfirm;

  @NonNull
  public final TextView tvNameBuildNum;

  @NonNull
  public final TextView tvProjectNum;

  @Bindable
  protected WoodPartBackSOrderDetailViewModel mViewModel;

  protected ActivityWoodPartBackSorderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WoodBackOrderVerTextView ctvAOrderCode,
      SiteJobOrderLineTextView ctvBackOrderCode, SiteJobOrderLineTextView ctvBackOrderTime,
      WoodBackOrderVerTextView ctvCouponAmount, WoodBackOrderVerTextView ctvRemark,
      WoodBackOrderVerTextView ctvSAmount, WoodBackOrderVerTextView ctvSOrderCode,
      WoodBackOrderVerTextView ctvSReturnAmount, WoodBackOrderVerTextView ctvSReturnCouponAmount,
      SiteJobOrderLineTextView ctvUpdateUserName, WoodBackOrderVerTextView ctvXsdl,
      WoodBackOrderVerTextView ctvXszl, FrameLayout flCustomer, HeadView headView,
      LinearLayout llOrderDetails, NestedScrollView slContent, SwipyRefreshLayout swipyContainer,
      TextView tvApprovalState, TextView tvClueNum, WJBottomButton tvConfirm,
      TextView tvNameBuildNum, TextView tvProjectNum) {
    // _localFieldCount tells the base class how many observable fields it must track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvAOrderCode = ctvAOrderCode;
    this.ctvBackOrderCode = ctvBackOrderCode;
    this.ctvBackOrderTime = ctvBackOrderTime;
    this.ctvCouponAmount = ctvCouponAmount;
    this.ctvRemark = ctvRemark;
    this.ctvSAmount = ctvSAmount;
    this.ctvSOrderCode = ctvSOrderCode;
    this.ctvSReturnAmount = ctvSReturnAmount;
    this.ctvSReturnCouponAmount = ctvSReturnCouponAmount;
    this.ctvUpdateUserName = ctvUpdateUserName;
    this.ctvXsdl = ctvXsdl;
    this.ctvXszl = ctvXszl;
    this.flCustomer = flCustomer;
    this.headView = headView;
    this.llOrderDetails = llOrderDetails;
    this.slContent = slContent;
    this.swipyContainer = swipyContainer;
    this.tvApprovalState = tvApprovalState;
    this.tvClueNum = tvClueNum;
    this.tvConfirm = tvConfirm;
    this.tvNameBuildNum = tvNameBuildNum;
    this.tvProjectNum = tvProjectNum;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind, so the refresh command is
   * reapplied on the next pass.
   */
  public abstract void setViewModel(@Nullable WoodPartBackSOrderDetailViewModel viewModel);

  @Nullable
  public WoodPartBackSOrderDetailViewModel getViewModel() {
    // Returns null before setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityWoodPartBackSorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever default component DataBindingUtil currently holds, which is null
    // unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodPartBackSorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters. In both cases the binding wraps this layout's own root view.
    return ViewDataBinding.<ActivityWoodPartBackSorderDetailBinding>inflateInternal(inflater, R.layout.activity_wood_part_back_sorder_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWoodPartBackSorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere and has no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodPartBackSorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag make this the detached form of the four-argument overload.
    return ViewDataBinding.<ActivityWoodPartBackSorderDetailBinding>inflateInternal(inflater, R.layout.activity_wood_part_back_sorder_detail, null, false, component);
  }

  public static ActivityWoodPartBackSorderDetailBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_wood_part_back_sorder_detail layout,
    // since the binding is created for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWoodPartBackSorderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for the given layout id and the result is cast to this
    // type; the deprecated component argument is passed through unchanged.
    return (ActivityWoodPartBackSorderDetailBinding)bind(component, view, R.layout.activity_wood_part_back_sorder_detail);
  }
}
