/*
 * Keeps references to six views of fragment_client_manage_list, among them a search bar, a swipe
 * container and a back area, plus the bindable Viewmodel. Every inflate overload ends in
 * inflateInternal for that layout, while bind attaches to a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default. The property and its accessors
 * spell it viewmodel, so the BR id that goes with it is BR.viewmodel, not BR.viewModel.
 */
package com.lorlaren.common_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.clientmanage.ClientManageListViewModel;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentClientManageListBinding extends ViewDataBinding {
  @NonNull
  public final TextView headLeftText;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final WJSearchBarView wjSearchBarView;

  /**
   * A bindable field that getViewmodel reads and the subclass's setter writes.
   */
  @Bindable
  protected ClientManageListViewModel mViewmodel;

  protected FragmentClientManageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headLeftText, HeadView headView, LinearLayout llContainer,
      RelativeLayout rlBack, SwipyRefreshLayout swipyContainer, WJSearchBarView wjSearchBarView) {
    // The local field count passed on is the number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.headLeftText = headLeftText;
    this.headView = headView;
    this.llContainer = llContainer;
    this.rlBack = rlBack;
    this.swipyContainer = swipyContainer;
    this.wjSearchBarView = wjSearchBarView;
  }

  public abstract void setViewmodel(@Nullable ClientManageListViewModel viewmodel);

  @Nullable
  public ClientManageListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentClientManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout parameters and attachToRoot says
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClientManageListBinding>inflateInternal(inflater, R.layout.fragment_client_manage_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClientManageListBinding>inflateInternal(inflater, R.layout.fragment_client_manage_list, null, false, component);
  }

  public static FragmentClientManageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientManageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed to fragment_client_manage_list, so the view passed in must come from
    // that layout.
    return (FragmentClientManageListBinding)bind(component, view, R.layout.fragment_client_manage_list);
  }
}
