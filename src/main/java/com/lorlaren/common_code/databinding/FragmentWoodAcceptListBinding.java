/*
 * Declares typed handles for the wood-accept list layout: header, add button, list and
 * pull-to-refresh container. It also holds a bindable view-model slot and static ways to obtain
 * the binding. The inflate overloads create the view tree from R.layout.fragment_wood_accept_list,
 * and bind wraps one that already exists. Both paths return the concrete subclass chosen by data
 * binding. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.wood_accept.WoodAcceptListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentWoodAcceptListBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivAddWoodAccept;

  @NonNull
  public final RecyclerView rvAcceptList;

  /**
   * The pull-to-refresh container. The concrete binding connects it to the view model's refresh
   * command.
   */
  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  /**
   * Exposed as the bindable viewModel property; null until setViewModel runs.
   */
  @Bindable
  protected WoodAcceptListViewModel mViewModel;

  /**
   * The subclass must pass views in this exact order; its casts from the bindings array follow it.
   */
  protected FragmentWoodAcceptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, ImageView ivAddWoodAccept, RecyclerView rvAcceptList,
      SwipyRefreshLayout swipyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivAddWoodAccept = ivAddWoodAccept;
    this.rvAcceptList = rvAcceptList;
    this.swipyContainer = swipyContainer;
  }

  /**
   * The implementation marks the binding dirty and schedules a rebind, so the refresh command is
   * rewired after each change.
   */
  public abstract void setViewModel(@Nullable WoodAcceptListViewModel viewModel);

  @Nullable
  public WoodAcceptListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWoodAcceptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodAcceptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentWoodAcceptListBinding>inflateInternal(inflater, R.layout.fragment_wood_accept_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWoodAcceptListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoodAcceptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached and lacks parent layout parameters.
    return ViewDataBinding.<FragmentWoodAcceptListBinding>inflateInternal(inflater, R.layout.fragment_wood_accept_list, null, false, component);
  }

  public static FragmentWoodAcceptListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoodAcceptListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of creating one.
    return (FragmentWoodAcceptListBinding)bind(component, view, R.layout.fragment_wood_accept_list);
  }
}
