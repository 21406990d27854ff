/*
 * Exposes the views of the activity_deal_back_order layout: a SwipyRefreshLayout, a RecyclerView,
 * a bottom button bar, a head view and a header view. It also holds a bindable
 * DealBackOrderViewModel. Every inflate and bind variant sends the layout id to ViewDataBinding,
 * which builds the concrete subclass; that subclass's constructor fills the final view fields. The
 * view model is written through the subclass's setViewModel and read through getViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.DealBackOrderViewModel;
import com.lorlaren.common_code.widget.OrderDetailsBottomButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ActivityDealBackOrderBinding extends ViewDataBinding {
  /**
   * The view fields are non-null and set once by the constructor; the root RelativeLayout has no
   * field here.
   */
  @NonNull
  public final OrderDetailsBottomButton bottombtn;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvBillList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final View vClientFileHead;

  /**
   * Protected for the subclass's setter, and null until a view model is set.
   */
  @Bindable
  protected DealBackOrderViewModel mViewModel;

  /**
   * Arguments are assigned in declaration order with no check, so the subclass must pass each view
   * in the matching position.
   */
  protected ActivityDealBackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderDetailsBottomButton bottombtn, HeadView headView, RecyclerView rvBillList,
      SwipyRefreshLayout swipyContainer, View vClientFileHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottombtn = bottombtn;
    this.headView = headView;
    this.rvBillList = rvBillList;
    this.swipyContainer = swipyContainer;
    this.vClientFileHead = vClientFileHead;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new value triggers a rebind.
   */
  public abstract void setViewModel(@Nullable DealBackOrderViewModel viewModel);

  @Nullable
  public DealBackOrderViewModel getViewModel() {
    // May return null if setViewModel was never called or was called with null.
    return mViewModel;
  }

  /**
   * Delegates with the default component, as the non-deprecated entry point.
   */
  @NonNull
  public static ActivityDealBackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealBackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with root null the views get no
    // parent layout params.
    return ViewDataBinding.<ActivityDealBackOrderBinding>inflateInternal(inflater, R.layout.activity_deal_back_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as when creating an activity's content view.
   */
  @NonNull
  public static ActivityDealBackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealBackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDealBackOrderBinding>inflateInternal(inflater, R.layout.activity_deal_back_order, null, false, component);
  }

  /**
   * The given view must be the root of this same layout.
   */
  public static ActivityDealBackOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealBackOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup uses this class's own layout id.
    return (ActivityDealBackOrderBinding)bind(component, view, R.layout.activity_deal_back_order);
  }
}
