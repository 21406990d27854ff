/*
 * Declares the four typed views and the FollowRecordsViewModel slot for the
 * fragment_follow_records layout, plus static inflate and bind entry points. A subclass maps the
 * view tree, passes the views to the protected constructor, and implements setViewModel to fill
 * mViewModel, which getViewModel reads back. Overloads without a component argument delegate to
 * DataBindingUtil's default component.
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
import com.lorlaren.common_code.pages.crm.client.FollowRecordsViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentFollowRecordsBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final WJBlueButton wjBottomBtn;

  /**
   * Null until the subclass's setViewModel stores a model, and read through getViewModel.
   */
  @Bindable
  protected FollowRecordsViewModel mViewModel;

  /**
   * This binding has no included layout, only four plain views. The field count comes from the
   * subclass.
   */
  protected FragmentFollowRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, RecyclerView rvFollowList, SwipyRefreshLayout swipyContainer,
      WJBlueButton wjBottomBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvFollowList = rvFollowList;
    this.swipyContainer = swipyContainer;
    this.wjBottomBtn = wjBottomBtn;
  }

  public abstract void setViewModel(@Nullable FollowRecordsViewModel viewModel);

  @Nullable
  public FollowRecordsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFollowRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_follow_records and returns its binding cast to this type.
    return ViewDataBinding.<FragmentFollowRecordsBinding>inflateInternal(inflater, R.layout.fragment_follow_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller has to add the returned root view.
    return ViewDataBinding.<FragmentFollowRecordsBinding>inflateInternal(inflater, R.layout.fragment_follow_records, null, false, component);
  }

  public static FragmentFollowRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_follow_records. The cast
    // assumes that layout.
    return (FragmentFollowRecordsBinding)bind(component, view, R.layout.fragment_follow_records);
  }
}
