/*
 * Typed access to the fragment_approval_all_list layout: four TabTextView tabs, a TextView, a
 * ViewPager and a bindable ApprovalProcessListAllViewModel slot. Callers get an instance through
 * the static inflate or bind methods. These hand the layout id to the data binding runtime, which
 * builds the concrete subclass, and that subclass locates the views and passes them into the
 * protected constructor. The view references are final and set once, so they stay valid for the
 * life of the binding.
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
import androidx.viewpager.widget.ViewPager;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessListAllViewModel;
import com.lorlaren.common_code.widget.TabTextView;

public abstract class FragmentApprovalAllListBinding extends ViewDataBinding {
  @NonNull
  public final TabTextView tabHasBegin;

  @NonNull
  public final TabTextView tabHasDeal;

  @NonNull
  public final TabTextView tabReceived;

  @NonNull
  public final TabTextView tabWaitDeal;

  @NonNull
  public final TextView tvWaitNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it holds null until a
   * view model is set.
   */
  @Bindable
  protected ApprovalProcessListAllViewModel mViewModel;

  /**
   * The subclass supplies the located views already cast to their types; _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected FragmentApprovalAllListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabTextView tabHasBegin, TabTextView tabHasDeal,
      TabTextView tabReceived, TabTextView tabWaitDeal, TextView tvWaitNum,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabHasBegin = tabHasBegin;
    this.tabHasDeal = tabHasDeal;
    this.tabReceived = tabReceived;
    this.tabWaitDeal = tabWaitDeal;
    this.tvWaitNum = tvWaitNum;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ApprovalProcessListAllViewModel viewModel);

  @Nullable
  public ApprovalProcessListAllViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApprovalAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates to the four-argument
    // overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_approval_all_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApprovalAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is attached nowhere
    // and the caller must add it to a parent.
    return ViewDataBinding.<FragmentApprovalAllListBinding>inflateInternal(inflater, R.layout.fragment_approval_all_list, null, false, component);
  }

  public static FragmentApprovalAllListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApprovalAllListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one; the cast holds because the layout id selects this binding class.
    return (FragmentApprovalAllListBinding)bind(component, view, R.layout.fragment_approval_all_list);
  }
}
