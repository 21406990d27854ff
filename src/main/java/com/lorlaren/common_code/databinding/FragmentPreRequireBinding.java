/*
 * Declares the typed view holder for the fragment_pre_require list layout: a header, the list, a
 * SwipyRefreshLayout container and a floating add text view, plus a bindable
 * PreRequireListViewModel. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete subclass fills the
 * fields and implements setViewModel, which also pushes the model's refresh command to the
 * container.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.wood.pre_require.PreRequireListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class FragmentPreRequireBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipyContainer;

  @NonNull
  public final TextView tvFloatAddBtn;

  /**
   * Read by the subclass executeBindings to fetch onRefreshCommand; it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected PreRequireListViewModel mViewModel;

  /**
   * Views are stored as passed; the subclass picks each one from its slot array, e.g.
   * swipyContainer from slot 1 and rvList from slot 3.
   */
  protected FragmentPreRequireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, RecyclerView rvList, SwipyRefreshLayout swipyContainer,
      TextView tvFloatAddBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvList = rvList;
    this.swipyContainer = swipyContainer;
    this.tvFloatAddBtn = tvFloatAddBtn;
  }

  public abstract void setViewModel(@Nullable PreRequireListViewModel viewModel);

  @Nullable
  public PreRequireListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPreRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the app-wide DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<FragmentPreRequireBinding>inflateInternal(inflater, R.layout.fragment_pre_require, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreRequireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentPreRequireBinding>inflateInternal(inflater, R.layout.fragment_pre_require, null, false, component);
  }

  public static FragmentPreRequireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreRequireBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflation of fragment_pre_require.
    return (FragmentPreRequireBinding)bind(component, view, R.layout.fragment_pre_require);
  }
}
