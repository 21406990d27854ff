/*
 * Holds the head view and list of fragment_chang_node_list together with its view model. The
 * binding is created either by inflating that layout or by binding a view already built from it.
 * Overloads without a component pass DataBindingUtil's default one, and the subclass supplies
 * setViewModel.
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
import com.lorlaren.common_code.pages.stop.chang_node.ChangNodeListViewModel;

public abstract class FragmentChangNodeListBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Read back by getViewModel; the subclass's setter only stores it here.
   */
  @Bindable
  protected ChangNodeListViewModel mViewModel;

  protected FragmentChangNodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, RecyclerView rvList) {
    // Passes on how many observable fields the subclass watches; its constructor gives zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvList = rvList;
  }

  public abstract void setViewModel(@Nullable ChangNodeListViewModel viewModel);

  @Nullable
  public ChangNodeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangNodeListBinding>inflateInternal(inflater, R.layout.fragment_chang_node_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangNodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the view is created standalone and the caller must
    // add it.
    return ViewDataBinding.<FragmentChangNodeListBinding>inflateInternal(inflater, R.layout.fragment_chang_node_list, null, false, component);
  }

  public static FragmentChangNodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangNodeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_chang_node_list, the layout id used for the
    // lookup.
    return (FragmentChangNodeListBinding)bind(component, view, R.layout.fragment_chang_node_list);
  }
}
