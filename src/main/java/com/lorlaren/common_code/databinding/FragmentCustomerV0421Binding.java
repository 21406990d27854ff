/*
 * Holds typed references to the views of the fragment_customer_v_0421 layout, among them two
 * RecyclerViews, a SwipyRefreshLayout, two constraint Groups, two Guidelines and a search bar,
 * plus a bindable YXJCustomerViewModelV0421. The static inflate and bind factories create or
 * attach an instance. The short overloads pass DataBindingUtil's default component to the
 * deprecated ones, which call into ViewDataBinding with the fixed layout id. Subclasses fill the
 * final fields through the protected constructor and implement setViewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.list.YXJCustomerViewModelV0421;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentCustomerV0421Binding extends ViewDataBinding {
  /**
   * A constraint Group changes the visibility of all views it references at once. Which views each
   * group covers is set in the layout, not here.
   */
  @NonNull
  public final Group groupLeftShow;

  @NonNull
  public final Group groupRightShow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recycerview;

  @NonNull
  public final RecyclerView recycerviewNearest;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvAddCustomer;

  @NonNull
  public final TextView tvAllChecked;

  @NonNull
  public final TextView tvAllUnchecked;

  @NonNull
  public final TextView tvNearestChecked;

  @NonNull
  public final TextView tvNearestUnchecked;

  @NonNull
  public final View vLineIndexAll;

  @NonNull
  public final View vLineIndexNearest;

  @NonNull
  public final WJSearchBarView wjSearchBarView;

  /**
   * Null until setViewModel runs. getViewModel returns whatever was last stored here.
   */
  @Bindable
  protected YXJCustomerViewModelV0421 mViewModel;

  /**
   * Parameter order must match the order in which a subclass passes its views. Many parameters
   * share a type, so a swap still compiles; swapping tvAllChecked and tvAllUnchecked, for example,
   * would go unnoticed.
   */
  protected FragmentCustomerV0421Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupLeftShow, Group groupRightShow, Guideline guideline,
      Guideline guideline2, HeadView headView, ImageView ivSearch, RecyclerView recycerview,
      RecyclerView recycerviewNearest, SwipyRefreshLayout swipyContainer, TextView tvAddCustomer,
      TextView tvAllChecked, TextView tvAllUnchecked, TextView tvNearestChecked,
      TextView tvNearestUnchecked, View vLineIndexAll, View vLineIndexNearest,
      WJSearchBarView wjSearchBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLeftShow = groupLeftShow;
    this.groupRightShow = groupRightShow;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.headView = headView;
    this.ivSearch = ivSearch;
    this.recycerview = recycerview;
    this.recycerviewNearest = recycerviewNearest;
    this.swipyContainer = swipyContainer;
    this.tvAddCustomer = tvAddCustomer;
    this.tvAllChecked = tvAllChecked;
    this.tvAllUnchecked = tvAllUnchecked;
    this.tvNearestChecked = tvNearestChecked;
    this.tvNearestUnchecked = tvNearestUnchecked;
    this.vLineIndexAll = vLineIndexAll;
    this.vLineIndexNearest = vLineIndexNearest;
    this.wjSearchBarView = wjSearchBarView;
  }

  /**
   * Left to the subclass, which decides what storing the view model triggers. Null is accepted.
   */
  public abstract void setViewModel(@Nullable YXJCustomerViewModelV0421 viewModel);

  @Nullable
  public YXJCustomerViewModelV0421 getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is also added to root. Otherwise root, which may
   * be null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentCustomerV0421Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerV0421Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerV0421Binding>inflateInternal(inflater, R.layout.fragment_customer_v_0421, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentCustomerV0421Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerV0421Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerV0421Binding>inflateInternal(inflater, R.layout.fragment_customer_v_0421, null, false, component);
  }

  /**
   * The view is expected to be the root of fragment_customer_v_0421. The cast in the deprecated
   * overload assumes ViewDataBinding.bind returns a binding for that layout.
   */
  @NonNull
  public static FragmentCustomerV0421Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerV0421Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerV0421Binding)bind(component, view, R.layout.fragment_customer_v_0421);
  }
}
